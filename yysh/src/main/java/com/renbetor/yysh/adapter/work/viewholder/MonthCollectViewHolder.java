/*
 * Shows one person's monthly records as a row that can be expanded. bindData sets the name and a
 * day count taken from the attendance list. A click on the row toggles a nested RecyclerView that
 * lists those records through MonthCollectAdapter1. The nested list is hidden on every bind, so a
 * recycled holder does not carry an open list into another row.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.MonthCollectAdapter1;
import com.renbetor.yysh.bean.MypunchrecordBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class MonthCollectViewHolder extends RisViewHolder<MypunchrecordBean.ListBean> {

    @BindView(R.id.item_month_collect_tv)
    TextView item_month_collect_tv;
    @BindView(R.id.item_month_collect_rv)
    RecyclerView item_month_collect_rv;
    @BindView(R.id.month_collect_num_tv)
    TextView month_collect_num_tv;
    @BindView(R.id.item_month_collect_layout)
    RelativeLayout item_month_collect_layout;
    /**
     * Assigned only in the click listener; a new adapter replaces it each time the list is
     * expanded.
     */
    MonthCollectAdapter1 myColleagueNameAdapter1;

    public MonthCollectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final MypunchrecordBean.ListBean data) {

        item_month_collect_tv.setText(data.getName());
        // Each bind starts with the nested list collapsed.
        item_month_collect_rv.setVisibility(View.GONE);
        // The count is the list size with a "天" suffix, so three records give "3天" and an empty
        // list gives "0天". getAttendanceList must return a non-null list, or size() throws.
        if (data.getAttendanceList().size()>0){
           month_collect_num_tv.setText(data.getAttendanceList().size()+"天");
        }else{
            month_collect_num_tv.setText("0天");
        }

        item_month_collect_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows with no records ignore clicks, so an empty list is never expanded.
                if (data.getAttendanceList().size()>0) {
                    // The list's current visibility serves as the toggle state: shown means
                    // collapse, hidden means expand.
                    if (item_month_collect_rv.isShown()) {
                        item_month_collect_rv.setVisibility(View.GONE);
                    } else {

                        item_month_collect_rv.setVisibility(View.VISIBLE);
                        // The adapter and layout manager are rebuilt and refilled on every expand,
                        // using the data captured by this bind.
                        myColleagueNameAdapter1 = new MonthCollectAdapter1(getContext());
                        item_month_collect_rv.setAdapter(myColleagueNameAdapter1);
                        item_month_collect_rv.setLayoutManager(new LinearLayoutManager(getContext()));
                        myColleagueNameAdapter1.freshData(data.getAttendanceList());
                    }
                }

            }
        });
    }
}
