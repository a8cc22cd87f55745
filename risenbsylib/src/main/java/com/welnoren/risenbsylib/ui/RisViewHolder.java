/*
 * Row base class typed by its item; subclasses fill their views in bindData, which the adapter
 * calls each time a position is shown, so one holder may be bound many times as rows are recycled.
 */
package com.welnoren.risenbsylib.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表行的基类: RisRecycleAdapter calls bindData with the row's item.
 */
public abstract class RisViewHolder<T> extends RecyclerView.ViewHolder {

    public RisViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The context the row was inflated with (the adapter's context).
     */
    public Context getContext() {
        return itemView.getContext();
    }

    public abstract void bindData(T data);
}
