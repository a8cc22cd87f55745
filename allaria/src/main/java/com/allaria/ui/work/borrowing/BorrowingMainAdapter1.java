/*
 * Supplies the same BorrwingBean list item type from item_finan_main as BorrowingMainAdapter. It
 * differs only in building BorrowingMainViewHolder1, which gets just the inflated view and no
 * adapter.
 */
package com.allaria.ui.work.borrowing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.BorrwingBean;

public class BorrowingMainAdapter1 extends RisRecycleAdapter<BorrwingBean.ListBeanX.ListBean> {
    public BorrowingMainAdapter1(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_finan_main, parent, false);
        return new BorrowingMainViewHolder1(view);
    }
}
