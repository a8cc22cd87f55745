/*
 * Creates RecyclerView rows for ExaminationListBean items and carries an int type alongside them.
 * Each ExaminationListViewHolder is handed this adapter along with its view. Callers set the type
 * through setType.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.ExaminationListViewHolder;
import com.renbetor.yysh.bean.work.ExaminationListBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 审批列表
 */
public class ExaminationListAdapter extends RisRecycleAdapter<ExaminationListBean> {
    /**
     * The tab on screen (0 no_layout, 1 already_layout); a tapped row sends it on as apply_type.
     */
    private int type;

    /**
     * type starts at 0 until setType is called.
     */
    public ExaminationListAdapter(Context context) {
        super(context);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // Only the stored value changes; no redraw is requested, so rows already bound keep what
        // they showed.
        this.type = type;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; the RecyclerView adds each row itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_examination_list, parent, false);
        return new ExaminationListViewHolder(view, this);
    }
}
