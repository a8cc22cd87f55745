/*
 * Displays one attendance summary in a list row. The constructor binds six labels through
 * ButterKnife, and bindData copies six string values from the bean onto them, one value per label.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.mine.AttendanceRecordBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class AttendanceRecordViewHolder extends RisViewHolder<AttendanceRecordBean.content> {
    @BindView(R.id.attendance_month_tv)
    TextView attendance_month_tv;
    @BindView(R.id.for_work_day_tv)
    TextView for_work_day_tv;
    @BindView(R.id.late_tv)
    TextView late_tv;
    @BindView(R.id.no_clock)
    TextView no_clock;
    @BindView(R.id.compassionate_leave)
    TextView compassionate_leave;
    @BindView(R.id.sick_leave)
    TextView sick_leave;

    public AttendanceRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(AttendanceRecordBean.content data) {
        attendance_month_tv.setText(!TextUtils.isEmpty(data.getMydateStr()) ? data.getMydateStr() : "");
        for_work_day_tv.setText(!TextUtils.isEmpty(data.getAttendanceCount()) ? data.getAttendanceCount() : "");
        late_tv.setText(!TextUtils.isEmpty(data.getLateAndLeaveCount()) ? data.getLateAndLeaveCount() : "");
        no_clock.setText(!TextUtils.isEmpty(data.getAbsenceCount()) ? data.getAbsenceCount() : "");
        sick_leave.setText(!TextUtils.isEmpty(data.getIllnessCountStr()) ? data.getIllnessCountStr() : "");
        compassionate_leave.setText(!TextUtils.isEmpty(data.getThingVacationCountStr()) ? data.getThingVacationCountStr() : "");
    }
}
