/*
 * Shows a bank name and card number taken from Intent extras and, depending on the "Type" extra,
 * either submits them or shows them read-only. With "Type" "1" both fields are locked and the
 * relabelled button opens DMineBankActivity to enter a new number; any other value sends the bank
 * name, the card number and the session id to MtApi.updateBankKgl. On success the keyboard is
 * hidden, a toast is shown, ChleanEvent22223 is posted on EventBusFactory.ChleanEvent22226, and
 * the screen closes; on failure the server message is shown. DMineBankActivity opens this screen
 * with "Type" "2" after a successful bindBank call.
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
import com.allaria.bean.EmptyBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.ChleanEvent22223;
import com.allaria.util.event.EventBusFactory;
import com.allaria.view.StatusBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Views are bound by ButterKnife.bind in onCreate and stay null before that call.
 */
public class DMineBankActivity1 extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.postionName)
    EditText postionName;
    @BindView(R.id.postionstart)
    EditText postionstart;
    @BindView(R.id.send_bank)
    TextView send_bank;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_mine_bank1);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("绑银行卡");
        // If "Type" is absent, getStringExtra returns null and equals throws a
        // NullPointerException, so every caller has to supply it.
        if (getIntent().getStringExtra("Type").equals("1")) {
            send_bank.setText("修改");
            // postionName is also disabled, while postionstart only loses focus and its click
            // listener, so neither can be edited in mode "1".
            postionName.setEnabled(false);
            postionstart.setFocusable(false);
            postionstart.setFocusableInTouchMode(false);

            postionstart.setOnClickListener(null);
            postionName.setFocusable(false);
            postionName.setFocusableInTouchMode(false);
            postionName.setOnClickListener(null);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
            }
        });
        // Extras replace the layout text only when they are non-empty; if an extra is missing, the
        // field keeps its layout text.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("bankName"))) {
            postionstart.setText(getIntent().getStringExtra("bankName"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("bankno"))) {
            postionName.setText(getIntent().getStringExtra("bankno"));
        }
        send_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Type" is read again from the same Intent, so the mode chosen in onCreate stays
                // the same for the life of the activity.
                if (getIntent().getStringExtra("Type").equals("1")) {
                    Intent intent = new Intent(DMineBankActivity1.this, DMineBankActivity.class);
                    startActivity(intent);
                    // Finishing here means that when DMineBankActivity succeeds, it opens a fresh
                    // copy of this screen instead of returning to this one.
                    finish();
                } else {
                    // The bank name goes first and the card number second, both read from the
                    // fields at tap time, so edits made in mode "2" are what gets sent.
                    RisHttp.createApi(MtApi.class).updateBankKgl(

                            postionstart.getText().toString(),
                            postionName.getText().toString(),
                            (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")
                    )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                                    Toast.makeText(DMineBankActivity1.this, "绑定成功", Toast.LENGTH_SHORT).show();
                                    // Tells subscribers of EventBusFactory.ChleanEvent22226 that
                                    // the update succeeded before this screen closes.
                                    EventBusFactory.ChleanEvent22226.post(new ChleanEvent22223());
                                    finish();
                                }

                                @Override
                                public void onFail(String msg) {
                                    // Prefixing "" means a null msg is shown as the text "null"
                                    // and does not throw.
                                    Toast.makeText(DMineBankActivity1.this, "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                }

            }
        });
    }
}
