/*
 * Fills one tour row from a WorkMoreBean with a picture, a name and evaluation text, and opens
 * WorkMoreDetailsActivity for that tour when the row is tapped. The click listener is set again on
 * each bind so that it captures the current item rather than one bound earlier to this recycled
 * row.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.WorkMoreBean;
import com.renbetor.yysh.ui.work.WorkMoreDetailsActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 更多
 */
public class WorkMoreViewHolder extends RisViewHolder<WorkMoreBean> {
    @BindView(R.id.work_more_iv)
    ImageView work_more_iv;

    @BindView(R.id.tourName)
    TextView tourName;

    @BindView(R.id.tourEvaluate_tv)
    TextView tourEvaluate_tv;

    @BindView(R.id.work_more_flayout)
    FrameLayout workMoreFlayout;


    public WorkMoreViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void bindData(final WorkMoreBean data) {

        workMoreFlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WorkMoreDetailsActivity.class);
                // The id is sent as a string under "id", the same key TourAroundViewHolder uses
                // for this screen.
                intent.putExtra("id", "" + data.getTourId());
                getContext().startActivity(intent);
            }
        });

        tourName.setText(data.getTourName());
        tourEvaluate_tv.setText(data.getTourEvaluate());
        // The picture path is appended to RisConstants.IMAGE_BASE_URL and loaded with the shared
        // display options on every bind.
        ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data.getTourPic(),
                work_more_iv, CommonUtil.displayImageOptions
        );
    }
}
