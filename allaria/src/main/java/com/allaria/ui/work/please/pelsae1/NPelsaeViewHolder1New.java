/*
 * Fills one list row from a NewPelsaeBean.ListBeanX.ListBean record and wires its click targets.
 * The constructor binds the annotated views through ButterKnife. bindData then writes each text
 * field with a placeholder fallback, maps numeric codes to fixed labels, and uses the record's
 * type to pick the status badge and which action views show. It also installs fresh listeners that
 * capture the current record. Those listeners either start a detail activity with the record id as
 * the "payId" extra, or call MtApi on the io scheduler and handle the reply on the main thread.
 * showDialog3 and its dismiss listener share the popUpView3 field.
 */
package com.allaria.ui.work.please.pelsae1;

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
import com.allaria.bean.NewPelsaeBean;
import com.allaria.ui.work.please.PelsaeContentActivity;
import com.allaria.ui.work.please.PelsaeListActivity;
import com.allaria.ui.work.please.PelsaeMessageActivity;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends RisViewHolder typed to the list record; the unqualified getContext() calls used
 * throughout come from that base class.
 */
public class NPelsaeViewHolder1New extends RisViewHolder<NewPelsaeBean.ListBeanX.ListBean> {
    @BindView(R.id.tvvv)
    LinearLayout tvvv;
    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.tvbac)
    TextView tvbac;
    @BindView(R.id.cxtv)
    TextView cxtv;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
    @BindView(R.id.askLeaveTv4)
    TextView askLeaveTv4;
    @BindView(R.id.askLeaveTv45)
    TextView askLeaveTv45;
    @BindView(R.id.askLeaveTv41)
    TextView askLeaveTv41;
    @BindView(R.id.askLeaveTv42)
    TextView askLeaveTv42;
    @BindView(R.id.askLeaveTv43)
    TextView askLeaveTv43;
    @BindView(R.id.askLeaveTv44)
    TextView askLeaveTv44;
    /**
     * Not bound by ButterKnife; showDialog3 sets it to the dialog it last opened so the shared
     * click listener can dismiss it, and it is null until the first showDialog3 call.
     */
    PopUpView popUpView3;

    @BindView(R.id.scListLayout)
    RelativeLayout scListLayout;
    @BindView(R.id.skLayout)
    RelativeLayout skLayout;
    @BindView(R.id.beizhulayout)
    RelativeLayout beizhulayout;
    @BindView(R.id.liuyanLayout)
    RelativeLayout liuyanLayout;
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    public NPelsaeViewHolder1New(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(NewPelsaeBean.ListBeanX.ListBean data) {
        // Payment type 1 hides skLayout, so the screen its click opens is reachable only for other
        // payment types; every other value, including unknown codes, shows it.
        if (data.getPayType()==1){
            skLayout.setVisibility(View.GONE);
        }else{
            skLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind so each click acts on the record now shown rather
        // than an earlier record bound to this same holder.
        beizhulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and "" alike, so a missing remark gives a short
                // toast instead of an empty dialog.
                if (!TextUtils.isEmpty(data.getRemarks())) {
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
                // The id becomes a String by concatenation with "", so the receiving activity must
                // read "payId" as a string extra; the message and list screens below get the same
                // key and form.
                intent.putExtra("payId",""+data.getId());
                getContext().startActivity(intent);
            }
        });
        // Each text field falls back to the same placeholder when null or empty, so a value
        // written by an earlier bind never stays visible.
        if (!TextUtils.isEmpty(data.getPurpose())){
            askLeaveTv4.setText(data.getPurpose());
        }else{
            askLeaveTv4.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getExplains())) {
            askLeaveTv45.setText(data.getExplains());
        }else{
            askLeaveTv45.setText("暂无数据");
        }
        // The amount is shown as received with a currency suffix appended, e.g. "120.50" becomes
        // "120.50元"; no parsing or number formatting is done.
        if (!TextUtils.isEmpty(data.getApplicantAmount())) {
            askLeaveTv41.setText(data.getApplicantAmount()+"元");
        }else{
            askLeaveTv41.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getAddDate())) {
            askLeaveTv5.setText(data.getAddDate());
        }else{
            askLeaveTv5.setText("暂无数据");
        }

        if (!TextUtils.isEmpty(data.getApproverName())){
            askLeaveTv8.setText(data.getApproverName());
        }else{
            askLeaveTv8.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getUserName()) ){
            askLeaveTv7.setText(data.getUserName());
        }else{
            askLeaveTv7.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getDepName()) ){
            askLeaveTv6.setText(data.getDepName());
        }else{
            askLeaveTv6.setText("暂无数据");
        }
        // Payment type codes 1 to 6 map to fixed labels; any other code, including 0, shows the
        // placeholder.
        if (data.getPayType()==1){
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
        // Only invoice codes 1 and 2 have labels; every other value shows the placeholder.
        if (data.getIsInvoice()==1) {
            askLeaveTv43.setText("有");
        }else if(data.getIsInvoice()==2){
            askLeaveTv43.setText("无");
        }else{
            askLeaveTv43.setText("暂无数据");
        }
        // Unit codes 1 to 4 map to fixed labels and anything else to the placeholder.
        if (data.getUnit()==1){
            askLeaveTv44.setText("星海科技");
        }else if(data.getUnit()==2){
            askLeaveTv44.setText("青木咨询");
        }else if(data.getUnit()==3){
            askLeaveTv44.setText("青木服务");
        }else if(data.getUnit()==4){
            askLeaveTv44.setText("其他");
        }else{
            askLeaveTv44.setText("暂无数据");
        }
        // Type selects the badge drawable, its text and the action views: 0 to 5 show cxtv1 as the
        // withdraw button with yyTv hidden, 6 hides every action, and 10 uses its own drawable and
        // shows only yyTv. Codes outside these leave the badge and action visibility as an earlier
        // bind set them.
        if (data.getType() == 0) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText(data.getApproverName()+"审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        } else if (data.getType() == 1) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("会计审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        }else if (data.getType() == 2) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("财务负责人审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        }else if (data.getType() == 3) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("总经理审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        }
        else if (data.getType() == 4) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("周总审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");

        }else if (data.getType() == 5) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("审批通过(出纳处理中)");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        } else if (data.getType() == 6) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("请款完成");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        }else if (data.getType()==10){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        }
        // Set whatever yyTv's visibility; it fetches a text for this record from rejectReason and
        // shows it in the same popup used for remarks.
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // subscribeOn(io) keeps the request off the main thread and observeOn(mainThread)
                // delivers onSuccess/onFail where views and toasts can be touched. The session id
                // comes from SPUtils with "" as default, so a missing session sends an empty
                // string. The literal "3" goes as the last argument on every request in this
                // class.
                RisHttp.createApi(MtApi.class)
                        .rejectReason("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "3")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                showDialog3(t);
                            }

                            @Override
                            public void onFail(String msg) {
                                // Prefixing "" turns a null msg into the text "null" rather than
                                // passing null to the toast.
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });

            }
        });
        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PelsaeMessageActivity.class);
                intent.putExtra("payId",""+data.getId());
                getContext().startActivity(intent);
            }
        });
        scListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PelsaeListActivity.class);
                intent.putExtra("payId",""+data.getId());
                getContext().startActivity(intent);
            }
        });

        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdraw request for this record. On success it posts a collectEvent1 on
                // EventBusFactory.collectEvent8 before the toast; the row itself is not changed
                // here, so any refresh depends on whoever listens on that bus.
                RisHttp.createApi(MtApi.class)
                        .cheHui("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "3")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                EventBusFactory.collectEvent8.post(new collectEvent1());
                                Toast.makeText(getContext(), "已撤回审批", Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        // Runs the same withdraw request and callbacks as cxtv1, so a change to one handler needs
        // the same change in the other.
        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RisHttp.createApi(MtApi.class)
                        .cheHui("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "3")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                EventBusFactory.collectEvent8.post(new collectEvent1());
                                Toast.makeText(getContext(), "已撤回审批", Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }
    /**
     * Builds a new PopUpView from R.layout.yesdialogno66 on each call, writes text into ynotv11
     * and shows it anchored to tvvv. The dialog is stored in popUpView3 before it can be clicked,
     * so the listener dismisses that dialog; a later call replaces the field, leaving only the
     * newest dialog reachable through it.
     */
    private void showDialog3(String text) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three ids in the dialog layout each close it; clicks from any other view with
                // this listener do nothing.
                switch (v.getId()) {
                    case R.id.yesdialoglayout:
                        popUpView3.dismiss();
                        break;
                    case R.id.yesdialoglayout1:
                        popUpView3.dismiss();
                        break;
                    case R.id.ynotv115:
                        popUpView3.dismiss();
                        break;

                }
            }
        };
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text);
        popUpView3.show(tvvv);
    }
}
