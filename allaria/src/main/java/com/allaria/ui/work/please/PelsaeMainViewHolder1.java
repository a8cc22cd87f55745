/*
 * Fills one row of a list of payment-request records. bindData copies the record's fields into the
 * bound text views, replacing blank values with a placeholder and numeric codes with fixed labels,
 * then uses the record type to choose the status badge and which buttons show. It also attaches
 * click handlers. Some open detail, message, list or re-application screens with the record id as
 * the "payId" extra. Others call the API for a rejection reason or to revoke the request, passing
 * the sessionId kept in SPUtils. The remarks path and the rejection-reason path both use
 * showDialog3 to show text in a popup anchored on tvvv.
 */
package com.allaria.ui.work.please;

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
import com.allaria.bean.PelsaeMainBean;
import com.allaria.ui.work.finance.FinanceApplicationActivityNew;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PelsaeMainViewHolder1 extends RisViewHolder<PelsaeMainBean.ListBeanX.ListBean> {


    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.tvvv)
    LinearLayout tvvv;
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.tvbac)
    TextView tvbac;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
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
    @BindView(R.id.scListLayout)
    RelativeLayout scListLayout;
    @BindView(R.id.skLayout)
    RelativeLayout skLayout;
    @BindView(R.id.beizhulayout)
    RelativeLayout beizhulayout;
    @BindView(R.id.liuyanLayout)
    RelativeLayout liuyanLayout;
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    @BindView(R.id.cxtv)
    TextView cxtv;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    /**
     * Popup shown by showDialog3. It is rebuilt on each call, and the dialog's listener dismisses
     * whichever instance this field holds when the click happens.
     */
    PopUpView popUpView3;

    public PelsaeMainViewHolder1(View itemView) {
        super(itemView);
        // This must run before bindData, which uses the bound fields without null checks. Doing it
        // here looks views up once per holder, not once per recycled row.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(PelsaeMainBean.ListBeanX.ListBean data) {

        // The confirm row is hidden for every record, and nothing in bindData shows it again.
        setOkLayout.setVisibility(View.GONE);
        // Pay type 1, labelled as cash below, hides the entry that opens PelsaeContentActivity.
        // Every other code, including unknown ones, shows it.
        if(data.getPayType() == 1){
          skLayout.setVisibility(View.GONE);
        }else{
            skLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are re-attached on every bind and capture data, so a recycled row acts on the
        // record it now shows rather than an earlier one.
        beizhulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // TextUtils.isEmpty treats null and "" alike, so a missing remark gives a short
                // toast instead of an empty popup.
                if(!TextUtils.isEmpty(data.getRemarks())){
                    showDialog3(data.getRemarks());
                }else{
                    Toast.makeText(getContext(),"暂无备注",Toast.LENGTH_SHORT).show();
                }
            }
        });


        skLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),PelsaeContentActivity.class);
                // The id is turned into a String by concatenation, so the receiving screen has to
                // read "payId" as a String extra.
                intent.putExtra("payId",""+data.getId());
                getContext().startActivity(intent);
            }
        });
        // Each text field below falls back to the same placeholder text when its value is null or
        // empty.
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
            // The amount is shown as received with the yuan sign appended, e.g. "120.5" becomes
            // "120.5元". It is not parsed.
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
        // Pay type codes 1 to 6 map to fixed labels. Any other value, e.g. 0, shows the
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


        // Invoice flag 1 shows "有" and 2 shows "无". Anything else shows the placeholder.
        if (data.getIsInvoice() == 1) {
            askLeaveTv43.setText("有");
        } else if (data.getIsInvoice() == 2) {
            askLeaveTv43.setText("无");
        } else {
            askLeaveTv43.setText("暂无数据");
        }

        // Unit codes 1 to 4 map to fixed names, and any other value to the placeholder.
        if (data.getUnit() == 1) {
            askLeaveTv44.setText("示例单位一");
        } else if (data.getUnit() == 2) {
            askLeaveTv44.setText("示例单位二");
        } else if (data.getUnit() == 3) {
            askLeaveTv44.setText("示例单位三");
        } else if (data.getUnit() == 4) {
            askLeaveTv44.setText("其他");
        } else {
            askLeaveTv44.setText("暂无数据");
        }


        // The status type drives the badge. Types 0 to 5 are in-progress stages that share one
        // background, 6 is complete with another, and 10 is rejected with a third. For 0 to 6 the
        // revoke button cxtv1 shows while the reason link and re-apply button hide; type 10
        // reverses that.
        if (data.getType() == 0) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            // The approver name is concatenated directly, e.g. "Wang" gives "Wang审批中". The
            // placeholder fallback used above does not apply here.
            tvbac.setText(data.getApproverName()+"审批中");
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
        } else if (data.getType() == 10) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            // Only rejected records show the reason link and the re-apply button.
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
            cxtv1.setVisibility(View.GONE);
        }

        //拒绝理由
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the record id, the stored sessionId (an empty string if none is saved) and
                // a fixed "3". The call runs on the io scheduler and its result arrives on the
                // main thread, where the popup can be shown.
                RisHttp.createApi(MtApi.class).rejectReason(data.getId()+"", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),"3")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String tz) {

                                // The returned string is shown unchanged in the shared text popup.
                                showDialog3(tz);

                            }

                            @Override
                            public void onFail(String msg) {

                                // A failure is reported only by a toast, and the row stays as it
                                // is.
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),PelsaeMessageActivity.class);
                intent.putExtra("payId",""+data.getId());
                getContext().startActivity(intent);
            }
        });

        scListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),PelsaeListActivity.class);
                intent.putExtra("payId",""+data.getId());
                getContext().startActivity(intent);
            }
        });

        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Revokes this request using its id and the saved session. The row's views are not
                // changed here.
                RisHttp.createApi(MtApi.class).RevokeApplication1(data.getId()+"", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean tz) {
                                // On success a collectEvent1 is posted on the collectEvent8 bus so
                                // that a subscriber can react. This row keeps its current look
                                // until it is bound again.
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

        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-applying for a rejected record opens FinanceApplicationActivityNew with the
                // same payId extra.
                Intent intent = new Intent(getContext(),FinanceApplicationActivityNew.class);
                intent.putExtra("payId",""+data.getId());
                getContext().startActivity(intent);
            }
        });
    }


    /**
     * 显示文本提示框
     */
    private void showDialog3(String text1) {
        // All three ids close the same popup, and clicks on any other id are ignored.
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

        // A new PopUpView is created on every call and stored in popUpView3, so the listener
        // always closes the most recent one.
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);

        // The text is placed in ynotv11 inside the popup's layout before the popup is shown.
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        // tvvv is the anchor view handed to show.
        popUpView3.show(tvvv);
    }
}
