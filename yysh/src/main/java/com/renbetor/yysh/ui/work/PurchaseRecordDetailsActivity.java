/*
 * Shows one purchase request from the extras of the launching intent and lets the user approve or
 * reject it. onCreate binds the views, sets the title, chooses between a status label and the
 * approve/reject layout from the "type" and then the "select" extras, and fills each text field
 * from an extra. Tapping yes_tv or no_tv calls setHttp, which submits the decision with the stored
 * sessionId and the "id" extra. On success it closes this screen and the list screen, then opens a
 * new list screen with the same "type". Nothing on this screen is loaded over the network; every
 * shown value comes from the intent.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.purchase.PurchaseApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.StatusBarUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseRecordDetailsActivity extends BaseActivity {

    @BindView(R.id.details_select_tv)
    TextView details_select_tv;
    @BindView(R.id.details_select_layout)
    LinearLayout details_select_layout;
    @BindView(R.id.detailes_iv)
    CircleImageView detailes_iv;
    @BindView(R.id.details_Reason_tv)
    TextView details_Reason_tv;
    @BindView(R.id.details_expect_tv)
    TextView details_expect_tv;
    @BindView(R.id.details_name_tv)
    TextView details_name_tv;
    @BindView(R.id.specification_tv)
    TextView specification_tv;
    @BindView(R.id.details_num_tv)
    TextView details_num_tv;
    @BindView(R.id.details_unit_tv)
    TextView details_unit_tv;
    @BindView(R.id.details_remark_tv)
    TextView details_remark_tv;
    @BindView(R.id.depName_tv)
    TextView depName_tv;
    @BindView(R.id.yes_tv)
    TextView yes_tv;
    @BindView(R.id.no_tv)
    TextView no_tv;
    @BindView(R.id.name1_tv)
    TextView name1_tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_record_details);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("采购详情").withBack();
        // A "type" of "0" shows the fixed "未审批" label and hides the button layout; any other value
        // shows the layout. setView runs next, so a "select" of "1" or "2" overrides either
        // choice.
        if (getIntent().getStringExtra("type").equals("0")) {
            details_select_tv.setVisibility(View.VISIBLE);
            details_select_layout.setVisibility(View.GONE);
            details_select_tv.setText("未审批");
        } else {
            details_select_layout.setVisibility(View.VISIBLE);
        }
        setView();
        // The "pic" extra is a path relative to RisConstants.IMAGE_BASE_URL, not a full address.
        ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + getIntent().getStringExtra("pic"), detailes_iv, CommonUtil.displayImageOptions);
        details_Reason_tv.setText(getIntent().getStringExtra("reason"));
        // The "expect" extra must be a decimal integer string, or Long.valueOf throws
        // NumberFormatException before CommonUtil.format is reached.
        details_expect_tv.setText(CommonUtil.format(Long.valueOf(getIntent().getStringExtra("expect"))));
        details_name_tv.setText(getIntent().getStringExtra("name"));
        // Only a missing extra (null) gets the "未填写" placeholder; any string that is present,
        // whatever its content, is shown as is.
        if (getIntent().getStringExtra("specification") == null) {
            specification_tv.setText("未填写");
        } else {
            specification_tv.setText(getIntent().getStringExtra("specification"));
        }
        details_num_tv.setText(getIntent().getStringExtra("num"));
        details_unit_tv.setText(getIntent().getStringExtra("unit"));
        if (getIntent().getStringExtra("remark") == null) {
            details_remark_tv.setText("未填写");
        } else {
            details_remark_tv.setText(getIntent().getStringExtra("remark"));
        }
        depName_tv.setText(getIntent().getStringExtra("depName"));
        name1_tv.setText(getIntent().getStringExtra("name1"));
    }

    /**
     * For "select" values other than "1" or "2", visibility stays as onCreate left it. The click
     * listeners are attached in every case.
     */
    private void setView() {
        /** 1：同意 2：拒绝*/
        if (getIntent().getStringExtra("select").equals("1")) {
            details_select_tv.setVisibility(View.VISIBLE);
            details_select_layout.setVisibility(View.GONE);
            details_select_tv.setText("已同意");
        } else if (getIntent().getStringExtra("select").equals("2")) {
            details_select_tv.setVisibility(View.VISIBLE);
            details_select_layout.setVisibility(View.GONE);
            details_select_tv.setText("已拒绝");
        }
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setHttp("1");
            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setHttp("2");
            }
        });
    }

    /**
     * state is "1" for approve or "2" for reject. The sessionId falls back to "" when none is
     * stored. The request runs on the io scheduler and its result is delivered on the main thread,
     * so both callbacks can show a Toast and start activities.
     */
    private void setHttp(String state){
        RisHttp.createApi(PurchaseApi.class)
                .purchaseexamine((String) SPUtils.get(getApplicationContext(),"sessionId",""),state,getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean emptyBeans) {
                        Toast.makeText(PurchaseRecordDetailsActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                        // Both screens are closed by fully qualified class name, so each string
                        // must match the class name exactly, including the spelling
                        // "PurchaseRecordActiviity".
                        ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.PurchaseRecordDetailsActivity");
                        ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.PurchaseRecordActiviity");
                        // A new list screen is started with the same "type", so the user returns
                        // to a newly created list instead of the one that was closed.
                        Intent intent = new Intent(PurchaseRecordDetailsActivity.this,PurchaseRecordActiviity.class);
                        intent.putExtra("type" , getIntent().getStringExtra("type"));
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure the screen stays open with the server message, so the user
                        // can tap yes or no again.
                        Toast.makeText(PurchaseRecordDetailsActivity.this,message,Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
