/*
 * Shows one person's clock-in entry in a list row and opens that person's monthly attendance
 * calendar when the row is tapped. The constructor binds the five view fields through ButterKnife.
 * Each bindData call then fills the texts and avatar from a DetailsVoListBean and replaces the
 * row's click listener with one that captures the current bean.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.PunchDetailBean;
import com.renbetor.yysh.ui.work.AttendanceMonthlyCalendarActivity;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 签到详情
 */

public class HasClockViewHolder extends RisViewHolder<PunchDetailBean.DetailsVoListBean> {

    @BindView(R.id.item_not_clock_layout1)
    RelativeLayout item_not_clock_layout1;

    @BindView(R.id.not_colck_tv)
    TextView not_colck_tv;

    @BindView(R.id.not_colck_tv1)
    TextView not_colck_tv1;

    @BindView(R.id.not_colck_ciriv)
    CircleImageView not_colck_ciriv;

    @BindView(R.id.not_colck_tv2)
    TextView not_colck_tv2;

    public HasClockViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final PunchDetailBean.DetailsVoListBean data) {

        // Each text or image is set only when its source field is non-null; a null field leaves
        // the view showing whatever it already held.
        if (data.getType() != null) {
            not_colck_tv2.setText(data.getType());
        }
        if (data.getName() != null) {
            not_colck_tv.setText(data.getName());
        }
        if (data.getDepname() != null) {
            not_colck_tv1.setText(data.getDepname());
        }
        if (data.getPic() != null) {
            // The stored picture path is prefixed with RisConstants.IMAGE_BASE_URL before
            // ImageLoader loads it into the circular view.
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data.getPic(), not_colck_ciriv);

        }

        item_not_clock_layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AttendanceMonthlyCalendarActivity.class);
                // String concatenation turns a null pic, emid or name into the text "null", while
                // Depname is passed as is and may arrive as null.
                intent.putExtra("Pic", ""+data.getPic());
                intent.putExtra("Depname", data.getDepname());
                intent.putExtra("emid", ""+data.getEmid());
                intent.putExtra("Name", ""+data.getName());
                getContext().startActivity(intent);
            }
        });
    }
}
