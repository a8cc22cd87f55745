/*
 * Shows six fixed company-size ranges in a vertical RecyclerView through ScaleTeamAdapter, and
 * closes when finish_layout11 is tapped. setData builds the list before setView hands it to the
 * adapter with freshData.
 */
package com.renbetor.yysh.ui.team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.team.ScaleTeamAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.WorkGridViewBean;

import java.util.ArrayList;
import java.util.List;

public class ScaleTeamActivity extends BaseActivity {
    @BindView(R.id.scale_rv)
    RecyclerView scale_rv;
    ScaleTeamAdapter scaleTeamAdapter;
    private List<WorkGridViewBean> workGridViewBeanList;
    @BindView(R.id.finish_layout11)
    LinearLayout finish_layout11;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_team);
        // Binding comes first because setView and the listener below use scale_rv and
        // finish_layout11.
        ButterKnife.bind(this);
        setData();
        setView();
        finish_layout11 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setView() {
        scaleTeamAdapter = new ScaleTeamAdapter(this);
        scale_rv.setAdapter(scaleTeamAdapter);
        scale_rv.setLayoutManager(new LinearLayoutManager(this));
        // The list is passed once, and nothing in this class changes it afterwards.
        scaleTeamAdapter.freshData(workGridViewBeanList);
    }

    private void setData() {
        workGridViewBeanList = new ArrayList<>();
        // The labels are plain text in display order, from 49人以下 up to 399-499人; this class does
        // not parse them into numbers.
        workGridViewBeanList.add(new WorkGridViewBean("49人以下"));
        workGridViewBeanList.add(new WorkGridViewBean("50-99人"));
        workGridViewBeanList.add(new WorkGridViewBean("99-199人"));
        workGridViewBeanList.add(new WorkGridViewBean("199-299人"));
        workGridViewBeanList.add(new WorkGridViewBean("299-399人"));
        workGridViewBeanList.add(new WorkGridViewBean("399-499人"));
    }
}
