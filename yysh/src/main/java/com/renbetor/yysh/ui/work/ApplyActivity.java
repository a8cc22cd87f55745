/*
 * Entry screen for applications: it shows a grid of application types and three links to pending
 * approvals, the user's application records and the approval history. onCreate binds the views,
 * shows the title, keeps the soft keyboard hidden, colors the status bar and fills the grid. Each
 * link click starts its own activity, and the grid is driven by an ApplyAdapter over the list
 * built in initView.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.ApplyAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.ApplyGridViewBean;
import com.renbetor.yysh.view.LineGridView;
import com.renbetor.yysh.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ApplyActivity extends BaseActivity {
    @BindView(R.id.gridView)
    LineGridView gridView;
    private ApplyAdapter adapter;
    private  List<ApplyGridViewBean> list = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        ButterKnife.bind(this);
        showTitle("申请").withBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        initView();
    }

    /**
     * One handler serves all three layouts, which are attached to it by id; an id outside the
     * three cases does nothing.
     */
    @OnClick({R.id.my_examination_layout, R.id.my_apply_layout, R.id.history_layout})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.my_examination_layout://待审批
                startActivity( new Intent(ApplyActivity.this, ExaminationListActivity.class));
                break;
            case R.id.my_apply_layout://申请记录
                startActivity( new Intent(ApplyActivity.this, MyApplyActivity.class));
                break;
            case R.id.history_layout://历史审批
                startActivity( new Intent(ApplyActivity.this, HistoryRecordActivity.class));
                break;
        }
    }

    private void initView() {
        list = new ArrayList<ApplyGridViewBean>();
        // Builds four identical entries, each with the same image address and the label 请假
        // (leave), so the list always holds four entries.
        for(int i=0;i<4;i++){
            ApplyGridViewBean bean = new ApplyGridViewBean();
            bean.setUrl("http://www.guaiguai.com/images/bodybg.jpg");
            bean.setContent("请假");
            list.add(bean);
        }
        // The adapter is created only after the list is filled, and it is set once.
        adapter=new ApplyAdapter(ApplyActivity.this,list);
        gridView.setAdapter(adapter);
    }
}
