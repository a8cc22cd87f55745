/*
 * Shows the first-run guide pager, or sends a returning user straight on. onCreate first runs
 * sp(), which reads a "Guide" preference flag. When the flag is already false, sp() routes to
 * login or to the welcome-photo screen depending on whether a sessionId is stored. It then clears
 * the flag so every later launch takes that route. setData fills a three-item list that fixes the
 * page count, and setBanner shows it in a non-looping ConvenientBanner whose last page leads to
 * login.
 */
package com.renbetor.yysh.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.WorkMoreBannerBean;
import com.renbetor.yysh.ui.register.LoginAndRegisterActivity;
import com.renbetor.yysh.ui.work.WelPhotoActivity;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

//引导页
public class GuideActivity extends BaseActivity {

    /**
     * Only its size matters to the pager, because LocalImageHolderView picks images by position
     * and ignores the item data.
     */
    List<WorkMoreBannerBean> imageList;
    @BindView(R.id.guide_banner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_countdown)
    TextView countDownTv;
    CountDownTimer timer; // 倒计时
    /**
     * Set to 1 when the user has already navigated away, so the countdown's onFinish does not
     * start MainActivity1 a second time.
     */
    int isTime = 0;
    int isUse;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_guide);
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.title_yellow));
        ButterKnife.bind(this);
        sp();
        setData();
        setBanner();
    }

    /**
     * The flag defaults to true when it was never written, so only a fresh install shows the guide
     * pages.
     */
    private void sp() {    //判断是否是第一次开启应用
        SharedPreferences setting = getSharedPreferences("Guide",Context.MODE_PRIVATE);
        // 取得相应的值，如果没有该值，说明还未写入，用true作为默认值
        boolean isFirstIn = setting.getBoolean("isFirst", true);

        // 不是第一次运行时，未登录跳转到登录界面，已登录跳转到欢迎页
        if(isFirstIn!=true) {
            // An empty stored sessionId counts as logged out.
            if(SPUtils.get(getApplicationContext(),"sessionId","").equals("")){
                startActivity(new Intent(GuideActivity.this, LoginAndRegisterActivity.class));
                finish();
            }else {

                startActivity(new Intent(GuideActivity.this, WelPhotoActivity.class));
                isTime = 1;
                finish();
            }
        }
        // 使用SharedPreferences记录程序已启动过
        SharedPreferences.Editor editor = setting.edit();
        // 存入数据
        editor.putBoolean("isFirst", false);
        // 提交修改
        editor.commit();
    }

    private void setBanner() {

        // With looping off, page 2 is a real last page and the user cannot swipe past it back to
        // page 0.
        convenientBanner.setCanLoop(false);
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, imageList)
                //设置指示器的方向居中
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only a tap on the third and final page leaves the guide; taps on pages 0 and 1
                // do nothing.
                if (position == 2) {
                    startActivity(new Intent(GuideActivity.this, LoginAndRegisterActivity.class));
                    finish();
                }
            }
        });
    }

    private void setView() {

        countDownTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, MainActivity1.class));
                finish();
                isTime = 1;
            }
        });
        // Six seconds in one-second steps; each tick shows the remaining milliseconds
        // integer-divided by 1000, so 4999 ms shows "跳过(4s)".
        timer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownTv.setText("跳过(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                countDownTv.setText("跳转");
                // Skipped when the skip click already set isTime to 1, which prevents a second
                // launch of MainActivity1.
                if (isTime == 0){
                    startActivity(new Intent(GuideActivity.this, MainActivity1.class));
                    finish();
                }
            }
        }.start();
    }

    private void setData() {
        imageList = new ArrayList<>();
        WorkMoreBannerBean workMoreBannerBean = new WorkMoreBannerBean();
        // The same bean instance is added three times, which gives the pager three pages.
        for (int i = 0; i < 3; i++) {
            workMoreBannerBean.setName("6969");
            imageList.add(workMoreBannerBean);
        }
    }

    public class LocalImageHolderView implements Holder<WorkMoreBannerBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {

            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(final Context context, final int position, final WorkMoreBannerBean data) {
            // The image follows the page index rather than the data: 0 shows ic_welcome_2, 1 shows
            // ic_welcome_1, and any other index shows ic_welcome_3.
            if (position == 0){

                imageView.setImageResource(R.mipmap.ic_welcome_2);
            }else if (position == 1){
                imageView.setImageResource(R.mipmap.ic_welcome_1);

            }else{
                imageView.setImageResource(R.mipmap.ic_welcome_3);
            }
        }
    }

}
