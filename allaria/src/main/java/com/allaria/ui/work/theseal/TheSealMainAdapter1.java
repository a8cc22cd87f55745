/*
 * Supplies rows for TheSealMainBean.ListBeanX.ListBean items with the same item_seal_main layout
 * as TheSealMainAdapter. Each row is wrapped in a TheSealMainViewHolder1, and that holder class is
 * the only difference between the two adapters.
 */
package com.allaria.ui.work.theseal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.TheSealMainBean;

public class TheSealMainAdapter1 extends RisRecycleAdapter<TheSealMainBean.ListBeanX.ListBean> {
    public TheSealMainAdapter1(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_seal_main, parent, false);
        // No id is handed to the holder; the second argument is always null.
        return new TheSealMainViewHolder1(view, null);
    }
}
