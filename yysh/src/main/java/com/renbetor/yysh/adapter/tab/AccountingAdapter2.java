/*
 * Creates RecyclerView rows for AccountListBean entries, the type nested one level inside the
 * ListBean that AccountingAdapter shows. Each row inflates item_accounting_2 into
 * AccountingViewHolder2, which also gets this adapter.
 */
package com.renbetor.yysh.adapter.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.tab.viewholder.AccountingViewHolder2;
import com.renbetor.yysh.bean.tab.AccountBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 记账: 一天之内的每一笔
 */
public class AccountingAdapter2 extends RisRecycleAdapter<AccountBean.AccountListBeanX.ListBean.AccountListBean> {
    public AccountingAdapter2(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent only for its layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_accounting_2, parent, false);
        return new AccountingViewHolder2(view, this);
    }
}
