/*
 * Row holder for MyQueryBankCardBean items. It binds ButterKnife-annotated views on construction,
 * but draws no data, because bindData is empty.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.renbetor.yysh.bean.mine.MyQueryBankCardBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class MyQueryBankCardViewHolder extends RisViewHolder<MyQueryBankCardBean> {
    public MyQueryBankCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(MyQueryBankCardBean data) {
    }
}
