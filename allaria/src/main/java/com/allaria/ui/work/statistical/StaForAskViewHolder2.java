/*
 * Binds one StaForBean1.ListBean into a list row and drives three popups for it. bindData copies
 * the item's text fields into the row, sets the tvbac badge from the item's type, and wires three
 * click handlers. yyTv fetches a text with rejectReasonRepair and shows it in the read-only popup
 * from showDialog3. cxtv opens showDialog2, which sends auditRepair, and cxtv1 opens showDialog4,
 * which sends toRefuseRepair; for type 0 only, both handlers first check that the constructor's id
 * matches the item's approver. Both request popups read the item id from getid, so bindData must
 * have run before either one opens.
 */
package com.allaria.ui.work.statistical;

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
import com.allaria.bean.StaForBean1;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaForAskViewHolder2 extends RisViewHolder<StaForBean1.ListBean> {
    @BindView(R.id.tvvv)
    LinearLayout tvvv;
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.askLeaveTv4)
    TextView askLeaveTv4;
    @BindView(R.id.askLeaveTv3)
    TextView askLeaveTv3;
    @BindView(R.id.askLeaveTv2)
    TextView askLeaveTv2;
    @BindView(R.id.askLeaveTv1)
    TextView askLeaveTv1;
    @BindView(R.id.askLeaveTv)
    TextView askLeaveTv;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    /**
     * Holds the popup built by showDialog2 so that its own click listener can dismiss it; each
     * time the dialog opens, a new instance replaces it.
     */
    PopUpView popUpView2;
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.tvbac)
    TextView tvbac;
    @BindView(R.id.cxtv)
    TextView cxtv;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    /**
     * Holds the popup from showDialog4, kept so that its listener can dismiss it; each call
     * replaces it.
     */
    PopUpView popUpView4;
    /**
     * Holds the popup from showDialog3, which shows the fetched text; each call replaces it.
     */
    PopUpView popUpView3;
    /**
     * Text box inside the showDialog2 popup; its text is sent with auditRepair as typed, even when
     * it is empty.
     */
    EditText pppEt66;
    /**
     * Text box inside the showDialog4 popup; it is looked up by R.id.pppEt66 in a different
     * layout, and must be non-empty before toRefuseRepair is sent.
     */
    EditText pppEt77;

    /**
     * id comes from the constructor and is compared with each item's approver id. getid is the
     * current item's id as text; it is refreshed on every bind and read by the request dialogs.
     */
    String id,getid;

    public StaForAskViewHolder2(View itemView, String id) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.id=id;
    }

    @Override
    public void bindData(final StaForBean1.ListBean data) {
        // Concatenating with "" turns the numeric id into text, e.g. id 57 becomes "57", which is
        // the form that the request calls take.
        getid=data.getId()+"";

        // Only remarks get a placeholder when empty. The other fields are cleared when empty.
        if (!TextUtils.isEmpty(data.getRemarks())) {
            askLeaveTv.setText(data.getRemarks());
        }else {
            askLeaveTv.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getPurpose())) {
            askLeaveTv1.setText(data.getPurpose());
        }else {
            askLeaveTv1.setText("");
        }

        if (!TextUtils.isEmpty(data.getRepairDate())) {
            askLeaveTv4.setText(data.getRepairDate());
        }else {
            askLeaveTv4.setText("");
        }
        if (!TextUtils.isEmpty(data.getAddDate())) {
            askLeaveTv5.setText(data.getAddDate());
        }else {
            askLeaveTv5.setText("");
        }
        if (!TextUtils.isEmpty(data.getApproverName())) {
            askLeaveTv8.setText(data.getApproverName());
        }else {
            askLeaveTv8.setText("");
        }
        if (!TextUtils.isEmpty(data.getUserName())) {
            askLeaveTv7.setText(data.getUserName());
        }else {
            askLeaveTv7.setText("");
        }
        if (!TextUtils.isEmpty(data.getDepName())) {
            askLeaveTv6.setText(data.getDepName());
        }else {
            askLeaveTv6.setText("");
        }


        // Types 0 and 1 share one drawable, while 2 and 10 each have their own, and type 0 puts
        // the approver's name in front of the fixed suffix. A type other than these four leaves
        // tvbac as it was before this bind.
        if (data.getType()==0) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText(data.getApproverName()+"审批中");
        }else if (data.getType()==1){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("人事经理审批中");
        } else if (data.getType()==2){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("审批通过");
        }else if (data.getType()==10){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
        }


        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request runs on the io scheduler and its result is observed on the main
                // thread, where the Toast and popup calls in the callbacks must run.
                RisHttp.createApi(MtApi.class).rejectReasonRepair(data.getId()+"")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<String>() {
                    @Override
                    public void onSuccess(String t) {
                        showDialog3(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(getContext(),msg+"",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The approver check applies to type 0 only: the approver id is turned into text
                // and compared with id, so id "12" and approver 12 match. Every other type opens
                // the dialog with no check.
                if (data.getType()==0){
                    if (id.equals(data.getApproverId()+"")){
                        showDialog4();
                    }else {
                        Toast.makeText(getContext(),"您不是当前审批人不可以审批",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    showDialog4();
                }

            }
        });

        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same type-0 approver check as cxtv1, but a match opens showDialog2
                // instead.
                if (data.getType()==0){
                    if (id.equals(data.getApproverId()+"")){
                        showDialog2();
                    }else {
                        Toast.makeText(getContext(),"您不是当前审批人不可以拒绝",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    showDialog2();
                }


            }
        });

    }

    private void showDialog3(String text1) {
        View.OnClickListener listener = new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Each of the three ids only closes the popup; none of them sends anything.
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

        // A new popup is built on every call, and it replaces the earlier reference held in
        // popUpView3.
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);


        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);

        // tvvv is the anchor view passed to show.
        popUpView3.show(tvvv);
    }

    private void showDialog2() {
        // Copying getid into a final local fixes the item id when the popup opens. A later rebind
        // of this reused holder to another item therefore does not change which item the request
        // targets.
        final String itemId = getid;
        View.OnClickListener listener = new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.yes_ppp_tv:
                        // Sends the item id, the typed text, and the sessionId read through
                        // SPUtils, which falls back to "" when none is stored.
                        RisHttp.createApi(MtApi.class).auditRepair(itemId, pppEt66.getText().toString(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                // Notifies subscribers of collectEvent8 only after the server call
                                // succeeds.
                                EventBusFactory.collectEvent8.post(new collectEvent1());
                                Toast.makeText(getContext(), "已同意请假审批", Toast.LENGTH_SHORT).show();
                            }


                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // The popup closes right after the request is subscribed, before any reply
                        // arrives, so the outcome is reported only by the Toast in the callbacks.
                        popUpView2.dismiss();
                        break;
                    case R.id.no_ppp_tv:
                        popUpView2.dismiss();
                        break;


                }
            }
        };

        popUpView2 = new PopUpView(getContext(), R.layout.popup_time66, listener);


        popUpView2
                .getInsideViewById(R.id.yes_ppp_tv);

        popUpView2
                .getInsideViewById(R.id.no_ppp_tv);

        // The EditText is kept in a field so that the listener, which runs later, can read its
        // text at click time.
        pppEt66 = (EditText) popUpView2
                .getInsideViewById(R.id.pppEt66);


        popUpView2.show(tvvv);
    }

    private void showDialog4() {
        final String itemId = getid;
        View.OnClickListener listener = new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.yes_ppp_tv:
                        // With empty text, the popup stays open and only a Toast is shown; nothing
                        // is sent.
                        if (!TextUtils.isEmpty(pppEt77.getText().toString())){
                            RisHttp.createApi(MtApi.class).toRefuseRepair(itemId, pppEt77.getText().toString(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    EventBusFactory.collectEvent8.post(new collectEvent1());
                                    Toast.makeText(getContext(), "已拒绝请假审批", Toast.LENGTH_SHORT).show();
                                }


                                @Override
                                public void onFail(String msg) {
                                    Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                                }
                            });
                            // The popup closes only on the path where a request was sent.
                            popUpView4.dismiss();
                        }else {
                            Toast.makeText(getContext(), "请填写拒绝理由", Toast.LENGTH_SHORT).show();

                        }

                        break;
                    case R.id.no_ppp_tv:
                        popUpView4.dismiss();
                        break;


                }
            }
        };

        popUpView4 = new PopUpView(getContext(), R.layout.popup_time77, listener);


        popUpView4
                .getInsideViewById(R.id.yes_ppp_tv);

        popUpView4
                .getInsideViewById(R.id.no_ppp_tv);

        // The text box is found by R.id.pppEt66 inside popup_time77, and is stored in pppEt77 for
        // the listener to read.
        pppEt77 = (EditText) popUpView4
                .getInsideViewById(R.id.pppEt66);


        popUpView4.show(tvvv);
    }


}
