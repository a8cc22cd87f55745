/*
 * Fills one list row from a finance application item. Text fields fall back to a placeholder when
 * empty, and the numeric codes payType, isInvoice, unit and type are mapped to fixed labels. The
 * status code also picks the badge drawable and decides which action views are visible. Click
 * handlers open the detail, message, file-list and edit screens with the item id as payId, fetch
 * the rejection reason, or revoke the application. A successful revoke posts collectEvent1 on the
 * collectEvent8 bus, which FinanMainFragment1 listens to in order to reload. Remarks and the
 * rejection reason both appear through showDialog3.
 */
package com.allaria.ui.work.finance;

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
import com.allaria.bean.FinanBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FinanMainViewHolder extends RisViewHolder<FinanBean.ListBeanX.ListBean> {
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
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.tvbac)
    TextView tvbac;
    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    @BindView(R.id.cxtv)
    TextView cxtv;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.liuyanLayout)
    RelativeLayout liuyanLayout;
    @BindView(R.id.scListLayout)
    RelativeLayout scListLayout;
    @BindView(R.id.skLayout)
    RelativeLayout skLayout;
    /**
     * Not bound from the layout. It holds the popup created by the latest showDialog3 call so that
     * the dismiss handler can reach it; each call replaces it.
     */
    PopUpView popUpView3;
    @BindView(R.id.tvvv)
    LinearLayout tvvv;
    @BindView(R.id.askLeaveTv45)
    TextView askLeaveTv45;
    @BindView(R.id.beizhulayout)
    RelativeLayout beizhulayout;

    /**
     * Views are looked up once here, while bindData runs again each time the holder is reused for
     * another item.
     */
    public FinanMainViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Every listener is set again on each bind so it captures the current item; otherwise a
     * recycled row would act on the item it showed before.
     */
    @Override
    public void bindData(final FinanBean.ListBeanX.ListBean data) {
        // The payment-detail row appears only for payType codes other than 0 and 1. For example,
        // code 3 shows it and code 1 hides it.
        if (data.getPayType() == 1) {
            skLayout.setVisibility(View.GONE);
        } else if (data.getPayType() == 0) {
            skLayout.setVisibility(View.GONE);
        } else {
            skLayout.setVisibility(View.VISIBLE);
        }
        beizhulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and empty remarks alike, so both give the
                // no-remarks toast instead of a popup.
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
                // Opens the payment detail screen. The item id is passed as a string under payId,
                // as in the other screens opened from this row.
                Intent intent = new Intent(
                        getContext(), FInanListContentActivity.class);
                intent.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent);
            }
        });

        if (!TextUtils.isEmpty(data.getPurpose())) {
            askLeaveTv4.setText(data.getPurpose());
        } else {
            askLeaveTv4.setText("暂无数据");
        }

        // Built without placeholder checks, so each amount appears as returned, and a null value
        // is written as the text null.
        askLeaveTv45.setText("现付:"+data.getAmountCash()+"元 "+"冲账:"+data.getAmountWriteoff()+"元 "+"退款:"+data.getAmountRefund()+"元");

        // The cash amount gets the currency suffix only when present; otherwise the same
        // placeholder as the other fields is shown.
        if (!TextUtils.isEmpty(data.getAmountCash())) {
            askLeaveTv41.setText(data.getAmountCash() + "元");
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

        // payType codes 1 to 6 map to fixed labels; any other code, including 0, gets the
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
        // Invoice flag: 1 and 2 are the two answers, and anything else shows the placeholder.
        if (data.getIsInvoice() == 1) {
            askLeaveTv43.setText("有");
        } else if (data.getIsInvoice() == 2) {
            askLeaveTv43.setText("无");
        } else {
            askLeaveTv43.setText("暂无数据");
        }
        // Unit codes 1 to 4 map to four fixed labels; all others get the placeholder.
        if (data.getUnit() == 1) {
            askLeaveTv44.setText("甲公司");
        } else if (data.getUnit() == 2) {
            askLeaveTv44.setText("乙公司");
        } else if (data.getUnit() == 3) {
            askLeaveTv44.setText("丙公司");
        } else if (data.getUnit() == 4) {
            askLeaveTv44.setText("其他");
        } else {
            askLeaveTv44.setText("暂无数据");
        }

/** 0待审批  1会计审批中  2财务负责人审批   3总经理审批 4李总审批   5出纳处理中  6完成     10拒绝*/

        if (data.getType() == 0) {
            // Status codes 0 to 5 share one badge drawable, 6 uses a second and 10 a third. For
            // code 0 the badge text begins with the approver name. For codes 0 to 6, cxtv1
            // (revoke) is the only one of the three action views left visible.
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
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
            tvbac.setText("李总审批");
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
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("报销完成");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        } else if (data.getType() == 10) {
            // A rejected item swaps the action views: the reason link yyTv and the re-edit view
            // cxtv appear, and revoke is hidden.
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
            cxtv1.setVisibility(View.GONE);
        }
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is fetched on each click rather than read from the item. Success
                // shows the returned text in the same popup used for remarks, and failure shows
                // the server message.
                RisHttp.createApi(MtApi.class)
                        .rejectReason(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "1")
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
        // The message and file-list screens receive the item id in the same payId extra.
        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        getContext(), FInanMessageActivity.class);
                intent.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent);
            }
        });
        scListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        getContext(), FileFInanListActivity.class);
                intent.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent);
            }
        });
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Revoke sends the item id and the session id. On success, the event posted to
                // collectEvent8 makes the list fragment reload page 1, which refreshes this row's
                // status.
                RisHttp.createApi(MtApi.class)
                        .RevokeApplication(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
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
                                Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-edit is reachable only from rejected items, since cxtv is visible only for
                // code 10. It opens the application form with the item id.
                Intent intent = new Intent(
                        getContext(), FinanceApplicationActivityNew.class);
                intent.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * A new PopUpView is built on every call from layout yesdialogno66. text1 goes into its
     * ynotv11 text view, and tvvv is passed as the view to show against.
     */
    private void showDialog3(String text1) {


        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any of the three ids closes the popup through popUpView3; clicks from other ids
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
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        popUpView3.show(tvvv);
        //显示一个popupwindow
    }
}
