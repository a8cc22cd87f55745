/*
 * Shows one stock item's name, specification and quantity, each prefixed with a label, and a null
 * name or specification shows 无 (none). Tapping the row opens GoodMessageAcitvity with the item's
 * id, name, specification and count. When the count is zero, the tap shows a short toast instead
 * and no screen is opened.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.purchase.GoodsListBean;
import com.renbetor.yysh.ui.work.GoodMessageAcitvity;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class GoodsGetViewHolder extends RisViewHolder<GoodsListBean> {

    @BindView(R.id.item_goods_layout)
    RelativeLayout item_goods_layout;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.goodsNorms)
    TextView goodsNorms;
    @BindView(R.id.goodsNums)
    TextView goodsNums;

    public GoodsGetViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final GoodsListBean data) {

        if (data.getGoodsName() != null){
            // The label 商品名 means goods name; only null triggers the 无 fallback, so an empty
            // string shows just the label.
            goods_name.setText("商品名："+data.getGoodsName());
        }else {
            goods_name.setText("商品名：无");
        }

        if (data.getGoodsNorms() != null){
            // The label 规格 means specification; only null triggers the 无 fallback, as with the
            // name.
            goodsNorms.setText("规格："+data.getGoodsNorms());
        }else {
            goodsNorms.setText("规格：无");
        }

        if (data.getGoodsNums() != 0){
            // The label 数量 means quantity; for example, a count of 5 gives 数量：5.
            goodsNums.setText("数量："+data.getGoodsNums());
        }else {
            goodsNums.setText("数量：0");
        }

        item_goods_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast text says the current quantity is zero and cannot be requested; any
                // nonzero count, including a negative one, opens the detail screen.
                if (data.getGoodsNums() == 0){
                    Toast.makeText(getContext(),"当前数量为零不可以申请",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(getContext(), GoodMessageAcitvity.class);
                    // The id and count are concatenated with an empty string so they arrive as
                    // String extras, while the name and specification are passed as they are and
                    // may be null.
                    intent.putExtra("id",""+data.getId());
                    intent.putExtra("GoodsName",data.getGoodsName());
                    intent.putExtra("GoodsNorms",data.getGoodsNorms());
                    intent.putExtra("num",""+data.getGoodsNums());
                    getContext().startActivity(intent);
                }
            }
        });
    }

}
