/*
 * Binds one picture tile of the image grid. It shows the picture from the server or the device,
 * opens a full-screen pager of the pictures when tapped, and deletes the tile when its delete icon
 * is tapped. A deletion both posts a MessageChoiceAllEvent tagged with eventTag and removes the
 * item from the shared adapter, so subscribers to that tag can keep their own lists in step.
 */
package com.allaria.ui.colleagues;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.base.PictureBean;
import com.allaria.ui.mine.SuccessBeans;
import com.allaria.util.CommonUtil;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.MessageChoiceAllEvent;
import com.allaria.view.PopUpView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnterpriseViewHolder12 extends RisViewHolder<SuccessBeans> {
    PopUpView popUpView;
    FhEnterpriselmageAdapter adapter;
    String eventTag;
    ImageView amplificationIv;

    @BindView(R.id.adapter_upload_iv)
    ImageView adapterUploadIv;
    @BindView(R.id.adapter_upload_rlayout)
    RelativeLayout uploadRlayout;
    @BindView(R.id.aaa)
    ImageView delImage;//点了之后，删除

    public EnterpriseViewHolder12(View itemView, FhEnterpriselmageAdapter adapter, String eventTag) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
        this.eventTag = eventTag;

    }

    @Override
    public void bindData(final SuccessBeans data) {
        if (data.getType().equals("2")) {//网络图片
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data.getName(), adapterUploadIv, CommonUtil.displayImageOptions);
        } else if (data.getType().equals("1")) {//刚刚选择的本地图片
            ImageLoader.getInstance().displayImage("file:///" + data.getName(), adapterUploadIv);
        }
        adapterUploadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PictureBean> pictureBeanList = new ArrayList<PictureBean>();
                // The loop stops before the last adapter entry, so that entry is left out of the
                // pager list. Every other entry is copied; type "2" is kept and any other type
                // becomes "1".
                for (int i = 0; i < adapter.getData().size()-1; i++) {
                    PictureBean pictureBean = new PictureBean();
                    if (adapter.getData().get(i).getType().equals("2")) {
                        pictureBean.setType("2");
                        pictureBean.setUrl(adapter.getData().get(i).getName());
                    } else {
                        pictureBean.setType("1");
                        pictureBean.setUrl(adapter.getData().get(i).getName());
                    }
                    pictureBeanList.add(pictureBean);
                }
                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);

                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                // The pager opens at this tile's adapter position, which matches the list index
                // because the list starts at entry 0.
                intent.putExtra("position", getAdapterPosition());
                getContext().startActivity(intent);

            }
        });

        delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Matching is by reference, so one event is posted for each occurrence of this
                    // exact object in the data.
                    if (adapter.getData().get(i) == data) {
                        EventBusFactory.messageChoiceAllEvent.post(new MessageChoiceAllEvent(data, eventTag));
                    }
                }

                if (data != null) {
                    adapter.remove(data);
                    // A full data-set refresh rebinds every holder, including positions shifted by
                    // the removal.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
