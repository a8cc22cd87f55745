/*
 * Shows one picture from the list owned by SuccessDetailsAdapter3, and opens a full-screen pager
 * over all of them when the picture is tapped. bindData chooses how to load the picture from the
 * item's type and keeps the item and its type in fields. It hides the delete icon and sets two
 * click listeners. The delete listener removes the item from the adapter and then posts an
 * EventSuccessDel on the shared event bus. The picture listener turns the adapter's current list
 * into PictureBean entries and passes them, with this row's position, to ImageViewPagerActivity.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SuccessDetailsAdapter3;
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

public class SuccessDeatilsViewHolder3 extends RisViewHolder<SuccessBeans> {

    @BindView(R.id.item_success_details_iv)
    ImageView itemSuccessIv;

    @BindView(R.id.del_image_item)
    ImageView delImage;

    @BindView(R.id.success_layout)
    LinearLayout successLayout;
    SuccessBeans successBeans;
    PopUpView popUpView;
    ImageView amplificationIv;
    SuccessDetailsAdapter3 adapter;
    String images;

    /**
     * The adapter is kept so that both click listeners can read and change the list it owns.
     */
    public SuccessDeatilsViewHolder3(View v, SuccessDetailsAdapter3 adapter, String images) {
        super(v);
        ButterKnife.bind(this, v);
        this.adapter = adapter;
    }


    @Override
    public void bindData(final SuccessBeans data) {

        images = data.getType();
        if (data.getType().equals("2")) {
            ImageLoader.getInstance().displayImage("http://app.company.example:8080/" + data.getName(), itemSuccessIv, CommonUtil.displayImageOptions);
        } else if (data.getType().equals("1")) {
            ImageLoader.getInstance().displayImage("file:///" + data.getName(), itemSuccessIv);
        }

        successBeans = data;

        // The icon is hidden on every bind, so the delete listener below cannot be tapped while
        // the icon stays hidden.
        delImage.setVisibility(View.GONE);

        delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.remove(data);
                EventBusFactory.eventSuccessDel.post(new EventSuccessDel(data, images));
            }
        });
        //图片查看
        itemSuccessIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each adapter item becomes one PictureBean in list order, so page i of the viewer
                // matches adapter position i. Type "1" stays "1" and every other type is sent as
                // "2"; for example, types ["1","3"] become pager types ["1","2"].
                List<PictureBean> pictureBeanList = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    PictureBean pictureBean = new PictureBean();
                    if (adapter.getData().get(i).getType().equals("1")) {
                        pictureBean.setType("1");
                        pictureBean.setUrl(adapter.getData().get(i).getName());
                    } else {
                        pictureBean.setType("2");
                        pictureBean.setUrl(adapter.getData().get(i).getName());
                    }
                    pictureBeanList.add(pictureBean);
                }
                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                // The adapter position read at click time chooses the page the viewer opens on,
                // which lines up with the list built above.
                intent.putExtra("position", getAdapterPosition());
                getContext().startActivity(intent);
            }
        });


    }
}
