/*
 * Shows one payment's collection details. onCreate binds the views after setContentView, then
 * requests moneyInformation with the intent's "payId" and the "sessionId" stored in SPUtils. The
 * request runs on the io scheduler and its callbacks run on the main thread. onSuccess fills the
 * four text views, and onFail shows a toast.
 */
package com.allaria.ui.work.finance;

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

public class FInanListContentActivity extends BaseActivity {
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
        // The back bar only closes this screen; nothing is returned to the caller.
        title.setText("查看收款信息");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The call is made once, in onCreate, so the details do not reload when the screen
        // resumes.
        RisHttp.createApi(MtApi.class)
                .moneyInformation(getIntent().getStringExtra("payId").toString(),  (String) SPUtils.get(BaseApplication.getInstance(), "sessionId",""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<FinanContentBean>() {
                    @Override
                    public void onSuccess(FinanContentBean t) {
                        // Each field falls back to "暂无数据" when its value is null or empty: payee
                        // goes to QjEt771, bank to QjEt772, bankno to QjEt773 and tel to QjEt774.
                        if (!TextUtils.isEmpty(t.getPayee())) {
                            QjEt771.setText(t.getPayee());
                        } else {
                            QjEt771.setText("暂无数据");
                        }
                        if (!TextUtils.isEmpty(t.getBank())) {
                            QjEt772.setText(t.getBank());
                        } else {
                            QjEt772.setText("暂无数据");
                        }
                        if (!TextUtils.isEmpty(t.getBankno())) {
                            QjEt773.setText(t.getBankno());
                        } else {
                            QjEt773.setText("暂无数据");
                        }
                        if (!TextUtils.isEmpty(t.getTel())) {
                            QjEt774.setText(t.getTel());
                        } else {
                            QjEt774.setText("暂无数据");
                        }
                    }
                    @Override
                    public void onFail(String msg) {
                        // The "" prefix turns a null msg into the text "null" rather than passing
                        // null to makeText.
                        Toast.makeText(FInanListContentActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
