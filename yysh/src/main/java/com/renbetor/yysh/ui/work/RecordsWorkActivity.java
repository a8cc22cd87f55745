/*
 * Shows an attendance record screen ("考勤记录") that lists monthly summaries in a RecyclerView inside
 * a RisSwipeRefreshLayout. onCreate binds the views, sets the title with a back button, keeps the
 * soft keyboard hidden, colours the status bar and then calls initView. initView installs the
 * adapter and fills it with three locally built rows. No data is fetched from anywhere.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.RecordsWorkAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.RecordsWorkBean;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RecordsWorkActivity extends BaseActivity {

    @BindView(R.id.risSwipeRefreshLayout)
    RisSwipeRefreshLayout risSwipeRefreshLayout;
    private RecordsWorkAdapter adapter;

    @BindView(R.id.records_rv)
    RecyclerView records_rv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records_work);
        ButterKnife.bind(this);
        showTitle("考勤记录").withBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    /**
     * The layout manager and adapter are set before testData, so freshData has an attached adapter
     * to fill.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        records_rv.setLayoutManager(layoutManager);
        adapter = new RecordsWorkAdapter(this);
        records_rv.setAdapter(adapter);
        testData();
        // Pull-to-refresh and load-more only switch their indicators off at once, so neither
        // spinner stays visible and no data changes.
        risSwipeRefreshLayout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                risSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore(int pager) {
                risSwipeRefreshLayout.setLoadMore(false);
            }
        });
    }

    /**
     * Builds three rows labelled "1月份" to "3月份" from i+1, with every count set to "0".
     */
    private void testData() {
        List<RecordsWorkBean> list = new ArrayList<RecordsWorkBean>();
        for (int i = 0; i < 3; i++) {
            RecordsWorkBean bean = new RecordsWorkBean();
            bean.setMonth((i+1) + "月份");
            bean.setAttendance("0");
            bean.setLate("0");
            bean.setNoClock("0");
            bean.setPersonalLeave("0");
            bean.setSickLeave("0");
            list.add(bean);
        }
        adapter.freshData(list);
    }
}
