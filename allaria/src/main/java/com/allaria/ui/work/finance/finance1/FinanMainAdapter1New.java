/*
 * Supplies FinanBeanNewBean.ListBeanX.ListBean rows from the item_finan_approval1 layout. Each row
 * is wrapped in a FinanMainViewHolder1New that gets only the view, unlike FinanMainAdapterNew,
 * which also passes an id.
 */
package com.allaria.ui.work.finance.finance1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.FinanBeanNewBean;

public class FinanMainAdapter1New extends RisRecycleAdapter<FinanBeanNewBean.ListBeanX.ListBean> {
    public FinanMainAdapter1New(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_finan_approval1, parent, false);
        return new FinanMainViewHolder1New(view);
    }
}
