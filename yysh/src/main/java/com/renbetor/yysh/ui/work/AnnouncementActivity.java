/*
 * Shows one announcement's title, content and release time, fetched by its id. onCreate sets the
 * layout, binds the views, colors the status bar, shows a back-enabled title, reads the
 * announcementId extra and then starts the request. The request runs on an I/O thread and its
 * result arrives on the main thread, where either the three text views are filled or a toast shows
 * the failure message.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.api.work.WorkApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.AnnouncementBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnnouncementActivity extends BaseActivity {
    @BindView(R.id.announaty_title)
    TextView announaty_title;
    @BindView(R.id.announaty_content)
    TextView announaty_content;
    @BindView(R.id.announaty_time)
    TextView announaty_time;
    /**
     * Announcement id taken from the launching intent's announcementId extra and passed unchanged
     * to the request.
     */
    String id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        showTitle("公告详情").withBack();
        // The id has to be read before setHttp, which sends it.
        id=getIntent().getStringExtra("announcementId");
        setHttp();
    }

    private void setHttp() {
        RisHttp.createApi(WorkApi.class)
                .selectphonemessagebymsgid((String) SPUtils.get(BMapManager.getContext(),"sessionId",""),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<AnnouncementBean>() {
                    @Override
                    public void onSuccess(AnnouncementBean t) {
                        announaty_title.setText(t.getTitle());
                        announaty_content.setText(t.getContents());
                        // The release date is converted to display text by CommonUtil.timeFormat
                        // before it is shown.
                        announaty_time.setText(CommonUtil.timeFormat(t.getReleasedate()));
                    }

                    @Override
                    public void onFail(String msg) {
                        // Concatenating with an empty string turns a null msg into the text null
                        // rather than passing null to the toast.
                        Toast.makeText(BMapManager.getContext(),""+msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
