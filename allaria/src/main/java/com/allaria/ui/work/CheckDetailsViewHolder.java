/*
 * Binds one detail row: time text, location text and a photo loaded with Glide, or a placeholder
 * when no image name is set. Tapping the photo builds a picture list from every row in the owning
 * adapter. It then opens ImageViewPagerActivity at this row's position, so the viewer can move
 * through all rows' images.
 */
package com.allaria.ui.work;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.base.PictureBean;
import com.allaria.bean.CheckDeatilsBean;
import com.allaria.ui.colleagues.ImageViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckDetailsViewHolder extends RisViewHolder<CheckDeatilsBean> {
    @BindView(R.id.checkitemIv)
    ImageView checkitemIv;
    @BindView(R.id.addtv)
    TextView addtv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    /**
     * Owning adapter, read at tap time so the picture list follows its current data.
     */
    CheckDetailsAdapter adapter;

    public CheckDetailsViewHolder(View itemView,CheckDetailsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        // Fills the bound fields from itemView; bindData relies on this having run.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(CheckDeatilsBean data) {
        // Empty or null values clear the text left from a previously shown row.
        if (!TextUtils.isEmpty(data.getPunchCards())){
            timeTv.setText(data.getPunchCards());
        } else {
            timeTv.setText("");
        }
        if (!TextUtils.isEmpty(data.getLocationAddress())){
            addtv.setText(data.getLocationAddress());
        } else {
            addtv.setText("");
        }
        // The image name is appended to a fixed base address, and the same drawable serves as both
        // placeholder and error image.
        if (!TextUtils.isEmpty(data.getImgUrl())){
            Glide.with(getContext())
                .load("http://files.example/app/applogin/uploadAppLogin/"+data.getImgUrl())
                .asBitmap()
                .fitCenter()
                .placeholder(R.mipmap.ic_zanwei1)
                .error(R.mipmap.ic_zanwei1)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(checkitemIv);
        } else {
            // Clearing cancels a pending load on a recycled view so an older row's image cannot
            // arrive after the placeholder is set.
            Glide.clear(checkitemIv);
            checkitemIv.setImageResource(R.mipmap.ic_zanwei1);
        }

        checkitemIv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Every row gets an entry, even one with no image name, so list indexes
                        // line up with adapter positions.
                        List<PictureBean> pictureBeanList = new ArrayList<>();
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            PictureBean pictureBean = new PictureBean();
                            pictureBean.setType("2");
                            pictureBean.setUrl(adapter.getData().get(i).getImgUrl());
                            pictureBeanList.add(pictureBean);
                        }

                        Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                        // The cast holds because ArrayList is Serializable.
                        intent.putExtra("pictureList", (Serializable) pictureBeanList);
                        // Read at tap time, so it matches the list index even after rows have
                        // moved.
                        intent.putExtra("position", getAdapterPosition());
                        getContext().startActivity(intent);
                    }
                }
        );
    }
}
