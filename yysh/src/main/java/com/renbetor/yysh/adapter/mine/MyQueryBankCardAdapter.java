/*
 * Supplies list rows for bank card beans: each new row inflates the bank card item layout and
 * wraps it in a MyQueryBankCardViewHolder, with the inflater taken from the context passed to the
 * constructor.
 */
package com.renbetor.yysh.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.viewholder.MyQueryBankCardViewHolder;
import com.renbetor.yysh.bean.mine.MyQueryBankCardBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 我的银行卡
 */
public class MyQueryBankCardAdapter extends RisRecycleAdapter<MyQueryBankCardBean> {
    public MyQueryBankCardAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout; passing parent with false gives
        // the row the parent's layout parameters without adding it to the parent here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_query_bank_card, parent, false);
        return new MyQueryBankCardViewHolder(view);
    }
}
