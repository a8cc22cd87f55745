/*
 * Works like CommunityAtyViewHolder, but loads the attachment with Universal Image Loader using
 * CommonUtil.displayImageOptions instead of Glide. It also opens ImageViewPagerActivity with every
 * adapter item as a PictureBean, starting at the tapped position.
 */
package com.allaria.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.adapter.CommunityAtyAdapter123;
import com.allaria.base.PictureBean;
import com.allaria.bean.ColleaBean;
import com.allaria.ui.colleagues.ImageViewPagerActivity;
import com.allaria.util.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommunityAtyViewHolder123 extends RisViewHolder<ColleaBean.ColleagueMessageVoListBean.FileListBean> {


    @BindView(R.id.comatyIv)
    ImageView comatyIv;
    CommunityAtyAdapter123 adapter;
    public CommunityAtyViewHolder123(View view, CommunityAtyAdapter123 adapter) {
        super(view);
        ButterKnife.bind(this, view);
        this.adapter = adapter;
    }

    @Override
    public void bindData(ColleaBean.ColleagueMessageVoListBean.FileListBean data) {

        // The emptiness check reads the url from the adapter's list at this holder's position,
        // while the load uses data's url. Both branches start a load, each with a different base
        // path.
        if (!TextUtils.isEmpty(adapter.getData().get(getAdapterPosition()).getUrl())) {

            ImageLoader.getInstance().displayImage("http://manage.example/app/appcolleague/uploadColleaguen/" + data.getUrl(), comatyIv, CommonUtil.displayImageOptions);
        } else {
            ImageLoader.getInstance().displayImage("http://manage.example/app/appcolleague/wqeqweq/" + data.getUrl(), comatyIv, CommonUtil.displayImageOptions);
        }
        comatyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PictureBean> pictureBeanList = new ArrayList<>();
                // The list is rebuilt from the adapter's current data on each tap, with type "2"
                // and the raw url per item.
                for (int i = 0; i < adapter.getData().size(); i++) {

                    PictureBean pictureBean = new PictureBean();
                    pictureBean.setType("2");
                    pictureBean.setUrl(adapter.getData().get(i).getUrl());
                    pictureBeanList.add(pictureBean);
                }
                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                // The position is read when the tap happens, so it matches the item's current
                // place in the list.
                intent.putExtra("position", getAdapterPosition());
                getContext().startActivity(intent);
            }
        });
    }


}
