/*
 * Supplies rows for ForAskBean2.RepairOrdersListBean items by inflating item_for_ask_repair and
 * wrapping each row in a ForAskViewHolder2. The adapter only picks the layout and the holder
 * class, and passes no extra state.
 */
package com.allaria.ui.work.toapplyfor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.ForAskBean2;

public class ForAskAdapter2 extends RisRecycleAdapter<ForAskBean2.RepairOrdersListBean> {
    public ForAskAdapter2(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_for_ask_repair, parent, false);
        // The holder gets the view alone, with no id or other argument.
        return new ForAskViewHolder2(view);
    }
}
