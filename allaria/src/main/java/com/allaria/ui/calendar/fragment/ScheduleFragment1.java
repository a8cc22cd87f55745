/*
 * Shows a month of attendance statistics from one calendarList request: five counts, the days with
 * punches marked on the calendar, and the selected day's two punches. setHttp is the only loader.
 * It runs at creation, on each page change and whenever the tab is shown again, and each reply
 * refills punches and then redraws the selected day. Date clicks read only the cached punches, so
 * they make no request. A reply for a month the calendar has already left is dropped, so the
 * counts and marks always belong to the shown month.
 */
package com.allaria.ui.calendar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;
import com.elrolin.calendar.widget.calendar.month.MonthCalendarView1;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.base.BaseFragment;
import com.allaria.bean.CaleanBean;
import com.allaria.ui.work.CardStatisticsDetailsActiivty;
import com.allaria.ui.work.toapplyfor.CardStatisticsDetailsActiivty1;
import com.allaria.util.ActivityManager1;
import com.allaria.util.SPUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考勤统计: the statistics tab of the clock-in screen. For the shown month (calendarList) it counts
 * field punches, late arrivals, early leaves, missed punches and leave, each opening its list of
 * that month, marks the days with punches on the calendar and shows the chosen day's on-work and
 * off-work punch.
 */
public class ScheduleFragment1 extends BaseFragment {
    @BindView(R.id.fragmentYearTv)
    TextView fragmentYearTv;
    @BindView(R.id.montyTv)
    TextView montyTv;
    @BindView(R.id.rlTv2)
    TextView rlTv2;
    @BindView(R.id.schedule1)
    TextView schedule1;
    @BindView(R.id.schedule2)
    TextView schedule2;
    @BindView(R.id.schedule3)
    TextView schedule3;
    @BindView(R.id.rlNoTask2)
    LinearLayout rlNoTask2;
    @BindView(R.id.rlNoTask1)
    LinearLayout rlNoTask1;
    @BindView(R.id.sbType)
    TextView sbType;
    @BindView(R.id.xbType)
    TextView xbType;
    @BindView(R.id.xbTime)
    TextView xbTime;
    @BindView(R.id.sbTime)
    TextView sbTime;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.right_frag)
    ImageView right_frag;
    @BindView(R.id.left_frag)
    ImageView left_frag;
    @BindView(R.id.mcvCalendar1)
    MonthCalendarView1 mcvCalendar1;
    @BindView(R.id.schedule233)
    TextView schedule233;
    @BindView(R.id.typelayout1)
    LinearLayout typelayout1;
    @BindView(R.id.typelayout2)
    LinearLayout typelayout2;
    @BindView(R.id.typelayout3)
    LinearLayout typelayout3;
    @BindView(R.id.typelayout4)
    LinearLayout typelayout4;
    @BindView(R.id.schedule5)
    TextView schedule5;
    @BindView(R.id.typelayout5)
    LinearLayout typelayout5;

    View viewContent;
    /**
     * The punches of the shown month.
     */
    private final List<CaleanBean.AttendanceListBean> punches = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_schedule1, container, false);
        ButterKnife.bind(this, viewContent);
        title.setText("考勤统计");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager1.closeActivityByName("com.allaria.ui.calendar.activity.MainActivity111");
            }
        });
        // A date click redraws from punches only. A page change goes through setHttp, whose reply
        // calls showDay itself once the new month's punches are in.
        mcvCalendar1.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                showDay();
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                setHttp();
            }
        });
        left_frag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcvCalendar1.lastMonth();
            }
        });
        right_frag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcvCalendar1.nextMonth();
            }
        });
        // Field punches, late, early, missed and leave open the month's list of that type; the
        // first four can be made up from there.
        typelayout1.setOnClickListener(new TypeClick("1", true));
        typelayout2.setOnClickListener(new TypeClick("2", true));
        typelayout3.setOnClickListener(new TypeClick("3", true));
        typelayout4.setOnClickListener(new TypeClick("4", true));
        // Leave uses the other detail screen, which the canRepair flag selects.
        typelayout5.setOnClickListener(new TypeClick("5", false));
        setHttp();
        return viewContent;
    }

    /**
     * Shown again (the tab chosen), it loads the month anew, so a punch just made on the clock-in
     * tab counts.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            setHttp();
        }
    }

    /**
     * Each row's listener carries a fixed type code and screen choice. The month is read at click
     * time, so a row opens the month on show, not the one shown at creation.
     */
    private class TypeClick implements View.OnClickListener {
        private final String type;
        private final boolean canRepair;

        TypeClick(String type, boolean canRepair) {
            this.type = type;
            this.canRepair = canRepair;
        }

        @Override
        public void onClick(View v) {
            // For example, type 5 with canRepair false opens CardStatisticsDetailsActiivty, and
            // types 1 to 4 open CardStatisticsDetailsActiivty1. Both screens receive the month as
            // yyyy-MM under time.
            Intent intent = new Intent(getContext(), canRepair ? CardStatisticsDetailsActiivty1.class : CardStatisticsDetailsActiivty.class);
            intent.putExtra("time", showMonthText());
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    private String showMonthText() {
        // getShowMonth is zero-based, hence the +1. Locale.US keeps the digits ASCII, so the
        // prefix matches server dates.
        return String.format(Locale.US, "%04d-%02d", mcvCalendar1.getShowYear(), mcvCalendar1.getShowMonth() + 1);
    }

    private String selectedDay() {
        return String.format(Locale.US, "%04d-%02d-%02d", mcvCalendar1.getSelectYear(), mcvCalendar1.getSelectMonth() + 1, mcvCalendar1.getSelectDay());
    }

    private void setHttp() {
        // The title changes immediately, before the reply, so it follows the page even when the
        // request fails.
        fragmentYearTv.setText(mcvCalendar1.getShowYear() + "年");
        montyTv.setText((mcvCalendar1.getShowMonth() + 1) + "月");
        // month is captured so the reply can be matched to the month it was asked for.
        final String month = showMonthText();
        RisHttp.createApi(MtApi.class).calendarList(month, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<CaleanBean>() {
                    @Override
                    public void onSuccess(CaleanBean t) {
                        // A reply for a month the user has paged away from is ignored, so it
                        // cannot overwrite the new month's counts and marks.
                        if (!month.equals(showMonthText())) {
                            return;
                        }
                        // The five counts go into their boxes as plain text, in the row order of
                        // the type layouts.
                        schedule1.setText("" + t.getNumIsOut());
                        schedule2.setText("" + t.getNumLater());
                        schedule3.setText("" + t.getNumEarlyAttendance());
                        schedule233.setText("" + t.getNumNoAttendance());
                        schedule5.setText("" + t.getNumLeaveAttendance());
                        // Cleared before refilling, so punches of the previous month never stay in
                        // the list showDay reads.
                        punches.clear();
                        Set<Integer> days = new HashSet<>();
                        if (t.getAttendanceList() != null) {
                            punches.addAll(t.getAttendanceList());
                            for (CaleanBean.AttendanceListBean bean : t.getAttendanceList()) {
                                String date = bean.getAttDate();
                                // Uses the same rule as ScheduleFragment.dayOf: with month
                                // yyyy-03, the text yyyy-03-07 adds day 7, and a date from another
                                // month adds nothing.
                                if (date != null && date.length() >= 10 && date.startsWith(month)) {
                                    try {
                                        days.add(Integer.parseInt(date.substring(8, 10)));
                                    } catch (NumberFormatException e) {
                                        // not a day of this month
                                    }
                                }
                            }
                        }
                        // Called even with an empty set, so a month without punches has no marks.
                        mcvCalendar1.setTaskHints(days);
                        // Run after punches is refilled, so the selected day reflects the new
                        // month.
                        showDay();
                    }

                    @Override
                    public void onFail(String msg) {
                        // A fragment no longer attached has no context for a toast, so the failure
                        // is dropped.
                        if (getContext() == null) {
                            return;
                        }
                        Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shows the chosen day's on-work (punchType 1) and off-work (punchType 2) punch.
     */
    private void showDay() {
        String day = selectedDay();
        rlTv2.setText(day);
        CaleanBean.AttendanceListBean on = null;
        CaleanBean.AttendanceListBean off = null;
        // Later entries overwrite earlier ones, so with two punchType 1 punches on the day the
        // later one in server order is shown. Other punch types are ignored.
        for (CaleanBean.AttendanceListBean bean : punches) {
            if (bean.getAttDate() != null && bean.getAttDate().startsWith(day)) {
                if (bean.getPunchType() == 1) {
                    on = bean;
                } else if (bean.getPunchType() == 2) {
                    off = bean;
                }
            }
        }
        // With neither punch the empty layout replaces the punch rows, and the rows keep their old
        // text until they are shown again.
        if (on == null && off == null) {
            rlNoTask1.setVisibility(View.GONE);
            rlNoTask2.setVisibility(View.VISIBLE);
            return;
        }
        // With at least one punch both rows are drawn, and a missing side reads as 上班未打卡 or 下班未打卡.
        rlNoTask1.setVisibility(View.VISIBLE);
        rlNoTask2.setVisibility(View.GONE);
        showPunch(on, sbType, sbTime, "上班");
        showPunch(off, xbType, xbTime, "下班");
    }

    private void showPunch(CaleanBean.AttendanceListBean bean, TextView typeTv, TextView timeTv, String name) {
        if (bean == null) {
            typeTv.setText(name + "未打卡");
            timeTv.setText("");
            return;
        }
        // isOut 1 marks a field punch; any other value counts as a regular punch. A non-empty
        // tardiness text T is appended, so an on-work punch shows 上班已打卡 T.
        String state = bean.getIsOut() == 1 ? "外勤打卡" : "已打卡";
        if (!TextUtils.isEmpty(bean.getTardiness())) {
            state = state + " " + bean.getTardiness();
        }
        typeTv.setText(name + state);
        // punchCards is shown when it is present; otherwise attTime is shown.
        timeTv.setText(TextUtils.isEmpty(bean.getPunchCards()) ? bean.getAttTime() : bean.getPunchCards());
    }
}
