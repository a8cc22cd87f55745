/*
 * Runs the screen for moving the account to a new phone number, where the user enters the new
 * number, an ID card number and an SMS code. The code button goes to getCode, which checks the
 * number, asks LoginApi for a code and then locks itself behind a countdown. The confirm button
 * goes to commitMotify, which runs checkFormat and sends the stored session id with the three
 * trimmed fields to ModifyNumberApi. Each request runs on the io scheduler and delivers its result
 * on the main thread, where it shows a Toast.
 */
package com.renbetor.yysh.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.login.LoginApi;
import com.renbetor.yysh.api.mine.ModifyNumberApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.ComplexUtil;
import com.renbetor.yysh.util.CountdownUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类    名 : :MotifyNumberActivity
 */
public class MotifyNumberActivity extends BaseActivity {

    /**
     * Accepts only a whole string of 15 digits, or 17 digits followed by one digit or an uppercase
     * X. For example "11010119900307123X" matches, but the same value ending in a lowercase x does
     * not, and neither does a 16-digit string.
     */
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
    @BindView(R.id.new_phone_et)
    EditText new_phone_et;
    @BindView(R.id.button_code)
    TextView button_code;
    @BindView(R.id.button_sure)
    TextView button_sure;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.id_card_et)
    EditText id_card_et;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motify_number);
        // Must run before initView, because initView sets listeners on the bound fields and they
        // stay null until bind has filled them.
        ButterKnife.bind(this);
        showTitle("更换账号").withBack();
        // Keeps the soft keyboard hidden when the screen opens, even though the first EditText
        // could take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        button_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitMotify();
            }
        });
        button_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();
            }
        });
    }

    /**
     * Sends the code request only when ComplexUtil.isMobile accepts the trimmed number. Otherwise
     * it shows a format Toast and makes no network call.
     */
    private void getCode() {
        if (ComplexUtil.isMobile(new_phone_et.getText().toString().trim())){
            RisHttp.createApi(LoginApi.class)
                    .getCode(new_phone_et.getText().toString().trim(),"102")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RisSubscriber<EmptyBean>() {
                        @Override
                        public void onSuccess(EmptyBean bean) {
                            Toast.makeText(MotifyNumberActivity.this, "发送成功请注意查收", Toast.LENGTH_SHORT).show();
                            // Disables the button so that no second request can start while the
                            // countdown runs.
                            button_code.setEnabled(false);
                            // Each tick shows the reported time as "<n>s". When it reports 0, the
                            // button is enabled again and gets back its original label.
                            new CountdownUtil(0, 1, 60, new CountdownUtil.CountdownListener() {
                                @Override
                                public void currentTime(int currentTime) {
                                    button_code.setText(currentTime + "s");
                                    if (currentTime == 0){
                                        button_code.setEnabled(true);
                                        button_code.setText("获取验证码");
                                    }
                                }
                            }).start();
                        }

                        @Override
                        public void onFail(String msg) {
                            // The empty string is prepended so that a null message still shows as
                            // text instead of reaching Toast directly.
                            Toast.makeText(MotifyNumberActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }else {
            Toast.makeText(this, "手机格式不正确", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes no request unless every check in checkFormat passes. A failed check has already shown
     * its own Toast.
     */
    private void commitMotify() {
        if (checkFormat()){
            // The session id comes from SPUtils under "sessionId" with "" as the default, and it
            // is cast to String.
            RisHttp.createApi(ModifyNumberApi.class)
                    .modifiedaccount((String) SPUtils.get(getApplicationContext(), "sessionId", ""),
                            id_card_et.getText().toString().trim(),
                            new_phone_et.getText().toString().trim(),
                            code_et.getText().toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RisSubscriber<EmptyBean>() {
                        @Override
                        public void onSuccess(EmptyBean bean) {
                            Toast.makeText(MotifyNumberActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            // Closes the screen only after the server accepts the change. On
                            // failure the screen stays open with the user's input in place.
                            finish();
                        }

                        @Override
                        public void onFail(String msg) {
                            Toast.makeText(MotifyNumberActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }


    /**
     * Runs the checks in a fixed order and shows only the Toast of the first check that fails. The
     * order is empty phone, phone format, ID card pattern, then empty code. It returns true only
     * when all four pass.
     */
    private boolean checkFormat() {
        String account = new_phone_et.getText().toString();
        if (TextUtils.isEmpty(account)){
            Toast.makeText(this, "账号不能为空", Toast.LENGTH_SHORT).show();
        }else if (!ComplexUtil.isMobile(account)){
            Toast.makeText(this, "手机格式不正确", Toast.LENGTH_SHORT).show();
        }else if (!isIDCard(id_card_et.getText().toString().trim())){
            Toast.makeText(this, "身份证号码不合法", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(code_et.getText().toString().trim())){
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        }else {
            return true;
        }
        return false;
    }

    /**
     * 判断身份证号码
     * @param idCard
     * @return
     */
    public static boolean isIDCard(String idCard) {
        // Pattern.matches compiles REGEX_ID_CARD on each call and needs the whole input to match.
        return Pattern.matches(REGEX_ID_CARD, idCard);
    }
}
