/*
 * onCreate fixes the mode once from the type extra. cardMode then decides which bar is visible,
 * which click targets are wired, how many fragments exist, and how showTabState and onBackPressed
 * behave. All tab fragments go into R.id.fragmentLayout in one transaction under the tags "tab0",
 * "tab1" and so on. After that, the shown fragment, index and the bar's icons change only through
 * switchTab and showTabState. onClick maps a view to an index, and switchTab swaps visibility,
 * records the index, redraws the bar and, outside card mode, posts a load event.
 */
package com.allaria.ui.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allaria.R;
import com.allaria.base.BaseActivity;
import com.allaria.ui.calendar.fragment.ScheduleFragment;
import com.allaria.ui.calendar.fragment.ScheduleFragment1;
import com.allaria.ui.colleagues.ColleaguesFragment;
import com.allaria.ui.communication.CommunicationFragment;
import com.allaria.ui.mine.MineFragment;
import com.allaria.ui.work.TimeCardFragment;
import com.allaria.ui.work.WorkFragment;
import com.allaria.util.ActivityManager1;
import com.allaria.util.event.ChleanEvent22223;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent;
import com.allaria.view.StatusBarUtil;

import pl.droidsonroids.gif.GifImageView;

/**
 * 主页面: the main screen after login, with five tabs: schedule, work, directory, colleagues and
 * mine; the middle entry opens the clock-in. Started with the extra type "1" it is the clock-in
 * screen instead, with two tabs: clock in (TimeCardFragment) and its month statistics
 * (ScheduleFragment1). Showing a tab asks it to load its data.
 */
public class MainActivity111 extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.ll_part_time1)
    LinearLayout ll_part_time1;
    @BindView(R.id.iv_part_time1)
    ImageView iv_part_time1;
    @BindView(R.id.tv_part_time1)
    TextView tv_part_time1;
    @BindView(R.id.ll_part_time1224)
    LinearLayout ll_part_time1224;
    @BindView(R.id.iv_part_time1224)
    ImageView iv_part_time1224;
    @BindView(R.id.tv_part_time1224)
    TextView tv_part_time1224;
    @BindView(R.id.dsadq)
    GifImageView dsadq;
    @BindView(R.id.ll2ab)
    LinearLayout ll2ab;
    @BindView(R.id.ll2abb)
    LinearLayout ll2abb;
    @BindView(R.id.dHlayout1)
    LinearLayout dHlayout1;
    @BindView(R.id.dHlayout)
    LinearLayout dHlayout;
    @BindView(R.id.dsadq1)
    GifImageView dsadq1;
    @BindView(R.id.dsadq2)
    GifImageView dsadq2;
    @BindView(R.id.dsadq3)
    GifImageView dsadq3;
    @BindView(R.id.dsadq4)
    GifImageView dsadq4;
    @BindView(R.id.ivHome11)
    ImageView ivHome11;
    @BindView(R.id.iv_part_time22)
    ImageView iv_part_time22;

    /**
     * True when started with type "1": the clock-in screen.
     */
    private boolean cardMode;
    /**
     * Order matters here: onClick and showTabState use the same positions, so reordering this
     * array means changing both of them.
     */
    private Fragment[] fragments;
    /**
     * Index in fragments of the tab shown.
     */
    private int index;
    /**
     * Time in ms of the last back press that showed the exit toast; 0 means none yet, so the first
     * press is always past the two-second window.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main111);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_schedule_yellow));
        // Only the exact string "1" selects card mode; a missing extra gives null, which equals()
        // rejects, so the main screen is the default.
        cardMode = "1".equals(getIntent().getStringExtra("type"));
        // Set as a drawable: the gif views' own resource loading needs the native gif decoder.
        for (GifImageView gif : new GifImageView[]{dsadq, dsadq1, dsadq2, dsadq3, dsadq4}) {
            gif.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_tab_on));
        }
        // Only the bar for the current mode is shown and only its views get this listener, so
        // onClick never receives the other bar's ids.
        if (cardMode) {
            dHlayout.setVisibility(View.GONE);
            dHlayout1.setVisibility(View.VISIBLE);
            fragments = new Fragment[]{new TimeCardFragment(), new ScheduleFragment1()};
            ll2ab.setOnClickListener(this);
            ll2abb.setOnClickListener(this);
        } else {
            dHlayout.setVisibility(View.VISIBLE);
            dHlayout1.setVisibility(View.GONE);
            fragments = new Fragment[]{new ScheduleFragment(), new WorkFragment(), new CommunicationFragment(),
                    new ColleaguesFragment(), new MineFragment()};
            llHome.setOnClickListener(this);
            ll_part_time.setOnClickListener(this);
            ll_part_time1.setOnClickListener(this);
            ll_part_time122.setOnClickListener(this);
            ll_part_time1224.setOnClickListener(this);
            llMine.setOnClickListener(this);
        }
        // Every tab is added at once with only the first shown, so switching only toggles
        // visibility and each tab keeps its state.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After a recreation the fragment manager has already put back the tagged fragments,
            // and reusing them instead of adding new ones keeps a second copy of each tab out of
            // the layout.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
                // A restored tab may have been hidden, so it is shown here, and every tab but the
                // first is hidden again below. The screen therefore starts on tab 0, matching
                // index, whose initial value is 0.
                transaction.show(restored);
            } else {
                transaction.add(R.id.fragmentLayout, fragments[i], "tab" + i);
            }
            if (i != 0) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies this before showTabState and any click, so switchTab can hide and show
        // these fragments right away.
        transaction.commitNow();
        showTabState(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llHome:
            case R.id.ll2ab:
                switchTab(0);
                break;
            case R.id.ll_part_time:
            case R.id.ll2abb:
                switchTab(1);
                break;
            case R.id.ll_part_time122:
                switchTab(2);
                break;
            case R.id.ll_part_time1224:
                // index is read before switchTab updates it, so the event goes out only when tab 3
                // was already showing.
                if (index == 3) {
                    // A second tap on the shown colleague feed scrolls it back to the top.
                    EventBusFactory.collectEvent.post(new collectEvent());
                }
                switchTab(3);
                break;
            case R.id.llMine:
                switchTab(4);
                break;
            case R.id.ll_part_time1:
                // Starts a new MainActivity111 on top instead of switching tabs; only the main bar
                // wires this entry, so card mode never nests a further copy.
                Intent intent = new Intent(this, MainActivity111.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    private void switchTab(int newIndex) {
        // Tapping the tab that is already shown skips the transaction but still redraws the bar
        // and posts that tab's event again.
        if (newIndex != index) {
            getSupportFragmentManager().beginTransaction()
                    .hide(fragments[index])
                    .show(fragments[newIndex])
                    .commitNow();
            index = newIndex;
        }
        showTabState(newIndex);
        if (!cardMode) {
            // The directory, colleague and mine tabs load when they are shown.
            switch (newIndex) {
                // Tab 0 posts on EventBusFactory.ChleanEvent22223 and tabs 2 to 4 post on their
                // own buses, all carrying a ChleanEvent22223 object; tab 1 posts nothing.
                case 0:
                    EventBusFactory.ChleanEvent22223.post(new ChleanEvent22223());
                    break;
                case 2:
                    EventBusFactory.ChleanEvent22224.post(new ChleanEvent22223());
                    break;
                case 3:
                    EventBusFactory.ChleanEvent22225.post(new ChleanEvent22223());
                    break;
                case 4:
                    EventBusFactory.ChleanEvent22226.post(new ChleanEvent22223());
                    break;
            }
        }
    }

    /**
     * The chosen tab shows its animated icon and dark label, the others their plain icon.
     */
    private void showTabState(int selected) {
        if (cardMode) {
            // Card mode has no gifs or colored labels to update, so only the two ImageViews
            // change; for example, selected 1 shows the statistics "on" image beside the plain
            // card image.
            ivHome11.setSelected(selected == 0);
            iv_part_time22.setSelected(selected == 1);
            ivHome11.setImageResource(selected == 0 ? R.mipmap.ic_tab_card_on : R.mipmap.ic_tab_card);
            iv_part_time22.setImageResource(selected == 1 ? R.mipmap.ic_tab_statistics_on : R.mipmap.ic_tab_statistics);
            return;
        }
        // The three arrays list the five tabs in the same order as fragments, since position i in
        // each belongs to tab i.
        ImageView[] icons = {ivHome, iv_part_time, iv_part_time122, iv_part_time1224, ivMine};
        GifImageView[] gifs = {dsadq, dsadq1, dsadq2, dsadq3, dsadq4};
        TextView[] labels = {tvHome, tv_part_time, tv_part_time122, tv_part_time1224, tvMine};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setVisibility(i == selected ? View.GONE : View.VISIBLE);
            gifs[i].setVisibility(i == selected ? View.VISIBLE : View.GONE);
            labels[i].setTextColor(getResources().getColor(i == selected ? R.color.txt_32 : R.color.txt_86));
        }
    }

    @Override
    public void onBackPressed() {
        // The clock-in screen is a separate instance stacked on the main one, so back simply
        // closes it and returns there.
        if (cardMode) {
            super.onBackPressed();
            return;
        }
        // Two presses within two seconds leave the app.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // Reached when a press comes 2000 ms or less after the toast; a press 1500 ms later
            // lands here, while one 2500 ms later shows the toast again and restarts the window.
            ActivityManager1.closeAllActivity();
            finish();
        }
    }
}
