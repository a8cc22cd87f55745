/*
 * Fills one row of a request list from a ListBean record and wires the row's click actions.
 * bindData copies text fields with a shared fallback label and turns integer codes (payType,
 * isInvoice, unit, type) into labels. The type code also picks the status badge and which of yyTv,
 * cxtv and cxtv1 is visible. Click handlers either start an activity with the record id as the
 * "payId" extra or call MtApi with the stored "sessionId". Text from the server or from the
 * record's remarks is shown through showDialog3, which replaces the shared popUpView3 field on
 * each call.
 */
package com.allaria.ui.work.please;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.bean.EmptyBean;
import com.allaria.bean.PelsaeMainBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Row holder for PelsaeMainBean.ListBeanX.ListBean; every annotated field is filled by ButterKnife
 * from the item view passed to the constructor.
 */
public class PelsaeMainViewHolder extends RisViewHolder<PelsaeMainBean.ListBeanX.ListBean> {
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.cxtv)
    TextView cxtv;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    @BindView(R.id.askLeaveTv4)
    TextView askLeaveTv4;
    @BindView(R.id.askLeaveTv41)
    TextView askLeaveTv41;
    @BindView(R.id.askLeaveTv42)
    TextView askLeaveTv42;
    @BindView(R.id.askLeaveTv43)
    TextView askLeaveTv43;
    @BindView(R.id.askLeaveTv44)
    TextView askLeaveTv44;
    @BindView(R.id.askLeaveTv45)
    TextView askLeaveTv45;
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    @BindView(R.id.skLayout)
    RelativeLayout  skLayout;
    @BindView(R.id.tvbac)
    TextView tvbac;
    @BindView(R.id.tvvv)
    LinearLayout tvvv;
    /**
     * Not bound by ButterKnife, so it stays null until showDialog3 first runs; each later call
     * replaces it with a new popup.
     */
    PopUpView popUpView3;
    @BindView(R.id.liuyanLayout)
    RelativeLayout liuyanLayout;
    @BindView(R.id.scListLayout)
    RelativeLayout scListLayout;
    @BindView(R.id.beizhulayout)
    RelativeLayout beizhulayout;

    public PelsaeMainViewHolder(View itemView) {
        super(itemView);
        // Binding has to happen here, before bindData runs, or every annotated view field would
        // still be null when bindData touches it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(PelsaeMainBean.ListBeanX.ListBean data) {
        // Only payType 1 hides skLayout, so its click listener below cannot fire for that case;
        // any other value, including codes with no label further down, shows it.
        if(data.getPayType()==1){
            skLayout.setVisibility(View.GONE);
        }else{
            skLayout.setVisibility(View.VISIBLE);
        }
        beizhulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remarks are read from the captured record when the click happens;
                // TextUtils.isEmpty treats null and "" alike, so both give a short toast instead
                // of a popup.
                if(!TextUtils.isEmpty(data.getRemarks())){
                    showDialog3(data.getRemarks());
                }else{
                    Toast.makeText(getContext(),"暂无备注",Toast.LENGTH_SHORT).show();
                }

            }
        });
        skLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PelsaeContentActivity.class);
                // The id is turned into a string by concatenation, e.g. id 42 becomes "42"; the
                // message, list and resubmit screens below get the same "payId" extra built the
                // same way.
                intent.putExtra("payId", ""+data.getId());
                getContext().startActivity(intent);
            }
        });
        // Each text field below uses the same rule: null or empty shows the shared fallback label,
        // otherwise the value is shown as is.
        if(!TextUtils.isEmpty(data.getPurpose())){
            askLeaveTv4.setText(data.getPurpose());
        }else{
            askLeaveTv4.setText("暂无数据");
        }
        if(!TextUtils.isEmpty(data.getExplains())){
            askLeaveTv45.setText(data.getExplains());
        }else{
            askLeaveTv45.setText("暂无数据");
        }
        if(!TextUtils.isEmpty(data.getApplicantAmount())){
            // The amount is kept as a string and only gets a currency suffix appended, e.g. "150"
            // is shown with that suffix right after it; no number parsing happens.
            askLeaveTv41.setText(data.getApplicantAmount()+"元");
        }else{
            askLeaveTv41.setText("暂无数据");
        }
        if(!TextUtils.isEmpty(data.getAddDate())){
            askLeaveTv5.setText(data.getAddDate());
        }else{
            askLeaveTv5.setText("暂无数据");
        }
        if(!TextUtils.isEmpty(data.getApproverName())){
            askLeaveTv8.setText(data.getApproverName());
        }else{
            askLeaveTv8.setText("暂无数据");
        }
        if(!TextUtils.isEmpty(data.getUserName())){
            askLeaveTv7.setText(data.getUserName());
        }else{
            askLeaveTv7.setText("暂无数据");
        }
        if(!TextUtils.isEmpty(data.getDepName())){
            askLeaveTv6.setText(data.getDepName());
        }else{
            askLeaveTv6.setText("暂无数据");
        }
        // payType codes 1 to 6 each map to a fixed label; 0, negatives or anything above 6 fall
        // back to the shared label.
        if(data.getPayType()==1){
            askLeaveTv42.setText("现金");
        }else if(data.getPayType()==2){
            askLeaveTv42.setText("转账支票");
        }else if(data.getPayType()==3){
            askLeaveTv42.setText("对公汇款");
        }else if(data.getPayType()==4){
            askLeaveTv42.setText("个人汇款");
        }else if(data.getPayType()==5){
            askLeaveTv42.setText("汇票");
        }else if(data.getPayType()==6){
            askLeaveTv42.setText("其他");
        }else{
            askLeaveTv42.setText("暂无数据");
        }
        // isInvoice uses 1 and 2 only; every other value, 0 included, falls back.
        if(data.getIsInvoice()==1){
            askLeaveTv43.setText("有");
        }else if(data.getIsInvoice()==2){
            askLeaveTv43.setText("无");
        }else{
            askLeaveTv43.setText("暂无数据");
        }
        // unit codes 1 to 4 map to labels; other values fall back.
        if(data.getUnit()==1){
            askLeaveTv44.setText("样例科技");
        }else if(data.getUnit()==2){
            askLeaveTv44.setText("样例人力");
        }else if(data.getUnit()==3){
            askLeaveTv44.setText("样例劳务");
        }else if(data.getUnit()==4){
            askLeaveTv44.setText("其他");
        }else{
            askLeaveTv44.setText("暂无数据");
        }
        // type picks the badge drawable and text: 0 to 5 share one drawable, 6 uses a second and
        // 10 a third. For 0 to 6 only cxtv1 is shown; for 10 yyTv and cxtv are shown and cxtv1 is
        // hidden.
        if(data.getType()==0){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            // For type 0 the badge text starts with the approver name concatenated directly, so a
            // null name would show as the text "null".
            tvbac.setText(data.getApproverName()+"审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }else if(data.getType()==1){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("会计审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }else if(data.getType()==2){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("财务负责人审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }else if(data.getType()==3){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("总经理审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }else if(data.getType()==4){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("赵总审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }else if(data.getType()==5){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("审批通过(出纳处理中)");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }else if(data.getType()==6){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("请款完成");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }else if(data.getType()==10){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
            cxtv1.setVisibility(View.GONE);
        }
        // yyTv is only visible for type 10. The call sends the record id, the session id read from
        // SPUtils with "" as its default, and the fixed argument "3".
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RisHttp.createApi(MtApi.class)
                        .rejectReason(""+data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),"3")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                // The returned string is shown as is in the same popup used for
                                // remarks.
                                showDialog3(t);
                            }
                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(),""+msg,Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the message screen for this record with the same "payId" extra as the
                // other screens.
                Intent intent = new Intent(getContext(), PelsaeMessageActivity.class);
                intent.putExtra("payId", ""+data.getId());
                getContext().startActivity(intent);
            }
        });
        scListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list screen for this record, again keyed only by "payId".
                Intent intent = new Intent(getContext(), PelsaeListActivity.class);
                intent.putExtra("payId", ""+data.getId());
                getContext().startActivity(intent);
            }
        });
        // cxtv1 is shown for types 0 to 6, so revoking can be tried at any of those stages,
        // including after completion at 6.
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RisHttp.createApi(MtApi.class)
                        .RevokeApplication1(""+data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                // On success an event is posted on the collectEvent8 bus for its
                                // subscribers; this holder does not change its own views or data.
                                EventBusFactory.collectEvent8.post(new collectEvent1());
                                Toast.makeText(getContext(),"已取消申请",Toast.LENGTH_SHORT).show();
                            }
                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(),""+msg,Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        // cxtv is only visible for type 10 and opens the resubmit screen with this record's
        // "payId".
        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PelsaeSubActivityNew.class);
                intent.putExtra("payId", ""+data.getId());
                getContext().startActivity(intent);
            }
        });
    }
    /**
     * Builds a new popup on each call from the yesdialogno66 layout, puts text1 into the ynotv11
     * view and shows it using tvvv as the anchor view.
     */
    private void showDialog3(String text1) {
        View.OnClickListener listener =new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three listed view ids only dismiss the popup; clicks on any other view id
                // given this listener do nothing.
                switch (v.getId()) {
                    case R.id.yesdialoglayout:
                        // Dismiss goes through the field, so it closes whichever popup was created
                        // last by showDialog3, not necessarily the one that was clicked.
                        popUpView3.dismiss();
                        break;
                    case R.id.ynotv115:
                        popUpView3.dismiss();
                        break;
                    case R.id.yesdialoglayout1:
                        popUpView3.dismiss();
                        break;
                }
            }
        };
        popUpView3 = new PopUpView(getContext(),R.layout.yesdialogno66,listener);
        // The cast assumes ynotv11 in that layout is a TextView; if it is not, this line throws
        // ClassCastException.
        TextView ynotv= (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        popUpView3.show(tvvv);
    }
}
