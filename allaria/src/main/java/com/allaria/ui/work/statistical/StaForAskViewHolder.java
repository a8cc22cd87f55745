/*
 * Shows one leave request in a list row and lets the user approve it, refuse it, or view why it
 * was refused. bindData copies the item's fields into the bound text views, turns its status code
 * into a coloured badge, and sets three click handlers. For items still at status 0, the approve
 * and refuse handlers first check that the id given to the constructor matches the item's approver
 * id. They then open a popup whose confirm button sends a request carrying the item id, the typed
 * text and the stored session id. On success a collectEvent1 is posted through
 * EventBusFactory.collectEvent8 and a toast is shown; on failure the server message is shown
 * instead.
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
import com.allaria.bean.StaForBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The constructor's id stays fixed for the life of the holder, while bindData runs again for each
 * item the holder shows.
 */
public class StaForAskViewHolder extends RisViewHolder<StaForBean.ListBean> {
    @BindView(R.id.askLeaveTv1)
    TextView askLeaveTv1;
    @BindView(R.id.askLeaveTv2)
    TextView askLeaveTv2;
    @BindView(R.id.askLeaveTv)
    TextView askLeaveTv;
    @BindView(R.id.cxtv)
    TextView cxtv;
    @BindView(R.id.tvbac)
    TextView tvbac;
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
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    @BindView(R.id.tvvv)
    LinearLayout tvvv;
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    /**
     * Each showDialog call replaces its popup field with a new PopUpView, and the click listeners
     * dismiss the popup through these fields.
     */
    PopUpView popUpView2;
    PopUpView popUpView3;
    PopUpView popUpView4;
    /**
     * Edit texts inside the approve and refuse popups. Each is set when its dialog opens and read
     * when confirm is pressed.
     */
    EditText pppEt66;
    EditText pppEt77;
    /**
     * Compared as text with the item's approver id to decide whether the user may act on an item
     * in status 0.
     */
    String id;
    /**
     * Holds the item id as text. The approve and refuse dialogs read it when they open, so they
     * act on the item that was bound to this holder when they were opened.
     */
    String getid;

    public StaForAskViewHolder(View itemView, String id) {
        super(itemView);
        // Binding must run here, before bindData touches any view field.
        ButterKnife.bind(this, itemView);
        this.id=id;
    }

    @Override
    public void bindData(final StaForBean.ListBean data) {
        // Refreshed on every bind, so id 15 becomes "15".
        getid=data.getId()+"";
        // Only remarks get a placeholder ("no data") when empty. The other text fields are
        // cleared when the value is empty or null.
        if (!TextUtils.isEmpty(data.getRemarks())) {
            askLeaveTv.setText(data.getRemarks());
        } else {
            askLeaveTv.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getPurpose())) {
            askLeaveTv1.setText(data.getPurpose());
        } else {
            askLeaveTv1.setText("");
        }
        if (!TextUtils.isEmpty(data.getBeginDate())) {
            askLeaveTv3.setText(data.getBeginDate());
        } else {
            askLeaveTv3.setText("");
        }
        if (!TextUtils.isEmpty(data.getEndDate())) {
            askLeaveTv2.setText(data.getEndDate());
        } else {
            askLeaveTv2.setText("");
        }
        // Leave type 1 is personal leave and 2 is maternity leave. Any other value clears the
        // label.
        if(data.getLeaveType()==1){
            askLeaveTv4.setText("事假");
        }else if(data.getLeaveType()==2){
            askLeaveTv4.setText("产假");
        }else{
            askLeaveTv4.setText("");
        }
        if (!TextUtils.isEmpty(data.getAddDate())) {
            askLeaveTv5.setText(data.getAddDate());
        } else {
            askLeaveTv5.setText("");
        }

        if(!TextUtils.isEmpty(data.getApproverName())){
            askLeaveTv8.setText(data.getApproverName());
        }else{
            askLeaveTv8.setText("");
        }

        if(!TextUtils.isEmpty(data.getUsername())){
            askLeaveTv7.setText(data.getUsername());
        }else{
            askLeaveTv7.setText("");
        }

        if(!TextUtils.isEmpty(data.getDepName())){
            askLeaveTv6.setText(data.getDepName());
        }else{
            askLeaveTv6.setText("");
        }

        // Status 0 shows the approver's name followed by "under approval", 1 shows "HR manager
        // approving", 2 shows "approved" and 10 shows "refused". Any other code leaves the badge
        // text and background as the last item bound to this holder set them.
        if(data.getType()==0){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText(data.getApproverName()+"审批中");
        }else if(data.getType()==1){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("人事经理审批中");
        }else if(data.getType()==2){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("审批通过");
        }else if(data.getType()==10){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
        }

        // Fetches the refusal reason for this item on an I/O thread and shows it in a popup on the
        // main thread.
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RisHttp.createApi(MtApi.class)
                        .rejectReasonLeave(data.getId()+"")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                showDialog3(t);
                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(), ""+msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        // Refuse button. For status 0 only the current approver may refuse: with approver id 42, a
        // holder id of "42" opens the dialog and a holder id of "7" shows a toast. Items in any
        // other status open the dialog with no check.
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.getType()==0){
                    if(id.equals(data.getApproverId()+"")){
                        showDialog4();
                    }else{
                        Toast.makeText(getContext(), "您不是当前审批人不可以拒绝", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    showDialog4();
                }
            }
        });
        // Approve button, with the same approver check as the refuse button.
        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.getType()==0){
                    if(id.equals(data.getApproverId()+"")){
                        showDialog2();
                    }else{
                        Toast.makeText(getContext(), "您不是当前审批人不可以审批", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    showDialog2();
                }
            }
        });
    }

    /**
     * Read-only popup that shows text1. Each of its three controls only dismisses it.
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
        // The popup is anchored to the tvvv layout, and the text is placed in ynotv11 before it is
        // shown.
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        popUpView3.show(tvvv);
    }
    private void showDialog2() {
        // Copied when the dialog opens, so the request targets the item bound at that moment even
        // if the holder is rebound before confirm is tapped.
        final String itemId = getid;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.yes_ppp_tv:
                        // Approval sends whatever is in the edit text, including an empty string.
                        // The session id is read from SPUtils, with "" as the default.
                        RisHttp.createApi(MtApi.class)
                                .auditLeave(
                                        itemId,
                                        pppEt66.getText().toString(),
                                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RisSubscriber<EmptyBean>() {
                                    @Override
                                    public void onSuccess(EmptyBean t) {
                                        // Posted only on success, so listeners hear about the
                                        // change only once the server has accepted it.
                                        EventBusFactory.collectEvent8.post(new collectEvent1());
                                        Toast.makeText(getContext(), "已同意请假审批", Toast.LENGTH_SHORT).show();
                                    }
                                    @Override
                                    public void onFail(String msg) {
                                        Toast.makeText(getContext(), ""+msg, Toast.LENGTH_SHORT).show();
                                    }

                                });
                        // The popup closes as soon as the request starts, not when the reply
                        // arrives, so a failure is reported only by the toast.
                        popUpView2.dismiss();
                        break;
                    case R.id.no_ppp_tv:
                        popUpView2.dismiss();
                        break;
                }
            }
        };
        popUpView2 = new PopUpView(getContext(), R.layout.popup_time66, listener);
        popUpView2.getInsideViewById(R.id.yes_ppp_tv);
        popUpView2.getInsideViewById(R.id.no_ppp_tv);
        // The edit text is looked up again for each new popup and stored in the field the confirm
        // handler reads.
        pppEt66 = (EditText) popUpView2.getInsideViewById(R.id.pppEt66);
        popUpView2.show(tvvv);

    }
    private void showDialog4() {
        // As in showDialog2, the item id is captured when the dialog opens.
        final String itemId = getid;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.yes_ppp_tv:
                        // Refusal needs a non-empty reason. If the field is empty, a toast asks
                        // for one and the popup stays open so the user can type it.
                        if(!TextUtils.isEmpty(pppEt77.getText().toString())){
                            RisHttp.createApi(MtApi.class)
                                    .toRefuseLeave(
                                            itemId,
                                            pppEt77.getText().toString(),
                                            (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")
                                    )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RisSubscriber<EmptyBean>() {
                                        @Override
                                        public void onSuccess(EmptyBean t) {
                                            EventBusFactory.collectEvent8.post(new collectEvent1());
                                            Toast.makeText(getContext(), "已拒绝请假审批", Toast.LENGTH_SHORT).show();
                                        }
                                        @Override
                                        public void onFail(String msg) {
                                            Toast.makeText(getContext(), ""+msg, Toast.LENGTH_SHORT).show();
                                        }

                                    });
                            // Dismissed only after the request has been sent; the reply arrives
                            // later.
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
        // This popup uses its own layout, but its edit text has the same id, pppEt66, as the one
        // in the approve popup.
        popUpView4 = new PopUpView(getContext(), R.layout.popup_time77, listener);
        popUpView4.getInsideViewById(R.id.yes_ppp_tv);
        popUpView4.getInsideViewById(R.id.no_ppp_tv);
        pppEt77 = (EditText) popUpView4.getInsideViewById(R.id.pppEt66);
        popUpView4.show(tvvv);

    }
}
