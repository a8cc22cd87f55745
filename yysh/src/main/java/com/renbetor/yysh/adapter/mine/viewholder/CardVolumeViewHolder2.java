/*
 * Renders a coupon row in a second, simpler layout. It binds the address, merchant image, merchant
 * name, title and content from a MyCardVolumeBean, with no remaining count, validity text or click
 * handling.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.CardVolumeAdapter;
import com.renbetor.yysh.bean.mine.MyCardVolumeBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.text.SimpleDateFormat;

public class CardVolumeViewHolder2 extends RisViewHolder<MyCardVolumeBean> {
    @BindView(R.id.item_card_volume_iv_2)
    CircleImageView item_card_volume_iv_2;
    @BindView(R.id.item_card_volume_address_tv_2)
    TextView item_card_volume_address_tv_2;
    @BindView(R.id.businessname_2)
    TextView businessname_2;
    @BindView(R.id.titles_2)
    TextView titles_2;
    @BindView(R.id.contrnts_2)
    TextView contrnts_2;

    private CardVolumeAdapter adapter;

    /**
     * Takes the adapter that the row belongs to; ButterKnife binds the five views after the super
     * constructor has received itemView.
     */
    public CardVolumeViewHolder2(View itemView, CardVolumeAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(MyCardVolumeBean data) {
        // The image URL is RisConstants.IMAGE_BASE_URL followed by the bean's pic value, loaded
        // with the shared CommonUtil display options, the same way CardVolumeViewHolder loads its
        // row image.
        item_card_volume_address_tv_2.setText("地址：" + data.getAddress());
        ImageLoader.getInstance().displayImage(
                RisConstants.IMAGE_BASE_URL + data.getPic(), item_card_volume_iv_2,
                CommonUtil.displayImageOptions);
        businessname_2.setText(data.getBusinessname());
        titles_2.setText(data.getTitles());
        contrnts_2.setText(data.getContrnts());
        SimpleDateFormat timeafter = new SimpleDateFormat("yyyy年MM月dd日");

        timeafter.format(Long.valueOf(data.getBegindate()));
        timeafter.format(Long.valueOf(data.getEnddate()));
    }


}
