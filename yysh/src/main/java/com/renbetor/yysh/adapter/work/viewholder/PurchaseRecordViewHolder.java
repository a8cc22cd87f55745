/*
 * Shows one purchase request as a list row and opens its detail screen on tap. bindData fills the
 * avatar, applicant title, expected date, reason, apply time and approval label from a
 * MypurchaseListBean. It then attaches a click listener that copies the record's fields into
 * Intent extras for PurchaseRecordDetailsActivity, together with the Type string the holder was
 * built with.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.purchase.MypurchaseListBean;
import com.renbetor.yysh.ui.work.PurchaseRecordDetailsActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class PurchaseRecordViewHolder extends RisViewHolder<MypurchaseListBean> {
       @BindView(R.id.item_purchase_layout)
       RelativeLayout item_purchase_layout;
       @BindView(R.id.name_record_tv)
       TextView name_record_tv;
       @BindView(R.id.expect_tv)
       TextView expect_tv;
       @BindView(R.id.purReason_tv)
       TextView purReason_tv;
       @BindView(R.id.record_time_tv)
       TextView record_time_tv;
       @BindView(R.id.select_tv)
       TextView select_tv;
       @BindView(R.id.item_purchase_iv)
       CircleImageView item_purchase_iv;
       /**
        * Fixed per holder at construction and forwarded unchanged as the "type" extra on every
        * tap.
        */
       String Type;

       public PurchaseRecordViewHolder(View itemView, String Type) {
              super(itemView);
              ButterKnife.bind(this, itemView);
              this.Type=Type;
       }

       @Override
       public void bindData(MypurchaseListBean data) {
              // The image URL is RisConstants.IMAGE_BASE_URL with the record's pic path appended;
              // the relative pic, not the full URL, is what goes into the "pic" extra.
              ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL +data.getPic(), item_purchase_iv, CommonUtil.displayImageOptions);
              name_record_tv.setText(data.getEmname()+"的采购");
              expect_tv.setText("期待的交付日期:"+CommonUtil.format(data.getExpectTime()));
              purReason_tv.setText("申请事由："+data.getPurReason());
              record_time_tv.setText(CommonUtil.format(data.getApplyTime()));
              // State codes pick the label: 0 the pending label, 1 the approved label, 2 the
              // refused label.
              if (data.getState()==0) {
                     select_tv.setText("未审批");
              }else if(data.getState()==1){
                     select_tv.setText("已同意");
              }else if(data.getState()==2){
                     select_tv.setText("已拒绝");
              }

              // A new listener is set on every bind so it captures this call's data, and a
              // recycled row opens the record it currently shows.
              item_purchase_layout.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                            Intent intent=new Intent(getContext(), PurchaseRecordDetailsActivity.class);
                            // Non-string values are turned into strings with ""+value, so every
                            // extra is a String; for example state 1 arrives as "1".
                            intent.putExtra("select",""+data.getState());
                            intent.putExtra("pic",data.getPic());
                            intent.putExtra("reason",data.getPurReason());
                            // The row shows CommonUtil.format of the expected time, but this extra
                            // carries the unformatted value.
                            intent.putExtra("expect",""+data.getExpectTime());
                            // "name" carries getPurName, while "name1" carries getEmname, the name
                            // shown in the row title.
                            intent.putExtra("name",data.getPurName());
                            intent.putExtra("name1",data.getEmname());
                            intent.putExtra("specification",""+data.getPurNorms());
                            intent.putExtra("num",""+data.getPurNums());
                            intent.putExtra("unit",data.getPurComs());
                            intent.putExtra("remark",data.getRemarks());
                            intent.putExtra("depName",data.getDepname());
                            intent.putExtra("id",""+data.getId());
                            intent.putExtra("type",Type);
                            getContext().startActivity(intent);
                     }
              });


       }
}
