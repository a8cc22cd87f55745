/*
 * Binds one repair-order record to a list row that offers a single server action. bindData hides
 * setOkLayout, copies the text fields into their views and chooses the status badge from the
 * numeric type. The only action is the reason lookup on yyTv. It sends MtApi.rejectReasonRepair
 * with the record id on the IO scheduler and, back on the main thread, either opens a popup
 * through showDialog3 or shows the failure message in a toast. popUpView3 holds that popup so its
 * own click listener can dismiss it.
 */
package com.allaria.ui.work.toapplyfor;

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
import com.allaria.bean.ForAskBean2;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Row holder for ForAskBean2.RepairOrdersListBean items; ForAskViewHolder3_ViewBinding assigns its
 * view fields when the constructor calls ButterKnife.bind.
 */
public class ForAskViewHolder3 extends RisViewHolder<ForAskBean2.RepairOrdersListBean> {

    /**
     * Hidden at the start of every bindData call.
     */
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;

    @BindView(R.id.askLeaveTv7)
    TextView askLeaveTv7;//申请人

    @BindView(R.id.askLeaveTv6)
    TextView askLeaveTv6;//申请部门

    /**
     * Shows the add date, or empty text when none is set.
     */
    @BindView(R.id.askLeaveTv5)
    TextView askLeaveTv5;

    /**
     * Shows the repair date, or empty text when none is set.
     */
    @BindView(R.id.askLeaveTv4)
    TextView askLeaveTv4;

    @BindView(R.id.askLeaveTv3)
    TextView askLeaveTv3;

    @BindView(R.id.askLeaveTv2)
    TextView askLeaveTv2;

    @BindView(R.id.askLeaveTv1)
    TextView askLeaveTv1;//报修内容

    @BindView(R.id.askLeaveTv)
    TextView askLeaveTv;//具体原因

    @BindView(R.id.askLeaveTv8)
    TextView askLeaveTv8;//审批人

    /**
     * Opens the rejection reason; visible for type 10 and gone for types 0, 1 and 2.
     */
    @BindView(R.id.yyTv)
    LinearLayout yyTv;

    /**
     * Shown only for type 10 and hidden for types 0, 1 and 2; bindData sets no click listener on
     * it.
     */
    @BindView(R.id.cxtv)
    TextView cxtv;


    /**
     * Status badge whose text and background follow the record's type.
     */
    @BindView(R.id.tvbac)
    TextView tvbac;

    /**
     * Anchor that the reason popup is shown against.
     */
    @BindView(R.id.tvvv)
    LinearLayout tvvv;



    public ForAskViewHolder3(View itemView) {
        super(itemView);
        // Fills every @BindView field before bindData can use it; a missing id fails in the
        // binder's constructor.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs for each item shown; the yyTv listener is set again on every call, so a recycled row
     * asks for the reason of its current record.
     */
    @Override
    public void bindData(final ForAskBean2.RepairOrdersListBean data) {
        // Hiding it on every bind means a recycled row never shows it, whatever the layout's
        // default.
        setOkLayout.setVisibility(View.GONE);

        // Only remarks get a placeholder. Other empty fields are cleared.
        if (!TextUtils.isEmpty(data.getRemarks())){
            askLeaveTv.setText(data.getRemarks());
        }else {
            askLeaveTv.setText("暂无数据");
        }

        if (!TextUtils.isEmpty(data.getPurpose())){
            askLeaveTv1.setText(data.getPurpose());
        }else {
            askLeaveTv1.setText("");
        }


        // TextUtils.isEmpty counts null as empty, so a null repair date gives empty text.
        if (!TextUtils.isEmpty(data.getRepairDate())){
            askLeaveTv4.setText(data.getRepairDate());
        }else {
            askLeaveTv4.setText("");
        }

        if (!TextUtils.isEmpty(data.getAddDate())){
            askLeaveTv5.setText(data.getAddDate());
        }else {
            askLeaveTv5.setText("");
        }

        if (!TextUtils.isEmpty(data.getApproverName())){
            askLeaveTv8.setText(data.getApproverName());
        }else {
            askLeaveTv8.setText("");
        }
        if (!TextUtils.isEmpty(data.getUserName())){
            askLeaveTv7.setText(data.getUserName());
        }else {
            askLeaveTv7.setText("");
        }
        if (!TextUtils.isEmpty(data.getDepName())){
            askLeaveTv6.setText(data.getDepName());
        }else {
            askLeaveTv6.setText("");
        }

        // Worked case: type 0 with approver A reads "A审批中" ("A approving") on the y drawable; type
        // 10 reads 已拒绝 ("rejected") on the r drawable and reveals yyTv and cxtv.
        if (data.getType()==0){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText(data.getApproverName()+"审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
        }else if (data.getType()==1){
            // Type 1 uses a fixed HR-manager text instead of the approver's name.
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("人事经理审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);

        }else if (data.getType()==2){
            // Type 2, approved, is the only case using the drawable without a letter suffix.
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("审批通过");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
        } else if (data.getType()==10){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText("已拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.VISIBLE);
        }
        // The request runs on the IO scheduler and its callbacks arrive on the main thread, where
        // the popup and Toast are built.
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RisHttp.createApi(MtApi.class).rejectReasonRepair(""+data.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                // The reason string goes straight into the popup's text view.
                                showDialog3(t);
                            }
                            @Override
                            public void onFail(String msg) {
                                // Concatenating with "" turns a null message into the text null.
                                Toast.makeText(ForAskViewHolder3.this.getContext(), ""+msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });



    }

    /**
     * Latest popup, read by the dismiss listener; each showDialog3 call overwrites it.
     */
    PopUpView popUpView3;

    /**
     * Builds a new PopUpView from yesdialogno66, sets the reason text and shows it anchored on
     * tvvv.
     */
    private void showDialog3(final String text1) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any of the three listed ids dismisses the popup; other ids are ignored.
                switch (view.getId()) {
                    case R.id.yesdialoglayout:
                        popUpView3.dismiss();
                        break;
                    case R.id.yesdialoglayout1:
                        popUpView3.dismiss();
                        break;

                    case R.id.ynotv115:
                        popUpView3.dismiss();
                        break;
                }}
        };

        //初始化弹窗
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);
        // The cast needs ynotv11 in yesdialogno66 to be a TextView.
        TextView ynotv=(TextView)popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        //显示弹窗
        popUpView3.show(tvvv);

    }
}
