/*
 * Supplies FileListBean rows from item_file_list, the same layout BorrowingListAdapter uses. Each
 * row is wrapped in a FileFinanListViewHolder that also receives this adapter, so the holder can
 * reach the list that owns it.
 */
package com.allaria.ui.work.finance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.FileListBean;

public class FileFinanListAdapter extends RisRecycleAdapter<FileListBean> {
    public FileFinanListAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_file_list, parent, false);
        return new FileFinanListViewHolder(view, this);
    }
}
