/*
 * Fills one monthly attendance summary row: bindData copies six string values from a
 * RecordsWorkBean into six TextViews.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.RecordsWorkAdapter;
import com.renbetor.yysh.bean.work.RecordsWorkBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class RecordsWorkViewHolder extends RisViewHolder<RecordsWorkBean> {

  @BindView(R.id.month)
  TextView month;

  @BindView(R.id.chuqin)
  TextView chuqin;

  @BindView(R.id.chidao)
  TextView chidao;

  @BindView(R.id.weidaka)
  TextView weidaka;

  @BindView(R.id.shijia)
  TextView shijia;

  @BindView(R.id.bingjia)
  TextView bingjia;

  private RecordsWorkAdapter adapter;

  public RecordsWorkViewHolder(View itemView, RecordsWorkAdapter adapter) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.adapter = adapter;
  }

  @Override
  public void bindData(RecordsWorkBean data) {

    // Each view shows blank for a null or empty value; month takes getMonth, chuqin getAttendance,
    // chidao getLate, weidaka getNoClock, shijia getPersonalLeave and bingjia getSickLeave.
    month.setText(TextUtils.isEmpty(data.getMonth()) ? "" : data.getMonth());
    chuqin.setText(TextUtils.isEmpty(data.getAttendance()) ? "" : data.getAttendance());
    chidao.setText(TextUtils.isEmpty(data.getLate()) ? "" : data.getLate());
    weidaka.setText(TextUtils.isEmpty(data.getNoClock()) ? "" : data.getNoClock());
    shijia.setText(TextUtils.isEmpty(data.getPersonalLeave()) ? "" : data.getPersonalLeave());
    bingjia.setText(TextUtils.isEmpty(data.getSickLeave()) ? "" : data.getSickLeave());

  }

}
