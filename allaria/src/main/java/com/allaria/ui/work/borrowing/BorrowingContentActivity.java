/*
 * Shows four payment details, the payee, bank, account number and phone, for the payment id passed
 * in the "payId" extra. onCreate requests them once through MtApi.moneyInformation with the stored
 * session id. The request runs on the io scheduler and the result is delivered on the main thread.
 * Each empty value is shown as a placeholder, and a failed request shows its message in a toast.
 */
package com.allaria.ui.work.borrowing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.FinanContentBean;
import com.allaria.util.SPUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowingContentActivity extends BaseActivity {

    @BindView(R.id.QjEt771)
    TextView QjEt771;
    @BindView(R.id.QjEt772)
    TextView QjEt772;
    @BindView(R.id.QjEt773)
    TextView QjEt773;
    @BindView(R.id.QjEt774)
    TextView QjEt774;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finan_list_content);
        ButterKnife.bind(this);
        title.setText("查看收款信息");

        // The back view only closes this screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The intent must carry "payId": getStringExtra returns null when it is absent, and the
        // toString call then throws before the request is sent. A missing "sessionId" preference
        // is sent as an empty string.
        RisHttp.createApi(MtApi.class)
                .moneyInformation(getIntent().getStringExtra("payId").toString(),
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),
                        "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<FinanContentBean>() {
                    @Override
                    public void onSuccess(FinanContentBean t) {
                        // TextUtils.isEmpty is true for both null and "", so either case shows the
                        // placeholder; each of the four fields is checked on its own.
                        if (!TextUtils.isEmpty(t.getPayee())){
                            QjEt771.setText(t.getPayee());
                        }else{
                            QjEt771.setText("暂无数据");
                        }

                        if (!TextUtils.isEmpty(t.getBank())){
                            QjEt772.setText(t.getBank());
                        }else{
                            QjEt772.setText("暂无数据");
                        }

                        if (!TextUtils.isEmpty(t.getBankno())){
                            QjEt773.setText(t.getBankno());
                        }else{
                            QjEt773.setText("暂无数据");
                        }

                        if (!TextUtils.isEmpty(t.getTel())){
                            QjEt774.setText(t.getTel());
                        }else{
                            QjEt774.setText("暂无数据");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // The "" + msg concatenation turns a null message into the text "null"
                        // rather than passing null to makeText.
                        Toast.makeText(BorrowingContentActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
