package com.allaria.ui.work.borrowing.borrowing_approval;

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
import com.allaria.bean.BorrowingAppBean;
import com.allaria.bean.EmptyBean;
import com.allaria.ui.work.borrowing.BorrowingContentActivity;
import com.allaria.ui.work.borrowing.BorrowingListActivity;
import com.allaria.ui.work.borrowing.BorrowingMessageActivity;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowingAppMainViewHolder extends RisViewHolder<BorrowingAppBean.ListBeanX.ListBean> {
    @BindView(R.id.tvvv)
    LinearLayout tvvv;
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    @BindView(R.id.scListLayout)
    RelativeLayout scListLayout;
    @BindView(R.id.liuyanLayout)
    RelativeLayout liuyanLayout;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.askLeaveTv44)
    TextView askLeaveTv44;
    @BindView(R.id.askLeaveTv43)
    TextView askLeaveTv43;
    @BindView(R.id.askLeaveTv42)
    TextView askLeaveTv42;
    @BindView(R.id.askLeaveTv41)
    TextView askLeaveTv41;
    @BindView(R.id.askLeaveTv4)
    TextView askLeaveTv4;
    @BindView(R.id.askLeaveLayout)
    LinearLayout askLeaveLayout;
    @BindView(R.id.askLeaveTv45)
    TextView askLeaveTv45;
    @BindView(R.id.beizhulayout)
    RelativeLayout beizhulayout;
    @BindView(R.id.skLayout)
    RelativeLayout skLayout;
    @BindView(R.id.cxtv2)
    TextView cxtv2;
    @BindView(R.id.cxtv1)
    TextView cxtv1;
    @BindView(R.id.cxtv3)
    TextView cxtv3;
    @BindView(R.id.cxtv)
    TextView cxtv;
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.tvbac)
    TextView tvbac;
    PopUpView popUpView3;
    PopUpView popUpView5;
    PopUpView popUpView2;
    PopUpView popUpView4;
    EditText pppEt66;
    EditText pppEt77;
    EditText pppEt88;
    String id;
    String getid;

    public BorrowingAppMainViewHolder(View itemView, String id) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.id = id;
    }

    @Override
    public void bindData(BorrowingAppBean.ListBeanX.ListBean data) {
       getid=data.getId() + "";
        cxtv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog5();
            }
        });
        cxtv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BorrowingListActivity.class);
                intent.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent);
            }
        });
        if (data.getPayType() == 1) {
            skLayout.setVisibility(View.GONE);
        } else {
            skLayout.setVisibility(View.VISIBLE);
        }
        beizhulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(data.getRemarks())) {
                    showDialog3(data.getRemarks() + "");
                } else {
                    Toast.makeText(getContext(), "暂无备注", Toast.LENGTH_SHORT).show();
                }
            }
        });
        skLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BorrowingContentActivity.class);
                intent.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent);
            }
        });
        if (!TextUtils.isEmpty(data.getPurpose())) {
            askLeaveTv4.setText(data.getPurpose());
        } else {
            askLeaveTv4.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getReturnMoney())) {
            askLeaveLayout.setVisibility(View.VISIBLE);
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
        if (data.getIsInvoice() == 1) {
            askLeaveTv43.setText("有");
        } else if (data.getIsInvoice() == 2) {
            askLeaveTv43.setText("无");
        } else {
            askLeaveTv43.setText("暂无数据");
        }
        if (data.getUnit() == 1) {
            askLeaveTv44.setText("北辰科技");
        } else if (data.getUnit() == 2) {
            askLeaveTv44.setText("东岳人力");
        } else if (data.getUnit() == 3) {
            askLeaveTv44.setText("南星服务");
        } else if (data.getUnit() == 4) {
            askLeaveTv44.setText("其他");
        } else {
            askLeaveTv44.setText("暂无数据");
        }

        cxtv.setText("同意");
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
            tvbac.setText("周总审批");
            yyTv.setVisibility(View.GONE);
        } else if (data.getType() == 5) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("审批通过(出纳处理中)");
            yyTv.setVisibility(View.GONE);
        } else if (data.getType() == 6) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("付款完成(未核销)");
            yyTv.setVisibility(View.GONE);
            cxtv.setText("申请核销");
        } else if (data.getType() == 7) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("已核销");
        } else if (data.getType() == 10) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            yyTv.setVisibility(View.VISIBLE);
        }
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RisHttp.createApi(MtApi.class).rejectReason(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "2")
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
        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BorrowingMessageActivity.class);
                intent.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent);
            }
        });
        scListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BorrowingListActivity.class);
                intent.putExtra("payId", data.getId() + "");
                getContext().startActivity(intent);
            }
        });
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        cxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
    }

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
        TextView ynotv= (TextView) popUpView3.getInsideViewById(R.id.ynotv11);

        ynotv.setText(text1);
        popUpView3.show(tvvv);


    }

    private void showDialog2() {
        final String rowId = getid;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.yes_ppp_tv:
                        RisHttp.createApi(MtApi.class).Approved(pppEt66.getText().toString(), rowId, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "2").subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RisSubscriber<EmptyBean>() {
                                    @Override
                                    public void onSuccess(EmptyBean t) {
                                        EventBusFactory.collectEvent8.post(new collectEvent1());
                                        Toast.makeText(getContext(), "已同意借款审批", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                                    }
                                });
                        popUpView2.dismiss();
                        break;
                    case R.id.no_ppp_tv:
                        popUpView2.dismiss();
                        break;
                }
            }

        };
        popUpView2 = new PopUpView(getContext(), R.layout.popup_time66, listener);
        popUpView2.getInsideViewById(R.id.yes_ppp_tv);
        popUpView2.getInsideViewById(R.id.no_ppp_tv);
        pppEt66 = (EditText) popUpView2.getInsideViewById(R.id.pppEt66);
        popUpView2.show(tvvv);
    }

    private void showDialog4() {
        final String rowId = getid;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.yes_ppp_tv:
                        if (!TextUtils.isEmpty(pppEt77.getText().toString())) {
                            RisHttp.createApi(MtApi.class).toRefuse(rowId, pppEt77.getText().toString(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "2").subscribeOn(Schedulers.io())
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
        popUpView4 = new PopUpView(getContext(), R.layout.popup_time77, listener);
        popUpView4.getInsideViewById(R.id.yes_ppp_tv);
        popUpView4.getInsideViewById(R.id.no_ppp_tv);
        pppEt77 = (EditText) popUpView4.getInsideViewById(R.id.pppEt66);
        popUpView4.show(tvvv);
    }

    private void showDialog5() {
        final String rowId = getid;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.yes_ppp_tv:
                        if (!TextUtils.isEmpty(pppEt88.getText().toString())) {
                            RisHttp.createApi(MtApi.class).toMessage(rowId, pppEt88.getText().toString(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "2").subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RisSubscriber<EmptyBean>() {
                                        @Override
                                        public void onSuccess(EmptyBean t) {
                                            EventBusFactory.collectEvent8.post(new collectEvent1());
                                            Toast.makeText(getContext(), "已完成请款留言", Toast.LENGTH_SHORT).show();

                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                                        }
                                    });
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
        popUpView5 = new PopUpView(getContext(), R.layout.popup_time77, listener);
        popUpView5.getInsideViewById(R.id.yes_ppp_tv);
        popUpView5.getInsideViewById(R.id.no_ppp_tv);
        pppEt88 = (EditText) popUpView5.getInsideViewById(R.id.pppEt66);
        TextView TvLy = (TextView) popUpView5.getInsideViewById(R.id.TvLy);
        TvLy.setText("填写留言内容");
        popUpView5.show(tvvv);
    }
}
