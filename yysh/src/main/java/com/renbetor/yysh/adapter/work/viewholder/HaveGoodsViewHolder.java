/*
 * Renders one goods entry with name, specification and quantity labels, and opens
 * HaveGoodsNumActivity for that entry when its add text is tapped. bindData fills the labels with
 * fallbacks and captures the bean in a new click listener on every call.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.purchase.GoodsListBean;
import com.renbetor.yysh.ui.work.HaveGoodsNumActivity;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 已有商品说明
 */

public class HaveGoodsViewHolder extends RisViewHolder<GoodsListBean>{

    @BindView(R.id.goods_name)
    TextView goods_name;

    @BindView(R.id.goodsNorms)
    TextView goodsNorms;

    @BindView(R.id.goodsNums)
    TextView goodsNums;

    @BindView(R.id.add_have_goods_tv)
    TextView add_have_goods_tv;

    public HaveGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    @Override
    public void bindData(final GoodsListBean data) {
        // A missing name or spec shows "无" after its label, so every label is rewritten on each
        // bind.
        if (data.getGoodsName() !=null){
            goods_name.setText("商品名："+data.getGoodsName());
        }else {
            goods_name.setText("商品名："+"无");
        }
        if (data.getGoodsNorms() !=null){
            goodsNorms.setText("规格："+data.getGoodsNorms());
        }else {
            goodsNorms.setText("规格："+"无");
        }
        // Both branches print the count; for 0 the else branch yields "数量：0", the same text
        // concatenation would give.
        if (data.getGoodsNums() !=0){
            goodsNums.setText("数量："+data.getGoodsNums());
        }else {
            goodsNums.setText("数量："+"0");
        }
        add_have_goods_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), HaveGoodsNumActivity.class);
                // The id and count are passed as strings by concatenation, so a count of 5 travels
                // as "5".
                intent.putExtra("id", ""+data.getId());
                intent.putExtra("num", ""+data.getGoodsNums());

                getContext().startActivity(intent);
            }
        });

    }
}
