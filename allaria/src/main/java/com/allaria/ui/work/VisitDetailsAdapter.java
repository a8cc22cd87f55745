/*
 * Supplies VisitListBean.ListBeanX.ListBean rows to the RisRecycleAdapter base. Each new row
 * inflates item_visit_details and wraps it in a VisitDetailsViewHolder that also receives this
 * adapter.
 */
package com.allaria.ui.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.VisitListBean;

public class VisitDetailsAdapter extends RisRecycleAdapter<VisitListBean.ListBeanX.ListBean> {
    public VisitDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, and a row
        // attached here would already have a parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_visit_details, parent, false);
        return new VisitDetailsViewHolder(view, this);
    }
}
