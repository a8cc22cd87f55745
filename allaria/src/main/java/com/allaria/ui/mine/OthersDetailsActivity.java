/*
 * Requests one employee's record using the "emid" extra and the stored session id, then fills
 * read-only rows and the avatar. The account from the reply is kept in a field that the call
 * button reads. Until the reply arrives, or when it carries no account, the button only shows a
 * toast. Nothing on this screen is edited or sent back.
 */
package com.allaria.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.MineBean;
import com.allaria.util.CommonUtil;
import com.allaria.util.SPUtils;
import com.allaria.view.CircleImageView;
import com.allaria.view.StatusBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A colleague's profile, opened from a post's avatar with the "emid" extra (getOrderEmployee). The
 * account row dials the colleague.
 */
public class OthersDetailsActivity extends BaseActivity {
    @BindView(R.id.enterprise_eva2)
    RelativeLayout enterprise_eva2;
    @BindView(R.id.lxname3)
    TextView lxname3;
    @BindView(R.id.mineciv)
    CircleImageView mineciv;
    @BindView(R.id.enterprise_eva4)
    RelativeLayout enterprise_eva4;
    @BindView(R.id.lxname4)
    TextView lxname4;
    @BindView(R.id.lxname)
    TextView lxname;
    @BindView(R.id.lxnam2)
    TextView lxnam2;
    @BindView(R.id.lxname11)
    TextView lxname11;
    @BindView(R.id.lxname5)
    TextView lxname5;
    @BindView(R.id.DsendTv)
    TextView DsendTv;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;

    /**
     * Empty until getOrderEmployee succeeds; a null account in the reply is stored as empty so the
     * button's check covers both cases.
     */
    String account = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_details);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("个人资料");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        DsendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(account)) {
                    Toast.makeText(OthersDetailsActivity.this, "暂无电话", Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + account)));
                }
            }
        });
        // The request starts in onCreate and is not retried; a failure only shows the server
        // message.
        RisHttp.createApi(MtApi.class)
                .getOrderEmployee(getIntent().getStringExtra("emid"), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MineBean>() {
                    @Override
                    public void onSuccess(MineBean t) {
                        account = t.getAccount() == null ? "" : t.getAccount();
                        lxname.setText(t.getName());
                        lxnam2.setText(t.getDepName());
                        lxname3.setText(t.getPosition());
                        // Null parts become empty, so province null and city "X" shows "X" rather
                        // than "nullX".
                        lxname4.setText((t.getProvince() == null ? "" : t.getProvince()) + (t.getCity() == null ? "" : t.getCity()));
                        lxname11.setText(t.getNickname());
                        lxname5.setText(t.getSign());
                        // The avatar uses the same server path as the user's own profile and is
                        // skipped when no file name came back.
                        if (!TextUtils.isEmpty(t.getImgUrl())) {
                            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + "applogin/uploadAppLogin/" + t.getImgUrl(), mineciv, CommonUtil.displayImageOptions);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Appending "" lets a null message reach the toast as text.
                        Toast.makeText(OthersDetailsActivity.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
