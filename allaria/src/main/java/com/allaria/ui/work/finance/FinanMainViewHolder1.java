/*
 * Renders one finance payment request as a list row and wires its buttons. bindData fills the text
 * views from a FinanBean.ListBeanX.ListBean. It turns the numeric codes for pay type, invoice
 * flag, unit and approval status into labels, falling back to "暂无数据" when a code or value is
 * missing, and chooses which action views show for the current status. Each click listener
 * captures the bound item. It either starts another activity with the item's id as a "payId"
 * extra, or calls MtApi with the stored sessionId. The server's text is then shown in a popup
 * through showDialog3, or an event is posted on success.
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

public class FinanMainViewHolder1 extends RisViewHolder<FinanBean.ListBeanX.ListBean> {
    /**
     * Anchor view that showDialog3 passes to PopUpView.show.
     */
    @BindView(R.id.tvvv)
    LinearLayout tvvv;
    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    /**
     * Opens the rejection reason. It is made visible only when the status type is 10.
     */
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    /**
     * Status badge; its text and background drawable both come from the type chain in bindData.
     */
    @BindView(R.id.tvbac)
    TextView tvbac;
    /**
     * Visible only for type 10, where it opens FinanceApplicationActivityNew for this payId.
     */
    @BindView(R.id.cxtv)
    TextView cxtv;
    /**
     * Revoke button, made visible for types 0 through 6 and hidden for type 10.
     */
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
    @BindView(R.id.askLeaveTv4)
    TextView askLeaveTv4;
    @BindView(R.id.askLeaveTv45)
    TextView askLeaveTv45;
    @BindView(R.id.askLeaveTv41)
    TextView askLeaveTv41;
    @BindView(R.id.askLeaveTv42)
    TextView askLeaveTv42;
    @BindView(R.id.askLeaveTv43)
    TextView askLeaveTv43;
    @BindView(R.id.askLeaveTv44)
    TextView askLeaveTv44;
    @BindView(R.id.scListLayout)
    RelativeLayout scListLayout;
    /**
     * Opens the detail list. bindData hides it for payType 0 or 1 and shows it for any other code.
     */
    @BindView(R.id.skLayout)
    RelativeLayout skLayout;
    @BindView(R.id.beizhulayout)
    RelativeLayout beizhulayout;
    @BindView(R.id.liuyanLayout)
    RelativeLayout liuyanLayout;
    /**
     * Always set to GONE at the start of bindData; nothing in this class makes it visible.
     */
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;

    public FinanMainViewHolder1(View itemView) {
        super(itemView);
        // Binding must happen here, before any bindData call, because bindData dereferences the
        // bound fields without null checks.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(FinanBean.ListBeanX.ListBean data) {
        setOkLayout.setVisibility(View.GONE);
        // Example: payType 1 or 0 hides skLayout, while payType 3 or an unknown code such as 9
        // shows it.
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
                // TextUtils.isEmpty treats null and "" alike, so either case shows a "no remarks"
                // toast instead of an empty popup.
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
                Intent intent = new Intent(getContext(), FInanListContentActivity.class);
                // The id is concatenated with "" so the extra is stored as a String; the receiving
                // activity must read it with getStringExtra. The same applies to every "payId"
                // extra below.
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });
        if (!TextUtils.isEmpty(data.getPurpose())) {
            askLeaveTv4.setText(data.getPurpose());
        } else {
            askLeaveTv4.setText("暂无数据");
        }
        // The summary line uses the three amounts as they come, with no empty check. For example,
        // cash "100", write-off "20" and refund "0" give "现付:100元 冲账:20元 退款:0元".
        askLeaveTv45.setText("现付:" + data.getAmountCash() + "元 " + "冲账:" + data.getAmountWriteoff() + "元 " + "退款:" + data.getAmountRefund() + "元");
        // Unlike the summary line, this field falls back to the placeholder when the cash amount
        // is null or empty.
        if (!TextUtils.isEmpty(data.getAmountCash())) {
            askLeaveTv41.setText("" + data.getAmountCash() + "元");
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
        // Pay type codes 1 to 6 map to cash, transfer cheque, corporate remittance, personal
        // remittance, draft and other. Code 0 and any unknown code show the placeholder.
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
        // Invoice flag 1 means there is one, 2 means none, and any other value, including 0, shows
        // the placeholder.
        if (data.getIsInvoice() == 1) {
            askLeaveTv43.setText("有");
        } else if (data.getIsInvoice() == 2) {
            askLeaveTv43.setText("无");
        } else {
            askLeaveTv43.setText("暂无数据");
        }
        // Unit codes 1 to 4 map to fixed unit labels, with code 4 shown as "other"; every other
        // code shows the placeholder.
        if (data.getUnit() == 1) {
            askLeaveTv44.setText("示例科技");
        } else if (data.getUnit() == 2) {
            askLeaveTv44.setText("示例咨询");
        } else if (data.getUnit() == 3) {
            askLeaveTv44.setText("示例服务");
        } else if (data.getUnit() == 4) {
            askLeaveTv44.setText("其他");
        } else {
            askLeaveTv44.setText("暂无数据");
        }

        // Types 0 to 5 are in-progress stages that share one badge drawable, type 6 is completed
        // with a second drawable, and type 10 is rejected with a third. For types 0 to 6 only the
        // revoke button shows; type 10 reverses this, showing the reason and resubmit views and
        // hiding revoke.
        if (data.getType() == 0) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            // Only this stage puts the approver's name in the label, followed by "审批中"; the later
            // stages use fixed text.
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
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
            cxtv1.setVisibility(View.GONE);
        }
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//拒绝理由
                // Requests the rejection reason for this id, sending the sessionId read from
                // SPUtils (default "") and a constant "1". The call runs on the IO scheduler and
                // its result is delivered on the main thread, so the callbacks can touch views.
                RisHttp.createApi(MtApi.class)
                        .rejectReason(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), 1 + "")

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                // The server's reason string becomes the popup text as it is.
                                showDialog3(t);
                            }

                            @Override
                            public void onFail(String msg) {
                                // Failure messages are shown as a short toast; prefixing "" keeps
                                // a null msg from reaching makeText as null.
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });

            }
        });
        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FInanMessageActivity.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });
        scListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FileFInanListActivity.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });
        // Sends a revoke request for this id with the same sessionId lookup and the same threading
        // as the reason request.
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /***撤销*/

                RisHttp.createApi(MtApi.class)
                        .RevokeApplication(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                // This row's own views are not changed on success; any list
                                // refresh depends on whoever subscribes to collectEvent8.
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
        // Resubmit path for a rejected request: it opens the application screen with the same
        // payId instead of calling the server.
        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(getContext(), FinanceApplicationActivityNew.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);


            }
        });

    }

    /**
     * Replaced on every showDialog3 call. The click listener reads this field only when a click
     * happens, so it dismisses the popup opened last.
     */
    PopUpView popUpView3;

    /**
     * Builds a popup from layout yesdialogno66, puts text1 into its ynotv11 view and shows it
     * anchored to tvvv.
     */
    private void showDialog3(String text1) {
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each of the three ids dismisses the popup; clicks on other views are ignored.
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
