/*
 * Shows a WorkGridViewBean's name as a text label. Tapping the label posts an EventDaySelect,
 * carrying the bean's getBb value, on EventBusFactory's EventDaySelect bus, so the reaction
 * happens in whoever subscribes.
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

/**
 * 选择签到考勤中的已打卡
 */
public class SelectHasClockViewHolder extends RisViewHolder<WorkGridViewBean> {

    @BindView(R.id.item_select_not_clock_tv)
    TextView item_select_not_clock_tv;

    public SelectHasClockViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    @Override
    public void bindData(final WorkGridViewBean data) {
        item_select_not_clock_tv.setText(data.getName());
        // The listener is replaced on every bind, so a tap always posts the value of the item
        // currently shown.
        item_select_not_clock_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusFactory.EventDaySelect.post(new EventDaySelect(data.getBb()));
            }
        });
    }
}
