/*
 * Creates RecyclerView rows for ReceiverecordBean records, inflating item_approve_goods into
 * AwaitApproveViewHolder, which receives only the view.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.AwaitApproveViewHolder;
import com.renbetor.yysh.bean.purchase.ReceiverecordBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 待审批的领用
 */
public class AwaitApproveAdapter extends RisRecycleAdapter<ReceiverecordBean> {
    public AwaitApproveAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: parent supplies layout params and the RecyclerView attaches the row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_approve_goods, parent, false);
        return new AwaitApproveViewHolder(view);
    }
}
