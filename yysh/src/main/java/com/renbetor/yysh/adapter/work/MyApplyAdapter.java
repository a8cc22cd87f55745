/*
 * Builds rows for a list of MyApplyBean entries from item_my_apply, binds them with
 * MyApplyViewHolder, and keeps a tab value that callers set through setType.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.MyApplyViewHolder;
import com.renbetor.yysh.bean.work.MyApplyBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 我的申请
 */
public class MyApplyAdapter extends RisRecycleAdapter<MyApplyBean> {
    /**
     * The tab on screen: 0 no_layout, 1 already_layout.
     */
    private int type;

    /**
     * type starts at 0, the int default, until setType is called.
     */
    public MyApplyAdapter(Context context) {
        super(context);
    }

    /**
     * This only stores the value and requests no refresh, so rows already bound keep their content
     * until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_apply, parent, false);
        // The holder receives this adapter, giving it a reference back to the adapter and its
        // state.
        return new MyApplyViewHolder(view, this);
    }
}
