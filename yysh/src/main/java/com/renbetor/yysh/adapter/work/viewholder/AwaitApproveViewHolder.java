/*
 * Shows one goods-receipt record awaiting approval and opens its detail screen on tap. bindData
 * writes quantity, item, recipient and specification into labelled text views. It then sets a
 * click listener on the row layout that packs the record's fields into an Intent for
 * GoodsApproveDetailsActivity, so the detail screen gets its data from those extras rather than
 * from the bean itself.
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

public class AwaitApproveViewHolder extends RisViewHolder<ReceiverecordBean> {

    @BindView(R.id.item_goods_layout) RelativeLayout item_goods_layout;
    @BindView(R.id.specification_tv) TextView specification_tv;
    @BindView(R.id.get_name_tv) TextView get_name_tv;

    @BindView(R.id.goods_name_tv) TextView goods_name_tv;
    @BindView(R.id.goodsNorms_tv) TextView goodsNorms_tv;

    public AwaitApproveViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(final ReceiverecordBean data) {

        goodsNorms_tv.setText("数量："+data.getNums());

        // A null item name or recipient leaves that text view unchanged for this bind.
        if (data.getGoodname() != null)
            goods_name_tv.setText("物品："+data.getGoodname());
        if (data.getEmName() != null)
                get_name_tv.setText("领取人："+data.getEmName());

        // A null specification shows the placeholder 无 after the label instead.
        if (data.getGoodsNorms() != null){
            specification_tv.setText("规格："+data.getGoodsNorms());
        }else {
            specification_tv.setText("规格："+"无");
        }



item_goods_layout.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        // nums, applyTime and id are turned into strings by appending "", so a nums of 3 arrives
        // as "3". The other extras carry whatever the getters return. Keys are case-sensitive, so
        // renaming any of them, such as Goodname or GoodsNorms, needs the same change wherever the
        // extras are read.
        Intent intent1 = new Intent(getContext(), GoodsApproveDetailsActivity.class);
        // Rows built by this holder always send type "1".
        intent1.putExtra("type","1");
        intent1.putExtra("emName",data.getEmName());
        intent1.putExtra("Goodname",data.getGoodname());
        intent1.putExtra("num",data.getNums()+"");
        intent1.putExtra("GoodsNorms",data.getGoodsNorms());
        intent1.putExtra("applyTime",data.getApplyTime()+"");
        intent1.putExtra("resaon",data.getReason());
        intent1.putExtra("goodsPurpose",data.getGoodsPurpose());
        intent1.putExtra("Remarks",data.getRemarks());
        intent1.putExtra("id",data.getId()+"");


        getContext().startActivity(intent1);

    }
});

    }
}
