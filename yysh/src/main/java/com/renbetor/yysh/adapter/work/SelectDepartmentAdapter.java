/*
 * Builds rows for a list of SelectDepartmentBean.ComDepVoList entries and holds one optional
 * CheckInterface callback that the caller registers and the holders can reach through this
 * adapter.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.SelectDepartmentViewHolder;
import com.renbetor.yysh.bean.work.SelectDepartmentBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 选择部门 (可多选)
 */
public class SelectDepartmentAdapter extends RisRecycleAdapter<SelectDepartmentBean.ComDepVoList> {
    /**
     * This is null until setCheckInterface is called, so anything that invokes it must allow for
     * null.
     */
    public CheckInterface checkInterface;

    public SelectDepartmentAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier callback, so only one listener is held at a time; passing null clears
     * it.
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    /**
     * Told after each tick change whether every row is now ticked.
     */
    public interface CheckInterface {
        void check(boolean is_check);
    }

    /**
     * viewType is ignored, so every row uses item_select_department.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_select_department, parent, false);
        // Passing this adapter gives each holder access to the checkInterface field above.
        return new SelectDepartmentViewHolder(view, this);
    }
}
