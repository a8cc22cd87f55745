/*
 * Shows one notice. On create it sets the layout, binds the views, colors the status bar, shows a
 * fixed title and makes the back button finish the activity. It then requests the notice through
 * MtApi using the "detailsId" intent extra. The call runs on an IO thread and the result is
 * handled on the main thread, where views may be changed. On success it fills the title, content,
 * and author with date, and on failure nothing changes.
 */
package com.allaria.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.bean.AnnDetailsBean;
import com.allaria.view.StatusBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkAnnDetailsActivity extends BaseActivity {

    @BindView(R.id.getTitle)
    TextView getTitle;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.detailstv1)
    TextView detailstv1;
    @BindView(R.id.detailstv)
    TextView detailstv;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_anndetails);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("公告详情");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RisHttp.createApi(MtApi.class).noticeDetail(getIntent().getStringExtra("detailsId")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<AnnDetailsBean>() {
                    @Override
                    public void onSuccess(AnnDetailsBean annDetailsList) {
                       // Each field is written only when it is non-empty, so a missing value
                       // leaves the layout's text in place.
                       if (!TextUtils.isEmpty(annDetailsList.getContent())){
                           detailstv1.setText(annDetailsList.getContent());
                       }
                        if (!TextUtils.isEmpty(annDetailsList.getAddDate())){
                            // Only the first ten characters of the add date are kept: a value in
                            // the form yyyy-MM-dd HH:mm:ss shows as just yyyy-MM-dd, after the
                            // name and two spaces.
                            detailstv.setText(annDetailsList.getEmpName()+"  "+annDetailsList.getAddDate().substring(0,10));
                        }
                        if (!TextUtils.isEmpty(annDetailsList.getTitle())){
                            getTitle.setText(annDetailsList.getTitle());
                        }
                    }
                    @Override
                    public void onFail(String s) {
                    }
                });
    }

}
