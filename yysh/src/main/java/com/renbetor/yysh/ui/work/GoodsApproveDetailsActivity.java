/*
 * Shows one goods request for approval, filled entirely from the launching intent's extras, and
 * sends the approver's decision. onCreate hides arg_layout when the type extra is "2". It then
 * copies the applicant name, goods name, spec, quantity, apply time, reason, purpose and remarks
 * into labels, showing "无" for whichever of spec, reason, purpose or remarks is absent. The agree
 * label calls setHttp1 with "1" and the refuse label calls it with "2". setHttp1 posts the session
 * id, the intent's id and that code, and closes the screen when the server accepts it.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.purchase.PurchaseApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsApproveDetailsActivity extends BaseActivity {


    @BindView(R.id.arg_layout)
    RelativeLayout arg_layout;

    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.bumen_tv)
    TextView bumen_tv;
    @BindView(R.id.apply_type_tv)
    TextView apply_type_tv;
    @BindView(R.id.apply_number_tv)
    TextView apply_number_tv;
    @BindView(R.id.edit_date)
    TextView edit_date;
    @BindView(R.id.apply_date_tv)
    TextView apply_date_tv;
    @BindView(R.id.apply_count_tv)
    TextView apply_count_tv;
    @BindView(R.id.apply_reason_tv)
    TextView apply_reason_tv;

    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.refuse)
    TextView refuse;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_approve_approve);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("物品审批").withBack();

        // The type extra must be present because equals is called on it; "2" hides arg_layout, and
        // any other value leaves it visible.
        if (getIntent().getStringExtra("type").equals("2")) {
            arg_layout.setVisibility(View.GONE);
        }
        status.setText(getIntent().getStringExtra("emName"));
        bumen_tv.setText(getIntent().getStringExtra("Goodname"));
        if (getIntent().getStringExtra("GoodsNorms") == null) {
            apply_type_tv.setText("无");
        } else {
            apply_type_tv.setText(getIntent().getStringExtra("GoodsNorms"));
        }
        apply_number_tv.setText(getIntent().getStringExtra("num"));
        // applyTime must arrive as a decimal number string; Long.valueOf parses it and
        // CommonUtil.format turns it into display text.
        edit_date.setText(CommonUtil.format(Long.valueOf(getIntent().getStringExtra("applyTime"))));
        // The reason is read under the key "resaon"; like the purpose and remarks checks below, a
        // missing value shows "无".
        if (getIntent().getStringExtra("resaon") == null) {
            apply_date_tv.setText("无");
        } else {
            apply_date_tv.setText(getIntent().getStringExtra("resaon"));
        }
        if (getIntent().getStringExtra("goodsPurpose") == null) {
            apply_count_tv.setText("无");
        } else {
            apply_count_tv.setText(getIntent().getStringExtra("goodsPurpose"));
        }
        if (getIntent().getStringExtra("Remarks") == null) {
            apply_reason_tv.setText("无");
        } else {
            apply_reason_tv.setText(getIntent().getStringExtra("Remarks"));
        }
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decision code "1" is sent for agree; refuse below sends "2".
                setHttp1("1");
            }
        });
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setHttp1("2");
            }
        });

    }

    /**
     * Sends the session id, the request id from the intent and the decision code. On success the
     * screen closes; on failure a toast shows the server message and the screen stays open, so
     * either button can be tapped again.
     */
    private void setHttp1(String type) {
        RisHttp.createApi(PurchaseApi.class)
                .goodsexamine((String) SPUtils.get(getApplicationContext(), "sessionId", ""), getIntent().getStringExtra("id"), type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {

                        Toast.makeText(GoodsApproveDetailsActivity.this, "审批完成", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(GoodsApproveDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
