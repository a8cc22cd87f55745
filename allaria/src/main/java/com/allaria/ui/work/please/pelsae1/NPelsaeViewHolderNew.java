/*
 * Binds one payment-request row to its views and wires the row's click actions. bindData fills the
 * text fields from the bean, using a placeholder string when a value is null or empty, and maps
 * numeric codes to fixed labels. The approve, reject and message buttons each open a PopUpView,
 * built fresh on every open and anchored at tvvv. On confirm, the dialog sends a RisHttp request
 * that runs on the io scheduler and reports back on the Android main thread. A successful request
 * posts a collectEvent1 on EventBusFactory.collectEvent8 and shows a toast; a failed one toasts
 * the returned message.
 */
package com.allaria.ui.work.please.pelsae1;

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

public class NPelsaeViewHolderNew extends RisViewHolder<NewPelsaeBean.ListBeanX.ListBean> {
    /**
     * Set once by the constructor. For rows whose type is 0, the approve and reject buttons
     * compare it, as a string, with the row's approver id before opening their dialogs.
     */
    String id;
    /**
     * These text views are filled in bindData. Each one shows a single bean field, or the shared
     * placeholder string when that field is null or empty.
     */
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

    /**
     * Visible only for type 10. Clicking it fetches text from the server and shows it in the
     * read-only text dialog.
     */
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    /**
     * Status badge whose background drawable and text are both chosen from the row's type in
     * bindData.
     */
    @BindView(R.id.tvbac)
    TextView tvbac;

    /**
     * Anchor view that every dialog in this holder is shown against.
     */
    @BindView(R.id.tvvv)
    LinearLayout tvvv;

    @BindView(R.id.scListLayout)
    RelativeLayout scListLayout;

    @BindView(R.id.beizhulayout)
    RelativeLayout beizhulayout;

    @BindView(R.id.liuyanLayout)
    RelativeLayout liuyanLayout;

    @BindView(R.id.cxtv)
    TextView cxtv;

    @BindView(R.id.cxtv1)
    TextView cxtv1;

    @BindView(R.id.cxtv2)
    TextView cxtv2;

    /**
     * Hidden when payType is 1 and visible for every other value. When visible, clicking it opens
     * PelsaeContentActivity for this row.
     */
    @BindView(R.id.skLayout)
    RelativeLayout skLayout;

    @BindView(R.id.cxtv3)
    TextView cxtv3;

    /**
     * Each field is reassigned whenever its dialog opens, so the click listener always dismisses
     * the most recently created instance.
     */
    PopUpView popUpView2, popUpView4, popUpView5, popUpView3;
    /**
     * Input fields taken from the dialogs and read at the moment confirm is clicked. pppEt77 and
     * pppEt88 both come from the view id pppEt66 in their own layouts.
     */
    EditText pppEt66, pppEt77, pppEt88;

    /**
     * String form of the id of the row most recently bound here. The approve, reject and message
     * dialogs copy this when they open and send that copy.
     */
    String getid;

    /**
     * ButterKnife.bind has to run here, before any bindData call, or the annotated view fields
     * would still be null when bindData sets text on them.
     */
    public NPelsaeViewHolderNew(View itemView, String ids) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.id = ids;
    }

    @Override
    public void bindData(final NewPelsaeBean.ListBeanX.ListBean data) {
        // Set before the listeners below are attached, so that a dialog opened later from this row
        // copies this row's id.
        getid = data.getId() + "";
        if (data.getPayType() == 1) {
            skLayout.setVisibility(View.GONE);
        } else {
            skLayout.setVisibility(View.VISIBLE);
        }

        // Every listener is replaced on each bind. Each one captures the current data, so a reused
        // holder never acts on a previous row.
        beizhulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and "" the same way, so both cases show the toast
                // instead of an empty dialog.
                if (!TextUtils.isEmpty(data.getRemarks())) {
                    showDialog3(data.getRemarks());
                } else {
                    Toast.makeText(getContext(), "暂无备注", Toast.LENGTH_SHORT).show();
                }
            }
        });

        skLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PelsaeContentActivity.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });

        // This fallback pattern repeats for each text field below: a null or empty value shows the
        // same placeholder string.
        if (!TextUtils.isEmpty(data.getPurpose())) {
            askLeaveTv4.setText(data.getPurpose());
        } else {
            askLeaveTv4.setText("暂无数据");
        }


        if (!TextUtils.isEmpty(data.getExplains())) {
            askLeaveTv45.setText(data.getExplains());
        } else {
            askLeaveTv45.setText("暂无数据");
        }

        if (!TextUtils.isEmpty(data.getApplicantAmount())) {
            // The amount gets a currency suffix appended, so a value of "120" is shown as "120元".
            askLeaveTv41.setText(data.getApplicantAmount() + "元");
        } else {
            askLeaveTv41.setText("暂无数据");
        }

        if (!TextUtils.isEmpty(data.getAddDate())) {
            askLeaveTv5.setText(data.getAddDate());
        } else {
            askLeaveTv5.setText("暂无数据");
        }

        if (!TextUtils.isEmpty(data.getApproverName())) {
            askLeaveTv8.setText(data.getApproverName());
        } else {
            askLeaveTv8.setText("暂无数据");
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

        // payType codes 1 to 6 each map to a fixed label. Any other value, including 0, shows the
        // placeholder.
        if (data.getPayType() == 1) {
            askLeaveTv42.setText("现金");
        } else if (data.getPayType() == 2) {
            askLeaveTv42.setText("转账支票");
        } else if (data.getPayType() == 3) {
            askLeaveTv42.setText("对公汇款");
        } else if (data.getPayType() == 4) {
            askLeaveTv42.setText("个人汇款");
        } else if (data.getPayType() == 5) {
            askLeaveTv42.setText("汇票");
        } else if (data.getPayType() == 6) {
            askLeaveTv42.setText("其他");
        } else {
            askLeaveTv42.setText("暂无数据");
        }


        // Only the codes 1 and 2 have labels here; every other isInvoice value shows the
        // placeholder.
        if (data.getIsInvoice() == 1) {
            askLeaveTv43.setText("有");
        } else if (data.getIsInvoice() == 2) {
            askLeaveTv43.setText("无");
        } else {
            askLeaveTv43.setText("暂无数据");
        }


        // Unit codes 1 to 4 map to fixed labels, and any other code shows the placeholder.
        if (data.getUnit() == 1) {
            askLeaveTv44.setText("甲单位");
        } else if (data.getUnit() == 2) {
            askLeaveTv44.setText("乙单位");
        } else if (data.getUnit() == 3) {
            askLeaveTv44.setText("丙单位");
        } else if (data.getUnit() == 4) {
            askLeaveTv44.setText("其他");
        } else {
            askLeaveTv44.setText("暂无数据");
        }

        // The type decides the badge background, its text and whether yyTv is visible. Types 0 to
        // 5 share one drawable, type 6 uses a second and type 10 a third. Only type 0 builds its
        // text from data, prefixing the approver name; for example, an approver named "X" gives
        // "X审批中".
        if (data.getType() == 0) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText(data.getApproverName() + "审批中");
            yyTv.setVisibility(View.GONE);


        } else if (data.getType() == 1) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("会计审批中");
            yyTv.setVisibility(View.GONE);

        } else if (data.getType() == 2) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("财务负责人审批");
            yyTv.setVisibility(View.GONE);

        } else if (data.getType() == 3) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("总经理审批");
            yyTv.setVisibility(View.GONE);

        } else if (data.getType() == 4) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("李总审批");
            yyTv.setVisibility(View.GONE);

        } else if (data.getType() == 5) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("审批通过(出纳处理中)");
            yyTv.setVisibility(View.GONE);

        } else if (data.getType() == 6) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("请款完成");
            yyTv.setVisibility(View.GONE);

        } else if (data.getType() == 10) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            yyTv.setVisibility(View.VISIBLE);

        }

        // Every click sends a new request, and nothing is cached between clicks. On success the
        // returned string is shown in the read-only text dialog.
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments are the row id as a string, the session id from SPUtils (which
                // defaults to "" when none is stored) and the constant string "3".
                RisHttp.createApi(MtApi.class).rejectReason(data.getId() + "",
                        (String) SPUtils.get(BaseApplication.getInstance(),
                                "sessionId", ""), 3 + "")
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

        // Opens the same list screen, with the same payId extra, as the scListLayout click below.
        cxtv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PelsaeListActivity.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });


        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PelsaeMessageActivity.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });

        scListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PelsaeListActivity.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });

        // At type 0, the approve dialog opens only when id matches the approver id. For example,
        // with id "12", an approverId of 12 gives "12" and the dialog opens, while 7 gives a toast
        // instead. Every other type skips this check.
        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getType() == 0) {
                    if (id.equals("" + data.getApproverId())) {
                        showDialog2();
                    } else {
                        Toast.makeText(getContext(), "没有审批权限不可审批", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showDialog2();
                }

            }
        });

        // The message dialog has no permission check and opens for any type.
        cxtv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog5();
            }
        });

        // Uses the same type 0 approver check as the approve button, but opens the reject dialog.
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getType() == 0) {
                    if (id.equals("" + data.getApproverId())) {
                        showDialog4();
                    } else {
                        Toast.makeText(getContext(), "没有审批权限不可审批", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showDialog4();
                }

            }
        });

    }

    /**
     * Shows the given text read-only in a popup anchored at tvvv; any of the three handled view
     * ids closes it. Both the remarks click and the rejection-reason result use it.
     */
    private void showDialog3(String text) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on any other view id in the layout are ignored, so the popup stays open.
                switch (v.getId()) {
                    case R.id.ynotv115:
                    case R.id.yesdialoglayout:
                    case R.id.yesdialoglayout1:
                        popUpView3.dismiss();
                        break;
                }
            }
        };
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, onClickListener);
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text);
        popUpView3.show(tvvv);
    }


    /**
     * Opens the approve dialog. Unlike the reject and message dialogs, it sends the request even
     * when the input text is empty.
     */
    private void showDialog2() {
        final String rowId = getid;
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.yes_ppp_tv:
                        // The request carries the typed text, the row id copied when the dialog
                        // opened, the session id and the constant "3".
                        RisHttp.createApi(MtApi.class).Approved(pppEt66.getText().toString(), rowId,
                                (String) SPUtils.get(BaseApplication.getInstance(),
                                        "sessionId", ""), 3 + "")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RisSubscriber<EmptyBean>() {
                                    @Override
                                    public void onSuccess(EmptyBean t) {
                                        // Posts the event first and shows the toast after it. Both
                                        // run on the main thread because of observeOn.
                                        EventBusFactory.collectEvent8.post(new collectEvent1());
                                        Toast.makeText(getContext(), "已同意请款审批", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                                    }
                                });
                        // The dialog closes right after the request is subscribed, without waiting
                        // for a response. The outcome only appears later, as a toast.
                        popUpView2.dismiss();
                        break;
                    case R.id.no_ppp_tv:
                        popUpView2.dismiss();
                        break;
                }
            }
        };

        // The layout comes from popup_time66. The edit text is looked up below and kept in pppEt66
        // so the listener can read it on confirm.
        popUpView2 = new PopUpView(getContext(), R.layout.popup_time66, onClickListener);
        popUpView2.getInsideViewById(R.id.yes_ppp_tv);
        popUpView2.getInsideViewById(R.id.no_ppp_tv);
        pppEt66 = (EditText) popUpView2.getInsideViewById(R.id.pppEt66);
        popUpView2.show(tvvv);
    }

    /**
     * Opens the reject dialog. A reason is required, and confirming with empty input keeps the
     * dialog open and shows a toast.
     */
    private void showDialog4() {
        final String rowId = getid;
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.yes_ppp_tv:

                        // The emptiness check runs on the text at click time. An empty string
                        // blocks the request, and so does a null one, because isEmpty is true for
                        // both.
                        if (!TextUtils.isEmpty(pppEt77.getText().toString())) {
                            // The argument order differs from Approved: the row id comes first,
                            // then the reason, the session id and "3".
                            RisHttp.createApi(MtApi.class).toRefuse(rowId, pppEt77.getText().toString(),
                                    (String) SPUtils.get(BaseApplication.getInstance(),
                                            "sessionId", ""), 3 + "")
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
                            // dismiss is called only in the non-empty branch, so the user can
                            // still correct the input after being warned.
                            popUpView4.dismiss();
                        } else {
                            Toast.makeText(getContext(), "请填写拒绝理由", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.no_ppp_tv:
                        popUpView4.dismiss();
                        break;
                }
            }
        };

        // popup_time77 is shared with the message dialog, and both read their input from the view
        // id pppEt66 inside it.
        popUpView4 = new PopUpView(getContext(), R.layout.popup_time77, onClickListener);
        popUpView4.getInsideViewById(R.id.yes_ppp_tv);
        popUpView4.getInsideViewById(R.id.no_ppp_tv);
        pppEt77 = (EditText) popUpView4.getInsideViewById(R.id.pppEt66);
        popUpView4.show(tvvv);
    }


    /**
     * Opens the message dialog. It reuses the reject dialog's layout and overwrites the TvLy
     * prompt, so the same layout asks for message content instead.
     */
    private void showDialog5() {
        final String rowId = getid;
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.yes_ppp_tv:

                        // As in the reject dialog, empty text shows a toast and leaves the dialog
                        // open, and no request is sent.
                        if (!TextUtils.isEmpty(pppEt88.getText().toString())) {
                            // Sends the row id copied when the dialog opened, the message text,
                            // the session id and the constant "3".
                            RisHttp.createApi(MtApi.class).toMessage(rowId, pppEt88.getText().toString(),
                                    (String) SPUtils.get(BaseApplication.getInstance(),
                                            "sessionId", ""), 3 + "")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RisSubscriber<EmptyBean>() {
                                        @Override
                                        public void onSuccess(EmptyBean t) {
                                            // Success posts the same event type on the same bus as
                                            // approve and reject, then shows its own toast.
                                            EventBusFactory.collectEvent8.post(new collectEvent1());
                                            Toast.makeText(getContext(), "已完成请款留言", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                            // Dismissed immediately after subscribing, so a failure is reported
                            // only as a toast once the dialog has already closed.
                            popUpView5.dismiss();
                        } else {
                            Toast.makeText(getContext(), "请填写留言内容", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.no_ppp_tv:
                        popUpView5.dismiss();
                        break;
                }
            }
        };

        popUpView5 = new PopUpView(getContext(), R.layout.popup_time77, onClickListener);
        popUpView5.getInsideViewById(R.id.yes_ppp_tv);
        popUpView5.getInsideViewById(R.id.no_ppp_tv);
        pppEt88 = (EditText) popUpView5.getInsideViewById(R.id.pppEt66);
        // The prompt text is replaced after the layout is inflated and before the popup is shown,
        // so the user never sees the layout's original wording.
        TextView tcLy = (TextView) popUpView5.getInsideViewById(R.id.TvLy);
        tcLy.setText("填写留言内容");
        popUpView5.show(tvvv);
    }


}
