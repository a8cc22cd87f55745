/*
 * Shows a one-row list in a RecyclerView, built in memory with no network call, and closes when
 * finish_layout1 is tapped. onCreate binds the views, fills workGridViewBeanList in setData, then
 * creates the adapter in setView and hands it that list.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.CertificationIndustryAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.WorkGridViewBean;

import java.util.ArrayList;
import java.util.List;

public class CertificationIndustryActivity extends BaseActivity{
    /**
     * Holds this same activity; it is passed to the adapter as a second argument beside the
     * context.
     */
    CertificationIndustryActivity activity;
    @BindView(R.id.industry_rv)
    RecyclerView industry_rv;
    CertificationIndustryAdapter industryTeamAdapter;
    private List<WorkGridViewBean> workGridViewBeanList;
    @BindView(R.id.finish_layout1)
    RelativeLayout finish_layout1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_team);
        ButterKnife.bind(this);
        activity=this;
        // setData must run before setView, because setView passes workGridViewBeanList to
        // freshData; reversed, the list would still be null when handed over.
        setData();
        setView();
        finish_layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setView() {
        industryTeamAdapter=new CertificationIndustryAdapter(this,activity);
        industry_rv.setAdapter(industryTeamAdapter);
        industry_rv.setLayoutManager(new LinearLayoutManager(this));
        industryTeamAdapter.freshData(workGridViewBeanList);
    }

    private void setData() {
        workGridViewBeanList=new ArrayList<>();
        WorkGridViewBean workGridViewBean=new WorkGridViewBean();
        // The loop runs once (only i = 0), so the list ends with one entry; any extra passes would
        // add the same bean object again, since it is created outside the loop.
        for (int i=0;i<1;i++){
            workGridViewBean.setName("企业行业");
            workGridViewBeanList.add(workGridViewBean);
        }
    }
}
