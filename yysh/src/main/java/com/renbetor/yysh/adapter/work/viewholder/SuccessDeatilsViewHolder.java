/*
 * Shows one attached picture in an editable list and handles taps on it. bindData picks the image
 * source from the item's type: type "2" loads from the server base URL and type "1" from the local
 * file system. It then wires the listeners. Tapping the delete icon removes the item from the
 * shared SuccessDetailsAdapter and posts an EventSuccessDel. Tapping the picture turns every
 * adapter item into a PictureBean and opens ImageViewPagerActivity at this row's position.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SuccessDetailsAdapter;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.renbetor.yysh.bean.work.PictureBean;
import com.renbetor.yysh.ui.work.ImageViewPagerActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventSuccessDel;
import com.renbetor.yysh.view.PopUpView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuccessDeatilsViewHolder extends RisViewHolder<SuccessBeans> {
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
     * Type string of the last bound item. The delete listener reads this field at click time, not
     * the clicked item's own type.
     */
    String images;
    SuccessDetailsAdapter adapter;

    public SuccessDeatilsViewHolder(View itemView, SuccessDetailsAdapter adapter, String images) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Both click listeners go through this adapter, so removal and the picture list use its
        // data as it stands at click time.
        this.adapter = adapter;
    }

    @Override
    public void bindData(final SuccessBeans data) {
        images = data.getType();
        // A null type throws NullPointerException here. A type other than "1" or "2" makes no load
        // call, so the ImageView keeps whatever it last showed.
        if (data.getType().equals("2")){
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL+data.getName(),itemSuccessIv, CommonUtil.displayImageOptions);
        }else if (data.getType().equals("1")){
            ImageLoader.getInstance().displayImage("file:///" + data.getName(), itemSuccessIv);
        }
        successBeans =data;

        // Listeners are replaced on every bind, so a recycled holder acts on the item it currently
        // shows.
        delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.remove(data);
                // The item is removed before the event is posted, so subscribers see an adapter
                // that no longer contains it.
                EventBusFactory.eventSuccessDel.post(new EventSuccessDel(data, images));
            }
        });

        itemSuccessIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PictureBean> pictureBeanList = new ArrayList<>();
                // Every item whose type is not "1" is labelled "2", and the raw name goes through
                // without a URL prefix. For example, types "1","2","3" become "1","2","2".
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
                // The pager list follows adapter order, so this index opens the tapped picture. It
                // is RecyclerView.NO_POSITION (-1) if the holder has no position at that moment.
                intent.putExtra("position", getAdapterPosition());
                getContext().startActivity(intent);
            }
        });

    }
}
