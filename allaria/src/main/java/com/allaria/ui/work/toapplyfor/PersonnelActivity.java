/*
 * Shows a short menu screen: back closes it, one row opens ActivityForAskActivity and the other
 * opens ActivityForAskActivity1. Views are found by hand rather than through a binder, and the
 * screen holds no state beyond the four view references.
 */
package com.allaria.ui.work.toapplyfor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allaria.R;
import com.allaria.base.BaseActivity;
import com.allaria.view.StatusBarUtil;

/**
 * 人事申请: the personnel sub-menu of 申请. One row opens the leave requests, the other the make-up
 * attendance requests.
 */
public class PersonnelActivity extends BaseActivity {
    RelativeLayout back;
    TextView title;
    RelativeLayout leaveLayout;
    RelativeLayout repairLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel);
        // findViewById only works after setContentView; run before it, each lookup would return
        // null and the calls that follow would throw.
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        leaveLayout = (RelativeLayout) findViewById(R.id.leaveLayout);
        repairLayout = (RelativeLayout) findViewById(R.id.repairLayout);
        // The status bar is tinted with the same colour used by the other screens in this package.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("人事申请");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        leaveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain Intent with no extras; this menu stays underneath, so back from the list
                // returns here.
                startActivity(new Intent(PersonnelActivity.this, ActivityForAskActivity.class));
            }
        });
        repairLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the second list screen the same way, with no extras, leaving this menu on
                // the stack.
                startActivity(new Intent(PersonnelActivity.this, ActivityForAskActivity1.class));
            }
        });
    }
}
