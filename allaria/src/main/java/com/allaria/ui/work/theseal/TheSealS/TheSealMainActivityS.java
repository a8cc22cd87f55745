/*
 * Hosts two list fragments in one container and switches between them with two tab layouts,
 * keeping the matching underline image visible. initData builds or recovers both fragments before
 * the views are bound, and onClick later hides the fragment at index and shows the one at
 * currentTabIndex. Each tab click also posts a collectEvent1 on EventBusFactory.collectEvent8,
 * which both fragments handle by reloading their first page. The shared Type field records the
 * chosen tab, so pressing Enter in the search box opens SearchForAskActivity for the first tab or
 * SearchForAskActivity1 for the second.
 */
package com.allaria.ui.work.theseal.TheSealS;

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
import com.allaria.ui.work.borrowing.BorrowingGoGoActivity;
import com.allaria.ui.work.toapplyfor.SearchForAskActivity;
import com.allaria.ui.work.toapplyfor.SearchForAskActivity1;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

public class TheSealMainActivityS extends BaseActivity implements View.OnClickListener{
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
    TheSealMainFragmentS forAskFragment;
    TheSealMainFragment1S ForAskFragment1;
    /**
     * Position 0 holds forAskFragment and position 1 holds ForAskFragment1, so index and
     * currentTabIndex are positions in this array and must stay 0 or 1.
     */
    private Fragment[] fragments;
    // 当前Fragment的index
    private int index = 0;
    // 将要显示的Fragment的index
    private int currentTabIndex = 0;
    /**
     * 1 while the first tab is selected and 2 for the second; read by the Enter handler to pick
     * the search screen. It starts at 1 because initData shows the first fragment.
     */
    int Type = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        // initData only uses the fragment manager, so it can run before ButterKnife.bind; the view
        // fields stay null until the next line.
        initData();
        ButterKnife.bind(this);
        sqTv.setVisibility(View.GONE);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        tvCityName.setText("印章审批");
        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);
        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TheSealMainActivityS.this,BorrowingGoGoActivity.class);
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
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the ACTION_DOWN of Enter is handled, so one key press, which sends both a
                // down and an up event, launches the search screen once, with the box text as the
                // "name" extra.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (Type ==1){
                        Intent intent = new Intent(TheSealMainActivityS.this,SearchForAskActivity.class);
                        intent.putExtra("name",etSearch.getText().toString());
                        startActivity(intent);
                    }else if (Type ==2){
                        Intent intent = new Intent(TheSealMainActivityS.this,SearchForAskActivity1.class);
                        intent.putExtra("name",etSearch.getText().toString());
                        startActivity(intent);
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still applies its
                // own Enter handling.
                return false;
            }
        });
    }
    private void initData(){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Looking the fragments up by tag lets a recreated activity reuse the fragments the
        // manager restored instead of adding second copies to fragmentLayout.
        forAskFragment=(TheSealMainFragmentS) fm.findFragmentByTag("forAskFragment");
        ForAskFragment1=(TheSealMainFragment1S) fm.findFragmentByTag("ForAskFragment1");
        if (forAskFragment == null) {
            forAskFragment=new TheSealMainFragmentS();
            transaction.add(R.id.fragmentLayout, forAskFragment, "forAskFragment");
        }
        if (ForAskFragment1 == null) {
            ForAskFragment1=new TheSealMainFragment1S();
            transaction.add(R.id.fragmentLayout, ForAskFragment1, "ForAskFragment1");
        }
        fragments = new Fragment[]{forAskFragment,ForAskFragment1};
        // The first tab starts visible, matching index 0 and Type 1.
        transaction.show(forAskFragment).hide(ForAskFragment1).commit();
    }

    @Override
    public void onClick(View view) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // For any other id currentTabIndex is unchanged, so the steps below hide and re-show the
        // fragment already on screen.
        switch (view.getId()) {
            case R.id.askLayout:
                currentTabIndex = 0;
                txcww.setVisibility(View.VISIBLE);
                txcww1.setVisibility(View.INVISIBLE);
                EventBusFactory.collectEvent8.post(new collectEvent1());
                Type=1;
                break;
            case R.id.askLayout1:
                currentTabIndex = 1;
                txcww.setVisibility(View.INVISIBLE);
                txcww1.setVisibility(View.VISIBLE);
                EventBusFactory.collectEvent8.post(new collectEvent1());
                Type=2;
                break;


            default:
                break;
        }
        // Hides the previously shown fragment before showing the selected one; e.g. going from tab
        // 0 to tab 1 hides fragments[0], shows fragments[1], then sets index to 1.
        transaction.hide(fragments[index]);
        // Both fragments are normally added by initData, so this only adds a fragment the manager
        // does not hold yet, and it adds it without a tag.
        if (!fragments[currentTabIndex].isAdded()) {
            transaction.add(R.id.fragmentLayout, fragments[currentTabIndex]);
        }
        transaction.show(fragments[currentTabIndex]).commit();
        index = currentTabIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the query each time the screen returns to the foreground so earlier search text
        // is not left in the box.
        etSearch.setText("");
        etSearch.setHint("搜索事由");
    }
}
