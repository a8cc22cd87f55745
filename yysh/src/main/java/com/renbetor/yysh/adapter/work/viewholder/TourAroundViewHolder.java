/*
 * Fills one row of a tour list from a WorkBean.TourList2Bean: cover picture, name, abstract and a
 * fixed star count. Tapping the row opens WorkMoreDetailsActivity for that tour. The views are
 * bound once in the constructor and reused by every bindData call, so each field is overwritten on
 * each bind.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.WorkBean;
import com.renbetor.yysh.ui.work.WorkMoreDetailsActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.view.XLHRatingBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 导游周边的ViewHolder
 */
public class TourAroundViewHolder extends RisViewHolder<WorkBean.TourList2Bean> {

    @BindView(R.id.text_introduce)
    TextView text_introduce;

    @BindView(R.id.item_tour_around_flayout)
    FrameLayout itemTourAroundLayout;

    @BindView(R.id.around_iv)
    ImageView around_iv;

    @BindView(R.id.around_title)
    TextView around_title;

    @BindView(R.id.ratingBar)
    XLHRatingBar ratingBar;

    public TourAroundViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void bindData(final WorkBean.TourList2Bean data) {
        //默认设置5分
        ratingBar.setCountSelected(5);
        // The listener is replaced on each bind so that it captures the current item. The tour id
        // is turned into a string with "" + and sent under "id", the same key WorkMoreViewHolder
        // uses for this screen.
        itemTourAroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WorkMoreDetailsActivity.class);
                intent.putExtra("id", "" + data.getTourId());
                getContext().startActivity(intent);
            }
        });

        // An empty picture path skips the load. A non-empty path is appended to
        // RisConstants.IMAGE_BASE_URL.
        if (!data.getTourPic().equals("")) {

            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data.getTourPic(), around_iv,
                    CommonUtil.displayImageOptions
            );
        }

        // TextUtils.isEmpty treats both null and "" as empty and maps them to "", so a missing
        // abstract or name clears the text instead of passing null to setText.
        text_introduce.setText(!TextUtils.isEmpty(data.getTourAbstract()) ?
                data.getTourAbstract() : "");

        around_title.setText(!TextUtils.isEmpty(data.getTourName()) ?
                data.getTourName() : "");

    }
}
