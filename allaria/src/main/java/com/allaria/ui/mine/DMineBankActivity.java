/*
 * Screen where the user types a bank card number and submits it, together with the session id from
 * preferences, to MtApi.bindBank. A non-empty response opens DMineBankActivity1 with the typed
 * number, the returned string as "bankName" and "Type" set to "2", then closes this screen. A
 * failure shows a toast about the card format, and the back button hides the soft keyboard before
 * finishing.
 */
package com.allaria.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DMineBankActivity extends BaseActivity {


    /**
     * These views are filled by ButterKnife.bind in onCreate and are null until that call.
     */
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.postionName)
    EditText postionName;
    /**
     * Tapping this view submits the number.
     */
    @BindView(R.id.sdasdada)
    TextView sdasdada;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_mine_bank);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("绑银行卡");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden with the decor view's window token so it does not stay
                // open over the previous screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
            }
        });
        sdasdada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is rejected; input made only of spaces is sent as
                // typed.
                if (postionName.getText().toString().equals("")) {
                    Toast.makeText(DMineBankActivity.this, "请填写银行卡号", Toast.LENGTH_SHORT).show();
                } else {
                    // The request runs on the io scheduler and reports on the main thread, so the
                    // callbacks can show toasts and start activities; a missing session id is sent
                    // as "".
                    RisHttp.createApi(MtApi.class).bindBank(
                            postionName.getText().toString(),

                            (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")
                    )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<String>() {
                                @Override
                                public void onSuccess(String t) {
                                    // A null or empty result does nothing: no toast is shown and
                                    // the screen stays open.
                                    if (!TextUtils.isEmpty(t)) {
                                        Intent intent = new Intent(DMineBankActivity.this, DMineBankActivity1.class);
                                        intent.putExtra("bankno", postionName.getText().toString());
                                        intent.putExtra("bankName", t);
                                        // "2" opens the next screen in submit mode; "1" would open
                                        // it read-only.
                                        intent.putExtra("Type", "2");
                                        startActivity(intent);
                                        finish();
                                    }


                                }

                                @Override
                                public void onFail(String msg) {
                                    // Every failure shows the same card-format message; msg is not
                                    // displayed.
                                    Toast.makeText(DMineBankActivity.this, "银行卡格式不正确", Toast.LENGTH_SHORT).show();
                                }
                            });
                }


            }
        });
    }
}
