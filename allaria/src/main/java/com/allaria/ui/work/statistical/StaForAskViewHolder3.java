/*
 * Shows one StaForBean1.ListBean in a list row with no request dialogs, only a way to read a
 * fetched text. bindData hides setOkLayout and copies the item's text fields into the row. It then
 * sets the tvbac badge, and the visibility of yyTv and cxtv, from the item's type. Clicking yyTv
 * fetches a text with rejectReasonRepair and hands it to showDialog3, which shows it in a popup
 * anchored on tvvv. The constructor takes no id and no approver check is made.
 */
package com.allaria.ui.work.statistical;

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
import com.allaria.bean.StaForBean1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaForAskViewHolder3 extends RisViewHolder<StaForBean1.ListBean> {
    @BindView(R.id.tvvv)
    LinearLayout tvvv;
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;
    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;
    @BindView(R.id.askLeaveTv4)
    TextView askLeaveTv4;
    @BindView(R.id.askLeaveTv3)
    TextView askLeaveTv3;
    @BindView(R.id.askLeaveTv2)
    TextView askLeaveTv2;
    @BindView(R.id.askLeaveTv1)
    TextView askLeaveTv1;
    @BindView(R.id.askLeaveTv)
    TextView askLeaveTv;
    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;
    /**
     * Holds the popup from showDialog3, kept in a field so its listener can dismiss it; each call
     * replaces it.
     */
    PopUpView popUpView3;
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    @BindView(R.id.tvbac)
    TextView tvbac;
    @BindView(R.id.cxtv)
    TextView cxtv;

    public StaForAskViewHolder3(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final StaForBean1.ListBean data) {
            // setOkLayout is hidden on every bind, whatever the item holds.
            setOkLayout.setVisibility(View.GONE);



        // Only remarks get a placeholder when empty. The other fields are cleared
        // when their value is empty.
        if (!TextUtils.isEmpty(data.getRemarks())) {
            askLeaveTv.setText(data.getRemarks());
        }else {
            askLeaveTv.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getPurpose())) {
            askLeaveTv1.setText(data.getPurpose());
        } else {
            askLeaveTv1.setText("");
        }

        if (!TextUtils.isEmpty(data.getRepairDate())) {
            askLeaveTv4.setText(data.getRepairDate());
        } else {
            askLeaveTv4.setText("");
        }
        if (!TextUtils.isEmpty(data.getAddDate())) {
            askLeaveTv5.setText(data.getAddDate());
        } else {
            askLeaveTv5.setText("");
        }
        if (!TextUtils.isEmpty(data.getApproverName())) {
            askLeaveTv8.setText(data.getApproverName());
        } else {
            askLeaveTv8.setText("");
        }
        if (!TextUtils.isEmpty(data.getUserName())) {
            askLeaveTv7.setText(data.getUserName());
        } else {
            askLeaveTv7.setText("");
        }
        if (!TextUtils.isEmpty(data.getDepName())) {
            askLeaveTv6.setText(data.getDepName());
        } else {
            askLeaveTv6.setText("");
        }


        // Only type 10 shows yyTv and cxtv, while types 0, 1 and 2 hide both. Since a holder is
        // reused for other items, each branch sets both views itself. A type outside these four
        // leaves the badge and both visibilities as an earlier bind left them.
        if (data.getType()==0) {
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText(data.getApproverName()+"审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
        }else if (data.getType()==1){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("人事经理审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
        } else if (data.getType()==2){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("审批通过");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
        }else if (data.getType()==10){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
        }


        // The listener is set on every bind whatever the type, but this method only makes yyTv
        // visible for type 10. The item id is read from data at click time.
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on io and delivers on the main thread, where the Toast and the popup must
                // be created; a failure shows the message in a Toast.
                RisHttp.createApi(MtApi.class).rejectReasonRepair(data.getId()+"")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<String>() {
                    @Override
                    public void onSuccess(String t) {
                        showDialog3(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(getContext(),msg+"",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });






    }

    private void showDialog3(String text1) {
        View.OnClickListener listener = new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Each of the three ids just closes the popup.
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

        // A new popup is built on every call. The fetched text goes into ynotv11 before the popup
        // is shown at tvvv.
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);


        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);

        popUpView3.show(tvvv);
    }


}
