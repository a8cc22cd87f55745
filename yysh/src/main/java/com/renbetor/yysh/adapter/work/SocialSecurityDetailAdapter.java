/*
 * Builds rows for a list of SocialSecurityDetailBean entries, each inflated from
 * item_social_security_detail and bound by SocialSecurityDetailViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.SocialSecurityDetailViewHolder;
import com.renbetor.yysh.bean.work.SocialSecurityDetailBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 社保明细
 */
public class SocialSecurityDetailAdapter extends RisRecycleAdapter<SocialSecurityDetailBean> {
    public SocialSecurityDetailAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_social_security_detail, parent, false);
        // The holder also receives this adapter, giving it a reference back to the adapter that
        // created it.
        return new SocialSecurityDetailViewHolder(view, this);
    }
}
