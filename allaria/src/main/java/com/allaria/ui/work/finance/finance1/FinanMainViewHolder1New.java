/*
 * Binds one financial approval record to a list row. bindData fills the text views, falling back
 * to a placeholder when a value is empty, and turns numeric codes for pay method, invoice and unit
 * into labels. From the type code it picks the status badge and which action buttons show. It also
 * wires click listeners on every bind: some open detail activities with the record id as the
 * "payId" extra, others fetch a rejection reason or withdraw the request over the network. A
 * successful withdrawal posts collectEvent1 on collectEvent8, which makes a registered
 * FinanMainFragmentNew reload page 1. showDialog3 shows a text popup anchored on tvvv for remarks
 * and rejection reasons.
 */
package com.allaria.ui.work.finance.finance1;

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
import com.allaria.bean.FinanBeanNewBean;
import com.allaria.ui.work.finance.FInanListContentActivity;
import com.allaria.ui.work.finance.FInanMessageActivity;
import com.allaria.ui.work.finance.FileFInanListActivity;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *
 * RecyclerView中的ViewHolder
 * */
public class FinanMainViewHolder1New extends RisViewHolder<FinanBeanNewBean.ListBeanX.ListBean> {

    /**
     * Per the comments in bindData, the askLeaveTv views show: department (6), applicant (7),
     * approver (8), date (5), purpose (4), cash amount (41), pay method (42), invoice (43), unit
     * (44), and the three amounts together (45).
     */
    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.askLeaveTv41)
    TextView askLeaveTv41;
    @BindView(R.id.askLeaveTv4)
    TextView askLeaveTv4;
    /**
     * cxtv and cxtv1 both send the withdraw request. cxtv is hidden in every type branch of
     * bindData, while cxtv1 shows for types 0 to 5.
     */
    @BindView(R.id.cxtv)
    TextView cxtv;
    /**
     * Shown only for type 10. A click fetches the rejection reason.
     */
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    /**
     * Status badge; bindData sets its background and text from the type.
     */
    @BindView(R.id.tvbac)
    TextView tvbac;
    /**
     * Anchor view for every popup opened by showDialog3.
     */
    @BindView(R.id.tvvv)
    LinearLayout tvvv;

    /**
     * Not bound by ButterKnife. showDialog3 sets it, and it holds the latest popup so the dialog's
     * click listener can dismiss it.
     */
    PopUpView popUpView3;
    @BindView(R.id.askLeaveTv42)
    TextView askLeaveTv42;
    @BindView(R.id.askLeaveTv43)
    TextView askLeaveTv43;
    @BindView(R.id.askLeaveTv44)
    TextView askLeaveTv44;
    @BindView(R.id.askLeaveTv45)
    TextView askLeaveTv45;
    @BindView(R.id.liuyanLayout)
    RelativeLayout liuyanLayout;
    @BindView(R.id.scListLayout)
    RelativeLayout scListLayout;
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    @BindView(R.id.beizhulayout)
    RelativeLayout beizhulayout;
    @BindView(R.id.skLayout)
    RelativeLayout skLayout;

    public FinanMainViewHolder1New(View itemView) {
        super(itemView);
        // Binds the @BindView fields from itemView. It runs once per holder, while bindData runs
        // again each time the holder is reused.
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bindData(FinanBeanNewBean.ListBeanX.ListBean data) {
        // skLayout is hidden for payType 0 and 1 and shown for any other value; for example,
        // payType 3 shows it.
        if (data.getPayType() == 1) {
            skLayout.setVisibility(View.GONE);
        } else if (data.getPayType() == 0) {
            skLayout.setVisibility(View.GONE);
        } else {
            skLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind, so each click uses the current record rather than
        // one this reused holder showed earlier.
        beizhulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null or empty remarks show a short toast instead of the popup.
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
                // The record id becomes the "payId" string by concatenation. The same extra is
                // used for the message and file-list screens below.
                Intent intent = new Intent(getContext(), FInanListContentActivity.class);
                intent.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent);
            }
        });
        //用款原因
        if (!TextUtils.isEmpty(data.getPurpose())) {
            askLeaveTv4.setText(data.getPurpose());
        } else {
            askLeaveTv4.setText("暂无数据");
        }

        // Unlike the fields below, the three amounts are joined without an empty check.
        askLeaveTv45.setText("现付:" + data.getAmountCash() + "元 " + "冲账:" + data.getAmountWriteoff() +
                "元 退款:" + data.getAmountRefund() + "元");

        //用款金额
        if (!TextUtils.isEmpty(data.getAmountCash())) {
            askLeaveTv41.setText(data.getAmountCash() + "元");
        } else {
            askLeaveTv41.setText("暂无数据");
        }
        //申请日期
        if (!TextUtils.isEmpty(data.getAddDate())) {
            askLeaveTv5.setText(data.getAddDate());
        } else {
            askLeaveTv5.setText("暂无数据");
        }
        //审批人
        if (!TextUtils.isEmpty(data.getApproverName())) {
            askLeaveTv8.setText(data.getApproverName());
        } else {
            askLeaveTv8.setText("暂无数据");
        }
        //申请人
        if (!TextUtils.isEmpty(data.getUserName())) {
            askLeaveTv7.setText(data.getUserName());
        } else {
            askLeaveTv7.setText("暂无数据");
        }
        //申请部门
        if (!TextUtils.isEmpty(data.getDepName())) {
            askLeaveTv6.setText(data.getDepName());
        } else {
            askLeaveTv6.setText("暂无数据");
        }
        //支付方式
        if ((data.getPayType() + "").equals("1")) {
            askLeaveTv42.setText("现金");
        } else if ((data.getPayType() + "").equals("2")) {
            askLeaveTv42.setText("转账支票");
        } else if ((data.getPayType() + "").equals("3")) {
            askLeaveTv42.setText("对公汇款");
        } else if ((data.getPayType() + "").equals("4")) {
            askLeaveTv42.setText("个人汇款");
        } else if ((data.getPayType() + "").equals("5")) {
            askLeaveTv42.setText("汇票");
        } else if ((data.getPayType() + "").equals("6")) {
            askLeaveTv42.setText("其他");
        } else {
            askLeaveTv42.setText("暂无数据");
        }
        //是否有发票
        if ((data.getIsInvoice() + "").equals("1")) {
            askLeaveTv43.setText("有");
        } else if ((data.getIsInvoice() + "").equals("2")) {
            askLeaveTv43.setText("无");
        } else {
            askLeaveTv43.setText("暂无数据");
        }

        //单位
        if ((data.getUnit() + "").equals("1")) {
            askLeaveTv44.setText("示例单位一");
        } else if ((data.getUnit() + "").equals("2")) {
            askLeaveTv44.setText("示例单位二");
        } else if ((data.getUnit() + "").equals("3")) {
            askLeaveTv44.setText("示例单位三");
        } else if ((data.getUnit() + "").equals("4")) {
            askLeaveTv44.setText("其他");
        } else {
            askLeaveTv44.setText("暂无数据");
        }


        // Types 0 to 5 are pending stages: they share the pending drawable, hide yyTv and cxtv,
        // and show cxtv1 as the withdraw button. Type 6 hides all three, and type 10 shows only
        // yyTv. Any other type changes none of these views, so they keep what this holder showed
        // for its previous record.
        if (data.getType() == 0) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            // Only type 0 puts the approver's name into the badge text.
            tvbac.setText(data.getApproverName() + "审批中");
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
        } else if (data.getType() == 2) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("财务负责人审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        } else if (data.getType() == 3) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("总经理审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        } else if (data.getType() == 4) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("李总审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        } else if (data.getType() == 5) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("审批通过(出纳处理中)");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        } else if (data.getType() == 6) {
            // The completed state uses its own drawable, and no action button is left visible.
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("报销完成");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        } else if (data.getType() == 10) {
            // The rejected state uses a third drawable and shows the reason button yyTv.
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        }

        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拒绝原因
                RisHttp.createApi(MtApi.class).rejectReason(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                showDialog3(t);
                            }

                            @Override
                            public void onFail(String msg) {
                                // Failure shows the message from RisSubscriber as a toast.
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the message screen for this record, using the same "payId" extra as the
                // other detail screens.
                Intent intent1 = new Intent(getContext(), FInanMessageActivity.class);
                intent1.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent1);
            }
        });
        scListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getContext(), FileFInanListActivity.class);
                intent1.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent1);
            }
        });

        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //撤回
                RisHttp.createApi(MtApi.class).cheHui(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                // The event is posted before the toast, so the list fragment can
                                // start reloading page 1 right away.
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

        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request and success handling as cxtv1, for the cxtv button.
                RisHttp.createApi(MtApi.class).cheHui(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "1")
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
     * Builds a new PopUpView on every call and overwrites popUpView3. The listener dismisses
     * whichever popup the field holds when a click happens. Any of the three ids closes the popup,
     * and other ids do nothing.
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
        // The text goes into the ynotv11 view inside the inflated yesdialogno66 layout.
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        // The popup is shown relative to tvvv in this row.
        popUpView3.show(tvvv);
    }
}
