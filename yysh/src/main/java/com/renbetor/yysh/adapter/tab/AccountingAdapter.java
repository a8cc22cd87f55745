/*
 * Creates RecyclerView rows for AccountBean.AccountListBeanX.ListBean items, inflating
 * item_accounting and handing AccountingViewHolder its view and this adapter.
 */
package com.renbetor.yysh.adapter.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.tab.viewholder.AccountingViewHolder;
import com.renbetor.yysh.bean.tab.AccountBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 记账: 每天一组
 */
public class AccountingAdapter extends RisRecycleAdapter<AccountBean.AccountListBeanX.ListBean> {
    public AccountingAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_accounting, parent, false);
        return new AccountingViewHolder(view, this);
    }
}
