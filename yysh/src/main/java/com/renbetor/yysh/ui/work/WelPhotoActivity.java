/*
 * Shows the welcome picture, asks the server for a festival picture using the stored sessionId,
 * and moves on to MainActivity1 after three seconds or when skip is tapped. The request and the
 * countdown run side by side: a picture that arrives in time replaces the default image, and
 * otherwise the default stays. Both exits go through toMain, which acts only once.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.renbetor.yysh.R;
import com.renbetor.yysh.api.work.WorkApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.WelphotoBean;
import com.renbetor.yysh.ui.MainActivity1;
import com.renbetor.yysh.util.SPUtils;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 欢迎页(已登录时启动):显示节日图片(服务器没有时显示默认图),倒计时结束或点击跳过进入首页。
 */
public class WelPhotoActivity extends BaseActivity {
    private ImageView photoIv;
    private TextView skipTv;
    private CountDownTimer timer;
    /**
     * Set by the first call to toMain, so the skip tap and the timer's finish cannot both start
     * the main screen.
     */
    private boolean started;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel_photo);
        photoIv = (ImageView) findViewById(R.id.welphoto_iv);
        skipTv = (TextView) findViewById(R.id.welphoto_skip_tv);
        skipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMain();
            }
        });
        festivalPic();
        // Counts down 3000 ms with a tick each second; a tick with about 2999 ms left shows 2999 /
        // 1000 + 1 = 3 seconds.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                skipTv.setText("跳过(" + (millisUntilFinished / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                toMain();
            }
        }.start();
    }

    private void festivalPic() {
        // An empty string is sent when no sessionId is stored; the call runs on an io thread and
        // its result comes back on the main thread.
        RisHttp.createApi(WorkApi.class)
                .getfestivalpic((String) SPUtils.get(getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<WelphotoBean>() {
                    @Override
                    public void onSuccess(WelphotoBean t) {
                        // A null bean or an empty pic leaves the default image; otherwise the URL
                        // is the image base URL followed by pic.
                        if (t != null && !TextUtils.isEmpty(t.getPic())) {
                            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + t.getPic(), photoIv);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // 没有节日图片时显示默认图
                    }
                });
    }

    private void toMain() {
        if (started) {
            return;
        }
        started = true;
        // Cancelling stops the timer from calling toMain again after a skip.
        timer.cancel();
        startActivity(new Intent(this, MainActivity1.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown when the activity is destroyed another way, so onFinish cannot start
        // the main screen afterwards.
        timer.cancel();
        super.onDestroy();
    }
}
