/*
 * Recycler adapter for the comment entries of a colleague message. Each row is an
 * ItemCollViewHolder built from the item_coll layout and given this adapter and the stored id.
 * Call setId before rows are created, because the id is passed in when each holder is made and
 * later changes don't reach existing holders.
 */
package com.allaria.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.ColleaBean;

public class ItemCollAdapter extends RisRecycleAdapter<ColleaBean.ColleagueMessageVoListBean.CommentListBean> {
    String id;

    public void setId(String id) {
        this.id = id;
    }

    public ItemCollAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout's root layout parameters are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_coll, null, false);
        return new ItemCollViewHolder(view,this,id);
    }
}
