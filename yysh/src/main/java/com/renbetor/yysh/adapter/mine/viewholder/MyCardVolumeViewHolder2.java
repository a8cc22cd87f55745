/*
 * Fills a row for a used or expired coupon. An isUsed value of 1 picks the used icon and text, 2
 * picks the expired ones, and any other value leaves the icon and state text as the previous bind
 * set them. The address, name, title and content are then filled in, and the picture is loaded
 * through ImageLoader from RisConstants.IMAGE_BASE_URL plus the picture path.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.MyCardVolumeAdapter;
import com.renbetor.yysh.bean.mine.CardVolumeBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 优惠券已使用/已过期
 */

public class MyCardVolumeViewHolder2 extends RisViewHolder<CardVolumeBean> {

    @BindView(R.id.item_card_volume_iv_2)
    CircleImageView item_card_volume_iv_2;
    @BindView(R.id.businessname_2)
    TextView businessname_2;
    @BindView(R.id.titles_2)
    TextView titles_2;
    @BindView(R.id.contrnts_2)
    TextView contrnts_2;

    @BindView(R.id.item_card_volume_address_tv_2)
    TextView item_card_volume_address_tv_2;

    @BindView(R.id.volume_2_iv)
    ImageView volume_2_iv;
    @BindView(R.id.volume_state_tv)
    TextView volume_state_tv;
    private MyCardVolumeAdapter adapter;

    public MyCardVolumeViewHolder2(View itemView, MyCardVolumeAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.adapter = adapter;
    }


    @Override
    public void bindData(final CardVolumeBean data2) {

            // When the item is null, nothing in the row is updated.
            if (data2!=null){

                if (data2.getIsUsed()==1){
                    volume_2_iv.setImageResource(R.mipmap.ic_use);
                    volume_state_tv.setText("优惠券已经使用");
                }else if (data2.getIsUsed()==2){
                    volume_2_iv.setImageResource(R.mipmap.ic_past_due);
                    volume_state_tv.setText("优惠券已经过期");
                }

                item_card_volume_address_tv_2.setText("地址："+data2.getAddress());
                //加载图片
                ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data2.getPic(), item_card_volume_iv_2, CommonUtil.displayImageOptions);
                // This fixed image is set right after displayImage starts its load, and whichever
                // of the two images reaches the view last stays shown.
                item_card_volume_iv_2.setImageResource(R.mipmap.ic_ues_head);
                businessname_2.setText(data2.getName());
                titles_2.setText(data2.getTitles());

                contrnts_2.setText(data2.getContrnts());
            }
    }
}
