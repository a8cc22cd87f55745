/*
 * Entry screen offering two choices: tapping statisicaLayout opens PersonnelActivity and tapping
 * statisicaLayout2 opens FinanMainActivity, both started without extras, while the back control
 * finishes this screen.
 */
package com.allaria.ui.work.toapplyfor;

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
import com.allaria.ui.work.finance.FinanMainActivity;
import com.allaria.view.StatusBarUtil;

public class ToApplyForActivity extends BaseActivity{

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statisicaLayout)
    RelativeLayout statisicaLayout;
    @BindView(R.id.statisicaLayout2)
    RelativeLayout statisicaLayout2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_apply_for);
        // Binding must run before the listeners below, which use the bound views.
        ButterKnife.bind(this);


        statisicaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ToApplyForActivity.this,PersonnelActivity.class);
                // This activity is not finished, so leaving PersonnelActivity returns here.
                startActivity(intent);
            }
        });

        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends only this screen, returning to whatever started it.
                finish();
            }
        });
        title.setText("申请");

        statisicaLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ToApplyForActivity.this,FinanMainActivity.class);
                // As with the other choice, no flags or extras are passed and this screen stays
                // open underneath.
                startActivity(intent);
            }
        });

    }



}
