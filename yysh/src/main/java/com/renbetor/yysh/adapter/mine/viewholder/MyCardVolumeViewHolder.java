/*
 * Fills a coupon row with the business name, address, picture, title, content and a validity span
 * from the claim time to the end time. Tapping the row opens DiscountActivity with the coupon id.
 * The picture URL is RisConstants.IMAGE_BASE_URL followed by the item's picture path, and the
 * shared ImageLoader singleton loads it with CommonUtil's display options.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.MyCardVolumeAdapter;
import com.renbetor.yysh.bean.mine.CardVolumeBean;
import com.renbetor.yysh.ui.mine.DiscountActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.text.SimpleDateFormat;

/**
 * 优惠券条目
 */

public class MyCardVolumeViewHolder extends RisViewHolder<CardVolumeBean> {

    @BindView(R.id.item_card_volume_address_tv)
    TextView item_card_volume_address_tv;
    @BindView(R.id.card_volume_big_l)
    LinearLayout card_volume_big_layout;
    @BindView(R.id.item_card_volume_iv)
    CircleImageView itemCardVolumeIv;
    @BindView(R.id.businessname)
    TextView businessname;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.contrnts)
    TextView contrnts;
    @BindView(R.id.item_time_tv)
    TextView item_time_tv;
    @BindView(R.id.aaa)
    TextView aaa;
    private MyCardVolumeAdapter adapter;

    public MyCardVolumeViewHolder(View itemView, MyCardVolumeAdapter adapter) {

        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(final CardVolumeBean data1) {

        businessname.setText(data1.getName());
        // INVISIBLE hides this view but keeps its space in the layout, which GONE would not.
        aaa.setVisibility(View.INVISIBLE);
        item_card_volume_address_tv.setText("地址："+data1.getAddress());
        //加载图片
        ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data1.getPic(), itemCardVolumeIv, CommonUtil.displayImageOptions);
        titles.setText(data1.getTitles());

        contrnts.setText(data1.getContrnts());
        //有效期：领取时间~结束时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // SimpleDateFormat.format reads the Long as milliseconds since the epoch and renders it in
        // the device's time zone, using the year-month-day pattern above.
        String sd = sdf.format(Long.valueOf(data1.getCdGetTime()));
        String ed = sdf.format(Long.valueOf(data1.getEndTime()));
        // The row shows the label, then the claim date, a tilde and the end date.
        item_time_tv.setText("有效期："+sd+"~"+ed);


        // The listener is replaced on every bind, and it captures data1, so a tap always opens the
        // coupon this row currently shows.
        card_volume_big_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DiscountActivity.class);
                // The coupon id goes to DiscountActivity as a String extra under the key "id".
                intent.putExtra("id",String.valueOf(data1.getCdid()));
                getContext().startActivity(intent);
            }
        });




    }
}
