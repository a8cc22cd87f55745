/*
 * Creates the row views for a RecyclerView of AttendanceRecordBean.content items. Each new holder
 * inflates item_attendance_record and wraps it in AttendanceRecordViewHolder; the holder gets only
 * the view, not this adapter.
 */
package com.renbetor.yysh.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.viewholder.AttendanceRecordViewHolder;
import com.renbetor.yysh.bean.mine.AttendanceRecordBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 考勤记录: 每月一行
 */
public class AttendanceRecordAdapter extends RisRecycleAdapter<AttendanceRecordBean.content> {
    public AttendanceRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but not attached; the RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_attendance_record, parent, false);
        return new AttendanceRecordViewHolder(view);
    }
}
