/*
 * Works the same way as its sibling screen. initData recovers or creates the two fragments under
 * the tags staForAsk2 and staForAsk3, adds any that are missing to R.id.fragmentLayout, and
 * commits with the first one shown. onClick switches tabs by hiding fragments[index] and showing
 * fragments[currentTabIndex], moves the marker image, sets Type and posts a collectEvent1 on
 * EventBusFactory.collectEvent8. The Enter handler on etSearch reads Type to choose the search
 * screen and passes the typed text as the "name" extra.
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

/**
 * Same two-tab screen as StaActivityForAskActivity, titled "补勤审批" and holding StaForAskFragment2
 * and StaForAskFragment3. Enter in the search box opens SearchStaForAskActivity2 or
 * SearchStaForAskActivity3, and sqTv opens AskForLeaveActivity.
 */
public class StaActivityForAskActivity1 extends BaseActivity implements View.OnClickListener {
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
    StaForAskFragment2 forAskFragment;
    StaForAskFragment3 ForAskFragment1;
    /**
     * Index 0 is the StaForAskFragment2 tab and index 1 the StaForAskFragment3 tab. Built in
     * initData and only read afterwards.
     */
    private Fragment[] fragments;
    /**
     * The tab currently visible. It must always point at the shown fragment, because onClick hides
     * whatever sits at this slot.
     */
    private int index = 0;
    private int currentTabIndex = 0;
    /**
     * Mirrors currentTabIndex plus one: 1 sends Enter to SearchStaForAskActivity2 and 2 sends it
     * to SearchStaForAskActivity3.
     */
    int Type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave_sta);
        // Binding comes first because every listener set below uses a bound view field.
        ButterKnife.bind(this);
        initData();
        //沉浸式状态栏
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        // Uses the same layout as the leave screen, so this title and the two fragments are what
        // set this screen apart.
        tvCityName.setText("补勤审批");
        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);

        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StaActivityForAskActivity1.this, AskForLeaveActivity.class);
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
                // Reacts to the key-down half of Enter only, so one press launches one search.
                // Returning false lets the EditText still process the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //回车键逻辑
                    if (Type == 1) {
                        Intent intent = new Intent(StaActivityForAskActivity1.this, SearchStaForAskActivity2.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    } else if (Type == 2) {
                        Intent intent = new Intent(StaActivityForAskActivity1.this, SearchStaForAskActivity3.class);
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
        // The tags differ from the sibling screen's, so fragments restored by the FragmentManager
        // are found again here and are not added twice.
        forAskFragment = (StaForAskFragment2) manager.findFragmentByTag("staForAsk2");
        ForAskFragment1 = (StaForAskFragment3) manager.findFragmentByTag("staForAsk3");
        FragmentTransaction transaction = manager.beginTransaction();
        if (forAskFragment == null) {
            forAskFragment = new StaForAskFragment2();
            transaction.add(R.id.fragmentLayout, forAskFragment, "staForAsk2");
        }
        if (ForAskFragment1 == null) {
            ForAskFragment1 = new StaForAskFragment3();
            transaction.add(R.id.fragmentLayout, ForAskFragment1, "staForAsk3");
        }
        fragments = new Fragment[]{forAskFragment, ForAskFragment1};
        // Starts on the first tab, consistent with index 0 and Type 1.
        transaction.show(forAskFragment).hide(ForAskFragment1).commit();
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (v.getId()) {
            case R.id.askLayout:
                // Example: if index is 1 and askLayout is tapped, currentTabIndex becomes 0,
                // fragments[1] is hidden, fragments[0] is shown and index ends at 0.
                currentTabIndex = 0;
                txcww.setVisibility(View.VISIBLE);
                txcww1.setVisibility(View.INVISIBLE);
                // Posted on every tab click, including a repeat tap on the current tab.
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
        // Both fragments were added in initData, so this add without a tag is reached only if a
        // fragment is not attached when the tap happens.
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
        // Resets the search box on every return to this screen.
        etSearch.setText("");
        etSearch.setHint("搜索人员");
    }
}
