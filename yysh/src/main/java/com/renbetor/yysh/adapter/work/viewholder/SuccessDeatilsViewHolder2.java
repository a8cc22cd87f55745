/*
 * Second read-only variant of the attached-picture row, driven by SuccessDetailsAdapter2. bindData
 * chooses between a network load from a prefix written inline and a local file load, based on the
 * item type. It hides the delete icon and rewires the listeners. Tapping the picture builds a
 * PictureBean list from every adapter item and opens ImageViewPagerActivity positioned on this
 * row.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SuccessDetailsAdapter2;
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

public class SuccessDeatilsViewHolder2 extends RisViewHolder<SuccessBeans> {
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
     * Type of the last bound item, read by the delete listener when it fires rather than at bind
     * time.
     */
    String images;
    SuccessDetailsAdapter2 adapter;

    public SuccessDeatilsViewHolder2(View itemView, SuccessDetailsAdapter2 adapter, String images) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Both listeners read this adapter's current data, so they reflect any removals made since
        // bind.
        this.adapter = adapter;
    }

    @Override
    public void bindData(final SuccessBeans data) {
        images = data.getType();
        // A null type throws NullPointerException at equals. An unrecognised type makes no load
        // call and leaves the old image in place.
        if (data.getType().equals("2")){
            // Network names are joined to the fixed prefix in this line and loaded with the shared
            // display options.
            ImageLoader.getInstance().displayImage("http://app.example:8080/" + data.getName(),itemSuccessIv, CommonUtil.displayImageOptions);
        }else if (data.getType().equals("1")){
            ImageLoader.getInstance().displayImage("file:///" + data.getName(), itemSuccessIv);
        }
        successBeans =data;

        // Applied on every bind, so recycled rows keep the icon hidden. The listener attached
        // below stays in place.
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
                // Each item maps to one PictureBean in adapter order. Type "1" stays "1", every
                // other type becomes "2", and the name is passed unchanged.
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
                // Index into the list above, so the pager opens on the tapped picture. It is -1
                // (NO_POSITION) if the holder currently has no adapter position.
                intent.putExtra("position", getAdapterPosition());
                getContext().startActivity(intent);
            }
        });

    }
}
