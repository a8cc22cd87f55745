/*
 * Fills a row with a person's type label, name, department and avatar, then makes the row open
 * AttendanceMonthlyCalendarActivity for that person. A null avatar path cancels any pending image
 * load and shows the default head image. The click listener is replaced on every bind, so each
 * click uses the data of the latest bind.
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
 * 各部门未打卡的人的ViewHolder
 */
public class NotClockInViewHolder extends RisViewHolder<PunchDetailBean.DetailsVoListBean> {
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

    public NotClockInViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The parameter is final because the click listener below captures it.
     */
    @Override
    public void bindData(final PunchDetailBean.DetailsVoListBean data) {
       // Null fields clear their views, so a recycled view shows nothing of the item it
       // showed earlier.
       if (data.getType()!=null){
           not_colck_tv2.setText(data.getType());
       } else {
           not_colck_tv2.setText("");
       }
            if (data.getName()!=null){
                not_colck_tv.setText(data.getName());
            } else {
                not_colck_tv.setText("");
            }
        if (data.getDepname()!=null){
        not_colck_tv1.setText(data.getDepname());
        } else {
        not_colck_tv1.setText("");
        }
        if (data.getPic()!=null){
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL+data.getPic(),not_colck_ciriv);
        } else {
            // Cancelling first stops a load started for the item this view showed before from
            // replacing the default image when it finishes.
            ImageLoader.getInstance().cancelDisplayTask(not_colck_ciriv);
            not_colck_ciriv.setImageResource(R.mipmap.ic_ues_head);
        }
           item_not_clock_layout1.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   Intent  intent=new Intent(getContext(), AttendanceMonthlyCalendarActivity.class);
                   // Concatenating with "" turns a null Pic, emid or Name into the text "null",
                   // while Depname is passed as it is and may be null.
                   intent.putExtra("Pic",""+data.getPic());
                   intent.putExtra("emid",""+data.getEmid());
                   intent.putExtra("Name", ""+data.getName());
                   intent.putExtra("Depname",data.getDepname());
                    getContext().startActivity(intent);
               }
           });
    }
}
