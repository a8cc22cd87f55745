/*
 * Fills one list row for a borrowing or payment application from a BorrowingAppBean list item and
 * wires up the row's taps. The constructor binds the view fields through ButterKnife. bindData
 * then sets texts and visibility from the bean and maps the numeric payment-type, invoice, unit
 * and status codes to fixed labels. It also attaches click listeners that capture the bound item:
 * some open another screen with the item's id as the "payId" extra, and others call MtApi on an IO
 * thread and show the reply in a popup or a toast on the main thread. showDialog3 builds that
 * popup and keeps it in popUpView3 so its buttons can dismiss it.
 */
package com.allaria.ui.work.borrowing.borrowing_approval;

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
import com.allaria.bean.BorrowingAppBean;
import com.allaria.bean.EmptyBean;
import com.allaria.ui.work.borrowing.BorrowingContentActivity;
import com.allaria.ui.work.finance.FinanceApplicationActivityNew;
import com.allaria.ui.work.please.PelsaeListActivity;
import com.allaria.ui.work.please.PelsaeMessageActivity;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowingAppMainViewHolder1 extends RisViewHolder<BorrowingAppBean.ListBeanX.ListBean> {
    /**
     * Anchor view for the popup that showDialog3 shows.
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
     * Tap target that fetches the rejection reason from the server; only status 10 makes it
     * visible.
     */
    @BindView(R.id.yyTv)
    LinearLayout yyTv;
    /**
     * Status badge whose text and background drawable both come from the status code.
     */
    @BindView(R.id.tvbac)
    TextView tvbac;
    /**
     * Hidden in every status branch below; when tapped it opens FinanceApplicationActivityNew for
     * this item.
     */
    @BindView(R.id.cxtv)
    TextView cxtv;
    /**
     * Withdraw button, visible for status codes 0 to 5 and hidden for 6, 7 and 10.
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
     * Hidden when the payment type is 1; when tapped it opens BorrowingContentActivity for this
     * item.
     */
    @BindView(R.id.skLayout)
    RelativeLayout skLayout;
    @BindView(R.id.beizhulayout)
    RelativeLayout beizhulayout;
    @BindView(R.id.liuyanLayout)
    RelativeLayout liuyanLayout;
    @BindView(R.id.setOkLayout)
    RelativeLayout setOkLayout;
    /**
     * Shown only when the return amount is non-empty.
     */
    @BindView(R.id.askLeaveLayout)
    LinearLayout askLeaveLayout;
    /**
     * Popup most recently created by showDialog3. Each call replaces it, and the dismiss listener
     * reads this field at click time, so a click acts on whichever popup was created last.
     */
    PopUpView popUpView3;
    public BorrowingAppMainViewHolder1(View itemView) {
        super(itemView);
        // Must run before bindData: it assigns every @BindView field through the matching
        // _ViewBinding class, which throws if a bound id is missing from itemView.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Called for each item this row displays, so the holder can be reused for another item.
     * setOnClickListener replaces the previous listener each time, which keeps every listener tied
     * to the current data.
     */
    @Override
    public void bindData(BorrowingAppBean.ListBeanX.ListBean data) {
        // Payment type 1 hides the detail entry; any other value, including unmapped ones, shows
        // it. The same check runs again after the return-money block with the same result.
        if (data.getPayType()==1) {
            skLayout.setVisibility(View.GONE);
        }else {
            skLayout.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats null and "" alike. A missing return amount therefore hides the
        // whole block and writes the placeholder into its hidden field; a value such as "150"
        // shows as "150元".
        if (!TextUtils.isEmpty(data.getReturnMoney())) {
            askLeaveLayout.setVisibility(View.VISIBLE);
            askLeaveTv45.setText(data.getReturnMoney() + "元");
        }else {
            askLeaveLayout.setVisibility(View.GONE);
            askLeaveTv45.setText("暂无数据");
        }
        if (data.getPayType()==1) {
            skLayout.setVisibility(View.GONE);
        }else {
            skLayout.setVisibility(View.VISIBLE);
        }

        beizhulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or null remarks give a toast instead of opening an empty popup.
                if (!TextUtils.isEmpty(data.getRemarks())){
                    showDialog3(data.getRemarks());
                }else {
                    Toast.makeText(getContext(), "暂无备注", Toast.LENGTH_SHORT).show();
                }
            }
        });
        skLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),BorrowingContentActivity.class);
                // The id is sent as a String extra under "payId", built by concatenation, so the
                // receiving screen reads it as a String, not a number.
                intent.putExtra("payId","" + data.getId());
                getContext().startActivity(intent);
            }
        });
        // Each of these text fields falls back to the same placeholder string when the bean value
        // is null or empty.
        if (!TextUtils.isEmpty(data.getPurpose())) {
            askLeaveTv4.setText(data.getPurpose());
        }else {
            askLeaveTv4.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getApplicantAmount())) {
            askLeaveTv41.setText(data.getApplicantAmount() + "元");
        }else {
            askLeaveTv41.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getAddDate())) {
            askLeaveTv5.setText(data.getAddDate());
        }else {
            askLeaveTv5.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getApproverName())) {
            askLeaveTv8.setText(data.getApproverName());
        }else {
            askLeaveTv8.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getUserName())) {
            askLeaveTv7.setText(data.getUserName());
        }else {
            askLeaveTv7.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(data.getDepName())) {
            askLeaveTv6.setText(data.getDepName());
        }else {
            askLeaveTv6.setText("暂无数据");
        }

        // Payment-type codes 1 to 6 map to fixed labels; any other code, including 0, shows the
        // placeholder.
        if (data.getPayType()==1) {
            askLeaveTv42.setText("现金");
        }else if (data.getPayType()==2){
            askLeaveTv42.setText("转账支票");
        }else if (data.getPayType()==3){
            askLeaveTv42.setText("对公汇款");
        }else if (data.getPayType()==4){
            askLeaveTv42.setText("个人汇款");
        }    else if (data.getPayType()==5) {
            askLeaveTv42.setText("汇票");
        }    else if (data.getPayType()==6) {
            askLeaveTv42.setText("其他");


        }else {
            askLeaveTv42.setText("暂无数据");
        }
        // Invoice code 1 maps to yes and 2 to no; any other value shows the placeholder.
        if (data.getIsInvoice()==1){
            askLeaveTv43.setText("有");
        }else  if (data.getIsInvoice()==2){
            askLeaveTv43.setText("无");
        }else {
            askLeaveTv43.setText("暂无数据");
        }
        // Unit codes 1 to 4 map to fixed names; any other value shows the placeholder.
        if (data.getUnit()==1){
            askLeaveTv44.setText("晨光科技");
        }else  if (data.getUnit()==2){
            askLeaveTv44.setText("远峰咨询");
        }    else  if (data.getUnit()==3){
            askLeaveTv44.setText("青禾服务");
        }    else  if (data.getUnit()==4){
            askLeaveTv44.setText("其他");
        }else {
            askLeaveTv44.setText("暂无数据");
        }


        // Codes 0 to 5 are in-progress stages: they share one drawable, show the withdraw button
        // and hide the rejection-reason entry. Codes 6 and 7 use a second drawable and hide every
        // action, and 10 uses a third drawable and shows only the rejection-reason entry. Codes
        // outside these values change none of these four views.
        if (data.getType()==0){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            // Status 0 is the only stage whose label includes the approver's name.
            tvbac.setText(data.getApproverName()+"审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        }else  if (data.getType()==1){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("会计审批中");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        }    else  if (data.getType()==2){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("财务负责人审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        }    else  if (data.getType()==3){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText( "总经理审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        }    else  if (data.getType()==4){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("李总审批");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        }    else  if (data.getType()==5){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457y));
            tvbac.setText("审批通过(出纳处理中)");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.VISIBLE);
            cxtv1.setText("撤回");
        }    else  if (data.getType()==6){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("付款完成(未核销)");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        }    else  if (data.getType()==7){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457));
            tvbac.setText("已核销");
            yyTv.setVisibility(View.GONE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        }    else  if (data.getType()==10){
            tvbac.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gra123457r));
            tvbac.setText( "已拒绝");
            yyTv.setVisibility(View.VISIBLE);
            cxtv.setVisibility(View.GONE);
            cxtv1.setVisibility(View.GONE);
        }


        // The reason is requested on every tap rather than read from the bean, and the reply text
        // is shown in the popup.
        yyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session id comes from shared preferences with "" as the default.
                // subscribeOn(io) moves the request off the main thread, and observeOn(mainThread)
                // brings the callbacks back to the main thread, where the popup and toast must be
                // created.
                RisHttp.createApi(MtApi.class).rejectReason("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "2")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String s) {
                                showDialog3(s);
                            }

                            @Override
                            public void onFail(String s) {
                                Toast.makeText(getContext(), ""+s, Toast.LENGTH_SHORT).show();
                            }
                        })
                ;
            }
        });
        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),PelsaeMessageActivity.class);
                intent.putExtra("payId","" + data.getId());
                getContext().startActivity(intent);
            }
        });
        scListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PelsaeListActivity.class);
                intent.putExtra("payId", "" + data.getId());
                getContext().startActivity(intent);
            }
        });
        cxtv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success a collectEvent1 is posted on the collectEvent8 bus so its subscribers
                // can react; this row's own views are not changed here. A failure shows the
                // server's message as a toast.
                RisHttp.createApi(MtApi.class).cheHui("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "2")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean s) {
                                EventBusFactory.collectEvent8.post(new collectEvent1());
                                Toast.makeText(getContext(), "已撤回审批", Toast.LENGTH_SHORT).show();
                            }
                            @Override
                            public void onFail(String s) {
                                Toast.makeText(getContext(), ""+s, Toast.LENGTH_SHORT).show();
                            }
                        })
                ;
            }
        });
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
     * Builds a new popup from the yesdialogno66 layout on every call, puts text1 into its ynotv11
     * view and shows it anchored on tvvv.
     */
    private void showDialog3(String text1) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three button ids only dismiss the popup; clicks from any other id do
                // nothing.
                switch (v.getId()) {
                    case R.id.yesdialoglayout:
                        popUpView3.dismiss();
                        break;
                    case R.id.ynotv115:
                        popUpView3.dismiss();
                        break;
                    case R.id.yesdialoglayout1:
                        popUpView3.dismiss();
                        break;
                }
            }
        };
        // Assigned before show so that the listener, which reads the field when clicked, finds
        // this instance.
        popUpView3 = new PopUpView(getContext(), R.layout.yesdialogno66, listener);
        TextView ynotv = (TextView) popUpView3.getInsideViewById(R.id.ynotv11);
        ynotv.setText(text1);
        popUpView3.show(tvvv);

    }


}
