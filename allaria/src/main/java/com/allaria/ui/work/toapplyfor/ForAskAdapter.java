/*
 * Supplies rows for ApproverListBean.PersonLeaveOrderListBean items by inflating item_for_ask and
 * wrapping each row in a ForAskViewHolder. The adapter only picks the layout and the holder class,
 * and passes no extra state.
 */
package com.allaria.ui.work.toapplyfor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.ApproverListBean;

public class ForAskAdapter extends RisRecycleAdapter<ApproverListBean.PersonLeaveOrderListBean> {
    public ForAskAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_for_ask, parent, false);
        // The holder gets the view alone, with no id or second argument.
        return new ForAskViewHolder(view);
    }
}
