/*
 * Lists PelsaeMainBean.ListBeanX.ListBean items, the inner list of the nested bean, with every row
 * inflated from item_finan_main and bound by a PelsaeMainViewHolder that gets only the view.
 */
package com.allaria.ui.work.please;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.PelsaeMainBean;

public class PelsaeMainAdapter extends RisRecycleAdapter<PelsaeMainBean.ListBeanX.ListBean> {
    public PelsaeMainAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for all rows, since viewType is unused; parent provides layout params while
        // the RecyclerView attaches the row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_finan_main, parent, false);
        return new PelsaeMainViewHolder(view);
    }
}
