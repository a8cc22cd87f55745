/*
 * Hosts two borrowing list panes in one fragment container and switches between them from two tab
 * layouts. The tab that was clicked last also decides which search screen the search box opens
 * when Enter is pressed. The panes are set up in initData during onCreate. Each tab click runs
 * onClick, which hides the pane in index, shows the pane in currentTabIndex and then copies
 * currentTabIndex into index. Type follows the same tab choice, so index, currentTabIndex and Type
 * stay in step only through onClick.
 */
package com.allaria.ui.work.borrowing;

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

public class BorroActivity1 extends BaseActivity implements View.OnClickListener {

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
     * Panes indexed by tab number: slot 0 holds forAskFragment and slot 1 holds ForAskFragment1,
     * matching the values onClick gives currentTabIndex.
     */
    private Fragment[] fragments;
    /**
     * Tab whose pane is currently shown; onClick hides this slot before showing the new one.
     */
    private int index = 0;
    private int currentTabIndex = 0;
    BorrowingMainFragment forAskFragment;
    BorrowingMainFragment1 ForAskFragment1;
    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * Set to 1 by the first tab and to 2 by the second; it starts at 1 because the first pane is
     * shown on creation.
     */
    int Type=1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        // initData touches only the fragment manager, so it can run before bind; the bound view
        // fields stay null until ButterKnife.bind below, so no view code may move above it.
        initData();

        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        tvCityName.setText("借款申请");

        // Both tab layouts go to this activity's onClick, which tells them apart by view id.
        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);

        // Opens BorrowingGoGoActivity with no extras, whichever tab is active.
        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BorroActivity1.this, BorrowingGoGoActivity.class);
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
                // Only the key-down half of Enter is acted on, so one press starts one search even
                // though a key-up event follows.
                if (keyCode == KeyEvent.KEYCODE_ENTER  && event.getAction()==KeyEvent.ACTION_DOWN){
                    // Type 1 opens SearchForAskActivity and Type 2 opens SearchForAskActivity1,
                    // each with the typed text as the "name" extra; an empty box still opens the
                    // screen with an empty name, and any other Type does nothing.
                    if (Type==1){
                        Intent intent = new Intent(BorroActivity1.this, SearchForAskActivity.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    }else if(Type==2){
                        Intent intent = new Intent(BorroActivity1.this, SearchForAskActivity1.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    }
                }

                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal handling.
                return false;
            }
        });

    }

    /**
     * Reuses the fragments found under the two tags after recreation only when both are present
     * with the expected types; otherwise it builds two new instances and adds them with those
     * tags.
     */
    private void initData() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment first = fm.findFragmentByTag("borrowTab0");
        Fragment second = fm.findFragmentByTag("borrowTab1");
        boolean restored = first instanceof BorrowingMainFragment && second instanceof BorrowingMainFragment1;
        forAskFragment = restored ? (BorrowingMainFragment) first : new BorrowingMainFragment();
        ForAskFragment1 = restored ? (BorrowingMainFragment1) second : new BorrowingMainFragment1();

        fragments = new Fragment[]{
                forAskFragment, ForAskFragment1
        };
        // Both fragments are added up front (or reused when restored), with the second one
        // hidden. Because of this, the isAdded check in onClick normally skips the add.
        FragmentTransaction ft = fm.beginTransaction();
        if (!restored) {
            ft.add(R.id.fragmentLayout, forAskFragment, "borrowTab0")
                    .add(R.id.fragmentLayout, ForAskFragment1, "borrowTab1");
        }
        // Runs in both cases, so after recreation the first pane is shown again, which agrees with
        // index and currentTabIndex starting at 0 in the new instance.
        ft.show(forAskFragment).hide(ForAskFragment1).commit();
    }


    @Override
    public void onClick(View v) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A click from any other view leaves currentTabIndex as it was, so the transaction below
        // hides and re-shows the same pane.
        switch (v.getId()) {
            case R.id.askLayout://切换到第一个选项卡
                currentTabIndex = 0;
                txcww.setVisibility(View.VISIBLE);
                txcww1.setVisibility(View.INVISIBLE);
                // The event is posted on every tab click, including a repeat click on the tab
                // already showing.
                EventBusFactory.collectEvent8.post(new collectEvent1());
                Type=1;
                break;
            case R.id.askLayout1://切换到第二个选项卡
                currentTabIndex = 1;
                txcww.setVisibility(View.INVISIBLE);
                txcww1.setVisibility(View.VISIBLE);
                EventBusFactory.collectEvent8.post(new collectEvent1());
                Type=2;
                break;
        }

        //隐藏当前fragment,显示下一个
        ft.hide(fragments[index]);
        if (!fragments[currentTabIndex].isAdded()) {
            ft.add(R.id.fragmentLayout, fragments[currentTabIndex]);
        }
        // Example: with index 0, a click on askLayout1 sets currentTabIndex to 1, hides slot 0,
        // shows slot 1 and then sets index to 1; clicking the same tab again hides and shows slot
        // 1 in one transaction, so it stays visible.
        ft.show(fragments[currentTabIndex]);
        ft.commit();
        //记录本次fragment
        index = currentTabIndex;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the search text and resets the hint each time the activity comes to the front,
        // for example after returning from a search screen.
        etSearch.setText("");
        etSearch.setHint("搜索事由");
    }
}
