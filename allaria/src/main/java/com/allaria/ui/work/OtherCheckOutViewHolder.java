/*
 * A list row holding a name and a clickable area. bindData shows the row's name and, on a click,
 * opens OtherCheckOutDetailsActivity. The row's id is passed as the "empid" extra, and the id
 * given to this holder's constructor is passed as the "time" extra. Each holder carries one such
 * time value for all rows it binds.
 */
package com.allaria.ui.work;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.MyZNameBean;

public class OtherCheckOutViewHolder extends RisViewHolder<MyZNameBean> {
    @BindView(R.id.item_rightv)
    TextView item_rightv;
    @BindView(R.id.item_rightlayout)
    RelativeLayout item_rightlayout;
    /**
     * Passed in by whoever creates the holder and forwarded unchanged as the details screen's
     * "time" extra.
     */
    String id;

    public OtherCheckOutViewHolder(View itemView,String id) {
        super(itemView);
        this.id = id;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final MyZNameBean data) {
        // When the name is empty or null the text is left as it was, so the TextView keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(data.getName())) item_rightv.setText(data.getName());
        item_rightlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), OtherCheckOutDetailsActivity.class);
                // Appending "" turns the id into a String, which is what the details screen reads
                // back with getStringExtra.
                intent.putExtra("empid",data.getId()+"");
                intent.putExtra("time",id);
                getContext().startActivity(intent);
            }
        });
    }
}
