/*
 * Fills one row of a list of seal requests and wires its action buttons. The row's status code
 * decides the badge text and which buttons are shown, and the seal-type and use-type codes pick
 * fixed labels. The cancel, return and reason buttons call the backend with the row id and the
 * stored session id. A successful cancel or return posts an event, and fetched reasons appear in a
 * popup.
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

public class TheSealMainViewHolder extends RisViewHolder<TheSealMainBean.ListBeanX.ListBean>{

  @BindView(R.id.askLeaveTv)
  TextView askLeaveTv;//备注
  @BindView(R.id.askLeaveTv1)
  TextView askLeaveTv1;//印章申请原因
  @BindView(R.id.askLeaveTv4)
  TextView askLeaveTv4;//使用类型
  @BindView(R.id.askLeaveTv5)
  TextView askLeaveTv5;//申请时间
  @BindView(R.id.askLeaveTv7)
  TextView askLeaveTv7;//申请人
  @BindView(R.id.askLeaveTv6)
  TextView askLeaveTv6;//申请部门
  @BindView(R.id.askLeaveTv8)
  TextView askLeaveTv8;//审批人
  @BindView(R.id.setOkLayout)
  RelativeLayout setOkLayout;
  @BindView(R.id.yyTv)
  LinearLayout yyTv;
  @BindView(R.id.cxtv)
  TextView cxtv;//重新申请
  @BindView(R.id.cxtv1)
  TextView cxtv1;//取消申请
  @BindView(R.id.cxtv6)
  TextView cxtv6;//归还申请
  @BindView(R.id.tvvv)
  LinearLayout tvvv;

  @BindView(R.id.askLeaveTv455)
  TextView askLeaveTv455;
  @BindView(R.id.tvbac)
  TextView tvbac;
  /**
   * Only popUpView3 is assigned, in showDialog3; it holds the latest reason popup so the click
   * listener can dismiss it.
   */
  PopUpView popUpView2;
  PopUpView popUpView3;
  PopUpView popUpView4;

  String id;
  String getid;
  EditText pppEt66,pppEt77;

  /**
   * The view binding must run before bindData, because bindData uses the bound views straight
   * away.
   */
  public TheSealMainViewHolder(View itemView, String id) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.id = id;

  }

  /**
   * Runs each time a row is shown. It replaces all four click listeners so they use this row's
   * data, even when the holder is reused for another item.
   */
  @Override
  public void bindData(final TheSealMainBean.ListBeanX.ListBean data) {
    getid = data.getId() + "";
    yyTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Fetches the reject reason for this row, passing its id, the session id (an empty string
        // if none is stored) and the fixed value "4". The result comes back on the main thread, so
        // the popup and toast can touch views.
        RisHttp.createApi(MtApi.class)
                .rejectReason(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),"4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<String>() {
                  @Override
                  public void onSuccess(String t) {
                    // On success the server's string is shown as is in the reason popup.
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
        // Re-applying opens TheSealGoactivityNew with the row id as the "payId" extra.
        Intent intent = new Intent(getContext(), TheSealGoactivityNew.class);
        intent.putExtra("payId", data.getId() + "");
        getContext().startActivity(intent);
      }
    });
    cxtv1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Cancels this request on the server. On success, an event on collectEvent8 notifies that
        // bus's subscribers, and a toast confirms.
        RisHttp.createApi(MtApi.class)
                .RevokeApplication22(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                  @Override
                  public void onSuccess(EmptyBean t) {

                    EventBusFactory.collectEvent8.post(new collectEvent1());
                    Toast.makeText(getContext(), "印章取消申请成功", Toast.LENGTH_SHORT).show();
                  }

                  @Override
                  public void onFail(String msg) {
                    Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();

                  }
                });

      }
    });
    cxtv6.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Applies to return the seal for this row. On success it posts the same event as the
        // cancel button, then shows a toast.
        RisHttp.createApi(MtApi.class)
                .sealReturnApplication(data.getId() + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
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
                    Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();

                  }
                });

      }
    });
    // Only seal types 1 to 6 set a label here; any other value leaves askLeaveTv455 as it was.
    if (data.getSealType() == 1) {
      askLeaveTv455.setText("青禾");
    } else if (data.getSealType() == 2) {
      askLeaveTv455.setText("外包");
    } else if (data.getSealType() == 3) {
      askLeaveTv455.setText("云计算");
    } else if (data.getSealType()==4){
      askLeaveTv455.setText("蓝桥");
    }else if (data.getSealType()==5){
      askLeaveTv455.setText("明川");
    }else if (data.getSealType()==6){
      askLeaveTv455.setText("远山");
    }
    // Each text field below falls back to the placeholder "暂无数据" when the value is null or empty,
    // as TextUtils.isEmpty checks.
    if (!TextUtils.isEmpty(data.getRemarks())) {
      askLeaveTv.setText(data.getRemarks());
    } else {
      askLeaveTv.setText("暂无数据");
    }
    // Use type 1 is shown as lending and 2 as stamping; other values leave askLeaveTv4 as it was.
    if (data.getUseType() == 1) {
      askLeaveTv4.setText("借出");
    } else if (data.getUseType() == 2) {
      askLeaveTv4.setText("盖章");
    }
    if (!TextUtils.isEmpty(data.getUserName())) {
      askLeaveTv7.setText(data.getUserName());
    } else {
      askLeaveTv7.setText("暂无数据");
    }if (!TextUtils.isEmpty(data.getDepName())) {
      askLeaveTv6.setText(data.getDepName());
    } else {
      askLeaveTv6.setText("暂无数据");
    }
    if (!TextUtils.isEmpty(data.getApproverName())) {
      askLeaveTv8.setText(data.getApproverName());
    } else {
      askLeaveTv8.setText("暂无数据");
    }if (!TextUtils.isEmpty(data.getReason())) {
      askLeaveTv1.setText(data.getReason());
    } else {
      askLeaveTv1.setText("暂无数据");
    }
    if (!TextUtils.isEmpty(data.getAddDate())) {
      askLeaveTv5.setText(data.getAddDate());
    } else {
      askLeaveTv5.setText("暂无数据");
    }
    // Types 0 to 2 are pending approval, so only the cancel button is visible. For type 0 the
    // badge is built from the approver's name.
    if (data.getType() == 0) {
      tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
      tvbac.setText(data.getApproverName()+"审批中");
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
      tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
      tvbac.setText("客服经理审批");
      yyTv.setVisibility(View.GONE);
      cxtv.setVisibility(View.GONE);
      cxtv6.setVisibility(View.GONE);
      cxtv1.setVisibility(View.VISIBLE);
    } else if (data.getType() == 3) {
      tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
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
      tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
      if (data.getUseType()==2){
        tvbac.setText("审批通过");
      }else {
        tvbac.setText("印章已归还");
      }
      yyTv.setVisibility(View.GONE);
      cxtv.setVisibility(View.GONE);
      cxtv6.setVisibility(View.GONE);
      cxtv1.setVisibility(View.GONE);
    } else if (data.getType() == 6) {
      tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
      tvbac.setText("审批拒绝");
      yyTv.setVisibility(View.VISIBLE);
      cxtv.setVisibility(View.VISIBLE);
      cxtv6.setVisibility(View.GONE);
      cxtv1.setVisibility(View.VISIBLE);
    }
  }
  /**
   * Builds a new popup on each call, puts the given text into ynotv11 and shows it at tvvv. Each
   * of the three listed ids only dismisses the popup.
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
    this.popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);
    TextView ynotv = (TextView) this.popUpView3.getInsideViewById(R.id.ynotv11);
    ynotv.setText(text1);
    this.popUpView3.show(tvvv);
  }
}
