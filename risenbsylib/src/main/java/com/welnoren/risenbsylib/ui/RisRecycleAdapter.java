/*
 * Adapter base that keeps one list of items. RecyclerView gets rows through onCreateViewHolder,
 * which forwards to the subclass's OnCreateViewHolder, and binds them through onBindViewHolder,
 * which hands the item at that position to the row's bindData. The edit methods change the list
 * first and then send the matching notify call, so only the changed rows are redrawn.
 */
package com.welnoren.risenbsylib.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类. Subclasses create the rows in OnCreateViewHolder; each row gets its item
 * through RisViewHolder.bindData. getData() is the live list: freshData keeps the list it is
 * given, so the caller and the adapter change the same list.
 */
public abstract class RisRecycleAdapter<T> extends RecyclerView.Adapter<RisViewHolder> {
    protected Context mContext;
    /**
     * Never null: it starts empty and freshData swaps in an empty list for null.
     */
    private List<T> mData = new ArrayList<>();

    public RisRecycleAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public RisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OnCreateViewHolder(parent, viewType);
    }

    /**
     * RisViewHolder is used raw, so the item is passed unchecked; a row class typed for something
     * other than T fails with a ClassCastException inside bindData.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RisViewHolder holder, int position) {
        holder.bindData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Editing this list directly sends no notification, so the caller must notify the adapter
     * itself.
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * Shows data in place of the current items; null shows an empty list.
     */
    public void freshData(List<T> data) {
        // A whole-list change: notifyDataSetChanged redraws every row with no per-item animation.
        mData = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // For example, 3 items plus 2 new ones gives start 3, so rows 3 and 4 are reported as
        // inserted.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void insert(T item, int position) {
        // position must be between 0 and the size; otherwise List.add throws before any
        // notification is sent.
        mData.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(T item) {
        // indexOf compares with equals and finds the first match only, so with duplicates just the
        // first is removed; an absent item changes nothing.
        int position = mData.indexOf(item);
        if (position >= 0) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Clears the list in place, so a list that was passed to freshData is emptied for its
        // caller too.
        mData.clear();
        notifyDataSetChanged();
    }
}
