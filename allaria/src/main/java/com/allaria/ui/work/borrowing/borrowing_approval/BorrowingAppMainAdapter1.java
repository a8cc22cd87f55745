/*
 * Supplies BorrowingAppBean.ListBeanX.ListBean rows from the item_finan_approval1 layout. Each row
 * is wrapped in a BorrowingAppMainViewHolder1 that gets only the view, unlike
 * BorrowingAppMainAdapter, which also passes an id.
 */
package com.allaria.ui.work.borrowing.borrowing_approval;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.BorrowingAppBean;

public class BorrowingAppMainAdapter1 extends RisRecycleAdapter<BorrowingAppBean.ListBeanX.ListBean> {
    public BorrowingAppMainAdapter1(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_finan_approval1, parent, false);
        return new BorrowingAppMainViewHolder1(view);
    }
}
