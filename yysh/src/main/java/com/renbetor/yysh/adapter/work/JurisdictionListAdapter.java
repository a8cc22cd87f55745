/*
 * Builds rows for a list of JurisdictionBean entries, each inflated from item_jurisdiction_list
 * and bound by JurisdictionListViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.JurisdictionListViewHolder;
import com.renbetor.yysh.bean.work.JurisdictionBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 权限列表
 */
public class JurisdictionListAdapter extends RisRecycleAdapter<JurisdictionBean> {
    public JurisdictionListAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so all rows share one layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the list attaches the row itself, and parent is passed only so
        // the row's size params resolve.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_jurisdiction_list, parent, false);
        return new JurisdictionListViewHolder(view);
    }
}
