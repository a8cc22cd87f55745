/*
 * Lets the user apply to receive a goods item. It shows the item name and spec passed in the
 * launching intent, a quantity stepper, and reason, purpose and remarks fields, then sends them
 * all in one request. The quantity lives in num, starts at 1 and is kept between 1 and the
 * intent's num extra by the two stepper buttons, which rewrite num_tv after each tap. On open,
 * getNameNetwork fetches a list with type argument "5" and shows the first entry's name in
 * careful_tv. Tapping pro_add_layout calls setHttp, which posts the form and closes the screen on
 * success.
 */
package com.renbetor.yysh.ui.work;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.purchase.PurchaseApi;
import com.renbetor.yysh.api.work.ApplyAttendanceApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.work.ApplyAttendanceTwoBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodMessageAcitvity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.add_num_iv)
    TextView add_num_iv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.del_num_iv)
    TextView del_num_iv;
    @BindView(R.id.pro_add_layout)
    RelativeLayout pro_add_layout;

    @BindView(R.id.goods_reason_et)
    EditText goods_reason_et;
    @BindView(R.id.goodspurpose_et)
    EditText goodspurpose_et;
    @BindView(R.id.remarks_et)
    EditText remarks_et;

    @BindView(R.id.careful_tv)
    TextView careful_tv;

    @BindView(R.id.GoodsName_tv)
    TextView GoodsName_tv;
    @BindView(R.id.GoodsNorms_tv)
    TextView GoodsNorms_tv;

    @BindView(R.id.back_layout)
    LinearLayout back_layout;

    /**
     * Requested quantity; num_tv always shows it, and setHttp sends num_tv's text rather than
     * reading this field.
     */
    int num = 1;
    /**
     * Dialog for the submit request in setHttp; proDialog below is a separate dialog for
     * getNameNetwork, so each request shows and dismisses its own.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog proDialog = null;
    /**
     * Set to the first entry's EmId when getNameNetwork succeeds with a non-empty list; stays
     * empty otherwise.
     */
    String id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_goods);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        // Keeps the soft keyboard hidden when the screen opens, even though the form has edit
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        num_tv.setText(num + "");
        // The name and spec extras are optional; when one is missing, its label keeps the text it
        // already has.
        if(getIntent().getStringExtra("GoodsName")!=null){
            GoodsName_tv.setText(getIntent().getStringExtra("GoodsName"));
        }
        if(getIntent().getStringExtra("GoodsNorms")!=null){
            GoodsNorms_tv.setText(getIntent().getStringExtra("GoodsNorms"));
        }
        add_num_iv.setOnClickListener(this);
        del_num_iv.setOnClickListener(this);
        pro_add_layout.setOnClickListener(this);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               GoodMessageAcitvity.this.finish();
            }
        });
        // Runs once per creation and after binding, because its callback writes into careful_tv.
        getNameNetwork();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_add_layout:
                setHttp();
                break;
            case R.id.del_num_iv:

                // Lower bound: at 1 a toast is shown and num stays 1, so tapping minus at 1 leaves
                // 1 on screen.
                if (num == 1) {
                    Toast.makeText(this, "当前物品数量最少为1", Toast.LENGTH_SHORT).show();
                } else {
                    num--;
                }
                num_tv.setText(num + "");
                break;
            case R.id.add_num_iv:

                // The upper bound is the intent's num extra, parsed as an integer on every tap.
                // With an extra of "3", taps from 1 give 2, then 3, then a toast with num held at
                // 3. The test is equality, so the bound holds only because num starts at 1 and
                // moves by one at a time.
                if (num == Integer.valueOf(getIntent().getStringExtra("num"))) {
                    Toast.makeText(this, "已经达到该物品最多数量", Toast.LENGTH_SHORT).show();
                } else {
                    num++;
                }
                num_tv.setText(num + "");
                break;
            default:
                break;
        }
    }

    private void setHttp() {
        // Shown before the request and dismissed in both callbacks, which run on the main thread
        // because of observeOn.
        progressDialog = ProgressDialog.show(this, "请稍后", "");
        // Arguments in order: the session id from SPUtils (an empty string when none is stored),
        // the quantity text, the item id from the intent, then reason, purpose and remarks.
        RisHttp.createApi(PurchaseApi.class)
                .goodslead((String) SPUtils.get(getApplicationContext(), "sessionId", ""), num_tv.getText().toString(), getIntent().getStringExtra("id"),
                        goods_reason_et.getText().toString(), goodspurpose_et.getText().toString(),remarks_et.getText().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        progressDialog.dismiss();
                        Toast.makeText(GoodMessageAcitvity.this, "申请成功", Toast.LENGTH_SHORT).show();
                        // The form closes only on success; on failure it stays open with its
                        // input, so the user can send again.
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        progressDialog.dismiss();
                        Toast.makeText(GoodMessageAcitvity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }
    private void getNameNetwork() {
        proDialog = ProgressDialog.show(this, "请稍后", "");
        // Requests the list with the fixed type argument "5"; only its first entry is used.
        RisHttp.createApi(ApplyAttendanceApi.class)
                .proposertwo((String) SPUtils.get(getApplicationContext(), "sessionId", ""),"5"
                        )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ApplyAttendanceTwoBean>>() {
                    @Override
                    public void onSuccess(List<ApplyAttendanceTwoBean> t) {
                        proDialog.dismiss();
                        // An empty list leaves careful_tv and id unchanged, and the dialog is
                        // still dismissed above.
                        if (!t.isEmpty()) {
                            careful_tv.setText(t.get(0).getEmName());
                            id=t.get(0).getEmId();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(GoodMessageAcitvity.this, msg + "", Toast.LENGTH_SHORT)
                                .show();
                        proDialog.dismiss();
                    }
                });
    }
}
