/*
 * Menu screen with four entries, each opening a different application flow: reimbursement
 * (FinanMainActivity1), PelsaeMainActivity1, borrowing (BorroActivity1) and seal
 * (TheSealMainActivity1). Views are bound after the layout is set, then each entry gets a listener
 * that starts its activity. The back view closes the screen.
 */
package com.allaria.ui.work.finance;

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
import com.allaria.ui.work.borrowing.BorroActivity1;
import com.allaria.ui.work.please.PelsaeMainActivity1;
import com.allaria.ui.work.theseal.TheSealMainActivity1;
import com.allaria.view.StatusBarUtil;

/**
 * Screen that routes to the application activities. It holds no state beyond its bound views.
 */
public class FinanMainActivity extends BaseActivity {

    @BindView(R.id.askRlayout)
    RelativeLayout askRlayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.askRlayout4)
    RelativeLayout askRlayout4;
    @BindView(R.id.askRlayout1)
    RelativeLayout askRlayout1;
    @BindView(R.id.askRlayout3)
    RelativeLayout askRlayout3;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finan_main);

        // Binding must follow setContentView, because ButterKnife looks the ids up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Tints the status bar with the tx9 colour so it matches the screen.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));

        askRlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reimbursement screen, which has two list tabs and a search box.
                Intent intent = new Intent(FinanMainActivity.this, FinanMainActivity1.class);
                startActivity(intent);
            }
        });

        askRlayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinanMainActivity.this, PelsaeMainActivity1.class);
                startActivity(intent);
            }
        });


        askRlayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinanMainActivity.this, BorroActivity1.class);
                startActivity(intent);
            }
        });

        askRlayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinanMainActivity.this, TheSealMainActivity1.class);
                startActivity(intent);
            }
        });

        title.setText("申请");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes this screen and returns to whatever launched it.
                finish();
            }
        });


    }
}
