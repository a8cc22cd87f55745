/*
 * Shows one dated group of sign-in records: bindData writes the group's time into the header and
 * fills the nested rv2 list with the group's RegisterList entries, the element type
 * RecordDetailViewHolder2 binds, through a fresh RecordDetailAdapter2.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.RecordDetailAdapter;
import com.renbetor.yysh.adapter.work.RecordDetailAdapter2;
import com.renbetor.yysh.bean.work.RecordDetailBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class RecordDetailViewHolder extends RisViewHolder<RecordDetailBean.RegisterListVoList> {
       @BindView(R.id.record_detail_date)
       TextView record_detail_date;

       @BindView(R.id.rv2)
       RecyclerView rv2;

       private RecordDetailAdapter adapter;

       public RecordDetailViewHolder(View itemView, RecordDetailAdapter adapter) {
              super(itemView);
              ButterKnife.bind(this, itemView);
              this.adapter = adapter;
       }


       @Override
       public void bindData(RecordDetailBean.RegisterListVoList data) {
              // A null or empty time shows as blank text.
              record_detail_date.setText(TextUtils.isEmpty(data.getTime())?"":data.getTime());
              // The layout manager and inner adapter are created anew on each bind, so a recycled
              // row never keeps the previous group's entries.
              LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
              rv2.setLayoutManager(layoutManager);

              RecordDetailAdapter2 adapter2 = new RecordDetailAdapter2(getContext());
              rv2.setAdapter(adapter2);
              adapter2.freshData(data.getRegisterList());
       }
}
