/*
 * Hosts a two-tab screen. initData creates or recovers two list fragments tagged askTab0 and
 * askTab1 in fragmentLayout, with only the first shown, and onClick swaps which one is visible.
 * Each tab click also posts a collectEvent1 on EventBusFactory.collectEvent8, which makes each
 * registered list fragment reload its first page, and records the tab in Type. Type then picks the
 * search screen that Enter in the search box opens, passing the typed text as the "name" extra.
 */
package com.allaria.ui.work.please;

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

public class PelsaeMainActivity1 extends BaseActivity implements View.OnClickListener {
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
    /**
     * Holds the two tab fragments in tab order, 0 then 1, and is filled by initData before any
     * click can arrive. onClick indexes it with index and currentTabIndex, so both must stay 0 or
     * 1.
     */
    private Fragment[] fragments;
    /**
     * 标示切换前的Fragment
     */
    private int index = 0;

    /***
     * 标示当前点击的fragment
     */
    private int currentTabIndex = 0;
    PelsaeMainFragment forAskFragment;
    PelsaeMainFragment1 ForAskFragment1;
    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * Kept in step with the tab: 1 for the first tab, 2 for the second. It starts at 1 to match
     * the first tab that initData shows, and any other value makes Enter in the search box do
     * nothing.
     */
    int Type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        // initData only uses the fragment manager, so it can run before the views are bound on the
        // next line.
        initData();
        // Binding must come before the listener setup below, because the bound fields are null
        // until then.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        tvCityName.setText("请款申请");
        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);
        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PelsaeMainActivity1.this, PelsaeSubmitActivity.class);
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
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter launches a search, so one press opens one screen
                // rather than two. Returning false still lets the EditText handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (Type == 1) {
                        Intent intent = new Intent(PelsaeMainActivity1.this, SearchForAskActivity.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    } else if (Type == 2) {
                        Intent intent = new Intent(PelsaeMainActivity1.this, SearchForAskActivity1.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    }
                }
                return false;
            }
        });
    }

    /**
     * On recreation the fragment manager already holds the fragments under their tags, and reusing
     * them avoids adding a second copy of each into fragmentLayout. The restored pair is kept only
     * when both tags resolve to the expected types; otherwise fresh instances are added. In both
     * cases the first tab is shown and the second hidden, which matches the starting values of
     * index, currentTabIndex and Type.
     */
    private void initData() {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("askTab0");
        Fragment restored1 = getSupportFragmentManager().findFragmentByTag("askTab1");
        if (restored instanceof PelsaeMainFragment && restored1 instanceof PelsaeMainFragment1) {
            forAskFragment = (PelsaeMainFragment) restored;
            ForAskFragment1 = (PelsaeMainFragment1) restored1;
            fragments = new Fragment[]{forAskFragment, ForAskFragment1};
            getSupportFragmentManager().beginTransaction().show(forAskFragment).hide(ForAskFragment1)
                    .commit();
            return;
        }
        forAskFragment = new PelsaeMainFragment();
        ForAskFragment1 = new PelsaeMainFragment1();
        fragments = new Fragment[]{forAskFragment, ForAskFragment1};
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentLayout, forAskFragment, "askTab0")
                .show(forAskFragment).add(R.id.fragmentLayout, ForAskFragment1, "askTab1").hide(ForAskFragment1)
                .commit();
    }

    @Override
    public void onClick(View view) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A view with neither id leaves currentTabIndex unchanged, so the steps below just re-show
        // the current fragment.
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
        // The previous fragment is hidden and the chosen one shown in a single transaction. When
        // the same tab is clicked again, index equals currentTabIndex, and the show cancels the
        // hide.
        transaction.hide(fragments[index]);
        if (!fragments[currentTabIndex].isAdded()) {
            transaction.add(R.id.fragmentLayout, fragments[currentTabIndex]);
        }
        transaction.show(fragments[currentTabIndex]);
        transaction.commit();
        // Remembering the shown tab tells the next click which fragment to hide. For example,
        // clicking the second tab from the first hides fragments[0], shows fragments[1], then sets
        // index to 1.
        index = currentTabIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the box each time the screen returns, such as coming back from a search screen,
        // drops the old query and keeps the hint.
        etSearch.setText("");
        etSearch.setHint("搜索事由");
    }

}
