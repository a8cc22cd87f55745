/*
 * Shows one of two fragments in R.id.replace_view and switches between them with two header
 * layouts. Both fragments are built once in initData from the "time" intent extra, which opens on
 * hasClockFragment, and they are reused on every switch. The activity is itself the click listener
 * for both headers and the back row. Picking a header shows its indicator image and blue text and
 * greys the other.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.view.StatusBarUtil;

public class ClockInDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.has_clock_rayout)
    RelativeLayout has_clock_rayout;
    @BindView(R.id.not_clock_in_layout)
    RelativeLayout not_clock_in_layout;
    @BindView(R.id.has_clock_tv)
    TextView has_clock_tv;
    @BindView(R.id.has_clock_iv)
    ImageView has_clock_iv;
    @BindView(R.id.not_clock_in_tv)
    TextView not_clock_in_tv;
    @BindView(R.id.not_clock_in_iv)
    ImageView not_clock_in_iv;
    @BindView(R.id.back_layout)
    LinearLayout back_layout;

    /**
     * Created once in initData and kept, so switching headers reuses the same instances instead of
     * building new ones.
     */
    HasClockFragment hasClockFragment;
    NotClockInFragment notClockInFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        // initData builds both fragments and commits the first one, so the has-clock header starts
        // highlighted before any click is possible.
        initData();
        has_clock_rayout.setOnClickListener(this);
        not_clock_in_layout.setOnClickListener(this);
        back_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A transaction is begun for every click, back included, and committed after the switch
        // whichever case ran.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.has_clock_rayout:
                // The other header is hidden with INVISIBLE, which keeps its space so the row
                // doesn't shift, and greyed with txt_9b before this header is highlighted.
                not_clock_in_iv.setVisibility(View.INVISIBLE);
                not_clock_in_tv.setTextColor(getResources().getColor(R.color.txt_9b));
                has_clock_iv.setVisibility(View.VISIBLE);
                has_clock_tv.setTextColor(getResources().getColor(R.color.blue));
                beginTransaction.replace(R.id.replace_view, hasClockFragment);
                break;
            case R.id.not_clock_in_layout:
                has_clock_iv.setVisibility(View.INVISIBLE);
                has_clock_tv.setTextColor(getResources().getColor(R.color.txt_9b));
                not_clock_in_iv.setVisibility(View.VISIBLE);
                not_clock_in_tv.setTextColor(getResources().getColor(R.color.blue));
                beginTransaction.replace(R.id.replace_view, notClockInFragment);
                break;
            case R.id.back_layout:
                finish();
        }
        beginTransaction.commit();
    }

    private void initData() {
        // Both fragments get the same "time" extra, which is null if the starting intent lacks it.
        notClockInFragment = new NotClockInFragment(getIntent().getStringExtra("time"));
        hasClockFragment = new HasClockFragment(getIntent().getStringExtra("time"));
        // Only the has-clock header is highlighted here; the other keeps the look its layout gives
        // it.
        has_clock_iv.setVisibility(View.VISIBLE);
        has_clock_tv.setTextColor(getResources().getColor(R.color.blue));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.replace_view, hasClockFragment);
        fragmentTransaction.commit();
    }
}
