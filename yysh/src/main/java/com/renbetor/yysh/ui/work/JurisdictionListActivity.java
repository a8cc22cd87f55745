/*
 * Shows a list of jurisdiction records fetched from the server for the stored session. onCreate
 * inflates the layout, binds the RecyclerView through ButterKnife, tints the status bar, and then
 * builds the adapter before it starts the request, so the callback always has an adapter to fill.
 * The request runs on an IO thread and its result arrives on the main thread. There it either goes
 * to the adapter or is shown as an error toast, and the progress dialog is closed in both cases.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.JurisdictionListAdapter;
import com.renbetor.yysh.api.power.PowerApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.JurisdictionBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JurisdictionListActivity extends BaseActivity {

    @BindView(R.id.aty_jurisdiction_rv)
    RecyclerView aty_jurisdiction_rv;

    /**
     * Created in setView and filled only by the request callback in setHttp.
     */
    JurisdictionListAdapter jurisdictionListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_jurisdiction);
        // Must follow setContentView, since binding looks the views up in the inflated layout;
        // aty_jurisdiction_rv is null before this call.
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        // setView runs before setHttp so the adapter exists by the time a response arrives.
        setView();
        setHttp();
    }

    private void setView() {
        jurisdictionListAdapter = new JurisdictionListAdapter(this);
        aty_jurisdiction_rv.setAdapter(jurisdictionListAdapter);
        aty_jurisdiction_rv.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends the session id saved in SharedPreferences under sessionId, or an empty string if none
     * was stored, and keeps a progress dialog up until the call ends.
     */
    private void setHttp() {
        showProgressDialog("请稍后", true);
        RisHttp.createApi(PowerApi.class)
                .selectJurisdictiontotalAll((String) SPUtils.get(getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<JurisdictionBean>>() {

                    @Override
                    public void onSuccess(List<JurisdictionBean> t) {

                        // The list reaches this callback on the main thread because of observeOn,
                        // so the adapter can be touched directly.
                        jurisdictionListAdapter.freshData(t);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {

                        Toast.makeText(JurisdictionListActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }

}
