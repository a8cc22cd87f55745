/*
 * Displays one request record in a list row and wires the row's actions. bindData copies the
 * bean's strings into labels, showing a placeholder when a string is null or empty. It maps
 * numeric pay-type, invoice, unit and status codes to fixed labels and decides which action views
 * are visible. Click handlers open other screens with the record id as the "payId" extra, or call
 * MtApi on an io thread and handle the result on the main thread. Remarks and a fetched rejection
 * reason are both shown in a popup built by showDialog3.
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
import com.allaria.ui.work.finance.FinanceApplicationActivityNew;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowingMainViewHolder1 extends RisViewHolder<BorrwingBean.ListBeanX.ListBean> {
    /**
     * Anchor view for the popup that showDialog3 shows. The other bound fields are filled or
     * toggled in bindData.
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
     * Visible only for status code 10. Its click fetches a rejection reason from the server and
     * shows it in the popup.
     */
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.tvbac)
    TextView tvbac;
    /**
     * Visible only for status code 10. Its click opens FinanceApplicationActivityNew for this
     * record.
     */
    @BindView(R.id.cxtv)
    TextView cxtv;
    /**
     * Visible for status codes 0 to 7. Its click sends the RevokeApplication1 request.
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
     * Hidden when the pay type is 1. Otherwise its click opens BorrowingContentActivity.
     */
    @BindView(R.id.skLayout)
    RelativeLayout skLayout;
    @BindView(R.id.beizhulayout)
    RelativeLayout beizhulayout;
    @BindView(R.id.liuyanLayout)
    RelativeLayout liuyanLayout;
    /**
     * bindData always hides this layout, whatever the record holds.
     */
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    /**
     * Hidden whenever the record has no return money.
     */
    @BindView(R.id.askLeaveLayout)
    LinearLayout askLeaveLayout;

	/**
	 * ButterKnife.bind must run here, before any bindData call, because every bound field stays
	 * null until it does.
	 */
	public BorrowingMainViewHolder1(View itemView) {
		super(itemView);
        ButterKnife.bind(this, itemView);
	}

    /**
     * Runs for each row that is shown. Every view it touches gets both its text or visibility and
     * its listeners set on each path, so a reused holder keeps nothing from the record it showed
     * before.
     */
    @Override
    public void bindData(BorrwingBean.ListBeanX.ListBean data) {
        // TextUtils.isEmpty treats null and "" alike, so a missing amount hides the whole
        // return-money block.
        if (!TextUtils.isEmpty(data.getReturnMoney())) {
            askLeaveLayout.setVisibility(View.VISIBLE);
            // The currency suffix is appended to the raw string, so "200" becomes "200元". No
            // number formatting is applied.
            askLeaveTv45.setText(data.getReturnMoney() + "元");
        } else {
            askLeaveLayout.setVisibility(View.GONE);
            askLeaveTv45.setText("暂无数据");
        }
        setOkLayout.setVisibility(View.GONE);
        // Pay type 1 hides skLayout, so the detail screen can be reached from this row only for
        // other pay types.
        if (data.getPayType() == 1) {
            skLayout.setVisibility(View.GONE);
        } else {
            skLayout.setVisibility(View.VISIBLE);
        }
        // Each listener captures this call's data. Binding the holder again replaces the listener,
        // so later clicks act on the new record.
        beizhulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A remark opens in the same popup used for rejection reasons. A null or empty
                // remark shows a short toast instead.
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
                // The id is turned into a String by concatenation. Every screen this holder opens
                // receives it under the same "payId" key.
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });
        if (!TextUtils.isEmpty(data.getPurpose())) {
            askLeaveTv4.setText(data.getPurpose());
        } else {
            askLeaveTv4.setText("暂无数据");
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
        // Pay type codes 1 to 6 each map to a fixed label. Any other value, including 0, shows the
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
        // Only codes 1 and 2 have labels here. Any other invoice value falls through to the
        // placeholder.
        if (data.getIsInvoice() == 1) {
            askLeaveTv43.setText("有");
        } else if (data.getIsInvoice() == 2) {
            askLeaveTv43.setText("无");
        } else {
            askLeaveTv43.setText("暂无数据");
        }
        // Unit codes 1 to 4 map to fixed labels, and other values show the placeholder.
        if (data.getUnit() == 1) {
            askLeaveTv44.setText("星河科技");
        } else if (data.getUnit() == 2) {
            askLeaveTv44.setText("远景咨询");
        } else if (data.getUnit() == 3) {
            askLeaveTv44.setText("远景服务");
        } else if (data.getUnit() == 4) {
            askLeaveTv44.setText("其他");
        } else {
            askLeaveTv44.setText("暂无数据");
        }
        // The status code sets the badge text and drawable and the action views. Codes 0 to 5
        // share one drawable, 6 and 7 share a second, and 10 uses a third. Codes 0 to 7 show only
        // cxtv1, and 10 shows yyTv and cxtv. Any other code, for example 8, clears the badge and
        // hides all three views.
        if (data.getType() == 0) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            // Only code 0 builds its label from the record, by prefixing the approver name.
            // Concatenation turns a null name into the text "null".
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
            tvbac.setText("请款完成");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        } else if (data.getType() == 7) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("已核销");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        } else if (data.getType() == 10) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
            cxtv1.setVisibility(View.GONE);
        } else {
            // setBackground(null) removes any drawable left from an earlier bind of this reused
            // holder.
            tvbac.setBackground(null);
            tvbac.setText("暂无数据");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        }
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is fetched on every click rather than cached. The request runs on an
                // io thread, and the callbacks run on the main thread, which the popup and Toast
                // need.
                RisHttp.createApi(MtApi.class).rejectReason("" + data.getId(),
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "2")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                // The returned text is shown unchanged in the popup.
                                showDialog3(t);
                            }

                            @Override
                            public void onFail(String msg) {
                                // Concatenating with "" means a null message still reaches
                                // makeText as the string "null".
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        // liuyanLayout and scListLayout open their screens with the same "payId" extra as
        // skLayout.
        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BorrowingMessageActivity.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });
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
                // Revokes this record's request, sending the id and the stored sessionId.
                RisHttp.createApi(MtApi.class).RevokeApplication1("" + data.getId(),
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                // On success an event is posted on EventBusFactory.collectEvent8.
                                // This holder does not change its own views here, so the row shows
                                // the old status until it is bound again.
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
        // Reachable only when status code 10 made cxtv visible. It passes the same id to
        // FinanceApplicationActivityNew.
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
     * Holds the popup most recently built by showDialog3. The dismiss listener reads this field
     * rather than a local variable, so it must be assigned before the popup can receive clicks.
     */
    PopUpView popUpView3;

    /**
     * Builds a new PopUpView from layout yesdialogno66 on every call, writes text1 into ynotv11,
     * and shows it anchored on tvvv.
     */
    private void showDialog3(String text1) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three ids only dismiss the popup. Clicks reported with any other id do
                // nothing.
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
        // The field is assigned before show is called, so the listener above dismisses this popup
        // and not an earlier one.
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        popUpView3.show(tvvv);
    }
}
