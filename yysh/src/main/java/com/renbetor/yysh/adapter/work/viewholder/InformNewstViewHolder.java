/*
 * List row holder for newest notifications that runs ButterKnife binding on construction; bindData
 * leaves the row unchanged, so the layout's own content shows for every item.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.renbetor.yysh.bean.work.InfromNewsestBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 最新通知
 */

public class InformNewstViewHolder extends RisViewHolder<InfromNewsestBean> {
    public InformNewstViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bindData(InfromNewsestBean data) {

    }
}
