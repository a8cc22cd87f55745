/*
 * Shows the user's goods records as two tabs, pending and approved, each a fragment placed in
 * replace_view. initData creates both fragments once and picks which one to show first from the
 * intent's 'type' extra. onClick then swaps between those same two instances and recolors the two
 * tab labels so the chosen one is highlighted.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.view.StatusBarUtil;

public class GoodsMyRecordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.my_wait_approve_layout)
    TextView my_wait_approve_layout;
    @BindView(R.id.my_yes_approve_layout)
    TextView my_yes_approve_layout;
    /**
     * Both fragment fields are set in initData, which runs from onCreate, before any tab click can
     * reach onClick.
     */
    AwaitGoodsMyRecordFragment awaitGoodsMyRecordFragment;
    YesGoodsMyRecordFragment yesGoodsMyRecordFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_my_record);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("我的记录").withBack();
        my_yes_approve_layout.setOnClickListener(this);
        my_wait_approve_layout.setOnClickListener(this);
        initData();
    }

    private void initData() {
        // Only a non-null 'type' of "0" opens on the approved tab with its label highlighted; a
        // missing or different value opens the pending tab and keeps the labels' layout colors.
        if (this.getIntent().getStringExtra("type")!=null&&this.getIntent().getStringExtra("type").equals("0") ) {
            awaitGoodsMyRecordFragment = new AwaitGoodsMyRecordFragment();
            yesGoodsMyRecordFragment = new YesGoodsMyRecordFragment ();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.replace(R.id.replace_view, yesGoodsMyRecordFragment);
            my_wait_approve_layout.setTextColor(getResources().getColor(R.color.txt_86));
            my_yes_approve_layout.setTextColor(getResources().getColor(R.color.title_yellow));
            // The transaction replaces whatever occupies replace_view, so the first fragment shown
            // is the only one in the container.
            beginTransaction.commit();
        }else {
            awaitGoodsMyRecordFragment = new AwaitGoodsMyRecordFragment();
            yesGoodsMyRecordFragment = new YesGoodsMyRecordFragment ();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.replace(R.id.replace_view, awaitGoodsMyRecordFragment);
            beginTransaction.commit();
        }

    }

    @Override
    public void onClick(View v) {
        // Each click begins a new transaction, since a committed transaction can't be reused; the
        // commit at the end also runs for an unmatched id, in which case it commits nothing.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.my_wait_approve_layout:
                beginTransaction.replace(R.id.replace_view, awaitGoodsMyRecordFragment);
                // The selected tab takes title_yellow and the other txt_86, the same pairing
                // initData uses when it opens on the approved tab.
                my_wait_approve_layout.setTextColor(getResources().getColor(R.color.title_yellow));
                my_yes_approve_layout.setTextColor(getResources().getColor(R.color.txt_86));
                break;

            case R.id.my_yes_approve_layout:
                beginTransaction.replace(R.id.replace_view, yesGoodsMyRecordFragment);
                my_wait_approve_layout.setTextColor(getResources().getColor(R.color.txt_86));
                my_yes_approve_layout.setTextColor(getResources().getColor(R.color.title_yellow));
                break;
        }
        beginTransaction.commit();
    }

}
