/*
 * A pager of month pages, each a CalendarView of 42 day cells, with the middle page holding the
 * current month; the date helpers it needs are private static methods here.
 * setAdapter(CaledarAdapter) must come first, because it stores the cell adapter that each page
 * creation reads, installs the pager adapter and jumps to the middle page. The click listener
 * lives in a field so that pages created later receive it as well.
 */
package com.renbetor.yysh.view.calendar1;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 左右滑动换月的日历,打开时为本月并选中今天
 */
public class CalendarDateView extends ViewPager {
    /**
     * 1200 pages: 600 months before the current one and 599 after it.
     */
    private static final int MONTHS = 1200;
    /**
     * Taken once at construction; only the middle page receives it, so only that page preselects
     * this date.
     */
    private final int[] today = getYMD(new Date());
    private CaledarAdapter adapter;
    private CalendarView.OnItemClickListener onItemClickListener;

    public CalendarDateView(Context context) {
        this(context, null);
    }

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(CaledarAdapter caledarAdapter) {
        adapter = caledarAdapter;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTHS;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // 中间一页是本月
                int months = today[0] * 12 + today[1] - 1 + position - MONTHS / 2;
                CalendarView view = new CalendarView(container.getContext());
                // months counts months from year 0; with current month 12 of year Y, position 601
                // gives 12Y + 12, which is year Y+1, month 1.
                view.setData(getMonthOfDayList(months / 12, months % 12 + 1), adapter,
                        position == MONTHS / 2 ? today : null);
                view.setOnItemClickListener(onItemClickListener);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Opens on the current month directly, with no scroll animation.
        setCurrentItem(MONTHS / 2, false);
    }

    public void setOnItemClickListener(CalendarView.OnItemClickListener listener) {
        onItemClickListener = listener;
        // Pages already built are updated here; later pages pick up the field in instantiateItem.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                ((CalendarView) getChildAt(i)).setOnItemClickListener(listener);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact height is left as the parent gave it; any other mode wraps to the tallest page.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        // 高度取月份页的高度
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each page report the full height of its rows.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // If no page exists yet, the first measurement is kept.
        if (height > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /**
     * 年、月(1-12)、日
     */
    private static int[] getYMD(Date date) {
        // Month comes from Calendar.MONTH plus one, so January is 1.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return new int[]{cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * 一个月的日历页: 6周42天,从本月1号所在周的周日开始,前后补上、下月的日子
     */
    private static List<CalendarBean> getMonthOfDayList(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Clearing drops the time of day and any other field taken from the current moment.
        cal.clear();
        cal.set(year, month - 1, 1);
        // DAY_OF_WEEK minus SUNDAY counts days since Sunday: a 1st on Friday (6) steps back 5
        // days, and a 1st on Sunday steps back 0.
        cal.add(Calendar.DAY_OF_MONTH, -(cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<CalendarBean> days = new ArrayList<>();
        // 42 cells is six weeks, enough for 31 days after six leading days.
        for (int i = 0; i < 42; i++) {
            CalendarBean bean = new CalendarBean(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            bean.week = cal.get(Calendar.DAY_OF_WEEK);
            // Whole-month arithmetic makes the January cells of a December page +1, not -11.
            int diff = (bean.year - year) * 12 + bean.moth - month;
            bean.mothFlag = Integer.signum(diff);
            days.add(bean);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
