/*
 * Shows a detail list for one month. onCreate inflates and binds the layout, tints the status bar,
 * sets up the RecyclerView and its adapter, then requests the details for the "time" and "type"
 * intent extras. The request runs on an IO thread and reports back on the main thread. On success
 * the response's detail list goes to the adapter; on failure the message is shown as a toast. The
 * header text is built from the "month", "name" and "num" extras, and tapping bace_layout closes
 * the screen.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.MonthStatisticsDetailsAdapter;
import com.renbetor.yysh.api.work.TimeCardApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.MonthlystatisticsdetailsBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MonthStatisticsDetailsActivity extends BaseActivity {

    @BindView(R.id.aty_month_details_rv)
    RecyclerView aty_month_details_rv;

    @BindView(R.id.bace_layout)
    LinearLayout bace_layout;

    @BindView(R.id.month_static_tv)
    TextView month_static_tv;


    private List<WorkGridViewBean> workGridViewBeanList;
    /**
     * Created in setView; the success callback in setHttp writes the fetched rows into it.
     */
    MonthStatisticsDetailsAdapter monthStatisticsDetailsAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_statistics_details);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        setData();
        setView();
        // Runs after setView, so the adapter already exists when the request is started.
        setHttp(getIntent().getStringExtra("time"), getIntent().getStringExtra("type"));
        // A missing extra is joined in as the text "null", since getStringExtra returns null for
        // an absent key.
        month_static_tv.setText(getIntent().getStringExtra("month") + "月" + getIntent().getStringExtra("name") + "共" + getIntent().getStringExtra("num"));
    }

    private void setView() {
        monthStatisticsDetailsAdapter = new MonthStatisticsDetailsAdapter(this);
        aty_month_details_rv.setAdapter(monthStatisticsDetailsAdapter);
        aty_month_details_rv.setLayoutManager(new LinearLayoutManager(this));
        bace_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Adds the same WorkGridViewBean instance ten times, so all ten entries are one object whose
     * name is set to the same text on each pass.
     */
    private void setData() {
        workGridViewBeanList = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0; i < 10; i++) {
            workGridViewBean.setName("小脑袋");
            workGridViewBeanList.add(workGridViewBean);
        }
    }

    private void setHttp(String time, String type) {

        // The session id comes from SPUtils with an empty-string default, so a missing session
        // still sends the request, with an empty id.
        RisHttp.createApi(TimeCardApi.class).monthlystatisticsdetails((String) SPUtils.get(getApplicationContext(), "sessionId", ""), time, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MonthlystatisticsdetailsBean>() {
                    @Override
                    public void onSuccess(MonthlystatisticsdetailsBean t) {
                        // Passes the response's detail list to the adapter as the rows to show.
                        monthStatisticsDetailsAdapter.freshData(t.getDetailsVoList());
                    }

                    @Override
                    public void onFail(String msg) {
                        // The failure text from RisSubscriber is shown as is, for a short
                        // duration.
                        Toast.makeText(MonthStatisticsDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
