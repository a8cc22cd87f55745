/*
 * Hosts two borrowing-approval lists as fragments in one container and switches between them with
 * two tab headers. onCreate inflates the layout, prepares both fragments through initData, binds
 * the views and wires the tab, back and search listeners. onClick hides the fragment at index and
 * shows the chosen one, keeping index, currentTabIndex and Type in step. Type then decides which
 * search screen the Enter key opens. onResume empties the search box each time the screen comes
 * back.
 */
package com.allaria.ui.work.borrowing.borrowing_approval;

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

/**
 * 借款审批页面
 */
public class BorrowingApprovalMainActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.askLayout)
    LinearLayout askLayout;
    @BindView(R.id.askLayout1)
    LinearLayout askLayoutl;
    @BindView(R.id.txcww1)
    ImageView txcww1;
    @BindView(R.id.txcww)
    ImageView txcww;
    @BindView(R.id.tvCityName222)
    TextView tvCityName;//标题
    @BindView(R.id.sqTv)
    TextView sqTv;
    @BindView(R.id.llCityChoose)
    LinearLayout llCityChoose;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * fragments holds these two in tab order, so position 0 is the first tab and position 1 the
     * second.
     */
    BorrowingAppFragmentNew forAskFragment;
    BorrowingAppFragment1New ForAskFragment1;
    private Fragment[] fragments;
    /**
     * index is the position now shown, and currentTabIndex is the one picked by the last tap. Both
     * start at 0, matching the fragment that initData shows.
     */
    private int index = 0;
    private int currentTabIndex = 0;
    /**
     * Set to 1 for the first tab and 2 for the second, and read by the Enter-key listener.
     */
    int Type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        // initData uses only the fragment manager, so it can run before binding. bind must follow
        // setContentView so that the ids exist.
        initData();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        tvCityName.setText("借款审批");
        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);
        // Hidden with GONE, so its submit listener cannot be reached until the view is made
        // visible.
        sqTv.setVisibility(View.GONE);
        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BorrowingApprovalMainActivity.this, PelsaeSubmitActivity.class);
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
                // Reacts only to the down event of Enter, so one key press opens one search
                // screen, not two.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Example: after the second tab is tapped, Type is 2, so Enter opens
                    // SearchForAskActivity1 with the typed text as extra "name". Any other value
                    // opens nothing.
                    if (Type == 1) {
                        Intent intent = new Intent(BorrowingApprovalMainActivity.this, SearchForAskActivity.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    } else if (Type == 2) {
                        Intent intent = new Intent(BorrowingApprovalMainActivity.this, SearchForAskActivity1.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    }
                }
                // Leaves the key event unconsumed so that default handling still runs.
                return false;
            }
        });

    }

    /**
     * 初始化fragment数据
     */
    private void initData() {
        FragmentManager manager = getSupportFragmentManager();
        // Looks up fragments by tag to find those the manager restored after recreation. Creating
        // new ones in that case would stack duplicates in the container.
        Fragment restored = manager.findFragmentByTag("forAsk");
        Fragment restored1 = manager.findFragmentByTag("forAsk1");
        forAskFragment = restored != null ? (BorrowingAppFragmentNew) restored : new BorrowingAppFragmentNew();
        ForAskFragment1 = restored1 != null ? (BorrowingAppFragment1New) restored1 : new BorrowingAppFragment1New();
        fragments = new Fragment[]{forAskFragment, ForAskFragment1};
        // Both fragments are added once with the second hidden; after recreation the restored
        // ones are reused. Switching tabs then only toggles visibility, and each fragment keeps
        // its state.
        FragmentTransaction transaction = manager.beginTransaction();
        if (restored == null) {
            transaction.add(R.id.fragmentLayout, forAskFragment, "forAsk");
        }
        if (restored1 == null) {
            transaction.add(R.id.fragmentLayout, ForAskFragment1, "forAsk1");
        }
        transaction.show(forAskFragment)
                .hide(ForAskFragment1)
                .commit();
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager;
        FragmentTransaction transaction;
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // Only the two tab headers register this listener. Each case picks the target tab, swaps
        // the visible marker icon, posts a collectEvent1 on collectEvent8 and sets Type.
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
        }
        // Hides the previous fragment before showing the new one. Example: index is 0 and the
        // second tab is tapped, so currentTabIndex becomes 1, fragments[0] is hidden, fragments[1]
        // is shown and index becomes 1. Tapping the current tab hides and shows the same fragment
        // in one transaction, so it stays visible.
        transaction.hide(fragments[index]);
        // Adds the fragment only if it is not attached yet, because adding an already added
        // fragment throws.
        if (fragments[currentTabIndex].isAdded() == false) {
            transaction.add(R.id.fragmentLayout, fragments[currentTabIndex]);
        }
        transaction.show(fragments[currentTabIndex]);
        transaction.commit();
        index = currentTabIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, such as coming back from a search screen, so the
        // last query is not left in the box.
        etSearch.setText("");
        etSearch.setHint("搜索事由");
    }
}
