/*
 * Grid adapter for picked images that always renders its last data item as the add tile and every
 * earlier item as an image tile.
 */
package com.allaria.ui.colleagues;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.ui.mine.SuccessBeans;

public class FhEnterpriselmageAdapter  extends RisRecycleAdapter<SuccessBeans> {
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;
    /**
     * Passed to each image tile holder when it is created, so a change through setA reaches only
     * holders created afterwards.
     */
    String a;
    public FhEnterpriselmageAdapter(Context context) {
        super(context);
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position returns 1, which is TYPE_2, the add tile; all others return 0, which
        // is TYPE_1. With three items, positions 0 and 1 are images and 2 is the add tile.
        return position + 1 == getData().size() ? 1 : 0;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        RisViewHolder holder = null;
        if (viewType == TYPE_1) {
            // Inflated with a null parent, so the layout's own root layout parameters are not
            // applied against the grid.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_upload_view12, null, false);
            holder = new EnterpriseViewHolder12(view, this,a);
        } else if (viewType == TYPE_2) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_upload_add_view12, null, false);
            holder = new EnterpriseImageViewHolder12(view, this);
        }
        return holder;
    }
}
