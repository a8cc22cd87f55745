/*
 * Shows one message, picked by the "id" string extra, with its release date and its content. The
 * message is fetched from MyMsgApi.readMessage with the stored session id. The request is made in
 * onResume, so the data is fetched again each time the screen comes back to the foreground.
 */
package com.renbetor.yysh.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.mine.MyMsgApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.mine.MsgDetailBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgDetailActivity extends BaseActivity {

    @BindView(R.id.date_tv)
    TextView date;
    @BindView(R.id.content_tv)
    TextView content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_msg);
        ButterKnife.bind(this);
        showTitle("消息详情").withBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
    }

    @Override
    protected void onResume() {
        // Starts the request before super.onResume. The callback runs on the main thread later, so
        // this order does not affect when the views update.
        msgDetailNetWork();
        super.onResume();
    }

    private void msgDetailNetWork() {
        String sessionid = (String) SPUtils.get(getApplicationContext(),"sessionId","");
        // getStringExtra returns null when the Intent has no "id" extra, and that null is passed
        // on unchanged.
        String id = getIntent().getStringExtra("id");

        RisHttp.createApi(MyMsgApi.class)
                .readMessage(sessionid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MsgDetailBean>() {
                    @Override
                    public void onSuccess(MsgDetailBean detail) {
                        // A null detail leaves both TextViews as they are.
                        if (detail != null) {
                            // The release date is read as epoch milliseconds and formatted as
                            // yyyy-MM-dd in the device's default time zone. For example "0" shows
                            // as 1970-01-01 in UTC, and text that is not a number makes
                            // Long.parseLong throw.
                            date.setText(!TextUtils.isEmpty(detail.getReleasedate()) ?
                                            (new SimpleDateFormat("yyyy-MM-dd").format(
                                            new Date(Long.parseLong(detail.getReleasedate()))))
                                            : "");
                            content.setText(!TextUtils.isEmpty(detail.getContents()) ?
                                    detail.getContents() : "");
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }
}
