/*
 * Screen with a phone field and a button. Tapping the button trims the input and rejects it
 * locally if ComplexUtil.isMobile fails; otherwise it sends the add-friend request with the saved
 * sessionId. The progress dialog is closed in both outcomes. On success the screen closes; on
 * failure it shows the server message and stays open for another try.
 */
package com.renbetor.yysh.huanxin.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.contact.easemobApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.ComplexUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加好友:按对方手机号添加,成功后对方出现在通讯录的好友中。
 */
public class AddContactActivity extends BaseActivity {
    private EditText phoneEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("添加好友").withBack();
        phoneEt = (EditText) findViewById(R.id.add_contact_et);
        findViewById(R.id.add_contact_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addContact(phoneEt.getText().toString().trim());
            }
        });
    }

    private void addContact(String phone) {
        // The number is checked before any dialog or request, so a bad number costs no network
        // call.
        if (!ComplexUtil.isMobile(phone)) {
            Toast.makeText(this, "手机格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog("请稍后", false);
        // The request is sent on an io thread and the callbacks arrive on the main thread, which
        // the dialog and Toast calls require.
        RisHttp.createApi(easemobApi.class)
                .addFriends((String) SPUtils.get(this, "sessionId", ""), phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        // The dialog is dismissed before finish so it never outlives the screen.
                        dismissProgressDialog();
                        Toast.makeText(AddContactActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgressDialog();
                        Toast.makeText(AddContactActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
