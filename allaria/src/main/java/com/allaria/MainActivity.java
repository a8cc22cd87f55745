/*
 * Hosts the main screen's tabs: five fragments share one container, and tapping a row of the tab
 * bar hides the shown fragment and shows the chosen one. onCreate binds the views, then initData
 * creates or recovers the fragments, and only then does setListener attach the click handler, so
 * fragments is filled before any click. index and currentTabIndex are positions in the fragments
 * array, from 0 for schedule to 4 for mine. The home row opens a separate activity and posts an
 * event instead of picking a tab. Back presses go through a two-press exit check.
 */
package com.allaria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allaria.ui.calendar.activity.MainActivity111;
import com.allaria.ui.calendar.fragment.ScheduleFragment;
import com.allaria.ui.colleagues.ColleaguesFragment;
import com.allaria.ui.communication.CommunicationFragment;
import com.allaria.ui.mine.MineFragment;
import com.allaria.ui.work.WorkFragment;
import com.allaria.util.ActivityManager1;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.MessageChoiceAllEvent;
import com.allaria.view.StatusBarUtil;

/**
 * 主页面（选项卡）
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.llHome)
    LinearLayout llHome;

    @BindView(R.id.ivHome)
    ImageView ivHome;

    @BindView(R.id.tvHome)
    TextView tvHome;

    @BindView(R.id.ll_part_time)
    LinearLayout ll_part_time;

    @BindView(R.id.iv_part_time)
    ImageView iv_part_time;

    @BindView(R.id.tv_part_time)
    TextView tv_part_time;

    @BindView(R.id.llMine)
    LinearLayout llMine;

    @BindView(R.id.ivMine)
    ImageView ivMine;

    @BindView(R.id.tvMine)
    TextView tvMine;



    @BindView(R.id.ll_part_time122)
    LinearLayout ll_part_time122;

    @BindView(R.id.iv_part_time122)
    ImageView iv_part_time122;

    @BindView(R.id.tv_part_time122)
    TextView tv_part_time122;

    @BindView(R.id.ll_part_time1224)
    LinearLayout ll_part_time1224;

    @BindView(R.id.iv_part_time1224)
    ImageView iv_part_time1224;

    @BindView(R.id.tv_part_time1224)
    TextView tv_part_time1224;


    @BindView(R.id.dHlayout)
    LinearLayout dHlayout;
    @BindView(R.id.ll_part_time1)
    LinearLayout ll_part_time1;
    @BindView(R.id.iv_part_time1)
    ImageView iv_part_time1;
    @BindView(R.id.tv_part_time1)
    TextView tv_part_time1;

    /**
     * Array position 0; initData shows it at start, and no tab case in onClick selects it again.
     */
    ScheduleFragment theScheduleOfFragment;//课表

    WorkFragment workFragment;//工作

    CommunicationFragment communicationFragment;//通讯录

    ColleaguesFragment colleaguesFragment;//同事

    MineFragment mineFragment;//我的


    /**
     * Time of the last back press that showed the hint; starting at 0 means the first press always
     * shows it.
     */
    private long exitTime = 0;
    /**
     * Position in fragments of the fragment now shown; 0 matches the schedule fragment that
     * initData shows.
     */
    private int index;
    /**
     * Position chosen by the latest click; a click that matches no tab case leaves it unchanged,
     * so onClick shows the same fragment again.
     */
    private int currentTabIndex;
    private Fragment[] fragments;


    private double lat;
    private double lng;
    private final int SDK_PERMISSION_REQUEST=127;

    private String city="";
    private boolean isFirst=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_main);

        StatusBarUtil.setColor(MainActivity.this, getResources().getColor(R.color.color_schedule_yellow));
        // Must run before initData and setListener, because both read the bound views.
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    private void setListener() {
        llHome.setOnClickListener(this);
        ll_part_time.setOnClickListener(this);
        llMine.setOnClickListener(this);
        ll_part_time1.setOnClickListener(this);

        ll_part_time122.setOnClickListener(this);

        ll_part_time1224.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (v.getId()) {
            case R.id.llHome:

                // The home row starts MainActivity111 with type "1" and posts a
                // MessageChoiceAllEvent, leaving currentTabIndex unchanged.
                Intent intent = new Intent(MainActivity.this, MainActivity111.class);
                intent.putExtra("type","1");
                startActivity(intent);
                EventBusFactory.messageChoiceAllEvent.post(new MessageChoiceAllEvent(1,"1"));

                break;
            case R.id.ll_part_time:
                currentTabIndex = 1;

                break;
            case R.id.llMine:
                currentTabIndex = 4;

                break;

            case R.id.ll_part_time122:
                currentTabIndex = 2;

                break;

            case R.id.ll_part_time1224:
                currentTabIndex = 3;

                break;
        }
        // Example: while work (index 1) is shown, tapping llMine sets currentTabIndex to 4, so
        // fragments[1] is hidden, fragments[4] is shown and index becomes 4.
        transaction.hide(fragments[index]);
        // initData normally adds all five, so this only adds, without a tag, a fragment that is
        // not yet in the manager.
        if (!fragments[currentTabIndex].isAdded()) {
            transaction.add(R.id.fragmentLayout, fragments[currentTabIndex]);
        }
        transaction.show(fragments[currentTabIndex]);
        transaction.commit();
        index = currentTabIndex;
    }

    private void initData() {
        FragmentManager manager = getSupportFragmentManager();
        // Finding the schedule fragment by tag means the fragment manager restored the fragments
        // after the activity was recreated; the other four are then looked up by their own tags.
        if (manager.findFragmentByTag("schedule") != null) {
            theScheduleOfFragment = (ScheduleFragment) manager.findFragmentByTag("schedule");
            workFragment = (WorkFragment) manager.findFragmentByTag("work");
            communicationFragment = (CommunicationFragment) manager.findFragmentByTag("communication");
            colleaguesFragment = (ColleaguesFragment) manager.findFragmentByTag("colleagues");
            mineFragment = (MineFragment) manager.findFragmentByTag("mine");
        } else {
            theScheduleOfFragment = new ScheduleFragment();
            workFragment = new WorkFragment();
            communicationFragment = new CommunicationFragment();
            colleaguesFragment = new ColleaguesFragment();
            mineFragment = new MineFragment();
        }
        // Marks the home row's icon and text as selected at start.
        ivHome.setImageResource(R.mipmap.ic_home1);
        tvHome.setTextColor(getResources().getColor(R.color.txt_32));
        fragments = new Fragment[]{theScheduleOfFragment, workFragment, communicationFragment, colleaguesFragment, mineFragment};
        // All five fragments are added in one transaction (restored ones are reused) with only the
        // schedule visible, so tab switches only toggle visibility.
        FragmentTransaction transaction = manager.beginTransaction();
        // The tags given here are what the restore branch above looks the fragments up by.
        if (!theScheduleOfFragment.isAdded()) {
            transaction.add(R.id.fragmentLayout, theScheduleOfFragment, "schedule")
                    .add(R.id.fragmentLayout, workFragment, "work")
                    .add(R.id.fragmentLayout, communicationFragment, "communication")
                    .add(R.id.fragmentLayout, colleaguesFragment, "colleagues")
                    .add(R.id.fragmentLayout, mineFragment, "mine");
        }
        transaction.show(theScheduleOfFragment)
                .hide(workFragment)
                .hide(communicationFragment)
                .hide(colleaguesFragment)
                .hide(mineFragment)
                .commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers exit; super is never called and false is returned for every
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    public void exit() {
        // Example: a press at time t shows the hint and stores t. Another press before t+2000 ms
        // closes the activities tracked by ActivityManager1, finishes this one and ends the
        // process; a later press shows the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            ActivityManager1.closeAllActivity();
            finish();
            System.exit(0);
        }
    }

}
