/*
 * A ViewGroup that lays out one month's day cells in seven columns, each cell made by a
 * CaledarAdapter, with at most one cell selected. setData rebuilds every cell and can preselect
 * today. A click selects the tapped cell and then reports its index and day to the listener; the
 * handler reads the listener field when it fires, so the listener can be set before or after
 * setData.
 */
package com.renbetor.yysh.view.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 一个月的日历: 7列6行的格子,格子由CaledarAdapter提供;点击选中一天
 */
public class CalendarView extends ViewGroup {
    private List<CalendarBean> data;
    private CaledarAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * The cell that is selected now; select() clears the previous one first, so at most one cell
     * is selected.
     */
    private View selected;

    public CalendarView(Context context) {
        super(context);
    }

    void setData(List<CalendarBean> data, CaledarAdapter adapter, int[] today) {
        this.data = data;
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final CalendarBean bean = data.get(i);
            final int position = i;
            // No view is reused: convertView is always null, and each day gets a new cell.
            View cell = adapter.getView(null, this, bean);
            // Cells are added without a layout request each time; a single requestLayout follows
            // the loop.
            addViewInLayout(cell, -1, cell.getLayoutParams() != null ? cell.getLayoutParams() : generateDefaultLayoutParams(), true);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(v);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position, bean);
                    }
                }
            });
            // Only a page that is given a today array preselects a cell.
            if (today != null && bean.mothFlag == 0 && bean.year == today[0] && bean.moth == today[1] && bean.day == today[2]) {
                select(cell);
            }
        }
        requestLayout();
    }

    private void select(View cell) {
        if (selected != null) {
            selected.setSelected(false);
        }
        cell.setSelected(true);
        selected = cell;
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * A positive pixel height on the first cell's params sets the height of every row;
     * WRAP_CONTENT and MATCH_PARENT are negative, so cells stay square.
     */
    private int cellHeight(int cellWidth) {
        if (getChildCount() > 0 && getChildAt(0).getLayoutParams().height > 0) {
            return getChildAt(0).getLayoutParams().height;
        }
        return cellWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division: a width of 703 gives cells 100 wide, with 3 pixels left over at the
        // right.
        int cellWidth = width / 7;
        int cellHeight = cellHeight(cellWidth);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // Rows round up: 42 cells give 6 rows, so cells 100 high ask for 600 pixels.
        int rows = (getChildCount() + 6) / 7;
        setMeasuredDimension(width, resolveSize(rows * cellHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same cell size rules as onMeasure, with positions relative to this view.
        int cellWidth = (r - l) / 7;
        int cellHeight = cellHeight(cellWidth);
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % 7) * cellWidth;
            int top = (i / 7) * cellHeight;
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion, CalendarBean bean);
    }
}
