/*
 * Builds one header row and six rows of seven day cells once, then repaints them in place: every
 * change of shown month, selection or marks ends in refresh(), which works out where day 1 falls
 * and restyles all 42 cells. The shown month (showYear, showMonth) and the selected date are kept
 * apart, so the selection can belong to another month and then draws no circle. Taps reach onClick
 * through each cell's Integer tag, and taps and month changes go to the one
 * OnCalendarClickListener, if set.
 */
package com.elrolin.calendar.widget.calendar.month;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A month of days under a week header (Sunday first), one tappable cell per day. It opens on the
 * current month with today selected. Days with tasks carry a dot (setTaskHints), days with hints
 * are written in red (setHints); the selected day sits in a filled circle. Months are numbered
 * from 0 for January, as in java.util.Calendar.
 */
public class MonthCalendarView extends LinearLayout implements View.OnClickListener {
    /**
     * Sunday comes first to match refresh(), which counts the leading blank cells from
     * Calendar.SUNDAY.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * SELECTED_COLOR and TODAY_COLOR hold the same value, so an unselected today differs from the
     * selected day only by lacking the circle and the white text.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#F5A623");
    private static final int TODAY_COLOR = Color.parseColor("#F5A623");
    private static final int TASK_COLOR = Color.parseColor("#3A8EE6");
    private static final int HINT_COLOR = Color.parseColor("#E53935");
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    /**
     * Six rows of seven cover the worst case: day 1 on a Saturday (offset 6) plus 31 days needs 37
     * cells.
     */
    private final TextView[] cells = new TextView[42];
    /**
     * Both sets hold day numbers of the shown month only; showMonth clears them, so callers must
     * set marks again after every month change.
     */
    private final Set<Integer> taskDays = new HashSet<>();
    private final Set<Integer> hintDays = new HashSet<>();
    private int showYear, showMonth;
    private int selectYear, selectMonth, selectDay;
    private OnCalendarClickListener onCalendarClickListener;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int cellHeight = dp(40);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK) {
            header.addView(cell(context, name, Color.GRAY), new LayoutParams(0, dp(30), 1));
        }
        addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = cell(context, "", TEXT_COLOR);
                // All 42 cells share this view as their listener; onClick tells days apart by the
                // Integer tag that refresh() gives each filled cell.
                cell.setOnClickListener(this);
                cells[row * 7 + col] = cell;
                line.addView(cell, new LayoutParams(0, cellHeight, 1));
            }
            addView(line);
        }
        // Starting on the current month with today selected gives refresh() a valid state before
        // any caller sets one.
        Calendar today = Calendar.getInstance();
        selectYear = showYear = today.get(Calendar.YEAR);
        selectMonth = showMonth = today.get(Calendar.MONTH);
        selectDay = today.get(Calendar.DAY_OF_MONTH);
        refresh();
    }

    private TextView cell(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(color);
        textView.setText(text);
        return textView;
    }

    /**
     * Converts dp to whole pixels, rounding half up: at density 1.5, dp(5) is 5 × 1.5 + 0.5 = 8.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }

    /**
     * Shows the month (0 = January) of year; the marks of the former month are cleared.
     */
    public void showMonth(int year, int month) {
        // clear() drops the current time fields, and the lenient Calendar normalises an
        // out-of-range month: (year, 12) becomes January of year + 1 and (year, -1) December of
        // year - 1, which changeMonth relies on.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        showYear = calendar.get(Calendar.YEAR);
        showMonth = calendar.get(Calendar.MONTH);
        taskDays.clear();
        hintDays.clear();
        refresh();
    }

    /**
     * Shows the month before the shown one, selects the same day in it (or its last day) and
     * tells the listener's onPageChange.
     */
    public void lastMonth() {
        changeMonth(-1);
    }

    /**
     * Shows the month after the shown one, as lastMonth does.
     */
    public void nextMonth() {
        changeMonth(1);
    }

    private void changeMonth(int step) {
        // The selection follows the new month with its day kept but clamped, so day 31 moved into
        // a 30-day month becomes day 30.
        showMonth(showYear, showMonth + step);
        selectYear = showYear;
        selectMonth = showMonth;
        selectDay = Math.min(selectDay, daysInMonth(showYear, showMonth));
        refresh();
        // The listener hears onPageChange only from lastMonth and nextMonth; showMonth and
        // setSelectedDate change the month without telling it.
        if (onCalendarClickListener != null) {
            onCalendarClickListener.onPageChange(selectYear, selectMonth, selectDay);
        }
    }

    /**
     * Selects the day and shows its month.
     */
    public void setSelectedDate(int year, int month, int day) {
        showMonth(year, month);
        selectYear = showYear;
        selectMonth = showMonth;
        // The day is clamped as in changeMonth, and the call to showMonth above also drops the
        // former month's marks.
        selectDay = Math.min(day, daysInMonth(showYear, showMonth));
        refresh();
    }

    /**
     * Puts a dot under each of these days of the shown month, in place of the former dots.
     */
    public void setTaskHints(Collection<Integer> days) {
        taskDays.clear();
        taskDays.addAll(days);
        refresh();
    }

    /**
     * Writes each of these days of the shown month in red, in place of the former ones.
     */
    public void setHints(Collection<Integer> days) {
        hintDays.clear();
        hintDays.addAll(days);
        refresh();
    }

    public int getShowYear() {
        return showYear;
    }

    public int getShowMonth() {
        return showMonth;
    }

    public int getSelectYear() {
        return selectYear;
    }

    public int getSelectMonth() {
        return selectMonth;
    }

    public int getSelectDay() {
        return selectDay;
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void refresh() {
        // Today is read before clear() wipes the fields; after that the same Calendar is reused
        // for day 1 of the shown month.
        Calendar calendar = Calendar.getInstance();
        int todayYear = calendar.get(Calendar.YEAR);
        int todayMonth = calendar.get(Calendar.MONTH);
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.set(showYear, showMonth, 1);
        // DAY_OF_WEEK counts from SUNDAY = 1, so a month starting on a Wednesday (4) gives offset
        // 3, leaving cells 0 to 2 blank and putting day 1 in cell 3.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean selectedShown = selectYear == showYear && selectMonth == showMonth;
        boolean todayShown = todayYear == showYear && todayMonth == showMonth;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            // Cells before day 1 or after the last day are emptied fully, tag and dot included,
            // because cells are reused from the former month.
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setClickable(false);
                cell.setBackground(null);
                cell.setCompoundDrawables(null, null, null, null);
                continue;
            }
            cell.setText(String.valueOf(day));
            cell.setTag(day);
            cell.setClickable(true);
            boolean selected = selectedShown && day == selectDay;
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(SELECTED_COLOR);
                circle.setSize(dp(34), dp(34));
                cell.setBackground(circle);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                // A red hint wins over today's colour, which wins over plain text; the selected
                // day's white text overrides all three.
                cell.setTextColor(hintDays.contains(day) ? HINT_COLOR
                        : todayShown && day == today ? TODAY_COLOR : TEXT_COLOR);
            }
            if (taskDays.contains(day)) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                // On the selected day the dot turns white, like its text.
                dot.setColor(selected ? Color.WHITE : TASK_COLOR);
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // here or the dot would have no size.
                dot.setBounds(0, 0, dp(5), dp(5));
                cell.setCompoundDrawables(null, null, null, dot);
            } else {
                cell.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Only day cells carry an Integer tag; blank cells have a null tag and are ignored even if
        // a click reaches them.
        if (!(tag instanceof Integer)) {
            return;
        }
        selectYear = showYear;
        selectMonth = showMonth;
        selectDay = (Integer) tag;
        refresh();
        if (onCalendarClickListener != null) {
            onCalendarClickListener.onClickDate(selectYear, selectMonth, selectDay);
        }
    }
}
