/*
 * One employee row in the visit list: it shows the user name and, on tap, opens
 * VisitDetailsActivity1 with the row's employee id and the string passed to the constructor.
 */
package com.allaria.ui.work.toapplyfor;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.SelectEmpBean;
import com.allaria.ui.work.VisitDetailsActivity1;

public class BfOtherCheckOutViewHolder extends RisViewHolder<SelectEmpBean.ListBeanX.ListBean> {
    @BindView(R.id.item_rightv)
    TextView item_rightv;

    @BindView(R.id.item_rightlayout)
    RelativeLayout item_rightlayout;
    /**
     * Sent unchanged as the "time" extra of every tap from this holder.
     */
    String id;
    public BfOtherCheckOutViewHolder(View itemView,String id) {
        super(itemView);
        this.id=id;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final SelectEmpBean.ListBeanX.ListBean data) {
        // An empty or null name skips setText, so the row keeps whatever text its view already
        // shows.
        if (!TextUtils.isEmpty(data.getUserName())) {
            item_rightv.setText(data.getUserName());
        }
        item_rightlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), VisitDetailsActivity1.class);
                // Concatenating with "" turns the employee id into text whatever its type, because
                // the extra is read back as a string.
                intent.putExtra("empid",""+data.getEmpId());
                intent.putExtra("time",id);
                getContext().startActivity(intent);
            }
        });

    }


}
