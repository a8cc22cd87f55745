/*
 * Same role as CommunityAtyAdapter for the same FileListBean items, but rows use
 * item_community_aty123 and CommunityAtyViewHolder123.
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
import com.allaria.viewholder.CommunityAtyViewHolder123;

public class CommunityAtyAdapter123 extends RisRecycleAdapter<ColleaBean.ColleagueMessageVoListBean.FileListBean> {
    public CommunityAtyAdapter123(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params only; the list attaches the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_community_aty123, parent, false);
        // Passes itself, so each holder refers to this adapter and not to CommunityAtyAdapter.
        return new CommunityAtyViewHolder123(view, this);
    }
}
