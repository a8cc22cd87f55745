/*
 * Creates RecyclerView rows for the bank choices: each new holder inflates item_add_bank and gets
 * both the view and this adapter.
 */
package com.renbetor.yysh.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.viewholder.AddBankViewHolder;
import com.renbetor.yysh.bean.mine.AddBankBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 可选银行列表
 */
public class AddBankAdapter extends RisRecycleAdapter<AddBankBean> {
    public AddBankAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params apply and the RecyclerView still
        // adds the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_add_bank, parent, false);
        return new AddBankViewHolder(view, this);
    }
}
