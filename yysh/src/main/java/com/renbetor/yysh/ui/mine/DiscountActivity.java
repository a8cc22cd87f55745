/*
 * Shows the code of one coupon. onCreate sets up the title and status bar, then setHttp requests
 * the coupon details for the "id" intent extra together with the stored session id. The reply is
 * handled on the main thread, where the coupon's codes go into discount_tv or the failure message
 * is shown as a toast. Nothing is reloaded after the first request.
 */
package com.renbetor.yysh.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.api.mine.MyCardVolumeApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.mine.DiscountBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc 我的 优惠券页面
 */
public class DiscountActivity extends BaseActivity {

    @BindView(R.id.discount_tv)
    TextView discount_tv;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount);
        ButterKnife.bind(this);
        showTitle("优惠券").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        setHttp();
    }

    private void setHttp() {
        // The session id is read through BMapManager's context rather than the activity. A missing
        // "id" extra is passed on as null.
        RisHttp.createApi(MyCardVolumeApi.class).couponParticulars((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""),getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<DiscountBean>() {
                    @Override
                    public void onSuccess(DiscountBean t) {
                        // The text view shows exactly the string returned by getCodes, with no
                        // formatting.
                        discount_tv.setText(t.getCodes());
                    }

                    @Override
                    public void onFail(String msg) {
                        // The "" prefix makes a null message display as "null" instead of failing
                        // in makeText.
                        Toast.makeText(BMapManager.getContext(), ""+msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
