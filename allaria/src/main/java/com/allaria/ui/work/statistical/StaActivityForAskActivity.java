/*
 * Hosts a two-tab approval screen whose tabs, StaForAskFragment and StaForAskFragment1, sit
 * stacked in R.id.fragmentLayout and are switched by hiding one and showing the other. onCreate
 * binds the views, builds or recovers both fragments in initData, and wires the header controls.
 * onClick then swaps tabs using the fragments array and the index field that initData and it
 * share. Type follows the selected tab and decides which search screen Enter in etSearch opens.
 * Each tab click also posts a collectEvent1 on EventBusFactory.collectEvent8, which both fragments
 * listen to, so they reload their first page.
 */
package com.allaria.ui.work.statistical;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allaria.R;
import com.allaria.base.BaseActivity;
import com.allaria.ui.work.toapplyfor.AskForLeaveActivity;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

public class StaActivityForAskActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.askLayout)
    LinearLayout askLayout;
    @BindView(R.id.askLayout1)
    LinearLayout askLayoutl;
    @BindView(R.id.txcww1)
    ImageView txcww1;
    @BindView(R.id.txcww)
    ImageView txcww;
    @BindView(R.id.tvCityName222)
    TextView tvCityName;
    @BindView(R.id.sqTv)
    TextView sqTv;
    @BindView(R.id.llCityChoose)
    LinearLayout llCityChoose;
    @BindView(R.id.etSearch)
    EditText etSearch;


    /**
     * Fragment相关的
     */
    StaForAskFragment forAskFragment;
    StaForAskFragment1 ForAskFragment1;
    /**
     * Tab order used by onClick: slot 0 holds forAskFragment and slot 1 holds ForAskFragment1.
     * initData fills it once.
     */
    private Fragment[] fragments;
    /**
     * Slot of the fragment now shown. onClick hides this one before showing the new tab, then
     * copies currentTabIndex into it.
     */
    private int index = 0;
    private int currentTabIndex = 0;
    /**
     * Set to 1 while the first tab is selected and to 2 for the second. onClick sets it, and the
     * Enter handler reads it to pick SearchStaForAskActivity or SearchStaForAskActivity1.
     */
    int Type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave_sta);
        // Fills the @BindView fields through StaActivityForAskActivity_ViewBinding, so it must run
        // before any listener below touches a view.
        ButterKnife.bind(this);
        initData();

        //沉浸式状态栏
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));

        tvCityName.setText("请假审批");
        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);

        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StaActivityForAskActivity.this, AskForLeaveActivity.class);
                startActivity(intent);
            }
        });

        llCityChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter starts a search, so one key press opens one screen
                // and not two. Returning false leaves the key to the EditText's own handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //回车键逻辑
                    if (Type == 1) {
                        Intent intent = new Intent(StaActivityForAskActivity.this, SearchStaForAskActivity.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    } else if (Type == 2) {
                        Intent intent = new Intent(StaActivityForAskActivity.this, SearchStaForAskActivity1.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    }
                }
                return false;
            }
        });
    }

    private void initData() {
        FragmentManager manager = getSupportFragmentManager();
        // After a recreation the FragmentManager already holds the fragments under these tags, so
        // looking them up first keeps initData from adding a second copy to the container.
        forAskFragment = (StaForAskFragment) manager.findFragmentByTag("staForAsk");
        ForAskFragment1 = (StaForAskFragment1) manager.findFragmentByTag("staForAsk1");
        FragmentTransaction transaction = manager.beginTransaction();
        if (forAskFragment == null) {
            forAskFragment = new StaForAskFragment();
            transaction.add(R.id.fragmentLayout, forAskFragment, "staForAsk");
        }
        if (ForAskFragment1 == null) {
            ForAskFragment1 = new StaForAskFragment1();
            transaction.add(R.id.fragmentLayout, ForAskFragment1, "staForAsk1");
        }
        fragments = new Fragment[]{forAskFragment, ForAskFragment1};
        // Any adds and the first visible state go out in one commit, with the first tab shown to
        // match index 0 and Type 1.
        transaction.show(forAskFragment).hide(ForAskFragment1).commit();
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (v.getId()) {
            case R.id.askLayout:
                // Example: with index 0, tapping askLayout1 sets currentTabIndex to 1, hides
                // fragments[0], shows fragments[1] and leaves index at 1. Tapping the same tab
                // again hides and shows one fragment, which stays visible.
                currentTabIndex = 0;
                txcww.setVisibility(View.VISIBLE);
                txcww1.setVisibility(View.INVISIBLE);
                // Posted on every tab click, including a repeat one, so both fragments reload page
                // 1 each time.
                EventBusFactory.collectEvent8.post(new collectEvent1());
                Type = 1;
                break;
            case R.id.askLayout1:
                currentTabIndex = 1;
                txcww.setVisibility(View.INVISIBLE);
                txcww1.setVisibility(View.VISIBLE);
                EventBusFactory.collectEvent8.post(new collectEvent1());
                Type = 2;
                break;
        }
        transaction.hide(fragments[index]);
        // initData has already added both fragments, so this add, which has no tag, runs only for
        // one that is not attached at this point.
        if (!fragments[currentTabIndex].isAdded()) {
            transaction.add(R.id.fragmentLayout, fragments[currentTabIndex]);
        }
        transaction.show(fragments[currentTabIndex]);
        transaction.commit();
        index = currentTabIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the query whenever the screen comes back, for example after a search activity
        // closes, leaving only the hint.
        etSearch.setText("");
        etSearch.setHint("搜索人员");
    }
}
