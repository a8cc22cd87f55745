/*
 * Shows one leave request in a list row and attaches three network actions to it. bindData copies
 * the bean's text fields into the views, picks a status badge from getType() and shows the
 * rejected-only controls, then sets click listeners. Each listener calls MtApi through RisHttp,
 * with the request on an IO thread and the result handled on the main thread. Viewing the
 * rejection reason passes the server's text to showDialog3, which builds a popup kept in
 * popUpView3. A successful revoke or reapply posts a collectEvent1 on
 * EventBusFactory.collectEvent8 and shows a toast.
 */
package com.allaria.ui.work.toapplyfor;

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
import com.allaria.bean.ApproverListBean;
import com.allaria.bean.EmptyBean;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Row holder for one PersonLeaveOrderListBean; getContext(), used below for drawables and toasts,
 * comes from RisViewHolder.
 */
public class ForAskViewHolder extends RisViewHolder<ApproverListBean.PersonLeaveOrderListBean> {

    @BindView(R.id.askLeaveTv)
    TextView askLeaveTv;
    @BindView(R.id.askLeaveTv1)
    TextView askLeaveTv1;
    @BindView(R.id.askLeaveTv2)
    TextView askLeaveTv2;
    @BindView(R.id.askLeaveTv3)
    TextView askLeaveTv3;
    @BindView(R.id.askLeaveTv4)
    TextView askLeaveTv4;
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.tvbac)
    TextView tvbac;
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.cxtv)
    TextView cxtv;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    @BindView(R.id.tvvv)
    LinearLayout tvvv;
    /**
     * Holds the latest reason popup so the popup's own click listener can dismiss it; each
     * showDialog3 call replaces it.
     */
    PopUpView popUpView3;


    public ForAskViewHolder(View itemView) {
        super(itemView);
        // Must run before bindData, which uses every @BindView field without a null check.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final ApproverListBean.PersonLeaveOrderListBean data) {

        // Only remarks get a placeholder when empty. The other text fields below are cleared when
        // empty, so a holder bound again does not keep the earlier row's text.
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
        // Only leave types 1 and 2 write a label here, personal leave and maternity leave.
        if (data.getLeaveType() == 1) {
            askLeaveTv4.setText("事假");
        } else if (data.getLeaveType() == 2) {
            askLeaveTv4.setText("产假");

        }
        if (!TextUtils.isEmpty(data.getAddDate())) {
            askLeaveTv5.setText(data.getAddDate());
        } else {
            askLeaveTv5.setText("");
        }
        if (!TextUtils.isEmpty(data.getApproverName())) {
            askLeaveTv8.setText(data.getApproverName());
        } else {
            askLeaveTv8.setText("");
        }
        if (!TextUtils.isEmpty(data.getUsername())) {
            askLeaveTv7.setText(data.getUsername());
        } else {
            askLeaveTv7.setText("");
        }
        if (!TextUtils.isEmpty(data.getDepName())) {
            askLeaveTv6.setText(data.getDepName());
        } else {
            askLeaveTv6.setText("");
        }
        // The status code picks the badge drawable and text: 0 shows the approver's name with the
        // pending suffix, 1 a fixed HR manager pending text, 2 approved and 10 rejected. Only code
        // 10 makes the reason link yyTv and the reapply button cxtv visible, and codes 0 to 2 hide
        // both. For example, a row with type 10 gets the third drawable, the rejected text and
        // both controls.
        if (data.getType() == 0) {

            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText(data.getApproverName() + "审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
        } else if (data.getType() == 1) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("人事经理审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
        } else if (data.getType() == 2) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("审批通过");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
        } else if (data.getType() == 10) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
        }

        // The listeners are set again on every bind, which replaces the earlier ones. Each
        // captures this bind's data, so a recycled holder acts on the row it shows now. The id
        // becomes a string by concatenation before the call.
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // subscribeOn moves the request off the main thread, and observeOn delivers the
                // callbacks on it, which showDialog3 and Toast need because they touch views.
                RisHttp.createApi(MtApi.class).rejectReasonLeave(data.getId()+"")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                // The success payload is the reason text itself and is shown
                                // unchanged in the popup.
                                showDialog3(t);
                            }

                            @Override
                            public void onFail(String msg) {
                                // Appending "" always passes a String, so a null msg shows as the
                                // text "null".
                                Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        // Revoke action. bindData never changes cxtv1's visibility, unlike cxtv.
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RisHttp.createApi(MtApi.class).RevokeLeave(data.getId()+"")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                // The holder does not update its own row after a revoke; any
                                // refresh depends on whatever listens on collectEvent8.
                                EventBusFactory.collectEvent8.post(new collectEvent1());
                                Toast.makeText(getContext(), "已取消申请", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reapply can be reached only on rows whose code made cxtv visible, which among
                // the handled codes is 10.
                RisHttp.createApi(MtApi.class).reapplyLeave(data.getId()+"")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                Toast.makeText(getContext(), "已重新申请", Toast.LENGTH_SHORT).show();
                                // The same event as after a revoke, so listeners handle both
                                // actions alike.
                                EventBusFactory.collectEvent8.post(new collectEvent1());
                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }


    /**
     * Builds a new popup from R.layout.yesdialogno66 on each call and stores it in popUpView3
     * before showing it. The listener reads popUpView3 when clicked, so it dismisses whichever
     * popup was created last.
     */
    private void showDialog3(String text1) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three ids close the popup the same way, and clicks on any other view inside
                // it do nothing.
                switch (v.getId()){
                    case R.id.yesdialoglayout:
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
        } ;
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);
        // The text view is looked up inside the popup, so the popup has to be built first; tvvv is
        // then passed to show.
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        popUpView3.show(tvvv);
    }

}
