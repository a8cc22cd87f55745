/*
 * Reimbursement screen with two tabs, each a list fragment, plus a search box and a button that
 * starts a new application. initData adds both fragments to one container under fixed tags,
 * showing the first and hiding the second. Tapping a tab hides the fragment at index and shows the
 * chosen one. It also moves the underline icon and posts collectEvent1 on collectEvent8, which
 * FinanMainFragment handles by reloading page one. The Type set by the last tab tap decides which
 * search activity handles Enter in the search box.
 */
package com.allaria.ui.work.finance;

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
import com.allaria.ui.work.toapplyfor.SearchForAskActivity;
import com.allaria.ui.work.toapplyfor.SearchForAskActivity1;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

/**
 * Activity that switches between two list fragments and sends searches to the tab-specific search
 * screen.
 */
public class FinanMainActivity1 extends BaseActivity implements View.OnClickListener {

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
     * Tab fragments by position: 0 is FinanMainFragment, 1 is FinanMainFragment1.
     */
    private Fragment[] fragments;
    FinanMainFragment forAskFragment;
    FinanMainFragment1 ForAskFragment1;
    /**
     * Position of the fragment shown now. It is the one hidden on the next tab switch.
     */
    private int index = 0;
    /**
     * Position of the tab just chosen. It becomes index once the switch commits.
     */
    private int currentTabIndex = 0;
    /**
     * Search target: 1 sends Enter to SearchForAskActivity, 2 to SearchForAskActivity1. It starts
     * at 1 to match the first tab shown.
     */
    int Type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        // initData works only with the fragment manager, so it can run before the views are bound.
        initData();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));

        tvCityName.setText("报销申请");

        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);

        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinanMainActivity1.this, FinanceApplicationActivity.class);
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
                // Acts only on the key-down of Enter, so one press starts one search, not two.
                // Returning false lets the EditText handle the key as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (Type == 1) {
                        Intent intent = new Intent(FinanMainActivity1.this, SearchForAskActivity.class);
                        // The raw text goes in the "name" extra, even when it is empty.
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    } else if (Type == 2) {
                        Intent intent = new Intent(FinanMainActivity1.this, SearchForAskActivity1.class);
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
        FragmentTransaction transaction = manager.beginTransaction();
        // Fragments the system restored after recreation are found by tag and reused, so a second
        // copy is not added to the container.
        forAskFragment = (FinanMainFragment) manager.findFragmentByTag("finanTab0");
        ForAskFragment1 = (FinanMainFragment1) manager.findFragmentByTag("finanTab1");
        if (forAskFragment == null) {
            forAskFragment = new FinanMainFragment();
            transaction.add(R.id.fragmentLayout, forAskFragment, "finanTab0");
        }
        if (ForAskFragment1 == null) {
            ForAskFragment1 = new FinanMainFragment1();
            transaction.add(R.id.fragmentLayout, ForAskFragment1, "finanTab1");
        }

        fragments = new Fragment[]{forAskFragment, ForAskFragment1};

        // Only the first tab is visible at start, matching currentTabIndex, index and Type all
        // being at their first-tab values.
        transaction.show(forAskFragment)
                .hide(ForAskFragment1)
                .commit();

    }

    @Override
    public void onClick(View v) {

        // A new transaction per tap. Example: from tab 0, tapping askLayout1 sets currentTabIndex
        // to 1, hides fragments[0], shows fragments[1], then sets index to 1.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        switch (v.getId()) {
            case R.id.askLayout:
                currentTabIndex = 0;
                txcww.setVisibility(View.VISIBLE);
                txcww1.setVisibility(View.INVISIBLE);
                // The event asks FinanMainFragment to reload its list from page one.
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

        // Both fragments are normally added in initData. This check adds the chosen one only if it
        // is not attached.
        if (!fragments[currentTabIndex].isAdded()) {
            transaction.add(R.id.fragmentLayout, fragments[currentTabIndex]);
        }
        transaction.show(fragments[currentTabIndex]);

        transaction.commit();
        // Recorded after commit, so the next tap hides the tab shown now.
        index = currentTabIndex;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the search box each time the screen comes back, such as after returning from a
        // search, leaving only the hint.
        etSearch.setText("");
        etSearch.setHint("搜索事由");
    }

}
