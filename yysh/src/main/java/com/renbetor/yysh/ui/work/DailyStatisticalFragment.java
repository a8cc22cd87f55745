/*
 * Shows one day's attendance summary for an administrator and lets the user change the day or open
 * the clock-in list. A single Calendar field holds the chosen day. onCreateView shows that day and
 * calls setHttp, and each pick in the date dialog updates the calendar and the label, then sends a
 * new request. setHttp sends the day's midnight in milliseconds with the stored session id, and on
 * the main thread writes the four counts from the reply into the bound views.
 */
package com.renbetor.yysh.ui.work;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.work.TimeCardApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.work.DailystatisticsBean;
import com.renbetor.yysh.util.SPUtils;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 管理员日统计:所选日期(默认今天)的打卡人数/应打卡人数、未打卡、迟到、外勤人数;
 * 点击统计区进入当天已打卡/未打卡名单。
 */
public class DailyStatisticalFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.daily_layout)
    RelativeLayout daily_layout;
    @BindView(R.id.daily_tv)
    TextView daily_tv;
    @BindView(R.id.clock_in_detail_layout)
    LinearLayout clock_in_detail_layout;
    @BindView(R.id.daily_num_tv1)
    TextView daily_num_tv1;
    @BindView(R.id.no_time_card_tv)
    TextView no_time_card_tv;
    @BindView(R.id.be_late_tv)
    TextView be_late_tv;
    @BindView(R.id.go_off_num_tv)
    TextView go_off_num_tv;

    /**
     * Chosen day, starting as the moment the fragment is created. Its time of day is kept, but
     * only day() and dayMillis() read it, and both drop the time.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_statistical, container, false);
        // Views must be bound before the listeners and texts below touch the annotated fields, or
        // those fields are still null.
        ButterKnife.bind(this, view);
        daily_layout.setOnClickListener(this);
        clock_in_detail_layout.setOnClickListener(this);
        daily_tv.setText(day());
        setHttp();
        return view;
    }

    /**
     * 所选日期 yyyy-MM-dd
     */
    private String day() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 所选日期当天零点的毫秒数
     */
    private String dayMillis() {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Works on a clone so the shared calendar keeps its time. For example, a calendar at 14:30
        // on the chosen day gives that day's 00:00:00.000 in the device time zone, as epoch
        // milliseconds in a string.
        return String.valueOf(day.getTimeInMillis());
    }

    private void setHttp() {
        // The session id comes from preferences with an empty-string default. The call runs on the
        // io scheduler and its callbacks run on the main thread, where views may be changed.
        RisHttp.createApi(TimeCardApi.class)
                .dailystatistics((String) SPUtils.get(getContext(), "sessionId", ""), dayMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<DailystatisticsBean>() {
                    @Override
                    public void onSuccess(DailystatisticsBean t) {
                        // A null body leaves whatever counts were shown before.
                        if (t == null) {
                            return;
                        }
                        // Shown as clocked-in over expected, so 12 of 20 people gives "12/20".
                        daily_num_tv1.setText(t.getActualsize() + "/" + t.getAltogethersize());
                        no_time_card_tv.setText(String.valueOf(t.getNotclock()));
                        be_late_tv.setText(String.valueOf(t.getBelate()));
                        go_off_num_tv.setText(String.valueOf(t.getIsout()));
                    }

                    @Override
                    public void onFail(String msg) {
                        // The fragment may be detached by the time the request fails, so the toast
                        // is shown only while an activity is attached.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.daily_layout:
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar's, so they are stored
                        // unchanged. Setting the label before the request shows the new day at
                        // once.
                        calendar.set(year, month, dayOfMonth);
                        daily_tv.setText(day());
                        setHttp();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.clock_in_detail_layout:
                Intent intent = new Intent(getActivity(), ClockInDetailActivity.class);
                // Passes the yyyy-MM-dd text, not milliseconds, to the detail screen.
                intent.putExtra("time", day());
                startActivity(intent);
                break;
        }
    }
}
