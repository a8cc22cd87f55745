/*
 * Binds one tour item to its view. Each bind sets a click listener that opens
 * WorkMoreDetailsActivity for this tour, then loads the tour picture or clears the image view,
 * then fills the abstract and name texts. The views are injected once, in the constructor, and
 * must exist before any bind.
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * One tour entry. A tap opens WorkMoreDetailsActivity and passes the tour id as a String extra.
 */
public class RelaxationViewHolder extends RisViewHolder<WorkBean.TourList3Bean> {
       @BindView(R.id.item_relaxation_layout)
       FrameLayout relaxationLayout;
       @BindView(R.id.relaxation_iv)
       ImageView relaxation_iv;
       @BindView(R.id.relaxation_content)
       TextView relaxation_content;
       @BindView(R.id.relaxation_tv)
       TextView relaxation_tv;


       public RelaxationViewHolder(View itemView) {
              super(itemView);
              // Injection here means every bound view field is set before the first bindData call.
              ButterKnife.bind(this, itemView);
       }


       @Override
       public void bindData(WorkBean.TourList3Bean data) {
       // The listener is replaced on every bind, so a recycled holder opens the tour it currently
       // shows.
       relaxationLayout.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
       Intent intent=new Intent(getContext(),WorkMoreDetailsActivity.class);
              // The id is turned into a String by concatenation, so the receiving activity must
              // read "id" as a String extra.
              intent.putExtra("id",""+data.getTourId());
              getContext().startActivity(intent);
       }
       });
              // With no picture the load is skipped, and relaxation_iv is cleared.
              if (!TextUtils.isEmpty(data.getTourPic())) {
                     // The URL is the base URL with the picture path appended directly, with no
                     // separator added.
                     ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL+data.getTourPic(), relaxation_iv, CommonUtil.displayImageOptions);

              } else {
                     // Cancelling first stops an earlier load for a recycled holder from filling
                     // the view after it is cleared.
                     ImageLoader.getInstance().cancelDisplayTask(relaxation_iv);
                     relaxation_iv.setImageDrawable(null);
              }
              // Null and empty texts both become "".
              relaxation_content.setText(TextUtils.isEmpty(data.getTourAbstract())?"":data.getTourAbstract());
              relaxation_tv.setText(TextUtils.isEmpty(data.getTourName())?"":data.getTourName());

       }
}
