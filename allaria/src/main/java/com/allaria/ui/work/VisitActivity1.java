/*
 * Shows one visit record. Each time the screen resumes, it sends the id extra from the launching
 * Intent and the stored sessionId to visitDetailed, then fills the bound text views from the reply
 * and loads a picture into Image_view. The request's Subscription is kept in a field so onPause
 * can cancel it, and onResume starts a new one, so every return to the screen fetches again.
 * Tapping the picture opens ImageViewPagerActivity with a one-item list built from Url1, which the
 * last successful reply sets.
 */
package com.allaria.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.base.PictureBean;
import com.allaria.bean.VisiDeBean;
import com.allaria.ui.colleagues.ImageViewPagerActivity;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VisitActivity1 extends BaseActivity {

    @BindView(R.id.vibf1)
    TextView vibf1;

    @BindView(R.id.lxnam2)
    TextView lxnam2;

    @BindView(R.id.vibf2)
    TextView vibf2;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.Image_view)
    ImageView Image_view;

    @BindView(R.id.lxname123)
    TextView lxname123;

    @BindView(R.id.lxname)
    TextView lxname;

    @BindView(R.id.lxname11)
    TextView lxname11;

    @BindView(R.id.lxname5)
    TextView lxname5;

    @BindView(R.id.lxname4)
    TextView lxname4;

    /**
     * Holds the raw file path from the latest successful reply, not the full address Glide loads.
     * It stays empty until a reply arrives, so a tap before then hands the viewer an empty URL.
     */
    String Url1="";

    /**
     * Kept so onPause can cancel a request still in flight; each onResume replaces it.
     */
    private Subscription visitSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_details1);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setText("拜访记录");
        // The viewer gets a list of one PictureBean at position 0, so it can only show this
        // visit's picture. The list is cast to Serializable so it can travel in the Intent as an
        // extra.
        Image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PictureBean> pictureBeanList=new ArrayList<>();
                PictureBean pictureBean=new PictureBean();
                pictureBean.setType("2");
                pictureBean.setUrl(Url1);
                pictureBeanList.add(pictureBean);
                Intent intent =new Intent(VisitActivity1.this, ImageViewPagerActivity.class);
                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                intent.putExtra("position",0);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the request on the IO scheduler and delivers the result on the main thread, which
        // the view updates in onSuccess need. The sessionId falls back to an empty string when
        // none is stored.
        visitSubscription = RisHttp.createApi(MtApi.class).visitDetailed(getIntent().getStringExtra("id"),
                (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<VisiDeBean>() {
            @Override
            public void onSuccess(VisiDeBean t) {
                // Each text field is set only when the reply has a non-empty value, so an empty or
                // null value leaves the layout's text unchanged.
                if(!TextUtils.isEmpty(t.getVisitNote())){
                    vibf1.setText(t.getVisitNote());
                }
                if(!TextUtils.isEmpty(t.getVisitResult())){
                    vibf2.setText(t.getVisitResult());
                }
               // Only 0 and 1 map to a label; any other value leaves lxname4 unchanged.
               if(t.getIsAddwx()==0){
                   lxname4.setText("否");
               } else if(t.getIsAddwx()==1){
                   lxname4.setText("是");
               }
                if(!TextUtils.isEmpty(t.getTel())){
                    lxname5.setText(t.getTel());
                }
                if(!TextUtils.isEmpty(t.getPosition())){
                    lxnam2.setText(t.getPosition());
                }
                if(!TextUtils.isEmpty(t.getAddress())){
                    lxname123.setText(t.getAddress());
                }
                if(!TextUtils.isEmpty(t.getComName())){
                    lxname.setText(t.getComName());
                }
                if(!TextUtils.isEmpty(t.getChargeName())){
                    lxname11.setText(t.getChargeName());
                }
                // Appends the file path to a fixed base address. If the load fails, the ic_zanwei1
                // image stays in view.
                Glide.with(VisitActivity1.this).
                        load("http://files.example/app/applogin/uploadAppLogin/"+t.getFileUrl()).asBitmap()
                        .fitCenter()
                        .placeholder(R.mipmap.ic_zanwei1)
                        .error(R.mipmap.ic_zanwei1)
                        .skipMemoryCache(false).dontAnimate()
                        .into(Image_view);
                Url1=t.getFileUrl();
            }
            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    public void onPause() {
        // Cancels the request before pausing so a late reply does not touch the views. The null
        // check covers a pause before any onResume has run.
        if (visitSubscription != null && !visitSubscription.isUnsubscribed()) {
            visitSubscription.unsubscribe();
        }
        super.onPause();
    }
}
