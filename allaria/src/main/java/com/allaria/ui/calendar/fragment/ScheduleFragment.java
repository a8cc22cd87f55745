/*
 * Drives a month calendar, the selected day's plan list and an anomaly banner from three server
 * queries keyed by the calendar's shown month and selected day. showMonthTitle, loadMonth and
 * showDay run together at creation, on every page change and after any add, delete or tab-shown
 * event, so the marks and the list keep following the calendar. Each reply compares the month or
 * day it asked for with the calendar's current one and is dropped if the user has moved on, so a
 * slow reply never paints another month or day. The exceptions list is the only state kept between
 * calls: loadMonth refills it, and the banner text and the banner click both read from it.
 */
package com.allaria.ui.calendar.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;
import com.elrolin.calendar.widget.calendar.month.MonthCalendarView;
import com.elrolin.calendar.widget.calendar.schedule.ScheduleRecyclerView;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.base.BaseFragment;
import com.allaria.bean.EmptyBean;
import com.allaria.bean.PlanBean;
import com.allaria.bean.PlanListBean;
import com.allaria.bean.RlBean;
import com.allaria.ui.work.toapplyfor.CardStatisticsDetailsActiivty1;
import com.allaria.util.SPUtils;
import com.allaria.util.event.ChleanEvent22223;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent7;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 日程: the schedule tab. A month calendar marks the days with plans (getPlanByMouth) and the days
 * with attendance anomalies (getExceptionByMouth, in red); the chosen day lists its plans
 * (getPlanList) and, when it has anomalies, links to them. The add button records a plan on the
 * chosen day (addPlan); a plan row deletes its plan.
 */
public class ScheduleFragment extends BaseFragment {
    @BindView(R.id.rlTv2)
    TextView rlTv2;
    @BindView(R.id.fragmentYearTv)
    TextView fragmentYearTv;
    @BindView(R.id.montyTv)
    TextView montyTv;
    @BindView(R.id.rvScheduleList1)
    ScheduleRecyclerView rvScheduleList1;
    @BindView(R.id.addScheIv)
    ImageView addScheIv;
    @BindView(R.id.mcvCalendar)
    MonthCalendarView mcvCalendar;
    @BindView(R.id.leftIv)
    ImageView leftIv;
    @BindView(R.id.rightIv)
    ImageView rightIv;

    View viewContent;
    TextView dayExceptionTv;
    TextView noPlanTv;
    /**
     * Created once per view in onCreateView; each plan reply for the still-selected day replaces
     * its rows through freshData.
     */
    ScheduleAdapter scheduleAdapter;
    /**
     * The month's anomalies, kept to find those of the chosen day.
     */
    private final List<RlBean> exceptions = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_schedule, container, false);
        ButterKnife.bind(this, viewContent);
        // These two views are found by hand after binding, so the lookups must come after the
        // inflate that creates viewContent.
        dayExceptionTv = (TextView) viewContent.findViewById(R.id.dayExceptionTv);
        noPlanTv = (TextView) viewContent.findViewById(R.id.noPlanTv);
        // Each onCreateView registers here and onDestroyView unregisters, so a recreated view is
        // registered once and a destroyed view gets no more events.
        EventBusFactory.collectEvent7.register(this);
        EventBusFactory.ChleanEvent22223.register(this);

        scheduleAdapter = new ScheduleAdapter(getContext());
        rvScheduleList1.setLayoutManager(new LinearLayoutManager(getContext()));
        rvScheduleList1.setAdapter(scheduleAdapter);

        // A date click only changes the selected day, so the month's marks stay and only the day
        // list and banner refresh. A page change also rewrites the title and reloads the new
        // month's marks.
        mcvCalendar.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                showDay();
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                showMonthTitle();
                loadMonth();
                showDay();
            }
        });
        leftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcvCalendar.lastMonth();
            }
        });
        rightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcvCalendar.nextMonth();
            }
        });
        addScheIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
        dayExceptionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result means the selected day has no anomaly, and the click does nothing.
                RlBean exception = dayException();
                if (exception != null) {
                    // The detail screen gets the day as yyyy-MM-dd under time, and the type of the
                    // day's first anomaly as text under type.
                    Intent intent = new Intent(getContext(), CardStatisticsDetailsActiivty1.class);
                    intent.putExtra("time", selectedDay());
                    intent.putExtra("type", "" + exception.getType());
                    startActivity(intent);
                }
            }
        });
        // The first load uses whatever month and day the calendar starts on. The title is set here
        // because loadMonth writes only marks.
        showMonthTitle();
        loadMonth();
        showDay();
        return viewContent;
    }

    private String showMonthText() {
        // getShowMonth is zero-based, hence the +1: a shown month index of 2 formats as yyyy-03.
        // Locale.US keeps the digits ASCII, so the text can match server dates with startsWith.
        return String.format(Locale.US, "%04d-%02d", mcvCalendar.getShowYear(), mcvCalendar.getShowMonth() + 1);
    }

    private String selectedDay() {
        // Uses the same zero-based month adjustment. The result is both the key sent to
        // getPlanList and addPlan and the prefix matched against attDate.
        return String.format(Locale.US, "%04d-%02d-%02d", mcvCalendar.getSelectYear(), mcvCalendar.getSelectMonth() + 1, mcvCalendar.getSelectDay());
    }

    private void showMonthTitle() {
        fragmentYearTv.setText(mcvCalendar.getShowYear() + "年");
        montyTv.setText((mcvCalendar.getShowMonth() + 1) + "月");
    }

    /**
     * The day part of a yyyy-MM-dd... date of the shown month, or 0 for another month.
     */
    private int dayOf(String date) {
        // With a shown month of yyyy-03, the text yyyy-03-07 08:30 passes the prefix check and
        // characters 8 to 10 give 7. The text yyyy-04-07 returns 0 because its prefix differs. No
        // day is ever 0, so callers skip that value.
        if (date == null || date.length() < 10 || !date.startsWith(showMonthText())) {
            return 0;
        }
        try {
            return Integer.parseInt(date.substring(8, 10));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns the first anomaly of the selected day in server order, or null. A day with several
     * anomalies still opens only the first one's type.
     */
    private RlBean dayException() {
        for (RlBean bean : exceptions) {
            if (bean.getAttDate() != null && bean.getAttDate().startsWith(selectedDay())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Marks the shown month: a dot on each day with a plan, red for each day with an anomaly.
     */
    private void loadMonth() {
        // month is captured so each callback can tell whether the calendar still shows the month
        // it asked about.
        final String month = showMonthText();
        // The session id is read again on every call, with an empty default.
        String sessionId = (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "");
        // The two requests run independently and may finish in either order. Each one updates only
        // its own kind of mark.
        RisHttp.createApi(MtApi.class).getPlanByMouth(month, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<PlanListBean>>() {
                    @Override
                    public void onSuccess(List<PlanListBean> t) {
                        // A reply for a month the user has already paged away from is ignored, so
                        // it cannot overwrite the new month's dots.
                        if (!month.equals(showMonthText())) {
                            return;
                        }
                        // The set keeps one entry per day, however many plans fall on it.
                        Set<Integer> days = new HashSet<>();
                        if (t != null) {
                            for (PlanListBean bean : t) {
                                int day = dayOf(bean.getDatetime());
                                if (day > 0) {
                                    days.add(day);
                                }
                            }
                        }
                        // Called even with an empty set, so the dots of deleted plans disappear.
                        mcvCalendar.setTaskHints(days);
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
        RisHttp.createApi(MtApi.class).getExceptionByMouth(month, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<RlBean>>() {
                    @Override
                    public void onSuccess(List<RlBean> t) {
                        if (!month.equals(showMonthText())) {
                            return;
                        }
                        // Cleared before refilling, so anomalies of the previous month never
                        // remain in the list the banner reads.
                        exceptions.clear();
                        Set<Integer> days = new HashSet<>();
                        if (t != null) {
                            exceptions.addAll(t);
                            for (RlBean bean : t) {
                                int day = dayOf(bean.getAttDate());
                                if (day > 0) {
                                    days.add(day);
                                }
                            }
                        }
                        mcvCalendar.setHints(days);
                        // Recounted here because showDay may have drawn the banner from the old
                        // list before this reply arrived.
                        showDayException();
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    private void showDayException() {
        // Counts every anomaly of the selected day, unlike dayException, which stops at the first.
        // With three matches the banner reads 当日考勤异常 3 条,点击查看; with none it is removed from the
        // layout.
        int count = 0;
        for (RlBean bean : exceptions) {
            if (bean.getAttDate() != null && bean.getAttDate().startsWith(selectedDay())) {
                count++;
            }
        }
        if (count > 0) {
            dayExceptionTv.setText("当日考勤异常 " + count + " 条,点击查看");
            dayExceptionTv.setVisibility(View.VISIBLE);
        } else {
            dayExceptionTv.setVisibility(View.GONE);
        }
    }

    /**
     * Lists the plans of the chosen day.
     */
    private void showDay() {
        // day is captured so the reply can be checked against the selection when it arrives.
        final String day = selectedDay();
        rlTv2.setText(day + " 的计划");
        // The banner is drawn at once from the cached exceptions, without waiting for the plan
        // request.
        showDayException();
        RisHttp.createApi(MtApi.class).getPlanList(day, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<PlanBean>>() {
                    @Override
                    public void onSuccess(List<PlanBean> t) {
                        // If another date was tapped before this reply, the reply is dropped so
                        // the list never shows plans under the wrong heading.
                        if (!day.equals(selectedDay())) {
                            return;
                        }
                        scheduleAdapter.freshData(t);
                        // The no-plan text shows for a null or empty reply and hides otherwise.
                        noPlanTv.setVisibility(t == null || t.isEmpty() ? View.VISIBLE : View.GONE);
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

    private void showAddDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_plan, null);
        final EditText titleEt = (EditText) view.findViewById(R.id.planTitleEt);
        final EditText positionEt = (EditText) view.findViewById(R.id.planPositionEt);
        final EditText startEt = (EditText) view.findViewById(R.id.planStartEt);
        final EditText endEt = (EditText) view.findViewById(R.id.planEndEt);
        // The day is fixed when the dialog opens, so the plan is saved for that date even if the
        // selection changes while the dialog is up.
        final String day = selectedDay();
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("新增计划 " + day)
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // Set here so that a rejected entry keeps the dialog open.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks run in order: a title is required, then both times must look
                        // like H:mm or HH:mm, then the end must be later. For example, start 9:30
                        // gives 570 and end 09:00 gives 540, so the entry is rejected. Equal times
                        // are rejected too.
                        String title = titleEt.getText().toString().trim();
                        String start = startEt.getText().toString().trim();
                        String end = endEt.getText().toString().trim();
                        if (TextUtils.isEmpty(title)) {
                            Toast.makeText(getContext(), "请输入计划内容", Toast.LENGTH_SHORT).show();
                        } else if (!start.matches("\\d{1,2}:\\d{2}") || !end.matches("\\d{1,2}:\\d{2}")) {
                            Toast.makeText(getContext(), "请按 09:00 的格式填写开始和结束时间", Toast.LENGTH_SHORT).show();
                        } else if (toMinutes(end) <= toMinutes(start)) {
                            Toast.makeText(getContext(), "结束时间需晚于开始时间", Toast.LENGTH_SHORT).show();
                        } else {
                            // Position is not checked and may be sent empty.
                            addPlan(dialog, day, title, positionEt.getText().toString().trim(), start, end);
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    private static int toMinutes(String time) {
        // Called only on text that matched \d{1,2}:\d{2}, so both parts parse. For example, 9:05
        // gives 9*60+5 = 545.
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /**
     * The arguments are passed in the order the addPlan API method takes them, which differs from
     * this method's. On failure the dialog stays open, so the entry can be corrected and saved
     * again.
     */
    private void addPlan(final AlertDialog dialog, String day, String title, String position, String start, String end) {
        RisHttp.createApi(MtApi.class)
                .addPlan(day, end, position, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), start, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        // Only a successful save closes the dialog. Reloading the month and the
                        // day then shows the new plan's dot and row.
                        dialog.dismiss();
                        Toast.makeText(getContext(), "已添加计划", Toast.LENGTH_SHORT).show();
                        loadMonth();
                        showDay();
                    }

                    @Override
                    public void onFail(String msg) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * A plan row deleted its plan.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent7 event) {
        // Handled on the main thread because it redraws views. The month is reloaded as well as
        // the day, since a deleted plan may have been the day's last and its dot must go.
        loadMonth();
        showDay();
    }

    /**
     * The tab is shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(ChleanEvent22223 event) {
        // Handled the same way as a delete, so anything changed while the tab was away is shown.
        loadMonth();
        showDay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; the isRegistered checks keep each
        // unregister to a bus this fragment is on.
        if (EventBusFactory.collectEvent7.isRegistered(this)) {
            EventBusFactory.collectEvent7.unregister(this);
        }
        if (EventBusFactory.ChleanEvent22223.isRegistered(this)) {
            EventBusFactory.ChleanEvent22223.unregister(this);
        }
    }
}
