/*
 * Shows one sign-in entry with its time, building, address, optional remark and visit target, plus
 * a grid of its pictures. The comma-separated picture field is split by getImagePath both for the
 * grid adapter and for the event posted when the row is tapped. Tapping a picture starts an
 * activity with the tapped position and the raw picture string; tapping the row posts a
 * CallSginDetailBus on EventBusFactory.CallSignDetail carrying the entry's fields and coordinates.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.RecordDetailAdapter2;
import com.renbetor.yysh.adapter.work.RecordDetailGridViewAdapter;
import com.renbetor.yysh.bean.work.RecordDetailBean;
import com.renbetor.yysh.util.event.CallSginDetailBus;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.view.SodukuGridView2;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailViewHolder2 extends RisViewHolder<RecordDetailBean.RegisterListVoList.RegisterList> {
       @BindView(R.id.layout)
       RelativeLayout layout;

       @BindView(R.id.time_tv)
       TextView time_tv;
       @BindView(R.id.address)
       TextView address;
       @BindView(R.id.detail_address)
       TextView detail_address;
       @BindView(R.id.remark)
       TextView remark;
       @BindView(R.id.visitName_tv)
       TextView visitName_tv;

       @BindView(R.id.image_gv)
       SodukuGridView2 image_gv;


       private RecordDetailAdapter2 adapter;

       public RecordDetailViewHolder2(View itemView, RecordDetailAdapter2 adapter) {
              super(itemView);
              this.adapter = adapter;
              ButterKnife.bind(this, itemView);
       }

       @Override
       public void bindData(RecordDetailBean.RegisterListVoList.RegisterList data) {
              // Null or empty strings are shown as blank text.
              time_tv .setText(TextUtils.isEmpty(data.getTime())?"":data.getTime());
              address .setText(TextUtils.isEmpty(data.getRegbuild())?"":data.getRegbuild());
              detail_address.setText(TextUtils.isEmpty(data.getRegaddress())?"":data.getRegaddress());

              // The remark is hidden when empty; visibility is set in both branches because a
              // recycled view may still hold the state left by a previous entry.
              if (TextUtils.isEmpty(data.getRemarks())) {
                     remark.setVisibility(View.GONE);
              } else {
                     remark.setVisibility(View.VISIBLE);
              }
              // Non-empty remarks get a fixed label prefix; empty ones become blank, so nothing
              // shows even if the view were visible.
              remark.setText(TextUtils.isEmpty(data.getRemarks())?"":"签到备注 :"+data.getRemarks());
              if (TextUtils.isEmpty(data.getVisitName())) {
                     visitName_tv.setVisibility(View.GONE);
              } else {
                     visitName_tv.setVisibility(View.VISIBLE);
              }
              // Same rule as the remark: the visit name gets its own label prefix and is hidden
              // when empty.
              visitName_tv.setText(TextUtils.isEmpty(data.getVisitName())?"":"拜访对象 :"+data.getVisitName());

              RecordDetailGridViewAdapter adapter = new RecordDetailGridViewAdapter(getContext(), getImagePath(data.getPicture()));
              image_gv.setAdapter(adapter);
              image_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                     @Override
                     public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent();
                            // The position is sent as a String, so the third picture gives "2",
                            // alongside the unsplit picture string.
                            intent.putExtra("galpos", String.valueOf(position));
                            intent.putExtra("pics", data.getPicture());
                            getContext().startActivity(intent);

                     }
              });

              layout .setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                            // The event gets the split picture list rather than the raw string,
                            // plus regdatetime, the visit name and latitude/longitude, which the
                            // row itself does not display.
                            EventBusFactory.CallSignDetail.post(new CallSginDetailBus(data.getTime(), data.getRegbuild(), data.getRegaddress(), data.getRemarks(), getImagePath(data.getPicture()),data.getRegdatetime(),data.getVisitName(),data.getLatitude(),data.getLongitude()));
                     }
              });
       }


       /**
        * 将带，分隔的路径全部都放到集合里
        */
       private List<String> getImagePath(String path) {
              // Returns an empty list for null or empty input; otherwise splits on commas, so
              // "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"] and "a.jpg" gives ["a.jpg"]. String.split
              // drops trailing empty pieces, so "a.jpg," yields one entry, while "a.jpg,,b.jpg"
              // keeps an empty middle entry.
              List<String> imagePath = new ArrayList<String>();
              if (path != null && !TextUtils.isEmpty(path)) {
                     if (path.indexOf(",") != -1) {
                            String[] sourceStrArray = path.split(",");

                            for (int i = 0; i < sourceStrArray.length; i++) {
                                   imagePath.add(sourceStrArray[i]);

                            }
                     } else {
                            imagePath.add(path);

                     }
              }
              return imagePath;
       }
}
