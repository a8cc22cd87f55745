/*
 * Shows a WorkGridViewBean's name in a text view with the same id that SelectHasClockViewHolder
 * uses. Tapping it posts an EventDaySelect with the bean's getBb value on EventBusFactory's
 * EventDaySelect bus.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventDaySelect;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class SelectNotClockInViewHolder extends RisViewHolder<WorkGridViewBean> {

    @BindView(R.id.item_select_not_clock_tv)
    TextView item_select_not_clock_tv;

    public SelectNotClockInViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    @Override
    public void bindData(final WorkGridViewBean data) {
        item_select_not_clock_tv.setText(data.getName());
        // A new listener on each bind captures the current bean, so a recycled row never posts an
        // old item's value.
        item_select_not_clock_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusFactory.EventDaySelect.post(new EventDaySelect(data.getBb()));
            }
        });
    }
}
