/*
 * Shows a splash screen for about one second, then either opens LoginActivity or, when the
 * "IsFirst" preference is empty, first shows an agreement dialog that cannot be cancelled. The
 * CountDownTimer started in onCreate makes that choice in onFinish, and onDestroy cancels it so
 * the callback cannot act on a destroyed activity. In the dialog, tvQuxiao stores "1" under
 * "IsFirst" and opens LoginActivity, tvXianshi calls ActivityManager1.closeAllActivity, and
 * tapping XyTv opens XyTvActivity.
 */
package com.allaria.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allaria.R;
import com.allaria.base.BaseApplication;
import com.allaria.ui.mine.XyTvActivity;
import com.allaria.util.ActivityManager1;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Kept in a field only so onDestroy can cancel a countdown that is still pending; it is
     * assigned once, in onCreate.
     */
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.tx9));
        ButterKnife.bind(this);
        // Total time and tick interval are both 1000 ms, so onTick has no work to do and the only
        // effect is onFinish after about one second.
        mTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }


            @Override
            public void onFinish() {
                // 首次启动时先弹出协议对话框
                if (TextUtils.isEmpty((String)SPUtils.get(BaseApplication.getInstance(),"IsFirst",""))){
                    myDialog();
                }else {
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    // A fade replaces the default transition, and finish() removes the splash from
                    // the back stack so Back from the login screen does not return here.
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    finish();
                }

            }
        }.start();


    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from starting an activity or showing a dialog after the
        // activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Builds the first-launch dialog from dialog_aaal; with setCancelable(false), Back or an
     * outside tap cannot dismiss it, so the user must press one of its buttons.
     */
    private void myDialog() {
        MyDialog dialog = new MyDialog(this);
        View view = dialog.createView(this, R.layout.dialog_aaal);
        dialog.setCancelable(false);
        dialog.show();
        TextView tvQuxiao = (TextView) view.findViewById(R.id.tvQuxiao);
        TextView tvXianshi = (TextView) view.findViewById(R.id.tvXianshi);
        TextView XyTv = (TextView) view.findViewById(R.id.XyTv);
        TextView Xytv1 = (TextView) view.findViewById(R.id.XyTv12);
        // The layout's text is copied into a builder so a coloured span can cover characters 9 up
        // to but not including 24; the offsets must lie within the text length or setSpan throws.
        SpannableStringBuilder builder = new SpannableStringBuilder(XyTv.getText().toString());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        builder.setSpan(colorSpan, 9, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        XyTv.setText(builder);
        SpannableStringBuilder builder1 = new SpannableStringBuilder(Xytv1.getText().toString());
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        // Same colouring for the second text, over characters 1 up to but not including 11.
        builder1.setSpan(colorSpan1, 1, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Xytv1.setText(builder1);
        XyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens XyTvActivity on top without dismissing the dialog, so the dialog is still
                // showing when the user comes back.
                Intent intent1 = new Intent(WelcomeActivity.this, XyTvActivity.class);
                startActivity(intent1);
            }
        });
        Xytv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving "1" makes the check in the timer's onFinish see a non-empty value, so
                // later launches go straight to the login screen.
                SPUtils.put(BaseApplication.getInstance(),"IsFirst","1");
                dialog.dismiss();
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            }
        });
        tvXianshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "IsFirst" is not written on this path, so the dialog appears again on the next
                // launch.
                ActivityManager1.closeAllActivity();
            }
        });
    }

    private void myDialog1() {
        MyDialog dialog = new MyDialog(WelcomeActivity.this);
        View view = dialog.createView(WelcomeActivity.this, R.layout.dialog_aaal1);
        dialog.setCancelable(false);
        dialog.show();
        TextView tvQuxiao = (TextView) view.findViewById(R.id.tvQuxiao);
        TextView tvXianshi = (TextView) view.findViewById(R.id.tvXianshi);
        TextView XyTv = (TextView) view.findViewById(R.id.XyTv);
        TextView Xytv1 = (TextView) view.findViewById(R.id.XyTv12);
        XyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Xytv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(BaseApplication.getInstance(),"IsFirst","1");
                dialog.dismiss();
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            }
        });
        tvXianshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager1.closeAllActivity();
            }
        });
    }
}
