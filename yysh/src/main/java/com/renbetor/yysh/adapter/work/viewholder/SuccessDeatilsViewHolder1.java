/*
 * Read-only variant of the attached-picture row. It loads images as the editable row does, but
 * network images come from a prefix written inline. It hides the delete icon on every bind. A
 * picture tap turns every item of its SuccessDetailsAdapter1 into a PictureBean and opens
 * ImageViewPagerActivity at this row's position. The delete listener is still attached but cannot
 * be reached through the hidden icon.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SuccessDetailsAdapter1;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.renbetor.yysh.bean.work.PictureBean;
import com.renbetor.yysh.ui.work.ImageViewPagerActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventSuccessDel;
import com.renbetor.yysh.view.PopUpView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuccessDeatilsViewHolder1 extends RisViewHolder<SuccessBeans> {
    @BindView(R.id.item_success_details_iv)
    ImageView itemSuccessIv;
    @BindView(R.id.del_image_item)
    ImageView delImage;
    @BindView(R.id.success_layout)
    LinearLayout successLayout;
    PopUpView popUpView;
    ImageView amplificationIv;
    SuccessBeans successBeans;
    /**
     * Type of the last bound item, read by the delete listener when it fires.
     */
    String images;
    SuccessDetailsAdapter1 adapter;

    public SuccessDeatilsViewHolder1(View itemView, SuccessDetailsAdapter1 adapter, String images) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The adapter is the data source for both the removal and the picture list built on a tap.
        this.adapter = adapter;
    }

    @Override
    public void bindData(final SuccessBeans data) {
        images = data.getType();
        // A null type throws NullPointerException here. Types other than "1" and "2" trigger no
        // load, so a recycled row keeps its previous image.
        if (data.getType().equals("2")){
            // Type "2" names are appended to the fixed prefix in this line rather than to a shared
            // constant, and loaded with the shared display options.
            ImageLoader.getInstance().displayImage("http://app.example:8080/" + data.getName(),itemSuccessIv, CommonUtil.displayImageOptions);
        }else if (data.getType().equals("1")){
            ImageLoader.getInstance().displayImage("file:///" + data.getName(), itemSuccessIv);
        }
        successBeans =data;

        // The icon is hidden again on each bind, so recycled rows never show it.
        delImage.setVisibility(View.GONE);

        delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.remove(data);
                EventBusFactory.eventSuccessDel.post(new EventSuccessDel(data, images));
            }
        });

        itemSuccessIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PictureBean> pictureBeanList = new ArrayList<>();
                // Type "1" stays "1" and every other type becomes "2". Names pass unchanged, so
                // the pager receives raw names rather than full URLs.
                for (int i = 0;i < adapter.getData().size();i++){
                    PictureBean pictureBean = new PictureBean();
                    if (adapter.getData().get(i).getType().equals("1")){
                        pictureBean.setType("1");
                        pictureBean.setUrl(adapter.getData().get(i).getName());
                    }else {
                        pictureBean.setType("2");
                        pictureBean.setUrl(adapter.getData().get(i).getName());
                    }

                    pictureBeanList.add(pictureBean);
                }
                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                // Matches the list built above, which follows adapter order. It is -1
                // (NO_POSITION) if the holder is detached or awaiting layout.
                intent.putExtra("position", getAdapterPosition());
                getContext().startActivity(intent);
            }
        });

    }
}
