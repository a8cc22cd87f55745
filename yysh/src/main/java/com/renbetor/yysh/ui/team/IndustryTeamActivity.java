/*
 * Shows an industry list in a RecyclerView through IndustryTeamAdapter, and closes when
 * finish_layout1 is tapped. onCreate binds the views, sets activity to this, builds the list, and
 * then gives it to the adapter. activity must be set before setView, because the adapter's
 * constructor receives it.
 */
package com.renbetor.yysh.ui.team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.team.IndustryTeamAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.WorkGridViewBean;

import java.util.ArrayList;
import java.util.List;

public class IndustryTeamActivity extends BaseActivity {
    @BindView(R.id.industry_rv)
    RecyclerView industry_rv;
    IndustryTeamAdapter industryTeamAdapter;
    private List<WorkGridViewBean> workGridViewBeanList;
    @BindView(R.id.finish_layout1)
    RelativeLayout finish_layout1;
    /**
     * The same object as this, assigned in onCreate; it is null before then.
     */
    IndustryTeamActivity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_team);
        ButterKnife.bind(this);
        activity = this;
        setData();
        setView();
        finish_layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setView() {
        // The activity is passed twice: once as this and once through the activity field.
        industryTeamAdapter = new IndustryTeamAdapter(this, activity);
        industry_rv.setAdapter(industryTeamAdapter);
        industry_rv.setLayoutManager(new LinearLayoutManager(this));
        industryTeamAdapter.freshData(workGridViewBeanList);
    }

    private void setData() {
        workGridViewBeanList = new ArrayList<>();
        // One bean is created before the loop and named inside it; the loop runs once, so the list
        // holds a single entry.
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0; i < 1; i++) {
            workGridViewBean.setName("企业行业");
            workGridViewBeanList.add(workGridViewBean);
        }
    }
}
