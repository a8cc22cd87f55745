/*
 * Shows a fixed welfare icon in a grid cell and opens CardVolumeActivity when it is tapped. Both
 * the icon and the target screen come from fixed values rather than from the bound
 * WorkGridViewBean, so every cell looks and acts the same.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.ui.mine.CardVolumeActivity;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class WorkFrmViewHolder extends RisViewHolder<WorkGridViewBean> {
    @BindView(R.id.item_work_rv_iv)
    ImageView workIv;


    public WorkFrmViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

    }

    @Override
    public void bindData(WorkGridViewBean workGridViewBean) {
        // The drawable is set again on every bind, so a recycled cell always shows the same icon.
        workIv.setImageResource(R.mipmap.ic_welfare);

        //福利积分兑换
        workIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), CardVolumeActivity.class));
            }
        });
    }
}
