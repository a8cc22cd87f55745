/*
 * Builds rows for a list of MypurchaseListBean entries, passing a type string fixed at
 * construction to every OrganizationSectionViewHolder-style holder it creates.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.PurchaseRecordViewHolder;
import com.renbetor.yysh.bean.purchase.MypurchaseListBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 采购记录
 */
public class PurchaseRecordAcapter extends RisRecycleAdapter<MypurchaseListBean> {
    /**
     * There is no setter, so this string stays as constructed; showing a different type needs a
     * new adapter.
     */
    private String type;

    public PurchaseRecordAcapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    /**
     * viewType is ignored, so every row uses item_purchase_record.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_purchase_record, parent, false);
        // Every holder gets the same type string, so all rows in one adapter are bound under one
        // type.
        return new PurchaseRecordViewHolder(view, type);
    }
}
