/*
 * Shows FileListBean items, inflating every row from item_file_list and binding it with a
 * PelsaeListViewHolder that is handed both the row view and this adapter.
 */
package com.allaria.ui.work.please;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.FileListBean;

public class PelsaeListAdapter extends RisRecycleAdapter<FileListBean> {
    public PelsaeListAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so parent only supplies layout params and the RecyclerView
        // attaches the row itself; viewType is ignored, so there is a single row kind.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_file_list, parent, false);
        return new PelsaeListViewHolder(view, this);
    }
}
