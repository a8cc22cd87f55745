/*
 * Shows the list of permissions loaded from the server, with an add button and a back button.
 * onCreate binds the views and colours the status bar, and setView then attaches a
 * SetJurisdictionAdapter and the click listeners. The server list is requested in onResume. It is
 * therefore loaded on first display and again each time the screen comes back to the foreground,
 * for example after AddJurisdictionActivity closes.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SetJurisdictionAdapter;
import com.renbetor.yysh.api.power.PowerApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.JurisdictionAllBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetJurisdictionActivity extends BaseActivity {

    @BindView(R.id.set_jurisdiction_rv)
    RecyclerView set_jurisdiction_rv;

    @BindView(R.id.add_layout)
    RelativeLayout add_layout;

    @BindView(R.id.back_layout)
    LinearLayout back_layout;

    SetJurisdictionAdapter SetJurisdictionAdapter;

    private List<WorkGridViewBean> workGridViewBeanList;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_jurisdiction);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(SetJurisdictionActivity.this, SetJurisdictionActivity.this.getResources().getColor(R.color.title_yellow));
        setData();
        // setView must run in onCreate, before onResume triggers setHttp, because the success
        // callback writes into the adapter that setView creates.
        setView();
    }

    private void setView() {
        SetJurisdictionAdapter = new SetJurisdictionAdapter(SetJurisdictionActivity.this);
        set_jurisdiction_rv.setAdapter(SetJurisdictionAdapter);
        set_jurisdiction_rv.setLayoutManager(new LinearLayoutManager(this));
        // Opens the add screen without waiting for a result; this list refreshes through onResume
        // when the screen returns.
        add_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SetJurisdictionActivity.this,AddJurisdictionActivity.class);
                startActivity(intent);
            }
        });
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setData() {
        workGridViewBeanList = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for(int i=0;i<10;i++){
            workGridViewBean.setName("逃学管理权限");
            workGridViewBeanList.add(workGridViewBean);
        }
    }

    /**
     * 权限列表
     */
    private void setHttp() {
        // The dialog is closed in both the success and the failure callback.
        showProgressDialog("请稍后", true);
        RisHttp.createApi(PowerApi.class).
                selectJurisdictionAll((String) SPUtils.get(SetJurisdictionActivity.this.getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<JurisdictionAllBean>>() {
                    @Override
                    public void onSuccess(List<JurisdictionAllBean> t) {
                        // Replaces the adapter's contents with the whole list received.
                        SetJurisdictionAdapter.freshData(t);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(SetJurisdictionActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setHttp();

    }
}
