/*
 * Drives the year, month, day, hour and minute wheels found in a given view as one date-time
 * picker, and turns their values into a string. The mode setters must run before
 * initDateTimePicker and applyYearMonthOnly, which read the flags when they are called. getTime
 * reads the flags again, so the wheels that are shown and the format that is returned stay in
 * step.
 */
package com.renbetor.yysh.view.wheelview;

import android.view.View;

import com.renbetor.yysh.R;

import java.util.Calendar;

/**
 * 弹框里的日期时间选择器: 年、月、日、时、分五个滚轮(布局 show_popup_window)。
 * hasSelectTime为false或setFlag(true)时只选日期;setFlag1(true)并调applyYearMonthOnly()后只选年月。
 */
public class WheelMain {
    public int screenheight;
    private final boolean hasSelectTime;
    private boolean flag;
    private boolean flag1;
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMins;

    public WheelMain(View view, boolean hasSelectTime) {
        this.hasSelectTime = hasSelectTime;
        wvYear = (WheelView) view.findViewById(R.id.year);
        wvMonth = (WheelView) view.findViewById(R.id.month);
        wvDay = (WheelView) view.findViewById(R.id.day);
        wvHours = (WheelView) view.findViewById(R.id.hour);
        wvMins = (WheelView) view.findViewById(R.id.min);
    }

    /**
     * true: 只选日期,不选时分
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * true: 只选年月
     */
    public void setFlag1(boolean flag1) {
        this.flag1 = flag1;
    }

    /**
     * month为0-11
     */
    public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
        // A new wheel's value is 0, so setRange clamps it to the minimum before the real value is
        // set.
        wvYear.setRange(1970, 2100, "年");
        wvYear.setValue(year);
        wvMonth.setRange(1, 12, "月");
        wvMonth.setValue(month + 1);
        // The day range must come from the chosen year and month before setValue(day); otherwise
        // the day would be clamped to the wheel's starting range of 0 to 0.
        updateDays();
        wvDay.setValue(day);
        wvHours.setRange(0, 23, "时");
        wvHours.setValue(hour);
        wvMins.setRange(0, 59, "分");
        wvMins.setValue(minute);
        Runnable dayRange = new Runnable() {
            @Override
            public void run() {
                updateDays();
            }
        };
        // Listeners are attached after the initial values are set, so those setup changes do not
        // run updateDays again.
        wvYear.setOnChanged(dayRange);
        wvMonth.setOnChanged(dayRange);
        // Hour and minute show only when time is wanted and setFlag(true) was not called
        // beforehand.
        boolean time = hasSelectTime && !flag;
        wvHours.setVisibility(time ? View.VISIBLE : View.GONE);
        wvMins.setVisibility(time ? View.VISIBLE : View.GONE);
    }

    /**
     * 日的范围随年月变化
     */
    private void updateDays() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(wvYear.getValue(), wvMonth.getValue() - 1, 1);
        // getActualMaximum gives 28 to 31, so a day of 31 drops to 30 when the month changes to
        // one with 30 days.
        wvDay.setRange(1, cal.getActualMaximum(Calendar.DAY_OF_MONTH), "日");
    }

    /**
     * 只选年月时隐藏日、时、分
     */
    public void applyYearMonthOnly() {
        if (flag1) {
            wvDay.setVisibility(View.GONE);
            wvHours.setVisibility(View.GONE);
            wvMins.setVisibility(View.GONE);
        }
    }

    /**
     * 选中的时间: 年月 yyyy-MM,日期 yyyy-MM-dd,或 yyyy-MM-dd HH:mm
     */
    public String getTime() {
        StringBuilder sb = new StringBuilder();
        sb.append(wvYear.getValue()).append("-").append(two(wvMonth.getValue()));
        // In year-month mode the string stops at yyyy-MM, whatever the other flags are.
        if (flag1) {
            return sb.toString();
        }
        sb.append("-").append(two(wvDay.getValue()));
        if (hasSelectTime && !flag) {
            sb.append(" ").append(two(wvHours.getValue())).append(":").append(two(wvMins.getValue()));
        }
        return sb.toString();
    }

    private static String two(int n) {
        // Pads 0 to 9 with a leading zero, so month 3 becomes 03.
        return n < 10 ? "0" + n : "" + n;
    }
}
