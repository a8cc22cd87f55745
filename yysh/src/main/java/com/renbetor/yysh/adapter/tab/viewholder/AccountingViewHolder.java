/*
 * Outer row of the accounting list. It shows a ListBean's time and nests that group's entries in
 * an inner RecyclerView driven by an AccountingAdapter2. Each bind replaces the inner layout
 * manager and adapter.
 */
package com.renbetor.yysh.adapter.tab.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.tab.AccountingAdapter;
import com.renbetor.yysh.adapter.tab.AccountingAdapter2;
import com.renbetor.yysh.bean.tab.AccountBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class AccountingViewHolder extends RisViewHolder<AccountBean.AccountListBeanX.ListBean> {

    @BindView(R.id.account_one_date)
    TextView account_one_date;
    @BindView(R.id.account_one_tv)
    TextView account_one_tv;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    /**
     * The outer adapter is passed in by the constructor and kept here.
     */
    private AccountingAdapter adapter;

    public AccountingViewHolder(View itemView, AccountingAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;

    }

    @Override
    public void bindData(final AccountBean.AccountListBeanX.ListBean data) {


        //时间
        account_one_date.setText(!TextUtils.isEmpty(data.getTime()) ? data.getTime() : "");
        //第二层   列表数据
        AccountingAdapter2 adapter2 = new AccountingAdapter2(getContext());
        // A fresh AccountingAdapter2 and layout manager are attached on every bind, so a recycled
        // row never reuses the previous group's inner adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv2.setLayoutManager(linearLayoutManager);
        rv2.setAdapter(adapter2);
        // The group's nested entry list is handed to the inner adapter, which is
        // AccountingViewHolder2's adapter type.
        adapter2.freshData(data.getAccountList());



    }


}
