/*
 * Fills one row of a visit list with the add date, company name, charge name and a thumbnail
 * loaded with Glide. ButterKnife binds the views in the constructor, so bindData can run only
 * after construction. Tapping the row opens VisitActivity1 with the item's id. Tapping the image
 * opens ImageViewPagerActivity with the file paths of every item in the adapter's data and this
 * row's position, so the viewer can page through all images.
 */
package com.allaria.ui.work;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.base.PictureBean;
import com.allaria.bean.VisitListBean;
import com.allaria.ui.colleagues.ImageViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisitDetailsViewHolder extends RisViewHolder<VisitListBean.ListBeanX.ListBean> {
    @BindView(R.id.checkitemIv)
    ImageView checkitemIv;
    @BindView(R.id.timeTv)
    TextView timeTv;
   @BindView(R.id.visitlayout)
    RelativeLayout visitlayout;
    @BindView(R.id.tvivsitv)
    TextView tvivsitv;
    @BindView(R.id.tvivsitv1)
    TextView tvivsitv1;
    /**
     * Kept so the image tap can read the whole item list, not just this row's item.
     */
    VisitDetailsAdapter adapter;

    public VisitDetailsViewHolder(View itemView, VisitDetailsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindData(final VisitListBean.ListBeanX.ListBean data) {
          visitlayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  Intent intent = new Intent(getContext(), VisitActivity1.class);
                  // The id is turned into a string by appending an empty string, so the extra is
                  // always a String.
                  intent.putExtra("id", data.getId() + "");
                  getContext().startActivity(intent);
              }
          });

          // A null or empty value leaves the view's current text unchanged.
          if (!TextUtils.isEmpty(data.getAddDate())) {
              timeTv.setText(data.getAddDate());
          }

        if (!TextUtils.isEmpty(data.getComName())) {
            tvivsitv.setText(data.getComName());
        }
          if (!TextUtils.isEmpty(data.getChargeName())) {
              tvivsitv1.setText(data.getChargeName());
          }

          // The file URL holds only a path appended to a fixed base address; with none, no load
          // starts and the image view shows the placeholder.
          if (!TextUtils.isEmpty(data.getFileUrl())) {
              Glide.with(getContext()).load("http://files.example/app/applogin/uploadAppLogin/" + data.getFileUrl())
                      .asBitmap().fitCenter().
                      placeholder(R.mipmap.ic_zanwei1).
                      error(R.mipmap.ic_zanwei1).skipMemoryCache(false).dontAnimate().into(checkitemIv);
          } else {
              // Clearing cancels any load still pending for this view, so it cannot replace the
              // placeholder set next.
              Glide.clear(checkitemIv);
              checkitemIv.setImageResource(R.mipmap.ic_zanwei1);
          }
        checkitemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<PictureBean> pictureBeanList = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    PictureBean pictureBean = new PictureBean();
                    // Each entry gets type "2" and the bare file path, without the base address
                    // the thumbnail load adds.
                    pictureBean.setType("2");
                    pictureBean.setUrl(adapter.getData().get(i).getFileUrl());
                    pictureBeanList.add(pictureBean);
                }
                Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                intent.putExtra("pictureList", (Serializable) pictureBeanList);
                // The adapter position matches the index i used above, so the viewer opens on this
                // row's image.
                intent.putExtra("position", getAdapterPosition());
                getContext().startActivity(intent);
            }
        });
    }


}
