/*
 * Work-tab statistics menu with two rows that open staff lists: one for sign-ins, one for visits.
 * It holds no data of its own and only launches the chosen screen, and back closes it.
 */
package com.allaria.ui.work;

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
import com.allaria.ui.work.toapplyfor.BfOtherCheckOutActivity;
import com.allaria.view.StatusBarUtil;

/**
 * 统计: the staff statistics menu of the work tab. One row lists the staff's sign-ins, the other the
 * staff's visits.
 */
public class OtherCheckOutActivityNew extends BaseActivity {
    @BindView(R.id.qdlayout)
    RelativeLayout qdlayout;
    @BindView(R.id.bflayout)
    RelativeLayout bflayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_check_out_new);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("统计");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        qdlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the per-day staff sign-in list, which starts on today.
                startActivity(new Intent(OtherCheckOutActivityNew.this, OtherCheckOutActivity.class));
            }
        });
        bflayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BfOtherCheckOutActivity for visits; nothing is passed in the intent.
                startActivity(new Intent(OtherCheckOutActivityNew.this, BfOtherCheckOutActivity.class));
            }
        });
    }
}
