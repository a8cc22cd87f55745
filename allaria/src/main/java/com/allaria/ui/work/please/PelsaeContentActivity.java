/*
 * Shows one payment's payee, bank, bank number and phone in four text views, fetched from the
 * server when the screen is created. onCreate binds the views, sets the title and wires the back
 * button to close the screen. It then calls setHttp, which requests the record by the "payId"
 * intent extra and the stored session id. Each empty value is shown as a placeholder text, and a
 * failed request only shows a toast.
 */
package com.allaria.ui.work.please;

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

public class PelsaeContentActivity extends BaseActivity{

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.QjEt771)
    TextView QjEt771;
    @BindView(R.id.QjEt772)
    TextView QjEt772;
    @BindView(R.id.QjEt773)
    TextView QjEt773;
    @BindView(R.id.QjEt774)
    TextView QjEt774;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finan_list_content);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout. It must also come before the title and back calls, which would otherwise hit
        // null fields.
        ButterKnife.bind(this);
        title.setText("查看收款信息");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setHttp();
    }

    private void setHttp(){
        // The screen must be started with a "payId" string extra, because toString is called on it
        // directly. Work is subscribed on the IO scheduler and observed on the main thread, so
        // onSuccess and onFail may touch views.
        RisHttp.createApi(MtApi.class).moneyInformation(getIntent().getStringExtra("payId").toString(),(String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""),"3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<FinanContentBean>() {
                    @Override
                    public void onSuccess(FinanContentBean t) {
                        // TextUtils.isEmpty is true for both null and "", so a missing payee and
                        // an empty one both get the placeholder. The same rule repeats for the
                        // other three fields.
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
                        // Concatenating with "" turns a null message into the text "null" rather
                        // than failing.
                        Toast.makeText(PelsaeContentActivity.this,""+msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
