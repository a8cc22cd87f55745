/*
 * Fills one table row with the four strings from a SocialSecurityDetailBean and alternates its
 * background by position. A null or empty string is shown as empty text, so no view keeps text
 * from the row it was reused for.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SocialSecurityDetailAdapter;
import com.renbetor.yysh.bean.work.SocialSecurityDetailBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class SocialSecurityDetailViewHolder extends RisViewHolder<SocialSecurityDetailBean> {

    @BindView(R.id.item_date)
    TextView item_date;
    @BindView(R.id.social_base)
    TextView social_base;
    @BindView(R.id.self_money)
    TextView self_money;
    @BindView(R.id.socia_month)
    TextView socia_month;
    @BindView(R.id.item_layout)
    LinearLayout item_layout;

    private SocialSecurityDetailAdapter adapter;

    public SocialSecurityDetailViewHolder(View view, SocialSecurityDetailAdapter adapter) {
        super(view);
        ButterKnife.bind(this,view);
        this.adapter = adapter;
    }

    @Override
    public void bindData(SocialSecurityDetailBean data) {
        item_date.setText(!TextUtils.isEmpty(data.getYear()) ? data.getYear() : "");
        social_base.setText(!TextUtils.isEmpty(data.getSocialBase()) ? data.getSocialBase() : "");
        self_money.setText(!TextUtils.isEmpty(data.getSelfMoney()) ? data.getSelfMoney() : "");
        socia_month.setText(!TextUtils.isEmpty(data.getSociaMonth()) ? data.getSociaMonth() : "");
        // Even positions get #EEEEEE and odd ones #E2E2E2, so rows 0, 1 and 2 read light, darker,
        // light. Both branches set a color, so a reused row never keeps the other shade.
        if (getAdapterPosition()%2 == 0){
            item_layout.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }else {
            item_layout.setBackgroundColor(Color.parseColor("#E2E2E2"));
        }
    }
}
