/*
 * Hosts the sign and footprint fragments in one container and switches between them by hiding and
 * showing rather than replacing, so each keeps its state. Location events arriving on
 * EventLocationBus1 are reposted to EventLocationBus2, and one location request is posted on the
 * first onResume. SignFragment reports through the GoneInterface callbacks which of its inner
 * views are on screen, and onBackPressed uses those views to step back from the submit view before
 * closing. The title, right-hand text and tab colours follow the selected tab through selectTab.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventLocationBus;
import com.renbetor.yysh.util.event.EventLocationBus1;
import com.renbetor.yysh.view.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签到:签到页(SignFragment)和足迹页(RecordFragment)两个选项卡。签到页从 EventLocationBus1 收到设备位置,
 * 这里把位置转发到足迹页所在的 EventLocationBus2。签到页进入提交界面时隐藏选项卡,返回键先回到签到界面。
 */
public class SignActivity extends BaseActivity implements SignFragment.GoneInterface, View.OnClickListener {
    private SignFragment signFragment;
    private RecordFragment recordFragment;
    /**
     * The fragment now shown; showFragment compares against it, so it must always match what the
     * last transaction showed.
     */
    private Fragment current;
    private View tabLayout;
    private TextView signTabTv, recordTabTv, rightText;
    /**
     * 提交界面显示时的签到界面和提交界面,返回时用来切回。
     */
    private View signView, commitView;
    /**
     * Set on the first onResume, so the location request is posted once per activity instance.
     */
    private boolean locationRequested;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("签到").withBack().withRightText("我的足迹", this);
        // The back view is wired to this listener so a tap goes through onBackPressed and can
        // leave the submit view first.
        findViewById(R.id.back).setOnClickListener(this);
        rightText = (TextView) findViewById(R.id.rightText);
        tabLayout = findViewById(R.id.sign_tab_layout);
        signTabTv = (TextView) findViewById(R.id.sign_tab_sign_tv);
        recordTabTv = (TextView) findViewById(R.id.sign_tab_record_tv);
        signTabTv.setOnClickListener(this);
        recordTabTv.setOnClickListener(this);

        signFragment = new SignFragment();
        signFragment.setGoneInterface(this);
        recordFragment = new RecordFragment();
        // Both fragments are added once, with the record one hidden, so switching tabs never
        // recreates them; current and the tab styling are then set to match the sign tab.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.replace_view, signFragment)
                .add(R.id.replace_view, recordFragment).hide(recordFragment)
                .commit();
        current = signFragment;
        selectTab(true);
        // Registered here and unregistered in onDestroy, so bus 1 events are forwarded for the
        // whole life of the activity, including while it is in the background.
        EventBusFactory.EventLocationBus1.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 两个页面在 onStart 时已注册接收位置,这时请求一次当前位置(之后位置变化时会自动发来),
        // 不在每次回到本页时请求,以免覆盖地点微调选中的地点
        if (!locationRequested) {
            locationRequested = true;
            EventBusFactory.EventLocationBus.post(new EventLocationBus());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.rightText:
                // rightText is visible only on the footprint tab (see selectTab), so this runs
                // only while recordFragment is shown.
                recordFragment.myRecordDetail();
                break;
            case R.id.sign_tab_sign_tv:
                showFragment(signFragment);
                selectTab(true);
                break;
            case R.id.sign_tab_record_tv:
                showFragment(recordFragment);
                selectTab(false);
                break;
        }
    }

    private void selectTab(boolean sign) {
        ((TextView) findViewById(R.id.title)).setText(sign ? "签到" : "足迹");
        // The right-hand text appears only on the footprint tab.
        rightText.setVisibility(sign ? View.GONE : View.VISIBLE);
        signTabTv.setTextColor(getResources().getColor(sign ? R.color.title_yellow : R.color.txt_86));
        recordTabTv.setTextColor(getResources().getColor(sign ? R.color.txt_86 : R.color.title_yellow));
    }

    private void showFragment(Fragment target) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
        if (target == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(current).show(target).commit();
        current = target;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventLocationBus1 event) {
        // Runs on the main thread and reposts the same event object to bus 2 unchanged.
        EventBusFactory.EventLocationBus2.post(event);
    }

    /**
     * 签到页切到提交界面。
     */
    @Override
    public void gone(boolean isGone, View view1, View view2) {
        signView = view1;
        commitView = view2;
        // The tab bar is shown when isGone is true and hidden when it is false; the two views are
        // kept for onBackPressed.
        tabLayout.setVisibility(isGone ? View.VISIBLE : View.GONE);
    }

    /**
     * 签到成功后回到签到界面。
     */
    @Override
    public void back(boolean b) {
        // The parameter is not read; the kept views are dropped and the tab bar is shown again.
        signView = null;
        commitView = null;
        tabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // While the submit view is on screen, back swaps it for the sign view and restores the
        // tabs instead of finishing; commitView is non-null only after gone has been called.
        if (commitView != null && commitView.getVisibility() == View.VISIBLE) {
            commitView.setVisibility(View.GONE);
            signView.setVisibility(View.VISIBLE);
            back(true);
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Checking first avoids unregistering a subscriber that is not registered.
        if (EventBusFactory.EventLocationBus1.isRegistered(this)) {
            EventBusFactory.EventLocationBus1.unregister(this);
        }
        super.onDestroy();
    }
}
