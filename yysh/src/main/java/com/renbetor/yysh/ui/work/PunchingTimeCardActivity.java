/*
 * Hosts the clock-in and statistics tabs of the attendance screen in one container. It switches
 * between them with hide and show, so each fragment keeps its state. onCreate reuses fragments
 * found under the tags "card" and "statistics", or else creates the kind the extras choose, and
 * then opens the clock-in tab. The bottom tabs call showTab, which swaps the icons, text colours,
 * title and visible fragment.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

/**
 * 考勤打卡:打卡和统计两个选项卡。extra "atttype" 为"1"时按WIFI打卡(TimeCardFragment1),否则按位置打卡
 * (TimeCardFragment);extra "Ismanager" 为"0"时统计页是个人统计,否则是管理员统计。
 */
public class PunchingTimeCardActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.time_card_tab_statistics_layout)
    LinearLayout tabStatisticeLayout;
    @BindView(R.id.time_card_tab_card_layout)
    LinearLayout tabCardLayout;
    @BindView(R.id.aty_tab_time_card_iv)
    ImageView tabTimeCardIv;
    @BindView(R.id.aty_tab_statistics_iv)
    ImageView tabStatisticsCardIv;
    @BindView(R.id.aty_tab_time_card_tv)
    TextView tabTimeCardTv;
    @BindView(R.id.aty_tab_statistics_tv)
    TextView tabStatisticsCardTv;
    @BindView(R.id.title_layout_punching)
    RelativeLayout title_layout_punching;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;

    private Fragment timeCardFragment;
    private Fragment statisticsFragment;
    /**
     * Fragment now shown. It is null until the first showTab, so that first call always runs the
     * transaction.
     */
    private Fragment current;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punching_time_card);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        // After recreation the fragment manager already holds the tagged fragments, so they are
        // reused instead of adding duplicates.
        Fragment savedCard = getSupportFragmentManager().findFragmentByTag("card");
        Fragment savedStatistics = getSupportFragmentManager().findFragmentByTag("statistics");
        timeCardFragment = savedCard != null ? savedCard : ("1".equals(getIntent().getStringExtra("atttype")) ? new TimeCardFragment1() : new TimeCardFragment());
        statisticsFragment = savedStatistics != null ? savedStatistics : ("0".equals(getIntent().getStringExtra("Ismanager")) ? new StatisticsCardFragment() : new AdministratorStatisticsFragment());
        right_layout.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tabCardLayout.setOnClickListener(this);
        tabStatisticeLayout.setOnClickListener(this);
        showTab(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.time_card_tab_card_layout:
                showTab(true);
                break;
            case R.id.time_card_tab_statistics_layout:
                showTab(false);
                break;
        }
    }

    /**
     * 切换选项卡:选中的图标和文字高亮,标题随之改变。
     */
    private void showTab(boolean card) {
        // The tab visuals are set even when the fragment does not change.
        title.setText(card ? "考勤打卡" : "考勤统计");
        tabTimeCardIv.setImageResource(card ? R.mipmap.ic_tab_time_card : R.mipmap.ic_tab_time_card_no);
        tabStatisticsCardIv.setImageResource(card ? R.mipmap.ic_tab_statistics_no : R.mipmap.ic_tab_statistics);
        tabTimeCardTv.setTextColor(getResources().getColor(card ? R.color.title_yellow : R.color.txt_86));
        tabStatisticsCardTv.setTextColor(getResources().getColor(card ? R.color.txt_86 : R.color.title_yellow));
        Fragment target = card ? timeCardFragment : statisticsFragment;
        // Tapping the tab already shown stops here without a transaction.
        if (target == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment other = card ? statisticsFragment : timeCardFragment;
        // Only fragments already added can be hidden; the statistics fragment is not added until
        // its tab is first opened.
        if (other.isAdded()) {
            ft.hide(other);
        }
        if (target.isAdded()) {
            ft.show(target);
        } else {
            // Added under the same tags that onCreate looks up, so recreation depends on these
            // names matching.
            ft.add(R.id.replace_view, target, card ? "card" : "statistics");
        }
        // commit() runs the transaction later, but current is set at once, so a quick second tap
        // compares against the new tab.
        ft.commit();
        current = target;
    }
}
