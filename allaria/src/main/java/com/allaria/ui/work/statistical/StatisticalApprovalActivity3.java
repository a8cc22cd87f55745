/*
 * Reimbursement approval menu. It binds its views, colors the status bar and sets the title. Its
 * four rows each start a different approval activity: seal, finance, the NPelsae screen and
 * borrowing. The back row finishes the screen. None of the intents carries extras, so each target
 * screen starts without input from here.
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
import com.allaria.ui.work.borrowing.borrowing_approval.BorrowingApprovalMainActivity;
import com.allaria.ui.work.finance.finance1.FinanMainActivityNew;
import com.allaria.ui.work.please.pelsae1.NPelsaeMainActivity;
import com.allaria.ui.work.theseal.TheSealS.TheSealMainActivityS;
import com.allaria.view.StatusBarUtil;

public class StatisticalApprovalActivity3 extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.StatisticaLayout1)
    RelativeLayout StatisticaLayout1;
    @BindView(R.id.Qklayout)
    RelativeLayout Qklayout;
    @BindView(R.id.JkLayout)
    RelativeLayout JkLayout;
    @BindView(R.id.YzLayout)
    RelativeLayout YzLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistical_approva3);
        // Binding has to follow setContentView, because StatisticalApprovalActivity3_ViewBinding
        // searches the window's decor view for these ids.
        ButterKnife.bind(this);
        // Uses the same tx9 status bar color as the other approval menus in this package.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("报销审批");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The seal row opens TheSealMainActivityS.
        YzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatisticalApprovalActivity3.this, TheSealMainActivityS.class);
                startActivity(intent);
            }
        });
        // StatisticaLayout1 here leads to the finance screen FinanMainActivityNew, unlike the row
        // with the same id name in StatisticalApprovalActivity1.
        StatisticaLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatisticalApprovalActivity3.this, FinanMainActivityNew.class);
                startActivity(intent);
            }
        });
        // Qklayout opens NPelsaeMainActivity.
        Qklayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatisticalApprovalActivity3.this, NPelsaeMainActivity.class);
                startActivity(intent);
            }
        });
        // JkLayout opens the borrowing approval screen.
        JkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatisticalApprovalActivity3.this, BorrowingApprovalMainActivity.class);
                startActivity(intent);
            }
        });
    }
}
