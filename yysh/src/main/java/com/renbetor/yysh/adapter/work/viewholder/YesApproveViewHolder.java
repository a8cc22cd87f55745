/*
 * Shows one reviewed goods request from a ReceiverecordBean as lines for quantity, goods name,
 * receiver and specification. A tap opens GoodsApproveDetailsActivity with type "2" and the
 * record's fields as extras.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.purchase.ReceiverecordBean;
import com.renbetor.yysh.ui.work.GoodsApproveDetailsActivity;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 已审核ViewHolder
 */
public class YesApproveViewHolder extends RisViewHolder<ReceiverecordBean> {
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;

    @BindView(R.id.goodsNorms_tv)
    TextView goodsNorms_tv;

    @BindView(R.id.specification_tv)
    TextView specification_tv;

    @BindView(R.id.get_name_tv)
    TextView get_name_tv;

    @BindView(R.id.item_goods_layout)
    RelativeLayout item_goods_layout;

    public YesApproveViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void bindData(final ReceiverecordBean data) {
        // The quantity line is always set. Goods name and receiver are set only when non-null, so
        // a null leaves the text the view already had. The specification line falls back to "规格：无"
        // when its value is null.
        goodsNorms_tv.setText("数量：" + data.getNums());

        if(data.getGoodname()!=null){
            goods_name_tv.setText("物品：" + data.getGoodname());
        }

        if(data.getEmName()!=null){
            get_name_tv.setText("领取人：" + data.getEmName());
        }

        if(data.getGoodsNorms()!=null){
            specification_tv.setText("规格：" + data.getGoodsNorms());
        }else {
            specification_tv.setText("规格：无");
        }

        item_goods_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), GoodsApproveDetailsActivity.class);
                // Extra keys are case- and spelling-sensitive, so changing one here means changing
                // it wherever the extras are read.
                intent.putExtra("type", "2");
                intent.putExtra("emName", data.getEmName());
                intent.putExtra("Goodname", data.getGoodname());
                // Values with "" + in front, such as nums, applyTime and id, are sent as strings.
                intent.putExtra("num", "" + data.getNums());
                intent.putExtra("GoodsNorms", data.getGoodsNorms());
                intent.putExtra("applyTime", "" + data.getApplyTime());
                intent.putExtra("resaon", data.getReason());
                intent.putExtra("goodsPurpose", data.getGoodsPurpose());
                intent.putExtra("Remarks", data.getRemarks());
                intent.putExtra("id", "" + data.getId());
                getContext().startActivity(intent);
            }
        });

    }
}
