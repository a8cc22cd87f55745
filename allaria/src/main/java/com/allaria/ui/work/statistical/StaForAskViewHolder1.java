/*
 * Binds one leave-request record into a row for display only. Text fields are filled or cleared,
 * and the record's type picks the status badge and whether the reason controls show. Tapping the
 * reason row sends a request on an IO thread. Back on the main thread, the returned text goes to
 * showDialog3, which builds a fresh popup anchored to tvvv. popUpView3 is the one piece of state
 * shared between the request callback and the popup's click listener, and that listener dismisses
 * whatever the field holds when it is clicked.
 */
package com.allaria.ui.work.statistical;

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
import com.allaria.bean.StaForBean;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Read-only variant of the leave-request item. The approve/refuse bar is always hidden, and only
 * refused requests show the reason and cxtv controls.
 */
public class StaForAskViewHolder1 extends RisViewHolder<StaForBean.ListBean> {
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
    /**
     * Assigned only in showDialog3, so it stays null until a reason has been fetched once, and
     * each later fetch overwrites it with a new popup.
     */
    PopUpView popUpView3;
    /**
     * Takes no user id because no click handler here compares the current user with the approver;
     * binding must happen before bindData touches any of the annotated fields.
     */
    public StaForAskViewHolder1(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final StaForBean.ListBean data) {
        // Hidden on every bind, so no approve or refuse action can be reached from this holder.
        setOkLayout.setVisibility(View.GONE);
        // Only remarks get a placeholder. Other fields are cleared when empty.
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
        // The numeric leave type picks the label; a type such as 3 matches neither branch and
        // clears the label, so a recycled row never keeps the previous item's leave type.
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
        } else {
            askLeaveTv8.setText("");
        }

        if(!TextUtils.isEmpty(data.getUsername())){
            askLeaveTv7.setText(data.getUsername());
        } else {
            askLeaveTv7.setText("");
        }

        if(!TextUtils.isEmpty(data.getDepName())){
            askLeaveTv6.setText(data.getDepName());
        } else {
            askLeaveTv6.setText("");
        }

        // Each known status sets the visibility of yyTv and cxtv explicitly, so a recycled row
        // cannot keep the previous item's buttons. An unknown status leaves the badge and the
        // visibility unchanged.
        if(data.getType()==0){
            // Statuses 0 and 1 share the same in-progress background and differ only in text,
            // while 2 and 10 each get their own drawable.
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText(data.getApproverName()+"审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
        }else if(data.getType()==1){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("人事经理审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
        }else if(data.getType()==2){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("审批通过");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
        }else if(data.getType()==10){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            // Only refused requests (status 10) have a reason to show.
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
        }

        // The listener is set for every status, but it can be tapped only when status 10 has made
        // yyTv visible.
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the data captured when this row was bound, so the request asks
                // for that item's reason; an id of 42 is sent as the string "42".
                RisHttp.createApi(MtApi.class)
                        .rejectReasonLeave(data.getId()+"")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                // Runs on the main thread because of observeOn above, which
                                // showDialog3 needs since it creates and shows a popup.
                                showDialog3(t);
                            }

                            @Override
                            public void onFail(String msg) {
                                // Concatenating with an empty string turns a null message into the
                                // text "null" instead of passing null to makeText.
                                Toast.makeText(getContext(), ""+msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }
    /**
     * Same reason popup as in StaForAskViewHolder. Each call replaces popUpView3, and all three
     * controls just dismiss it.
     */
    private void showDialog3(String text1) {
        // popUpView3 is read when a control is clicked, not when this listener is built, so the
        // listener always acts on the popup held by the field at that moment.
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
        // The popup must exist before ynotv11 can be looked up, because that text view lives
        // inside the yesdialogno66 layout it inflates.
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        // The fetched reason is shown as returned; an empty string gives an empty popup rather
        // than a placeholder.
        ynotv.setText(text1);
        popUpView3.show(tvvv);
    }
}
