/*
 * Shows one Baidu map PoiInfo result as a name line and an address line. The constructor binds the
 * two TextViews and keeps the adapter it was given, and bindData copies the two strings in.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.AddressAdjustmentAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class AddressAdjustmentViewHolder extends RisViewHolder<PoiInfo> {

    private AddressAdjustmentAdapter adapter;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    public AddressAdjustmentViewHolder(View itemView, AddressAdjustmentAdapter addressAdjustmentAdapter) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        adapter=addressAdjustmentAdapter;
    }

    @Override
    public void bindData(PoiInfo data) {
        // TextUtils.isEmpty is true for both null and an empty string, so a null name or address
        // is turned into an empty string before it reaches setText.
        name.setText(TextUtils.isEmpty(data.name)?"":data.name);
        address.setText(TextUtils.isEmpty(data.address)?"":data.address);
    }
}
