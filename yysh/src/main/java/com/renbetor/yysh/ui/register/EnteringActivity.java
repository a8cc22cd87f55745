/*
 * Collects a new user's ID card number, name and sex, and submits them as a registration request
 * together with the phone and password passed in the launching Intent. onCreate binds the views,
 * sets the title and calls setView, which prefills the card field from the "id_card" extra and
 * routes clicks to onClick. onClick keeps the chosen sex in a field and validates the card number
 * against REGEX_ID_CARD and the name. It then calls the register API on an IO thread and handles
 * the reply on the main thread. Success returns to LoginAndRegisterActivity and closes this
 * screen, while failure shows the server message.
 */
package com.renbetor.yysh.ui.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.login.LoginApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.login.EnteringBean;
import com.renbetor.yysh.bean.login.EnteringCompanyBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.ApproverDialog;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnteringActivity extends BaseActivity implements View.OnClickListener, ApproverDialog.OnCenterItemClickListener {
    @BindView(R.id.company_name_layout)
    RelativeLayout company_name_layout;
    @BindView(R.id.department_layout)
    RelativeLayout department_layout;
    @BindView(R.id.department_name_tv)
    TextView department_name_tv;
    @BindView(R.id.company_name_tv)
    TextView company_name_tv;
    @BindView(R.id.girl_iv)
    ImageView girl_iv;
    @BindView(R.id.boy_iv)
    ImageView boy_iv;
    @BindView(R.id.girl_layout)
    LinearLayout girl_layout;
    @BindView(R.id.boy_layout)
    LinearLayout boy_layout;
    @BindView(R.id.card_et)
    EditText cardEt;
    @BindView(R.id.ok_button)
    TextView ok_button;
    @BindView(R.id.name_tv)
    EditText name_tv;
    /**
     * Shared by initDialog and getContent, where each call replaces it with a newly shown dialog
     * that the response callbacks then dismiss.
     */
    private ProgressDialog proDialog = null;
    EnteringCompanyBean EnteringCompanyBean;
    /**
     * 1 matches the boy option selected by default and 0 the girl option; onClick switches it and
     * it is sent as the string "1" or "0".
     */
    int sex = 1;
    private List<EnteringCompanyBean> company;
    private List<EnteringBean> company1;
    private List<String> nameList;
    private List<String> contentList;
    private boolean is_frist = false;

    /**
     * Accepts exactly 15 digits, or 17 digits followed by one digit or an uppercase X; for example
     * 12345678901234567X matches but the same string ending in a lowercase x does not.
     */
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
    private String comId = "";
    private String comId1 = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entering);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        showTitle("录入信息").withBack();
        setView();
    }

    /**
     * Requests the company list for the stored session id, using an empty string if none is saved;
     * a non-null reply is kept in company along with a fresh nameList before the dialog is
     * dismissed.
     */
    private void initDialog() {
        proDialog = ProgressDialog.show(this, "请稍后", "");
        RisHttp.createApi(LoginApi.class).selectCom((String) SPUtils.get(this, "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<EnteringCompanyBean>>() {
                    @Override
                    public void onSuccess(List<EnteringCompanyBean> t) {
                        if (t != null) {
                            company = t;
                            nameList = new ArrayList<>();
                            proDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(EnteringActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        proDialog.dismiss();
                    }
                });
    }

    /**
     * Requests entries for the given id with the stored session id; a non-null reply is kept in
     * company1, contentList is reset, and department_layout starts sending its clicks to onClick.
     */
    private void getContent(String id) {
        proDialog = ProgressDialog.show(this, "请稍后", "");
        RisHttp.createApi(LoginApi.class).selectcombycode((String) SPUtils.get(this, "sessionId", ""), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<EnteringBean>>() {
                    @Override
                    public void onSuccess(List<EnteringBean> t) {
                        if (t != null) {
                            company1 = t;
                            contentList = new ArrayList<>();
                            department_layout.setOnClickListener(EnteringActivity.this);
                            proDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(EnteringActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        proDialog.dismiss();
                    }
                });
    }


    private void setView() {
        // getStringExtra yields null when the extra is absent, so the ternary turns a missing or
        // empty value into an empty field.
        cardEt.setText(TextUtils.isEmpty(getIntent().getStringExtra("id_card")) ? "" : getIntent().getStringExtra("id_card"));
        company_name_layout.setOnClickListener(this);
        girl_layout.setOnClickListener(this);
        boy_layout.setOnClickListener(this);
        ok_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The two sex rows swap which check image is shown and set sex; only the ok button sends a
        // request.
        switch (view.getId()) {
            case R.id.girl_layout:
                sex = 0;
                girl_iv.setImageResource(R.drawable.register_check_y);
                boy_iv.setImageResource(R.drawable.check_no);
                break;
            case R.id.boy_layout:
                sex = 1;
                girl_iv.setImageResource(R.drawable.check_no);
                boy_iv.setImageResource(R.drawable.register_check_y);
                break;
            case R.id.ok_button:
                // An empty card number already fails the pattern, so the emptiness check below in
                // practice only catches an empty name.
                boolean isIdCardValid = isIDCard(cardEt.getText().toString());
                if (isIdCardValid) {
                    if (cardEt.getText().toString().equals("") || name_tv.getText().toString().equals("")) {
                        Toast.makeText(this, "请您完善信息后进行注册", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Phone and password come from the Intent extras, card and name from the
                    // fields, and sex is sent as text; no progress dialog is shown for this
                    // request.
                    RisHttp.createApi(LoginApi.class).register(getIntent().getStringExtra("phone"), cardEt.getText().toString(), name_tv.getText().toString(), sex + "", getIntent().getStringExtra("password"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    // Finishing after starting LoginAndRegisterActivity means Back
                                    // does not return to this form after a successful
                                    // registration.
                                    Intent intent = new Intent(EnteringActivity.this, LoginAndRegisterActivity.class);
                                    startActivity(intent);
                                    finish();
                                    Toast.makeText(EnteringActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFail(String msg) {
                                    // Concatenating with "" turns a null message into the text
                                    // null before it is shown.
                                    Toast.makeText(EnteringActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    Toast.makeText(this, "身份证格式不正确", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Both ApproverDialog callbacks have empty bodies, so choosing an item in such a dialog
     * changes nothing on this screen.
     */
    @Override
    public void OnCenterItemClick(String item, int pos) {
    }

    @Override
    public void OnCenterItemClick(String item, int pos, int type) {
    }

    //判断身份证是否合法
    public static boolean isIDCard(String IDStr) {
        // Pattern.matches requires the whole string to match, so leading or trailing spaces or any
        // extra characters make the result false.
        return Pattern.matches(REGEX_ID_CARD, IDStr);
    }
}
