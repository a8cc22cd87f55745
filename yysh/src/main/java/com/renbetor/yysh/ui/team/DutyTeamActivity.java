/*
 * Shows a fixed list of nine job titles in a vertical RecyclerView through DutyTeamAdapter, and
 * closes when finish_layout is tapped. onCreate binds the views, builds the list in setData, and
 * then gives it to the adapter in setView. setData must run first, because setView passes
 * workGridViewBeanList to freshData.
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
import com.renbetor.yysh.adapter.team.DutyTeamAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.WorkGridViewBean;

import java.util.ArrayList;
import java.util.List;

public class DutyTeamActivity extends BaseActivity {
    @BindView(R.id.duty_rv)
    RecyclerView duty_rv;
    /**
     * Created in setView and given the list once; nothing in this class updates it after that.
     */
    DutyTeamAdapter dutyTeamAdapter;
    private List<WorkGridViewBean> workGridViewBeanList;

    @BindView(R.id.finish_layout)
    LinearLayout finish_layout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duty_team);
        // Binding must come before setView and the click listener, because both read duty_rv and
        // finish_layout.
        ButterKnife.bind(this);
        setData();
        setView();
        finish_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setView() {
        dutyTeamAdapter = new DutyTeamAdapter(this);
        duty_rv.setAdapter(dutyTeamAdapter);
        duty_rv.setLayoutManager(new LinearLayoutManager(this));
        // freshData receives the list that setData built; if setData had not run, it would receive
        // null.
        dutyTeamAdapter.freshData(workGridViewBeanList);
    }

    private void setData() {
        // A new list is built on every call, and rows appear in the order they are added.
        workGridViewBeanList = new ArrayList<>();
        workGridViewBeanList.add(new WorkGridViewBean( "负责人"));
        workGridViewBeanList.add(new WorkGridViewBean("管理员"));
        workGridViewBeanList.add(new WorkGridViewBean("人事"));
        workGridViewBeanList.add(new WorkGridViewBean("财务"));
        workGridViewBeanList.add(new WorkGridViewBean("行政"));
        workGridViewBeanList.add(new WorkGridViewBean("销售"));
        workGridViewBeanList.add(new WorkGridViewBean("技术"));
        workGridViewBeanList.add(new WorkGridViewBean("员工"));
        workGridViewBeanList.add(new WorkGridViewBean("其他"));
    }
}
