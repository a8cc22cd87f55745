/*
 * Shows one announcement row and opens its details screen when tapped. bindData fills the title,
 * body and author-and-date views from a NoticeBean.ListBean. It then sets a click listener on
 * detailsItem that starts WorkAnnDetailsActivity with the item's id.
 */
package com.allaria.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.NoticeBean;
import com.allaria.ui.work.WorkAnnDetailsActivity;

public class TheAnnouncementViewHolder extends RisViewHolder<NoticeBean.ListBean> {
    @BindView(R.id.announcementTv)
    TextView announcementTv;
    @BindView(R.id.announcementTv1)
    TextView announcementTv1;
    @BindView(R.id.detailsItem)
    LinearLayout detailsItem;
    @BindView(R.id.getTitleTv)
    TextView getTitleTv;
    public TheAnnouncementViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(NoticeBean.ListBean data) {
        // Each text is only set when its value is non-empty. Otherwise the view is cleared.
        if (!TextUtils.isEmpty(data.getTitle())) {
            getTitleTv.setText(data.getTitle());
        } else {
            getTitleTv.setText("");
        }

        if (!TextUtils.isEmpty(data.getContent())) {
            announcementTv.setText(data.getContent());
        } else {
            announcementTv.setText("");
        }

        if (!TextUtils.isEmpty(data.getAddDate())) {
            // Shows the employee name, two spaces, then only the first ten characters of the add
            // date. The name itself is not checked for emptiness.
            announcementTv1.setText(data.getEmpName() + "  " + data.getAddDate().substring(0, 10));
        } else {
            announcementTv1.setText("");
        }
        // A fresh listener replaces the previous one on each bind, so a recycled row opens the
        // announcement it currently shows.
        detailsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WorkAnnDetailsActivity.class);
                // The id is converted to a string and passed under the key "detailsId" for the
                // details screen to read.
                intent.putExtra("detailsId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });
    }
}
