/*
 * Shows an administrator's attendance summary for a chosen month. One line gives working days and
 * overtime, then five rows give the counts for late, early leave, absence, missing clock and field
 * work. setHttp sends the midnight of the month's first day with the session id. The reply is
 * turned into fixed rows, each carrying the month and the request time. Picking a date reruns
 * setHttp with the new month.
 */
package com.renbetor.yysh.ui.work;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.MonthStasicticaAdapter;
import com.renbetor.yysh.api.work.TimeCardApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.work.MonthlystatisticsBean;
import com.renbetor.yysh.bean.work.MonthlystatisticsBean1;
import com.renbetor.yysh.util.SPUtils;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 管理员月统计:所选月份(默认本月)的应出勤天数、加班时长,以及迟到、早退、旷工、缺卡、外勤各有多少人,
 * 点击一项进入该项的人员明细。
 */
public class MonthStatisticalFragment extends BaseFragment {
    private TextView monthTv, sizeTv;
    private MonthStasicticaAdapter adapter;
    /**
     * Chosen month; only its year and month are read, through monthMillis() and the label.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_month_statistical, container, false);
        monthTv = (TextView) view.findViewById(R.id.month_statistical_tv);
        sizeTv = (TextView) view.findViewById(R.id.month_statistical_size_tv);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.month_statistical_rv);
        adapter = new MonthStasicticaAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.month_statistical_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Only the year and month of the pick are kept; the day is set to 1.
                        calendar.set(year, month, 1);
                        setHttp();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1).show();
            }
        });
        setHttp();
        return view;
    }

    /**
     * 所选月份第一天零点的毫秒数
     */
    private String monthMillis() {
        // Cloning leaves the shared calendar untouched. For example, 17 May 09:12 gives 1 May
        // 00:00:00.000 local time in epoch milliseconds.
        Calendar month = (Calendar) calendar.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        return String.valueOf(month.getTimeInMillis());
    }

    private void setHttp() {
        // Time and month are captured once, so every row of this reply carries the month that was
        // requested even if the calendar changes before the reply arrives.
        final String time = monthMillis();
        // Calendar months are zero-based, so May (4) is shown and passed on as "5".
        final String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        monthTv.setText(calendar.get(Calendar.YEAR) + "年" + month + "月");
        RisHttp.createApi(TimeCardApi.class)
                .monthlystatistics((String) SPUtils.get(getContext(), "sessionId", ""), time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MonthlystatisticsBean>() {
                    @Override
                    public void onSuccess(MonthlystatisticsBean t) {
                        if (t == null) {
                            // A null body is replaced by a fresh bean, so the summary line and all
                            // five rows still appear with that bean's default values.
                            t = new MonthlystatisticsBean();
                        }
                        sizeTv.setText("应出勤" + t.getSize() + "天,加班" + t.getOvertime() + "小时");
                        List<MonthlystatisticsBean1> list = new ArrayList<>();
                        // Each row pairs a label with its count, the month, the request time and
                        // its own code from "1" to "5". The list order is the display order.
                        list.add(new MonthlystatisticsBean1("迟到", "" + t.getLatesize(), month, time, "1"));
                        list.add(new MonthlystatisticsBean1("早退", "" + t.getEarlysize(), month, time, "2"));
                        list.add(new MonthlystatisticsBean1("旷工", "" + t.getAbsenteeismsize(), month, time, "3"));
                        list.add(new MonthlystatisticsBean1("缺卡", "" + t.getButcardsize(), month, time, "4"));
                        list.add(new MonthlystatisticsBean1("外勤", "" + t.getIsout(), month, time, "5"));
                        adapter.freshData(list);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Toasts only while the fragment is attached to an activity.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
