/*
 * Shows a colleague's name, mobile number and photo, and dials the number when the call icon is
 * tapped. On a tap without the CALL_PHONE permission, it either shows a toast and opens this app's
 * settings page, when the platform says a rationale should be shown, or asks for the permission
 * with request code 1. With the permission granted, it starts an ACTION_CALL intent for the
 * number. Both permission branches cast the row's context to Activity, so the row must be inflated
 * with an Activity context.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.mine.ColleagueBean1;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 同事姓名
 */

public class MyColleagueNameViewHolder extends RisViewHolder<ColleagueBean1.NewListBean> {

    @BindView(R.id.colleague_name_tv)
    TextView nameTv;
    @BindView(R.id.colleague_iv)
    CircleImageView colleagueIv;

    @BindView(R.id.emMobile)
    TextView emMobile;
    @BindView(R.id.call_up_iv)
    ImageView callUpIv;

    /**
     * The permission result comes back to the hosting Activity's onRequestPermissionsResult with
     * this code, not to this holder.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Holds the item from the latest bind, and the click listener reads the number from it when a
     * tap happens.
     */
    ColleagueBean1.NewListBean data1;

    public MyColleagueNameViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindData(final ColleagueBean1.NewListBean data) {
        // Each field is set only when it is non-null, so on a recycled row a null value leaves the
        // previous colleague's text or photo in place.
        if (data.getEmName() != null) {
            nameTv.setText(data.getEmName());
        }

        if (data.getEmMobile() != null) {
            emMobile.setText(data.getEmMobile());
        }

        if (data.getPic() != null) {
            // No display options are passed here, so ImageLoader uses its default ones.
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data.getPic(), colleagueIv);
        }

        this.data1 = data;


        //拨号
        callUpIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断权限
                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(),
                            Manifest.permission.CALL_PHONE)) {
                        //提示用户添加权限
                        Toast.makeText(getContext(), "请授权！", Toast.LENGTH_LONG).show();
                        //打开应用设置页添加权限
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package URI carrying this app's package name points the settings
                        // screen at this app's own details page.
                        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                        intent.setData(uri);
                        getContext().startActivity(intent);
                    } else {
                        // No explanation needed, we can request the permission.
                        ActivityCompat.requestPermissions((Activity) getContext(),
                                new String[]{Manifest.permission.CALL_PHONE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE);

                    }
                }else {
                    //有该权限，直接把电话拨打出去
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    // This local variable named data hides the bind parameter of the same name. A
                    // null mobile value turns into the text "tel:null" through string
                    // concatenation.
                    Uri data = Uri.parse("tel:" + data1.getEmMobile());
                    intent.setData(data);
                    getContext().startActivity(intent);
                }

            }
        });
    }

}
