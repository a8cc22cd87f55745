/*
 * Builds rows for a list of JurisdictionAllBean entries, each inflated from item_set_jurisdiction
 * and bound by SetJurisdictionViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.SetJurisdictionViewHolder;
import com.renbetor.yysh.bean.work.JurisdictionAllBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 设置权限
 */
public class SetJurisdictionAdapter extends RisRecycleAdapter<JurisdictionAllBean> {
    public SetJurisdictionAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so all rows share one layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the list attaches the row itself, and parent is passed only so
        // the layout's size params resolve.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_set_jurisdiction, parent, false);
        return new SetJurisdictionViewHolder(view);
    }
}
