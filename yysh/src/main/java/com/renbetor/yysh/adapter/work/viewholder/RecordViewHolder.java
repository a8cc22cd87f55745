/*
 * Shows one person's sign-in summary row with avatar, name and today's count, and forwards taps to
 * the owning RecordAdapter's onItemClick callback with the row's position.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.RecordAdapter;
import com.renbetor.yysh.bean.work.FootPrintBean;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class RecordViewHolder extends RisViewHolder<FootPrintBean> {
  @BindView(R.id.item_layout)
  LinearLayout item_layout;

  @BindView(R.id.head_image)
  CircleImageView head_image;

  @BindView(R.id.name)
  TextView name;

  @BindView(R.id.sign_count_tv)
  TextView sign_count_tv;


  private RecordAdapter adapter;

  public RecordViewHolder(View itemView, RecordAdapter adapter) {
    super(itemView);
    this.adapter=adapter;
    ButterKnife.bind(this, itemView);
  }
  @Override
  public void bindData(FootPrintBean data) {
    Log.d("iamge",RisConstants.IMAGE_BASE_URL + data.getRegtotalPic());
    // The avatar URL is RisConstants.IMAGE_BASE_URL followed by getRegtotalPic, loaded with the
    // image loader's default options.
    ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data.getRegtotalPic(),head_image);

    name.setText(TextUtils.isEmpty(data.getEmName())?"":data.getEmName());
    // The count label is shown only when getRegtotalNum is non-empty, with the value placed inside
    // the fixed text, so "3" gives a label containing 3; otherwise it is blank.
    sign_count_tv.setText(TextUtils.isEmpty(data.getRegtotalNum())?"":"今日签到"+data.getRegtotalNum()+"次");

    item_layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The position is read at click time, so the callback gets the row's current place even
        // after items shift; adapter.onItemClick must be set before any tap.
        adapter.onItemClick.itemClick(getAdapterPosition());

      }
    });


  }
}
