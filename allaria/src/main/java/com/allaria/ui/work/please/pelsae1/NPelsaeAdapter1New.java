/*
 * Lists NewPelsaeBean.ListBeanX.ListBean items; every row, whatever its view type, is inflated
 * from item_finan_approval1 and bound by an NPelsaeViewHolder1New that receives only the row view.
 */
package com.allaria.ui.work.please.pelsae1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.NewPelsaeBean;

public class NPelsaeAdapter1New extends RisRecycleAdapter<NewPelsaeBean.ListBeanX.ListBean> {
    public NPelsaeAdapter1New(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: parent lends layout params and the RecyclerView attaches the row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_finan_approval1, parent, false);
        return new NPelsaeViewHolder1New(view);
    }
}
