/*
 * Collects an identity card number, a name and a sex, then sends them to
 * LoginApi.perfectinformation together with the phone extra from the launching intent. Clicks on
 * the two sex layouts and on the confirm button all reach the single onClick, which switches on
 * the view id. The sex field is shared between these branches: the layouts set it to 1 or 0 and
 * swap the check images, and the submit sends its current value. On success the screen finishes;
 * on failure it stays filled so the user can retry.
 */
package com.renbetor.yysh.ui.register;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.login.LoginApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PerfectCompanyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.card_et)
    EditText cardEt;
    @BindView(R.id.ok_button)
    TextView ok_button;
    @BindView(R.id.name_tv)
    EditText name_tv;

    private ProgressDialog proDialog = null;

    @BindView(R.id.girl_iv)
    ImageView girl_iv;
    @BindView(R.id.boy_iv)
    ImageView boy_iv;
    @BindView(R.id.boy_layout)
    LinearLayout boy_layout;
    @BindView(R.id.girl_layout)
    LinearLayout girl_layout;
    /**
     * Starts at 1, so a submit with no tap on either layout sends "1".
     */
    int sex = 1;

    /**
     * Accepts exactly 15 digits, or 17 digits followed by one digit or an uppercase X; for
     * example, 17 digits followed by a lowercase x does not match.
     */
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_company);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        showTitle("录入信息").withBack();
        initView();
    }

    private void initView() {
        // Prefills the card field from the id_card extra when it is present and non-empty, and
        // otherwise leaves the field empty.
        cardEt.setText(!TextUtils.isEmpty(getIntent().getStringExtra("id_card"))?getIntent().getStringExtra("id_card"):"");
        girl_layout.setOnClickListener(this);
        boy_layout.setOnClickListener(this);
        ok_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.boy_layout:
                sex = 1;
                girl_iv.setImageResource(R.drawable.check_no);
                boy_iv.setImageResource(R.drawable.register_check_y);
                break;
            case R.id.girl_layout:
                sex = 0;
                girl_iv.setImageResource(R.drawable.register_check_y);
                boy_iv.setImageResource(R.drawable.check_no);
                break;
            case R.id.ok_button:
                // The format check comes first, so an empty card field fails it and shows the
                // format toast; the emptiness test below then only catches an empty name.
                boolean b = isIDCard(cardEt.getText().toString());
                if (b) {
                    if (cardEt.getText().toString().equals("") || name_tv.getText().toString().equals("")) {
                        Toast.makeText(this, "请您完善信息后进行注册", Toast.LENGTH_SHORT).show();
                    } else {
                        proDialog = ProgressDialog.show(PerfectCompanyActivity.this, "请稍后", "");
                        // Sends the caller's phone extra, the raw card and name text, and sex as
                        // the string "0" or "1".
                        RisHttp.createApi(LoginApi.class)
                                .perfectinformation(getIntent().getStringExtra("phone"), cardEt.getText().toString(), name_tv.getText().toString(), sex + "")

                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RisSubscriber<EmptyBean>() {
                                    @Override
                                    public void onSuccess(EmptyBean t) {
                                        finish();
                                        Toast.makeText(PerfectCompanyActivity.this, "完善成功", Toast.LENGTH_SHORT).show();
                                        proDialog.dismiss();
                                    }


                                    @Override
                                    public void onFail(String msg) {
                                        // The progress dialog closes, but the fields keep their
                                        // values so the user can correct them and submit again.
                                        Toast.makeText(PerfectCompanyActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                        proDialog.dismiss();
                                    }
                                });
                    }
                } else {
                    Toast.makeText(this, "身份证格式不正确", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * 验证身份证
     */
    public static boolean isIDCard(String idCard) {
        // Pattern.matches compiles REGEX_ID_CARD on each call and needs the whole input to match.
        return Pattern.matches(REGEX_ID_CARD, idCard);
    }
}
