/*
 * Shows one announcement's title, contents and release time, with recent times replaced by a
 * relative label. The release date is formatted by CommonUtil.format and checked with DataUtils:
 * today shows 今日 (today), yesterday shows 昨天 (yesterday), and any other date shows the formatted
 * date. Tapping the row opens AnnouncementActivity with the message id.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.WorkFragmentBean;
import com.renbetor.yysh.ui.work.AnnouncementActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.DataUtils;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.text.ParseException;

public class ComplieRecommendViewHolder extends RisViewHolder<WorkFragmentBean.PhonemessageListBean> {

    @BindView(R.id.work_item_title)
    TextView work_item_title;
    @BindView(R.id.work_item_time)
    TextView work_item_time;
    @BindView(R.id.work_item_content1)
    TextView work_item_content1;
    @BindView(R.id.item_announcement_layout)
    RelativeLayout item_announcement_layout;

    public ComplieRecommendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bindData(final WorkFragmentBean.PhonemessageListBean data) {
        work_item_title.setText(data.getTitle());
        work_item_content1.setText(data.getContents());
        // Both flags start false, so if parsing throws, neither label applies and the row falls
        // back to showing the formatted date.
        boolean isToday = false;
        boolean isYesterday = false;

        try {
            // The release date is formatted once for each check and again in the fallback, so
            // CommonUtil.format runs up to three times per bind.
            isToday = DataUtils.IsToday(CommonUtil.format(data.getReleasedate()));
            isYesterday = DataUtils.IsYesterday(CommonUtil.format(data.getReleasedate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Today is tested first, so it wins if both checks ever report true.
        if (isToday){
            work_item_time.setText("今日");
        }else if (isYesterday){
            work_item_time.setText("昨天");
        }else {
            work_item_time.setText(CommonUtil.format(data.getReleasedate()));
        }

        item_announcement_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(),AnnouncementActivity.class);
                // Concatenating with an empty string sends the id as a String extra whatever type
                // getMsgId returns, so the receiver has to read it with getStringExtra.
                intent.putExtra("announcementId",""+data.getMsgId());
                getContext().startActivity(intent);
            }
        });
    }
}
