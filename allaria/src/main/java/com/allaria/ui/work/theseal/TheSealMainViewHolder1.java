/*
 * Binds one seal-usage request from a list into a row. It fills the labels from the bean, picks a
 * status caption and background from getType, and shows only the action buttons that status
 * allows. Each bind installs fresh click handlers that capture the current bean, so a recycled row
 * acts on the item it now shows. The reject-reason, cancel and return buttons call MtApi with the
 * request id and the stored sessionId, run the call on an IO thread and deliver the result on the
 * main thread. The edit button opens another screen instead.
 */
package com.allaria.ui.work.theseal;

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
import com.allaria.bean.TheSealMainBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TheSealMainViewHolder1 extends RisViewHolder<TheSealMainBean.ListBeanX.ListBean> {

    /**
     * Anchor view that the reject-reason popup in showDialog3 is shown against.
     */
    @BindView(R.id.tvvv)
    LinearLayout tvvv;

    String getid;
    /**
     * Set to GONE unconditionally on every bind, so no status ever shows it.
     */
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    PopUpView popUpView2, popUpView3, popUpView4;
    EditText pppEt66, pppEt77;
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
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.tvbac)
    TextView tvbac;
    @BindView(R.id.cxtv)
    TextView cxtv;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    @BindView(R.id.cxtv6)
    TextView cxtv6;
    @BindView(R.id.askLeaveTv455)
    TextView askLeaveTv455;

    String id;


    public TheSealMainViewHolder1(View itemView, String id) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.id = id;
    }

    @Override
    public void bindData(final TheSealMainBean.ListBeanX.ListBean data) {
        getid = "" + data.getId();

        // Visible only for type 6; fetches the rejection reason for this request and shows the
        // returned text in a popup.
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sessionId is read from SPUtils on each click rather than at bind time, so the
                // value stored at click time is sent, falling back to the given default when
                // nothing is stored.
                RisHttp.createApi(MtApi.class)
                        .rejectReason("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "4")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                // The server's reply string is put into the popup as-is.
                                showDialog3(t);
                            }

                            @Override
                            public void onFail(String msg) {
                                // Prefixing with "" turns a null failure message into the text
                                // null instead of throwing inside setText.
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        setOkLayout.setVisibility(View.GONE);

        // Visible only for type 6; opens TheSealGoactivityNew with the request id, as a string, in
        // the payId extra.
        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, which this intent does not set, so getContext() is
                // expected to be an Activity.
                Intent intent = new Intent(getContext(), TheSealGoactivityNew.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });


        // Visible for types 0, 1, 2 and 6; withdraws the request through RevokeApplication22.
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RisHttp.createApi(MtApi.class)
                        .RevokeApplication22("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                // Notifies subscribers of collectEvent8; this handler changes none
                                // of the row's own views, so the new status appears only once the
                                // row is bound again.
                                EventBusFactory.collectEvent8.post(new collectEvent1());
                                Toast.makeText(getContext(), "印章取消申请成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });


        // Visible only for type 3; files the seal return through sealReturnApplication and, on
        // success, posts the same event as the cancel button.
        cxtv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RisHttp.createApi(MtApi.class)
                        .sealReturnApplication("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                EventBusFactory.collectEvent8.post(new collectEvent1());
                                Toast.makeText(getContext(), "印章归还成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        // Maps sealType 1 to 6 to a fixed label. Any other value sets nothing, so a recycled row
        // keeps the label of the item it showed before.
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


        // TextUtils.isEmpty treats null and the empty string alike, so both show the no-data
        // placeholder; the same pattern repeats for the fields below.
        if (!TextUtils.isEmpty(data.getRemarks())) {
            askLeaveTv.setText(data.getRemarks());
        } else {
            askLeaveTv.setText("暂无数据");
        }

        // Only useType 1 and 2 set this label; any other value leaves the previous text in place,
        // as with sealType above.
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
        // getType drives caption, background and buttons together: 0, 1 and 2 show only cxtv1, 3
        // shows only cxtv6, 4 and 5 show none, and 6 shows yyTv, cxtv and cxtv1. Every branch sets
        // all four buttons, so a reused view keeps no stale button, but a value outside 0 to 6
        // changes nothing at all.
        if (data.getType() == 0) {
            //待审批
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            // The approver name is not checked for emptiness here; a null name concatenates as the
            // text null ahead of the suffix.
            tvbac.setText(data.getApproverName() + "审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        } else if (data.getType() == 1) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("总经理助理审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        } else if (data.getType() == 2) {
            //待审批
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("客服经理审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        } else if (data.getType() == 3) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            // Approved but not yet returned, so the return button is the only action offered.
            tvbac.setText("审批通过(未归还)");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.VISIBLE);
            cxtv1.setVisibility(View.GONE);
        } else if (data.getType() == 4) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("印章归还审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        } else if (data.getType() == 5) {
            // Type 5 uses its own background. The caption depends on useType: for example useType
            // 2 reads as approved, while useType 1 or any other value reads as seal returned.
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            if (data.getUseType() == 2) {
                tvbac.setText("审批通过");
            } else {
                tvbac.setText("印章已归还");
            }

            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        } else if (data.getType() == 6) {
            // Type 6 is the only state with this third background, and the only one that shows the
            // reason, edit and cancel buttons together.
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("审批拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
            cxtv6.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new PopUpView from yesdialogno66 on each call and stores it in popUpView3, which
     * the listener reads at click time. If a second popup opens before the first is closed, the
     * first popup's buttons dismiss the newer one.
     */
    private void showDialog3(String text1) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three known ids only dismiss; a click on any other view inside the popup
                // does nothing.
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
                    default:
                        break;
                }
            }
        };
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);
        // The cast throws ClassCastException if ynotv11 in that layout is not a TextView.
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        popUpView3.show(tvvv);
    }
}
