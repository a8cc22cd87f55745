/*
 * Binds one borrowing request to a list row and wires the row's actions. bindData fills each text
 * view from the bean, with a placeholder when a value is null or empty, and turns numeric codes
 * into labels. The status code picks the badge text and background, and which of the yyTv, cxtv
 * and cxtv1 action views is shown. Clicks either open another screen, passing the request id as
 * the string extra "payId", or call MtApi through RisHttp with the sessionId stored in SPUtils.
 * Network work runs on the io scheduler and results come back on the main thread, where they are
 * shown as a toast or in the popup built by showDialog3.
 */
package com.allaria.ui.work.borrowing;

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
import com.allaria.bean.BorrwingBean;
import com.allaria.bean.EmptyBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Row holder for one ListBean. It is reused across rows, so bindData must reset every view and
 * listener it touches.
 */
public class BorrowingMainViewHolder extends RisViewHolder<BorrwingBean.ListBeanX.ListBean> {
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
    @BindView(R.id.cxtv)
    TextView cxtv;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    @BindView(R.id.tvbac)
    TextView tvbac;
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.liuyanLayout)
    RelativeLayout liuyanLayout;
    @BindView(R.id.scListLayout)
    RelativeLayout scListLayout;
    PopUpView popUpView3;
    @BindView(R.id.tvvv)
    LinearLayout tvvv;
    @BindView(R.id.askLeaveLayout)
    LinearLayout askLeaveLayout;
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    @BindView(R.id.beizhulayout)
    RelativeLayout beizhulayout;
    @BindView(R.id.skLayout)
    RelativeLayout skLayout;
    /**
     * Holds the text cxtv has in the inflated layout. A status-6 bind overwrites cxtv with its own
     * label, so a later status-10 bind needs this to put the layout text back.
     */
    private CharSequence cxtvDefaultText;

    public BorrowingMainViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This runs after ButterKnife.bind because cxtv is null until binding fills it.
        cxtvDefaultText = cxtv.getText();
    }

    @Override
    public void bindData(final BorrwingBean.ListBeanX.ListBean data) {
        // Pay type 1 is labelled as cash further down. For that type the view that opens
        // BorrowingContentActivity is hidden, and every other code shows it.
        if (data.getPayType() == 1) {
            skLayout.setVisibility(View.GONE);
        } else {
            skLayout.setVisibility(View.VISIBLE);

        }
        // Listeners are set again on each bind so they capture this bean rather than the one the
        // recycled view held before.
        beizhulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and "" as empty. In either case the remark
                // popup is skipped and a short toast is shown instead.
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
                Intent intent = new Intent(getContext(), BorrowingContentActivity.class);
                // The id is concatenated into a String, so id 42 is sent as "42". Every screen
                // opened from this row reads it under the same key.
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });
        // Each text field follows the same rule: show the bean value if it is non-empty, or else
        // the shared placeholder text.
        if (!TextUtils.isEmpty(data.getPurpose())) {
            askLeaveTv4.setText(data.getPurpose());
        } else {
            askLeaveTv4.setText("暂无数据");
        }
        // The return amount also decides whether askLeaveLayout is visible. When the amount is
        // empty the whole block is hidden, and the placeholder is still written into its text
        // view.
        if (!TextUtils.isEmpty(data.getReturnMoney())) {
            askLeaveLayout.setVisibility(View.VISIBLE);
            // The currency suffix is appended to the raw string, so "1500" displays as 1500
            // followed by the unit character.
            askLeaveTv45.setText(data.getReturnMoney() + "元");
        } else {

            askLeaveLayout.setVisibility(View.GONE);
            askLeaveTv45.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getApplicantAmount())) {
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
        // Payment type codes 1 to 6 each map to one label. Any other code, including 0, shows the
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
        // Invoice code 1 shows the "has" label and 2 the "none" label. Any other value shows the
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
            askLeaveTv44.setText("示例一公司");
        } else if (data.getUnit() == 2) {
            askLeaveTv44.setText("示例二公司");
        } else if (data.getUnit() == 3) {
            askLeaveTv44.setText("示例三公司");
        } else if (data.getUnit() == 4) {
            askLeaveTv44.setText("其他");
        } else {
            askLeaveTv44.setText("暂无数据");
        }
        // The action row is made visible first because status 7 hides it. Without this reset, a
        // recycled status-7 row would keep it hidden.
        setOkLayout.setVisibility(View.VISIBLE);
        // Status codes 0 to 5 are in-progress approval stages. Each uses the same badge
        // background, hides yyTv and cxtv, and shows cxtv1, which withdraws the request.
        if (data.getType() == 0) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            // Only stage 0 builds its badge from data. It joins the approver name with the
            // in-approval suffix.
            tvbac.setText(data.getApproverName() + "审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        } else if (data.getType() == 1) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("会计审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        } else if (data.getType() == 2) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("财务负责人审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        } else if (data.getType() == 3) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("总经理审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        } else if (data.getType() == 4) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("张总审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);

        } else if (data.getType() == 5) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("审批通过(出纳处理中)");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        } else if (data.getType() == 6) {
            // Status 6, paid but not yet reconciled, switches the badge background. It repurposes
            // cxtv as the request-verification button and hides the withdraw button.
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("付款完成(未核销)");
            yyTv.setVisibility(View.GONE);
            cxtv.setText("申请核销");
            cxtv.setVisibility(View.VISIBLE);
            cxtv1.setVisibility(View.GONE);
        } else if (data.getType() == 7) {
            // Status 7, already verified, hides the whole setOkLayout row and only updates the
            // badge.
            setOkLayout.setVisibility(View.GONE);
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("已核销");

        } else if (data.getType() == 10) {
            // Status 10, rejected, uses its own badge background. It shows yyTv, which fetches the
            // rejection reason, and shows cxtv with its layout text restored.
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            cxtv.setText(cxtvDefaultText);
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
            cxtv1.setVisibility(View.GONE);
        }

        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the request id, the stored sessionId (defaulting to "" when absent) and
                // the fixed argument "2". On success the returned string is shown in the popup,
                // and on failure the message is shown as a toast.
                RisHttp.createApi(MtApi.class)
                        .rejectReason("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "2")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                showDialog3(t);
                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();

                            }
                        });

            }
        });
        // Opens the message screen for this request, passing the same "payId" extra.
        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BorrowingMessageActivity.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });
        // Opens the list screen for this request.
        scListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BorrowingListActivity.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdraws the request on the server. Only on success does it post a
                // collectEvent1 on the collectEvent8 bus, so that bus's subscribers can react to
                // the change.
                RisHttp.createApi(MtApi.class)
                        .RevokeApplication1("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                EventBusFactory.collectEvent8.post(new collectEvent1());
                                Toast.makeText(getContext(), "已取消申请", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();

                            }
                        });


            }
        });
        // A single cxtv listener serves two statuses. It branches on the bean's type when clicked,
        // and cxtv is only made visible for types 6 and 10.
        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getType() == 6) {
                    // For status 6 the server's judgeOrder check must succeed before the
                    // verification screen opens. If the check fails, the user sees the server
                    // message instead.
                    RisHttp.createApi(MtApi.class)
                            .judgeOrder("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    Intent intent = new Intent(getContext(), CancelAfterVerificationActivity.class);
                                    intent.putExtra("payId", "" + data.getId());
                                    getContext().startActivity(intent);

                                }

                                @Override
                                public void onFail(String msg) {
                                    Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();

                                }
                            });

                } else if (data.getType() == 10) {
                    // For status 10 the resubmission screen opens directly, with no server call
                    // first.
                    Intent intent = new Intent(getContext(), BorrowingGoGoActivity1.class);
                    intent.putExtra("payId", "" + data.getId());
                    getContext().startActivity(intent);
                }

            }
        });
    }

    /**
     * Builds a new PopUpView on every call and stores it in popUpView3. The click listener reads
     * that field when clicked, so a dismiss always acts on the most recently created popup. The
     * popup is shown anchored to tvvv.
     */
    private void showDialog3(String text) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three handled view ids dismiss the popup. Clicks on any other view inside it
                // are ignored.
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
        // The supplied text goes into ynotv11 of the inflated yesdialogno66 layout, and the popup
        // is then shown.
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text);
        popUpView3.show(tvvv);
    }
}
