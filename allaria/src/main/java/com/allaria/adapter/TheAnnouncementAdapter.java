/*
 * Lists NoticeBean.ListBean entries, each row inflated from item_the_announcement and bound by a
 * TheAnnouncementViewHolder that receives only the view.
 */
package com.allaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.NoticeBean;
import com.allaria.viewholder.TheAnnouncementViewHolder;

public class TheAnnouncementAdapter extends RisRecycleAdapter<NoticeBean.ListBean> {
    public TheAnnouncementAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here; the list adds the returned holder's view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_the_announcement, parent, false);
        return new TheAnnouncementViewHolder(view);
    }
}
