/*
 * Collects a written approval opinion for one application and submits it. onCreate binds the
 * views, shows the title and hint, and reads the applyforid extra. Pressing the sure button checks
 * the text and sends it. The request runs on an I/O thread while a progress dialog stays up until
 * the main-thread callback dismisses it; the callback then either closes the screen on success or
 * shows the failure message and leaves the screen open.
 */
package com.renbetor.yysh.ui.work;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.api.work.ExamineApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyReasonActivity extends BaseActivity {
    @BindView(R.id.reason_et)
    EditText reason_et;
    @BindView(R.id.apply_sure_button)
    TextView apply_sure_button;
    /**
     * Id of the application under review, taken from the intent extra applyforid; it stays empty
     * until initData runs.
     */
    private String applyforid = "";
    /**
     * Shown for the length of one request and dismissed in both callbacks.
     */
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_reason);
        ButterKnife.bind(this);
        showTitle("审批理由").withBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        reason_et.setHint("请填写审批意见(必填) \n 最多50字");
        initData();
    }

    private void initData() {
        applyforid =getIntent().getStringExtra("applyforid");
    }

    @OnClick(R.id.apply_sure_button)
    public void onclick(View view){
        switch (view.getId()){
            case R.id.apply_sure_button:
                // Trimming first means input made only of spaces or newlines counts as empty, so
                // the error toast appears and nothing is sent.
                if (reason_et.getText().toString().trim().equals("")){
                    Toast.makeText(this,"审批意见不能为空",Toast.LENGTH_SHORT).show();
                }else{
                    examinationNetwork();
                }
                break;
        }
    }

    private void examinationNetwork() {
        // The dialog is assigned before the request starts, so both callbacks can dismiss it.
        progressDialog = ProgressDialog.show(this, "请稍后", "");
        RisHttp.createApi(ExamineApi.class)
                .examine((String) SPUtils.get(BMapManager.getContext(),"sessionId",""),
                        "2",reason_et.getText().toString().trim(),applyforid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        progressDialog.dismiss();
                        // The screen closes only after the request succeeds.
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        progressDialog.dismiss();
                        // On failure the screen stays open with the typed opinion intact, so the
                        // user can press the button again.
                        Toast.makeText(ApplyReasonActivity.this,""+msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
