/*
 * Supplies reimbursement rows from item_finan_approval. Each FinanMainViewHolderNew receives the
 * id held when the row is created, and the holder compares it with the approver id before a type-0
 * row may be approved or rejected.
 */
package com.allaria.ui.work.finance.finance1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.FinanBeanNewBean;

public class FinanMainAdapterNew extends RisRecycleAdapter<FinanBeanNewBean.ListBeanX.ListBean> {
    /**
     * Handed to each row when it is created, so setId must run before the rows are made.
     */
    String id;

    public FinanMainAdapterNew(Context context) {
        super(context);
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_finan_approval, parent, false);
        // id is null here if setId has not run. That null would then reach the holder's equals
        // call on a type-0 approve or reject click.
        return new FinanMainViewHolderNew(view, id);
    }
}
