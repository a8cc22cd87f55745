/*
 * Lets the user pick an administrator from their colleagues and confirm the choice. The list comes
 * from MyBankApi.mycolleague using the stored session id. A selection arrives as an EventAtyAdmin
 * on the EventAtyAdmin bus, which stores the chosen emid and name and switches the status label to
 * "已选择". Confirming then either forwards the choice to AddJurisdictionActivity or sends it to
 * PowerApi.updatepermission, depending on the "id" extra.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.AtySelectAdministratorAdapter;
import com.renbetor.yysh.api.mine.MyBankApi;
import com.renbetor.yysh.api.power.PowerApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.mine.ColleagueBean;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventAtyAdmin;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.view.StatusBarUtil;
import com.renbetor.yysh.view.YYListView;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectAdministratorActivity extends BaseActivity {
    @BindView(R.id.select_administrator_rv)
    YYListView select_administrator_rv;
    AtySelectAdministratorAdapter atySelectAdministratorAdapter;
    @BindView(R.id.admin_is_select_tv)
    TextView admin_is_select_tv;
    @BindView(R.id.aty_select_sure_tv)
    TextView aty_select_sure_tv;
    @BindView(R.id.back_layout)
    LinearLayout back_layout;

    /**
     * Set only by onEventRedirect, so this stays empty until a selection event arrives.
     */
    String emid = "";
    String emName = "";
    /**
     * Holds the "id1" extra, which is forwarded unchanged as "idid".
     */
    String id="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_administrator);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        // Registered here and unregistered in onDestroy. While registered, onEventRedirect
        // receives selection events.
        EventBusFactory.EventAtyAdmin.register(this);
        atySelectAdministratorAdapter = new AtySelectAdministratorAdapter(this, new ArrayList<>());
        select_administrator_rv.setAdapter(atySelectAdministratorAdapter);
        setHttp();
        id=getIntent().getStringExtra("id1");

        aty_select_sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text acts as the selection flag, because it reads "已选择" only after
                // onEventRedirect has run.
                if (admin_is_select_tv.getText().equals("已选择")) {
                        // The "id" extra must be present, or this equals call throws. One specific
                        // id value routes to AddJurisdictionActivity, and every other value goes
                        // to the permission update.
                        if (getIntent().getStringExtra("id").equals("982810829")) {
                            Intent intent = new Intent(SelectAdministratorActivity.this, AddJurisdictionActivity.class);
                            intent.putExtra("id11", emid);
                            intent.putExtra("emName", emName);
                            intent.putExtra("idid",id);
                            intent.putExtra("companyName", getIntent().getStringExtra("companyName"));
                            startActivity(intent);
                            finish();
                            ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.AddJurisdictionActivity");
                    } else {
                        RisHttp.createApi(PowerApi.class)
                                .updatepermission((String) SPUtils.get(getApplicationContext(), "sessionId", ""), getIntent().getStringExtra("id"), emid.substring(0, emid.length() - 2)).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RisSubscriber<EmptyBean>() {
                                    @Override
                                    public void onSuccess(EmptyBean t) {
                                        // On success the screen opens SetJurisdictionActivity and
                                        // finishes. On failure it stays open and shows the server
                                        // message.
                                        startActivity(new Intent(SelectAdministratorActivity.this, SetJurisdictionActivity.class));
                                        finish();
                                        ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.SetJurisdictionActivity");
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        Toast.makeText(SelectAdministratorActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                } else {
                    Toast.makeText(SelectAdministratorActivity.this, "请选择管理员后再确定!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setHttp() {
        // The dialog is closed in both the success and failure callbacks.
        showProgressDialog("请稍后", true);
        RisHttp.createApi(MyBankApi.class)
                .mycolleague((String) SPUtils.get(getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ColleagueBean>() {
                    @Override
                    public void onSuccess(ColleagueBean t) {
                        // The adapter is refilled with the colleague list carried inside the
                        // response bean.
                        atySelectAdministratorAdapter.fresh(t.getList());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(SelectAdministratorActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only while still registered, matching the registration made in onCreate.
        if (EventBusFactory.EventAtyAdmin.isRegistered(this)) {
            EventBusFactory.EventAtyAdmin.unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the label can be changed directly
     * even when the event was posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventAtyAdmin event) {
        admin_is_select_tv.setText("已选择");
        emid = event.getEmid();
        emName = event.getName();
    }
}
