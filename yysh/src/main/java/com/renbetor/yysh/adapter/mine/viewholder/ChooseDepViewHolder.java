/*
 * Shows one department per list row and, when the row is tapped, posts the chosen department to
 * EventBusFactory's ChooseInfo channel as its id in string form, the number 1 and its name.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.ChooseDepAdapter;
import com.renbetor.yysh.bean.login.EnteringBean;
import com.renbetor.yysh.util.event.ChooseInfoBean;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class ChooseDepViewHolder extends RisViewHolder<EnteringBean> {


    @BindView(R.id.parent_layout)
    RelativeLayout parent_layout;

    @BindView(R.id.company_name)
    TextView company_name;

    private ChooseDepAdapter adapter;

    public ChooseDepViewHolder(View itemView, ChooseDepAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData( final EnteringBean data) {
        // TextUtils.isEmpty is true for both null and an empty name, so either case shows blank
        // text rather than the word null.
        company_name.setText(TextUtils.isEmpty(data.getComdepName())?"":data.getComdepName());
        // The listener is set again on every bind, so a recycled row posts the item it now shows
        // and not an earlier one.
        parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送所选部门

                EventBusFactory.ChooseInfo.post(new ChooseInfoBean(String.valueOf(data.getComdepId()),1,data.getComdepName()));
            }
        });
    }
}
