/*
 * Binds one seal request row to a list item and drives its approval actions. bindData fills the
 * text views from the row, maps the status code to a badge and wires three click handlers: one
 * fetches the refusal reason and shows it in an info popup, and the other two open approve and
 * refuse popups anchored to tvvv. Each request sends the row id, the session id read from SPUtils
 * and the fixed value "4" through MtApi, runs on the IO scheduler and handles the reply on the
 * main thread. After a successful approve or refuse, an event is posted on
 * EventBusFactory.collectEvent8.
 */
package com.allaria.ui.work.theseal.TheSealS;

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
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each bindData call replaces the click listeners on yyTv, cxtv and cxtv1, so they capture the row
 * that was bound last.
 */
public class TheSealMainViewHolderS extends RisViewHolder<TheSealMainS.ListBean> {


    /**
     * Anchor view that all three popups are shown against.
     */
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
    @BindView(R.id.askLeaveTv1)
    TextView askLeaveTv1;
    @BindView(R.id.askLeaveTv)
    TextView askLeaveTv;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    /**
     * Refusal-reason button; it is visible only for status 6 and hidden for statuses 0 to 5.
     */
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.tvbac)
    TextView tvbac;
    @BindView(R.id.cxtv)
    TextView cxtv;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    @BindView(R.id.askLeaveTv455)
    TextView askLeaveTv455;

    /**
     * Each popup field is replaced by a new PopUpView every time its show method runs, before the
     * popup is shown.
     */
    PopUpView popUpView2;
    PopUpView popUpView3;
    PopUpView popUpView4;

    /**
     * Input fields of the approve and refuse popups, reassigned whenever those popups open; the
     * click handlers read their text only when the confirm button is pressed.
     */
    EditText pppEt66;
    EditText pppEt77;
    /**
     * Id of the row most recently bound, kept as a string.
     */
    String getid;
    /**
     * User id passed in at construction, compared with the row's approver id for status 0 rows.
     */
    String id;


    public TheSealMainViewHolderS(View itemView, String idpp) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        id = idpp;
    }

    @Override
    public void bindData(final TheSealMainS.ListBean data) {
        // The approve and refuse dialogs copy this id when they open, so they act on the row that
        // was clicked.
        getid = data.getId() + "";
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server for this row's refusal reason; on success the returned string is
                // shown in the info popup, and on failure the error message is toasted. A missing
                // session id is sent as the empty default.
                RisHttp.createApi(MtApi.class).rejectReason(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "4")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                showDialog3(t);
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
                // Only status 0 rows are gated: the approve popup opens when the approver id,
                // turned into a string, equals id, so approverId 12 matches id "12". For every
                // other status the popup opens without this check.
                if (data.getType() == 0) {
                    if (id.equals(data.getApproverId() + "")) {
                        showDialog2();
                    } else {
                        Toast.makeText(getContext(), "没有审批权限不可审批", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showDialog2();

                }


            }
        });
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same permission gate as cxtv, leading to the refuse popup instead.
                if (data.getType() == 0) {
                    if (id.equals(data.getApproverId() + "")) {
                        showDialog4();
                    } else {
                        Toast.makeText(getContext(), "没有审批权限不可审批", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showDialog4();

                }
            }
        });

        // Seal type codes 1 to 6 map to fixed labels; any other code sets nothing here.
        if (data.getSealType() == 1) {
            askLeaveTv455.setText("常安");
        } else if (data.getSealType() == 2) {
            askLeaveTv455.setText("外包");
        } else if (data.getSealType() == 3) {
            askLeaveTv455.setText("云计算");
        } else if (data.getSealType() == 4) {
            askLeaveTv455.setText("蜜糖");
        } else if (data.getSealType() == 5) {
            askLeaveTv455.setText("华安");
        } else if (data.getSealType() == 6) {
            askLeaveTv455.setText("瑞誉");
        }
        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder
        // text.
        if (!TextUtils.isEmpty(data.getRemarks())) {
            askLeaveTv.setText(data.getRemarks());
        } else {
            askLeaveTv.setText("暂无数据");
        }
        // Use types 1 and 2 choose this label, and the use type also decides the status 5 badge
        // text further down.
        if (data.getUseType() == 1) {
            askLeaveTv4.setText("借出");
        } else if (data.getUseType() == 2) {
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
        // The status code picks the badge background and text. Codes 0 to 4 share one background,
        // 5 and 6 each have their own, and only 6 shows yyTv so that the refusal reason can be
        // fetched.
        if (data.getType() == 0) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText(data.getApproverName() + "审批中");
            yyTv.setVisibility(View.GONE);
        } else if (data.getType() == 1) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("总经理助理审批中");
            yyTv.setVisibility(View.GONE);
        } else if (data.getType() == 2) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("客服经理审批");
            yyTv.setVisibility(View.GONE);
        } else if (data.getType() == 3) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("审批通过(未归还)");
            yyTv.setVisibility(View.GONE);
        } else if (data.getType() == 4) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("印章归还审批中");
            yyTv.setVisibility(View.GONE);
        } else if (data.getType() == 5) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            // For status 5, use type 2 gets the approved text and any other use type gets the
            // returned text.
            if (data.getUseType() == 2) {
                tvbac.setText("审批通过");
            } else {
                tvbac.setText("印章已归还");
            }
            yyTv.setVisibility(View.GONE);
        } else if (data.getType() == 6) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("审批拒绝");
            yyTv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opens the approve popup. The confirm button sends whatever the input holds, even when it is
     * empty, together with the row id captured when the popup opened.
     */
    private void showDialog2() {
        final String rowId = getid;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.no_ppp_tv:
                        popUpView2.dismiss();

                        break;
                    case R.id.yes_ppp_tv:

                        // The input text comes first and the row id second here, whereas toRefuse
                        // takes the row id first.
                        RisHttp.createApi(MtApi.class).Approved(pppEt66.getText().toString(), rowId, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "4")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RisSubscriber<EmptyBean>() {
                                    @Override
                                    public void onSuccess(EmptyBean t) {
                                        // The event is posted only on success, before the
                                        // confirmation toast.
                                        EventBusFactory.collectEvent8.post(new collectEvent1());
                                        Toast.makeText(getContext(), "已同意请款审批", Toast.LENGTH_SHORT).show();

                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                                    }
                                });


                        // The popup is dismissed right after the request is sent, without waiting
                        // for the reply.
                        popUpView2.dismiss();

                        break;
                }
            }
        };
        // A new popup is built on every call, and pppEt66 is looked up inside it so the listener
        // reads this popup's input.
        popUpView2 = new PopUpView(getContext(), R.layout.popup_time66, listener);
        popUpView2.getInsideViewById(R.id.yes_ppp_tv);
        popUpView2.getInsideViewById(R.id.no_ppp_tv);
        pppEt66 = (EditText) popUpView2.getInsideViewById(R.id.pppEt66);


        popUpView2.show(tvvv);
    }


    /**
     * Opens the refuse popup. Unlike approval, it needs a non-empty reason: if the field is empty,
     * it only toasts a prompt and the popup stays open.
     */
    private void showDialog4() {
        final String rowId = getid;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.no_ppp_tv:
                        popUpView4.dismiss();

                        break;
                    case R.id.yes_ppp_tv:
                        if (!TextUtils.isEmpty(pppEt77.getText().toString())) {
                            RisHttp.createApi(MtApi.class).toRefuse(rowId, pppEt77.getText().toString(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "4")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RisSubscriber<EmptyBean>() {
                                        @Override
                                        public void onSuccess(EmptyBean t) {
                                            EventBusFactory.collectEvent8.post(new collectEvent1());
                                            Toast.makeText(getContext(), "已拒绝审批", Toast.LENGTH_SHORT).show();

                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                                        }
                                    });


                            // The popup is dismissed right after sending, and the result arrives
                            // later through the subscriber.
                            popUpView4.dismiss();
                        } else {
                            Toast.makeText(getContext(), "请填写拒绝理由", Toast.LENGTH_SHORT).show();

                        }

                        break;
                }
            }
        };
        popUpView4 = new PopUpView(getContext(), R.layout.popup_time77, listener);
        popUpView4.getInsideViewById(R.id.yes_ppp_tv);
        popUpView4.getInsideViewById(R.id.no_ppp_tv);
        // The refuse layout reuses the pppEt66 id for its input field.
        pppEt77 = (EditText) popUpView4.getInsideViewById(R.id.pppEt66);


        popUpView4.show(tvvv);
    }

    /**
     * Shows text1, the refusal reason returned by the server, in an info popup; each of the three
     * handled view ids just dismisses it.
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
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        popUpView3.show(tvvv);
    }

}
