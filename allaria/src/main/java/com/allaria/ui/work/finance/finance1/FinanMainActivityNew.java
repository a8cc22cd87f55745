/*
 * Approval screen with two tabs, each backed by its own list fragment placed in one container.
 * initData creates the fragments or reuses ones the fragment manager restored, and shows the
 * first. A tab click hides the previous fragment, shows the chosen one, and posts an event that
 * makes the second list reload. The fields index, currentTabIndex and Type carry the selected tab
 * between these handlers. Pressing Enter in the search box opens one of two search screens, chosen
 * by Type.
 */
package com.allaria.ui.work.finance.finance1;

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
import com.allaria.ui.work.finance.FinanceApplicationActivity;
import com.allaria.ui.work.toapplyfor.SearchForAskActivity;
import com.allaria.ui.work.toapplyfor.SearchForAskActivity1;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

public class FinanMainActivityNew extends BaseActivity implements View.OnClickListener {
    /**
     * Fragment for tab 0, kept under tag "finance0"; ForAskFragment1 is tab 1 under "finance1".
     */
    FinanMainFragmentNew forAskFragment;
    FinanMainFragment1New ForAskFragment1;
    @BindView(R.id.txcww1)
    ImageView txcww1;
    @BindView(R.id.txcww)
    ImageView txcww;
    @BindView(R.id.askLayout1)
    LinearLayout askLayoutl;
    @BindView(R.id.askLayout)
    LinearLayout askLayout;
    /**
     * Position in this array equals the tab index used by onClick.
     */
    private Fragment[] fragments;
    /**
     * index is the tab currently shown; currentTabIndex is the tab picked by the latest click.
     */
    private int index = 0;
    private int currentTabIndex = 0;
    @BindView(R.id.llCityChoose)
    LinearLayout llCityChoose;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvCityName222)
    TextView tvCityName;
    @BindView(R.id.sqTv)
    TextView sqTv;
    // Selected tab: 1 = first list, 2 = second list; picks the search screen
    int Type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        // Runs before ButterKnife.bind, which works because initData uses only the fragment
        // manager and never the bound views.
        initData();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        // The button is hidden, so its listener below fires only if the button is later made
        // visible.
        sqTv.setVisibility(View.GONE);
        tvCityName.setText("报销审批");
        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);
        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FinanMainActivityNew.this, FinanceApplicationActivity.class);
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
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acts only on the key-down of Enter, so one press opens one screen. For example,
                // Type 2 and text "abc" open SearchForAskActivity1 with extra "name" = "abc".
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (Type == 1) {
                        Intent intent = new Intent(FinanMainActivityNew.this, SearchForAskActivity.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    } else if (Type == 2) {
                        Intent intent = new Intent(FinanMainActivityNew.this, SearchForAskActivity1.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    }
                }
                // Returning false leaves the key event unconsumed, so the default handling still
                // runs.
                return false;
            }
        });
    }

    private void initData() {
        FragmentManager manager = getSupportFragmentManager();
        // Looking up by tag lets a recreated activity reuse the fragments the manager restored,
        // instead of adding a second copy of each to fragmentLayout.
        Fragment restored = manager.findFragmentByTag("finance0");
        Fragment restored1 = manager.findFragmentByTag("finance1");
        forAskFragment = restored instanceof FinanMainFragmentNew ? (FinanMainFragmentNew) restored : new FinanMainFragmentNew();
        ForAskFragment1 = restored1 instanceof FinanMainFragment1New ? (FinanMainFragment1New) restored1 : new FinanMainFragment1New();
        fragments = new Fragment[]{forAskFragment, ForAskFragment1};
        // Both fragments are added up front (restored ones are reused) with the second hidden. Tab
        // switches then only toggle visibility, and index 0 matches the fragment shown first.
        FragmentTransaction transaction = manager.beginTransaction();
        if (!forAskFragment.isAdded()) {
            transaction.add(R.id.fragmentLayout, forAskFragment, "finance0");
        }
        transaction.show(forAskFragment);
        if (!ForAskFragment1.isAdded()) {
            transaction.add(R.id.fragmentLayout, ForAskFragment1, "finance1");
        }
        transaction.hide(ForAskFragment1);
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        // Only askLayout and askLayoutl get this listener. Each branch sets the selected tab, the
        // tab's indicator image and Type, and posts collectEvent1, which FinanMainFragment1New
        // handles by reloading page 1.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.askLayout:
                currentTabIndex = 0;
                txcww.setVisibility(View.VISIBLE);
                txcww1.setVisibility(View.INVISIBLE);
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
        // Example: index 0 and a click on askLayout1 hide fragments[0] and show fragments[1], then
        // set index to 1. Clicking the tab already shown hides and shows the same fragment in one
        // transaction, so it stays visible.
        transaction.hide(fragments[index]);
        // Fallback add without a tag; initData normally adds both fragments already.
        if (!fragments[currentTabIndex].isAdded()) {
            transaction.add(R.id.fragmentLayout, fragments[currentTabIndex]);
        }
        transaction.show(fragments[currentTabIndex]);
        transaction.commit();
        // Must run after the transaction is built so the next click hides the fragment now shown.
        index = currentTabIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        etSearch.setText("");
        etSearch.setHint("搜索事由");
    }
}
