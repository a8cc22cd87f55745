/*
 * Shows a two-tab screen that swaps a ForAskFragment and a ForAskFragment1 in one container, along
 * with a search box, a button that opens AskForLeaveActivity and a back control that closes the
 * screen. onCreate builds the fragments, then binds the views and wires the listeners. onClick
 * keeps index, currentTabIndex and Type in step, so both the fragment shown and the search screen
 * opened on Enter follow the selected tab.
 */
package com.allaria.ui.work.toapplyfor;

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
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

public class ActivityForAskActivity extends BaseActivity implements View.OnClickListener {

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
     * index is the tab now shown and currentTabIndex the one just chosen; both start at 0 because
     * initData shows the first fragment.
     */
    private int index = 0;
    private int currentTabIndex = 0;
    private Fragment fragments[];
    ForAskFragment forAskFragment;
    ForAskFragment1 ForAskFragment1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        initData();
        // Views are bound only after setContentView, since ButterKnife looks each one up in that
        // layout; the listener setup below needs these fields filled.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        tvCityName.setText("请假申请");

        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);

        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForAskActivity.this, AskForLeaveActivity.class);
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
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                    // The typed text goes as the "name" extra to the search screen for the current
                    // tab: Type 1 opens SearchForAskActivity and Type 2 opens
                    // SearchForAskActivity1.
                    if(Type == 1){
                        Intent intent = new Intent(ActivityForAskActivity.this, SearchForAskActivity.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    }else if(Type == 2){
                        Intent intent = new Intent(ActivityForAskActivity.this, SearchForAskActivity1.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    }
                }
                // Returning false leaves the key for the EditText to handle as usual.
                return false;
            }
        });

    }

    /**
     * Looks the fragments up by tag first, so that when the activity is recreated with them still
     * held by the manager they are reused rather than added again; then shows the first and hides
     * the second.
     */
    private void initData() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f0 = fm.findFragmentByTag("forAskFragment");
        Fragment f1 = fm.findFragmentByTag("forAskFragment1");
        forAskFragment = f0 instanceof ForAskFragment ? (ForAskFragment) f0 : new ForAskFragment();
        ForAskFragment1 = f1 instanceof ForAskFragment1 ? (ForAskFragment1) f1 : new ForAskFragment1();

        fragments = new Fragment[]{forAskFragment, ForAskFragment1};
        FragmentTransaction t = fm.beginTransaction();
        if (!forAskFragment.isAdded()) {
            t.add(R.id.fragmentLayout, forAskFragment, "forAskFragment");
        }
        if (!ForAskFragment1.isAdded()) {
            t.add(R.id.fragmentLayout, ForAskFragment1, "forAskFragment1");
        }
        t.show(forAskFragment)
                .hide(ForAskFragment1).commit();
    }

    /**
     * Type holds 1 or 2 for the selected tab and is read by the Enter-key listener; it starts at 1
     * to match the fragment that initData shows.
     */
    int Type = 1;

    /**
     * Example: with tab 0 shown, tapping askLayout1 sets currentTabIndex to 1, hides fragments[0],
     * shows fragments[1] and sets index to 1. Tapping the tab that is already selected hides and
     * then re-shows the same fragment.
     */
    @Override
    public void onClick(View v) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (v.getId()) {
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
            default:
                break;
        }
        transaction.hide(fragments[index]);
        if (!fragments[currentTabIndex].isAdded()) {
            transaction.add(R.id.fragmentLayout, fragments[currentTabIndex]);
        }
        transaction.show(fragments[currentTabIndex]);
        transaction.commit();
        // Recording the shown tab makes the next tap hide the right fragment.
        index = currentTabIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back, such as after a search screen closes, so the box
        // starts empty.
        etSearch.setText("");
        etSearch.setHint("搜索事由");
    }

}
