/*
 * Hosts three statistics pages (daily, monthly and a monthly collection) in a child container and
 * switches between them from a row of three tabs. onCreateView inflates the layout, binds the
 * views, builds the three child fragments, shows the daily one and only then wires the tab clicks.
 * Each click restyles the tab labels and indicator icons so that only the chosen tab is blue with
 * a visible icon, and it replaces the container's content with that tab's fragment. The child
 * fragment objects are created once per view creation and reused on every switch.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseFragment;

public class AdministratorStatisticsFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Root view returned from onCreateView; the bound fields below are looked up inside it.
     */
    private View view;

    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.iv_day)
    ImageView iv_day;
    @BindView(R.id.day_rayout)
    RelativeLayout day_rayout;
    @BindView(R.id.month_layout)
    RelativeLayout month_layout;

    @BindView(R.id.statistics_my_iv)
    ImageView statistics_my_iv;
    @BindView(R.id.statistics_my_tv)
    TextView statistics_my_tv;
    @BindView(R.id.statistics_my_layout)
    RelativeLayout statistics_my_layout;

    @BindView(R.id.month_iv)
    ImageView month_iv;
    @BindView(R.id.month_tv)
    TextView month_tv;

    /**
     * Created in initData and reused on each tab switch, so switching away from a page and back
     * shows the same fragment object.
     */
    DailyStatisticalFragment dailyStatisticalFragment;
    MonthStatisticalFragment monthStatisticalFragment;
    MonthCollectFragment monthCollectFragment;
    WorkFragment workFragment;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root element's layout parameters are not resolved
        // against the container.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_administrator_statistics,null);
        ButterKnife.bind(this,view);
        // initData must follow binding because it styles iv_day and tv_day, and the listeners are
        // attached only after the first page is in place.
        initData();
        onClick();
        return view;
    }

    private void onClick() {
        day_rayout.setOnClickListener(this);
        month_layout.setOnClickListener(this);
        statistics_my_layout.setOnClickListener(this);
    }

    /**
     * 初始化
     */
    private void initData() {
        dailyStatisticalFragment = new DailyStatisticalFragment();
        monthStatisticalFragment = new MonthStatisticalFragment();
        monthCollectFragment = new MonthCollectFragment();
        iv_day.setVisibility(View.VISIBLE);
        tv_day.setTextColor(getResources().getColor(R.color.blue));
        FragmentManager fm=getChildFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        // Starts on the daily page, which matches the tab styling set just above.
        ft.replace(R.id.replace_view,dailyStatisticalFragment);
        ft.commit();

    }

    @Override
    public void onClick(View v) {
        // A fresh transaction is opened on every click and committed after the switch, whichever
        // case ran.
        FragmentManager fm=getChildFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        // Example: tapping month_layout hides iv_day and statistics_my_iv, greys their labels,
        // turns month_tv blue, shows month_iv, and puts monthStatisticalFragment into
        // replace_view.
        switch (v.getId()){
            case R.id.day_rayout:
                iv_day.setVisibility(View.VISIBLE);
                tv_day.setTextColor(getResources().getColor(R.color.blue));
                statistics_my_iv.setVisibility(View.INVISIBLE);
                statistics_my_tv.setTextColor(getResources().getColor(R.color.txt_9b));
                month_tv.setTextColor(getResources().getColor(R.color.txt_9b));
                month_iv.setVisibility(View.INVISIBLE);
                ft.replace(R.id.replace_view,dailyStatisticalFragment);
                break;
            case R.id.month_layout:
                iv_day.setVisibility(View.INVISIBLE);
                tv_day.setTextColor(getResources().getColor(R.color.txt_9b));
                statistics_my_iv.setVisibility(View.INVISIBLE);
                statistics_my_tv.setTextColor(getResources().getColor(R.color.txt_9b));
                month_tv.setTextColor(getResources().getColor(R.color.blue));
                month_iv.setVisibility(View.VISIBLE);
                ft.replace(R.id.replace_view,monthStatisticalFragment);
                break;
            case R.id.statistics_my_layout:
                iv_day.setVisibility(View.INVISIBLE);
                tv_day.setTextColor(getResources().getColor(R.color.txt_9b));
                statistics_my_iv.setVisibility(View.VISIBLE);
                statistics_my_tv.setTextColor(getResources().getColor(R.color.blue));
                month_tv.setTextColor(getResources().getColor(R.color.txt_9b));
                month_iv.setVisibility(View.INVISIBLE);
                ft.replace(R.id.replace_view,monthCollectFragment);
                break;
        }
        ft.commit();
    }
}
