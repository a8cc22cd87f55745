/*
 * Shows one attachment image of a colleague message. Tapping it opens a full-screen pager over all
 * of the adapter's images. The tap builds a PictureBean list from adapter.getData() at that
 * moment, in adapter order, so the tapped row's position selects the matching page.
 */
package com.allaria.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.adapter.CommunityAtyAdapter;
import com.allaria.base.PictureBean;
import com.allaria.bean.ColleaBean;
import com.allaria.ui.colleagues.ImageViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommunityAtyViewHolder extends RisViewHolder<ColleaBean.ColleagueMessageVoListBean.FileListBean> {


    @BindView(R.id.comatyIv)
    ImageView comatyIv;
    @BindView(R.id.wewewdqdq)
    LinearLayout wewewdqdq;
    CommunityAtyAdapter adapter;
    public CommunityAtyViewHolder(View view, CommunityAtyAdapter adapter) {
        super(view);
        ButterKnife.bind(this, view);
        this.adapter = adapter;
    }

    @Override
    public void bindData(ColleaBean.ColleagueMessageVoListBean.FileListBean data) {
        // Without a url no load starts, so the image view keeps what it showed before.
        if (!TextUtils.isEmpty(data.getUrl())) {
            Glide.with(getContext()).load("http://manage.example/app/appcolleague/uploadColleaguen/" + data.getUrl()).asBitmap().fitCenter().placeholder(R.mipmap.ic_zanwei1).error(R.mipmap.ic_zanwei1).skipMemoryCache(false).dontAnimate().into(comatyIv);
        }
        comatyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry gets type "2" and the item's raw url, not the full path. For example,
                // with three attachments and this row at position 1, the pager opens on the second
                // picture.
                List<PictureBean> pictureBeanList = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {

                    PictureBean pictureBean = new PictureBean();
                    pictureBean.setType("2");
                    pictureBean.setUrl(adapter.getData().get(i).getUrl());
                    pictureBeanList.add(pictureBean);
                }
                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                // The cast lets the list travel as a Serializable extra. Writing it also requires
                // each PictureBean to be serializable.
                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                intent.putExtra("position", getAdapterPosition());
                getContext().startActivity(intent);
            }
        });
    }


}
