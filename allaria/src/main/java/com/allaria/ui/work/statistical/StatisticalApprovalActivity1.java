/*
 * Submenu for personnel and administration approvals. It binds its views, colors the status bar
 * and sets the title. Its two rows each start a different request activity, and the back row
 * finishes the screen.
 */
package com.allaria.ui.work.statistical;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allaria.R;
import com.allaria.base.BaseActivity;
import com.allaria.view.StatusBarUtil;

public class StatisticalApprovalActivity1 extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.StatisticaLayout)
    RelativeLayout StatisticaLayout;
    @BindView(R.id.StatisticaLayout1)
    RelativeLayout StatisticaLayout1;
    @BindView(R.id.title)
    TextView title;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistical_approva1);
        // Must come after setContentView, since the bound ids live in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("人事行政审批");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first row opens StaActivityForAskActivity and the second opens
        // StaActivityForAskActivity1; no data is passed in either intent.
        StatisticaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatisticalApprovalActivity1.this, StaActivityForAskActivity.class);
                startActivity(intent);
            }
        });
        StatisticaLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatisticalApprovalActivity1.this, StaActivityForAskActivity1.class);
                startActivity(intent);
            }
        });
    }
}
