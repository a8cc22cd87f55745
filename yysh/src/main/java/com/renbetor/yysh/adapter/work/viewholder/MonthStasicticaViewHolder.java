/*
 * Shows one monthly statistics category as a row, with its name and a head count suffixed "人". A
 * click opens MonthStatisticsDetailsActivity and passes the category's time, type, month,
 * displayed count and name as intent extras.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.MonthlystatisticsBean1;
import com.renbetor.yysh.ui.work.MonthStatisticsDetailsActivity;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class MonthStasicticaViewHolder extends RisViewHolder<MonthlystatisticsBean1> {

    @BindView(R.id.item_month_stasictica_tv)
    TextView item_month_stasictica_tv;
    @BindView(R.id.item_month_sta_layout)
    RelativeLayout item_month_sta_layout;
    @BindView(R.id.stasictiaca_tv_num)
    TextView stasictiaca_tv_num;

    public MonthStasicticaViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final MonthlystatisticsBean1 data) {

        item_month_stasictica_tv.setText(data.getName());

        // A num of 5, for example, displays as "5人".
        stasictiaca_tv_num.setText(data.getNum()+"人");

        // Each bind replaces the listener, and data is captured as final, so a click always uses
        // the item from the latest bind.
        item_month_sta_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Intent intent1 = new Intent(getContext(), MonthStatisticsDetailsActivity.class);
                 intent1.putExtra("time",data.getTime());
                 intent1.putExtra("type",data.getType());
                 intent1.putExtra("month",data.getMonth());
                 // The "num" extra is read back from the displayed text, so it carries the suffix:
                 // "5人", not 5.
                 intent1.putExtra("num",stasictiaca_tv_num.getText().toString());
                 intent1.putExtra("name",data.getName());
                 getContext().startActivity(intent1);


            }
        });
    }
}
