/*
 * Shows the FileListBean entries of a ColleaBean message, each row inflated from
 * item_community_aty and bound by a CommunityAtyViewHolder.
 */
package com.allaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.ColleaBean;
import com.allaria.viewholder.CommunityAtyViewHolder;

public class CommunityAtyAdapter extends RisRecycleAdapter<ColleaBean.ColleagueMessageVoListBean.FileListBean> {
    public CommunityAtyAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_community_aty, parent, false);
        // The adapter passes itself, so every holder keeps a reference to the adapter it belongs
        // to.
        return new CommunityAtyViewHolder(view, this);
    }
}
