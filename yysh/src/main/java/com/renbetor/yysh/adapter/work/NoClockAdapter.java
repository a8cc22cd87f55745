/*
 * Creates item views for a recycler list of punch-application entries and passes each one,
 * together with this adapter, to NoClockViewHolder. Besides its item list, the adapter carries a
 * separate department list. That list is stored exactly as given, exposed through getDepartment,
 * and null until setDepartment is called.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.NoClockViewHolder;
import com.renbetor.yysh.bean.work.ApplyAttendanceBean;
import com.renbetor.yysh.bean.work.ApplyAttendanceTwoBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.util.List;

public class NoClockAdapter extends RisRecycleAdapter<ApplyAttendanceBean.applyPunchVoList> {
    private List<ApplyAttendanceTwoBean> department;
    public NoClockAdapter(Context context) {
        super(context);
    }

    public List<ApplyAttendanceTwoBean> getDepartment() {
        return department;
    }

    public void setDepartment(List<ApplyAttendanceTwoBean> department) {
        this.department = department;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the base adapter's context. Inflating with attachToRoot false
        // lets the recycler attach the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_no_clock, parent, false);
        return new NoClockViewHolder(view,this);
    }
}
