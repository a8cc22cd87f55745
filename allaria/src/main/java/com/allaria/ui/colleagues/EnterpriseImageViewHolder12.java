/*
 * Binds the add-image tile of the image grid. A tap checks runtime permissions, then opens a
 * multi-image picker limited to the room left under ten images. The host context must be
 * FhEnterpriseImageActivity1, because the permission requests and the picker launch are cast to it
 * and their results return there.
 */
package com.allaria.ui.colleagues;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.ui.mine.SuccessBeans;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class EnterpriseImageViewHolder12 extends RisViewHolder<SuccessBeans> {
    FhEnterpriselmageAdapter adapter;
    /**
     * The storage and camera permission requests both use request code 100.
     */
    private final int REQUEST_EXTERNAL_STORAGE=100;

    @BindView(R.id.add_upload_layout)
    RelativeLayout add_upload_layout;
    @BindView(R.id.add_upload_iv)
    ImageView addUploadIv;

    public EnterpriseImageViewHolder12(View itemView, FhEnterpriselmageAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;

    }

    @Override
    public void bindData(SuccessBeans data) {

        addUploadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        // Ten data entries means the grid is full, so the add button is hidden. Any other size
        // shows it again, which matters because recycled holders keep their old visibility.
        if (adapter.getData().size()==10){
            addUploadIv.setVisibility(View.GONE);
        }else{
            addUploadIv.setVisibility(View.VISIBLE);
        }

    }
    /**
     * On API 23 and above, storage is checked before camera, and only the first missing permission
     * is requested. A grant does not open the picker, so the user must tap again to reach it.
     */
    private void takePhoto() {
        //为了兼容6.0动态权限
        if (Build.VERSION.SDK_INT >= 23) {
            //验证是否许可权限
            if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    //选择图片
                    setImage(adapter.getItemCount());
                } else {
                    //弹出权限请求
                    ActivityCompat.requestPermissions((FhEnterpriseImageActivity1) this.getContext(), new String[]{Manifest.permission.CAMERA}, REQUEST_EXTERNAL_STORAGE);
                }
            } else {
                //弹出权限请求
                ActivityCompat.requestPermissions((FhEnterpriseImageActivity1) this.getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
            }
        } else {
            //选择图片
            setImage(adapter.getItemCount());
        }
    }


    private void setImage(int num) {
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // Example: with 4 adapter items, the picker allows up to 10 - 4 = 6 more images and also
        // offers the camera.
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 10 - num);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        ((FhEnterpriseImageActivity1) getContext()).startActivityForResult(intent, 1);
    }



}
