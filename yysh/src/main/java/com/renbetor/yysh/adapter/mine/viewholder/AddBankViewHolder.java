/*
 * Renders one row of the add-bank list. ButterKnife binds the bank icon, the name label and the
 * check box from the row view, and each call to bindData writes the same fixed literal into the
 * name label.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.AddBankAdapter;
import com.renbetor.yysh.bean.mine.AddBankBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class AddBankViewHolder extends RisViewHolder<AddBankBean> {
    @BindView(R.id.bank_name_iv)
    ImageView bank_name_iv;
    @BindView(R.id.bank_name_tv)
    TextView bank_name_tv;
    @BindView(R.id.add_bank_check)
    CheckBox add_bank_check;

    private AddBankAdapter adapter;

    public AddBankViewHolder(View itemView, AddBankAdapter adapter) {
        super(itemView);
        // Binding must happen here, before bindData runs, because every @BindView field stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(AddBankBean data) {
        bank_name_tv.setText("建设银行");
    }
}
