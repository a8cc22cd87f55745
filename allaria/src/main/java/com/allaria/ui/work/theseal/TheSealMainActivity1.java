/*
 * Shows the seal application home screen with two tab fragments in one container and switches
 * between them by hiding one and showing the other. initData builds or recovers both fragments and
 * shows the first. onClick swaps tabs, moves the underline image and posts a collectEvent1 on
 * collectEvent8 so the subscribed lists reload page 1. The Type field, set by the tab clicks,
 * decides which search screen the Enter key opens with the typed text; the new-request button
 * opens TheSealGoactivity, and the back area finishes the activity.
 */
package com.allaria.ui.work.theseal;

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

public class TheSealMainActivity1 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.llCityChoose)
    LinearLayout llCityChoose;
    @BindView(R.id.tvCityName222)
    TextView tvCityName;
    @BindView(R.id.sqTv)
    TextView sqTv;
    TheSealMainFragment forAskFragment;
    TheSealMainFragment1 ForAskFragment1;
    @BindView(R.id.askLayout)
    LinearLayout askLayout;
    @BindView(R.id.askLayout1)
    LinearLayout askLayoutl;
    @BindView(R.id.txcww)
    ImageView txcww;
    @BindView(R.id.txcww1)
    ImageView txcww1;
    /**
     * Order matters: position 0 is TheSealMainFragment and position 1 is TheSealMainFragment1,
     * matching the tab indexes set in onClick.
     */
    private Fragment[] fragments;
    /**
     * Position of the fragment now shown, which the next tab click hides.
     */
    private int index = 0;
    private int currentTabIndex = 0;
    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * 1 for the first tab and 2 for the second; any other value makes Enter open nothing.
     */
    int Type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        // initData touches no bound views, so it can run before ButterKnife.bind; the lines after
        // bind do need the views.
        initData();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        tvCityName.setText("印章申请");
        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);
        //跳转到新建
        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TheSealMainActivity1.this, TheSealGoactivity.class);
                startActivity(intent);
            }
        });
        llCityChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**
         * 软件盘建事件
         */
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press opens one screen
                // rather than two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (Type == 1) {
                        Intent intent = new Intent(TheSealMainActivity1.this, SearchForAskActivity.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    } else if (Type == 2) {
                        Intent intent = new Intent(TheSealMainActivity1.this, SearchForAskActivity1.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    }
                }
                // Returning false leaves the key event unconsumed, so the field still handles
                // Enter itself.
                return false;
            }
        });
    }

    private void initData() {
        FragmentManager manager = getSupportFragmentManager();
        forAskFragment = (TheSealMainFragment) manager.findFragmentByTag("sealTab0");
        ForAskFragment1 = (TheSealMainFragment1) manager.findFragmentByTag("sealTab1");
        // Reuse counts only if both tagged fragments came back; otherwise fresh ones are made and
        // added.
        boolean restored = forAskFragment != null && ForAskFragment1 != null;
        if (!restored) {
            forAskFragment = new TheSealMainFragment();
            ForAskFragment1 = new TheSealMainFragment1();
        }
        fragments = new Fragment[]{forAskFragment, ForAskFragment1};
        // Both fragments are added up front (or reused when restored) with the second hidden, so
        // the first tab shows at start and the isAdded check in onClick normally finds both added.
        FragmentTransaction transaction = manager.beginTransaction();
        if (!restored) {
            // These tags let findFragmentByTag locate the fragments when the activity is
            // recreated, so they must stay in step with the lookups above.
            transaction.add(R.id.fragmentLayout, forAskFragment, "sealTab0")
                    .add(R.id.fragmentLayout, ForAskFragment1, "sealTab1");
        }
        transaction.show(forAskFragment)
                .hide(ForAskFragment1)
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
                // Both list fragments subscribe to collectEvent8 and reload their first page on
                // this event, so each tab click refreshes both lists.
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
        // Clicking the tab already shown hides and shows the same fragment in one transaction, so
        // it stays visible.
        transaction.hide(fragments[index]);
        // initData normally adds both fragments; this branch adds an untagged fragment only if one
        // is somehow missing.
        if (!fragments[currentTabIndex].isAdded()) {
            transaction.add(R.id.fragmentLayout, fragments[currentTabIndex]);
        }
        transaction.show(fragments[currentTabIndex]);
        transaction.commit();
        // Recorded after commit so the next click hides the fragment shown now.
        index = currentTabIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any earlier search each time the screen returns to the front.
        etSearch.setText("");
        etSearch.setHint("搜索事由");
    }
}
