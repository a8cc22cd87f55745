/*
 * Binds one seal application record to a list row and wires up the row's action buttons. bindData
 * fills the text fields from the bean and turns the numeric seal type and use type into labels. It
 * then uses the record's type to choose the status badge and which buttons are visible. Each
 * button click calls the server through MtApi with the sessionId stored in SPUtils. The request
 * runs on the io scheduler and its result is handled on the main thread. A successful revoke or
 * return posts an event on EventBusFactory.collectEvent8, and the reason button opens a popup
 * showing the server's text.
 */
package com.allaria.ui.work.theseal.TheSealS;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.allaria.bean.TheSealMainS;
import com.allaria.ui.work.theseal.TheSealGoactivityNew;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The view fields below are filled by the constructor before any bindData call and stay non-null
 * until the binding's unbind runs.
 */
public class TheSealMainViewHolder1s extends RisViewHolder<TheSealMainS.ListBean> {

    @BindView(R.id.tvvv)
    LinearLayout tvvv;

    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    String id;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.askLeaveTv4)
    TextView askLeaveTv4;
    @BindView(R.id.askLeaveTv1)
    TextView askLeaveTv1;
    @BindView(R.id.askLeaveTv)
    TextView askLeaveTv;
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
    @BindView(R.id.cxtv6)
    TextView cxtv6;
    @BindView(R.id.askLeaveTv455)
    TextView askLeaveTv455;
    public TheSealMainViewHolder1s(View itemView, String id) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.id=id;
    }

    String getid;

    @Override
    public void bindData(final TheSealMainS.ListBean data) {
         getid = data.getId() + "";
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server for this record's reason text, passing the sessionId from
                // SPUtils (an empty string if none is stored); the returned string goes straight
                // into the popup, and a failure message goes into a toast.
                RisHttp.createApi(MtApi.class)
                        .rejectReason(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "4")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        showDialog3(s);
                    }

                    @Override
                    public void onFail(String e) {
                        Toast.makeText(getContext(), e + "", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });

        // Hidden on every bind; no branch below makes it visible again.
        setOkLayout.setVisibility(View.GONE);
        //带上 payId 打开 TheSealGoactivityNew
        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), TheSealGoactivityNew.class);
                intent.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent);
            }
        });

        //审批撤销
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Revokes this record; on success it posts a collectEvent1 on collectEvent8 so
                // that subscribers of that bus can react, then shows a confirmation toast.
                RisHttp.createApi(MtApi.class).RevokeApplication22(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean emptyBean) {
                        EventBusFactory.collectEvent8.post(new collectEvent1());
                        Toast.makeText(getContext(), "印章取消申请成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String e) {
                        Toast.makeText(getContext(), e + "", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });

        //归还
        cxtv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as revoke but for returning the seal; the status branch below shows
                // this button only when type is 3.
                RisHttp.createApi(MtApi.class).sealReturnApplication(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean emptyBean) {
                        EventBusFactory.collectEvent8.post(new collectEvent1());
                        Toast.makeText(getContext(), "印章归还成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String e) {
                        Toast.makeText(getContext(), e + "", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // sealType 1 to 6 each map to a fixed label; any other value sets no text, so the view
        // keeps whatever it showed before.
        if (data.getSealType() ==1){
            askLeaveTv455.setText("青禾");
        }else if (data.getSealType() ==2){
            askLeaveTv455.setText("外包");
        }else if (data.getSealType() ==3){
            askLeaveTv455.setText("云计算");
        }else if (data.getSealType() ==4){
            askLeaveTv455.setText("橙果");
        }else if (data.getSealType() ==5){
            askLeaveTv455.setText("远山");
        }else if (data.getSealType() ==6){
            askLeaveTv455.setText("星川");
        }
        // TextUtils.isEmpty is true for both null and "", so each optional field below falls back
        // to 暂无数据 in either case.
        if (!TextUtils.isEmpty(data.getRemarks())) {
            askLeaveTv.setText(data.getRemarks());
        } else {
            askLeaveTv.setText("暂无数据");
        }
        // Only useType 1 and 2 get a label here; other values leave the text unchanged. useType
        // also decides the status text for type 5 below.
        if (data.getUseType() ==1){
            askLeaveTv4.setText("借出");
        }else if (data.getUseType() ==2){
            askLeaveTv4.setText("盖章");
        }

        if (!TextUtils.isEmpty(data.getUserName())) {
            askLeaveTv7.setText(data.getUserName());
        } else {
            askLeaveTv7.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getDepName())) {
            askLeaveTv6.setText(data.getDepName());
        } else {
            askLeaveTv6.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getApproverName())) {
            askLeaveTv8.setText(data.getApproverName());
        } else {
            askLeaveTv8.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getReason())) {
            askLeaveTv1.setText(data.getReason());
        } else {
            askLeaveTv1.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getAddDate())) {
            askLeaveTv5.setText(data.getAddDate());
        } else {
            askLeaveTv5.setText("暂无数据");
        }



        // type picks the badge and the buttons: 0 to 2 are pending and show only revoke (cxtv1), 3
        // shows only return (cxtv6), 4 hides every button, 5 uses shape_gra123457 and hides every
        // button, and 6 uses shape_gra123457r and shows the reason, reopen (cxtv) and revoke
        // buttons. For example, type 3 shows 审批通过(未归还) with only the return button. A type outside
        // 0 to 6 changes nothing, so the badge and buttons keep their earlier state.
        if (data.getType() ==0){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            // String concatenation prints a null approver name as the word null followed by 审批中.
            tvbac.setText(data.getApproverName()+"审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }else  if (data.getType() ==1){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("总经理助理审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }else  if (data.getType() ==2){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("客服经理审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }else  if (data.getType() ==3){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("审批通过(未归还)");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.VISIBLE);
            cxtv1.setVisibility(View.GONE);
        }else  if (data.getType() ==4){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("印章归还审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        }else  if (data.getType() ==5){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            // Only useType 2 reads as approved; every other use type, including 1 and unknown
            // values, is shown as returned.
            if (data.getUseType() ==2){
                tvbac.setText("审批通过");
            }else {
                tvbac.setText("印章已归还");
            }
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        }else  if (data.getType() ==6){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("审批拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }
    }

    PopUpView popUpView2;
    PopUpView popUpView3;
    PopUpView popUpView4;
    EditText pppEt66;
    EditText pppEt77;

    /**
     * Builds a new PopUpView on each call and keeps it in popUpView3 so the listener can dismiss
     * it; each of the three handled ids only dismisses it.
     */
    private void showDialog3(String text1) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The listener above is handed to the popup here, and popUpView3 is assigned before any
        // click can reach that listener.
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);
        // ynotv11 must exist in yesdialogno66, or the setText call below throws
        // NullPointerException.
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        // The popup is shown against tvvv, the row's own layout, so it appears relative to the row
        // that was clicked.
        popUpView3.show(tvvv);
    }

}
