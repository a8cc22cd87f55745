/*
 * Hosts the two approval list fragments in one container, one of them visible at a time, under a
 * header with two tabs and a search box. initData adds both fragments once, showing the first and
 * hiding the second. Each tab click swaps the visible fragment, posts collectEvent1 so both
 * fragments reload page 1, and sets Type. Type later picks which search activity the Enter key
 * opens.
 */
package com.allaria.ui.work.please.pelsae1;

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
import com.allaria.ui.work.please.PelsaeSubmitActivity;
import com.allaria.ui.work.toapplyfor.SearchForAskActivity;
import com.allaria.ui.work.toapplyfor.SearchForAskActivity1;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

public class NPelsaeMainActivity extends BaseActivity implements View.OnClickListener {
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
     * Index 0 is NPelsaeFragmentNew and index 1 is NPelsaeFragment1New, matching currentTabIndex
     * for askLayout and askLayout1.
     */
    private Fragment[] fragments;
    /**
     * Index of the fragment currently shown. onClick hides it before showing the new one.
     */
    private int index = 0;
    private int currentTabIndex = 0;
    NPelsaeFragmentNew forAskFragment;
    NPelsaeFragment1New ForAskFragment1;

    /**
     * 1 while the first tab is selected and 2 for the second. It starts at 1 because initData
     * shows the first fragment.
     */
    int Type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        // This runs before ButterKnife.bind and touches only the FragmentManager, so it does not
        // need the bound views.
        initData();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        tvCityName.setText("请款审批");
        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);
        sqTv.setVisibility(View.GONE);
        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NPelsaeMainActivity.this, PelsaeSubmitActivity.class);
                startActivity(intent);
            }
        });
        llCityChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_DOWN keeps one Enter press from starting the search
                // activity twice, once on down and once on up.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (Type == 1) {
                        Intent intent = new Intent(NPelsaeMainActivity.this, SearchForAskActivity.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    } else if (Type == 2) {
                        Intent intent = new Intent(NPelsaeMainActivity.this, SearchForAskActivity1.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    }
                    // Returning false leaves the key event unconsumed in both branches.
                    return false;
                }
                return false;
            }
        });

    }

    private void initData() {
        FragmentManager manager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager already holds the tagged fragments.
        // Reusing them instead of creating new ones keeps a second pair from stacking in
        // fragmentLayout.
        Fragment restored0 = manager.findFragmentByTag("pelsae_tab0");
        Fragment restored1 = manager.findFragmentByTag("pelsae_tab1");
        forAskFragment = restored0 instanceof NPelsaeFragmentNew
                ? (NPelsaeFragmentNew) restored0 : new NPelsaeFragmentNew();
        ForAskFragment1 = restored1 instanceof NPelsaeFragment1New
                ? (NPelsaeFragment1New) restored1 : new NPelsaeFragment1New();
        fragments = new Fragment[]{forAskFragment, ForAskFragment1};
        FragmentTransaction transaction = manager.beginTransaction();
        if (!forAskFragment.isAdded()) {
            transaction.add(R.id.fragmentLayout, forAskFragment, "pelsae_tab0");
        }
        transaction.show(forAskFragment);
        if (!ForAskFragment1.isAdded()) {
            transaction.add(R.id.fragmentLayout, ForAskFragment1, "pelsae_tab1");
        }
        transaction.hide(ForAskFragment1)
                .commit();
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (v.getId()) {
            case R.id.askLayout:
                currentTabIndex = 0;
                txcww.setVisibility(View.VISIBLE);
                txcww1.setVisibility(View.INVISIBLE);
                // Both fragments are subscribed, so each tab click reloads page 1 in both lists.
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
            default:
                break;
        }
        // Example: showing tab 0 (index 0) and clicking askLayout1 sets currentTabIndex to 1,
        // hides fragments[0], shows fragments[1] and then sets index to 1.
        transaction.hide(fragments[index]);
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
        // Clearing the box here means that returning from a search activity leaves it empty, with
        // its hint again.
        etSearch.setText("");
        etSearch.setHint("搜索事由");
    }
}
