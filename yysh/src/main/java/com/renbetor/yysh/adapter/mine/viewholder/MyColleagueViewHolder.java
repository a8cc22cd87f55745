/*
 * Shows a department name above a nested vertical list of its colleagues. Every bind creates a new
 * MyColleagueNameAdapter, attaches it and a LinearLayoutManager to the inner RecyclerView, and
 * then fills it with the item's newList.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.MyColleagueNameAdapter;
import com.renbetor.yysh.bean.mine.ColleagueBean1;
import com.renbetor.yysh.bean.mine.MyColleagueBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 同事部门
 */

public class MyColleagueViewHolder extends RisViewHolder<ColleagueBean1> {

    @BindView(R.id.item_colleague_name_rv)
    RecyclerView colleagueNameRv;
    @BindView(R.id.item_colleague_tv)
    TextView colleagueTv;

    MyColleagueNameAdapter myColleagueNameAdapter;
    private List<MyColleagueBean> colleagueBeanList;

    public MyColleagueViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindData( final ColleagueBean1 data) {

        setData();
        // A fresh adapter on every bind means the inner list never keeps rows from the item this
        // holder showed before.
        myColleagueNameAdapter = new MyColleagueNameAdapter(getContext());
        colleagueNameRv.setAdapter(myColleagueNameAdapter);
        colleagueNameRv.setLayoutManager(new LinearLayoutManager(getContext()));

        myColleagueNameAdapter.freshData(data.getNewList());

        colleagueTv.setText(data.getName());


    }

    /**
     * Adds one and the same MyColleagueBean seven times, so the list holds seven references to a
     * single object named 考勤打卡.
     */
    private void setData(){
        colleagueBeanList = new ArrayList<>();
        MyColleagueBean myColleagueBean = new MyColleagueBean();
        for (int i = 0; i < 7; i++) {
            myColleagueBean.setName("考勤打卡");
            colleagueBeanList.add(myColleagueBean);
        }
    }
}
