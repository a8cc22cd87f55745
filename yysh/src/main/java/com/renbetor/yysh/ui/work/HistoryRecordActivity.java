/*
 * Shows the user's past applications in a RecyclerView, reloading them from HistoryRecordApi every
 * time the screen resumes. Each load cancels any request still running and replaces the progress
 * dialog. It then runs on an IO thread and delivers the list to HistoryRecordAdapter on the main
 * thread. onDestroy cancels the pending request and dismisses the dialog, so no callback touches a
 * destroyed screen.
 */
package com.renbetor.yysh.ui.work;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.HistoryRecordAdapter;
import com.renbetor.yysh.api.work.HistoryRecordApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.HistoryRecordBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryRecordActivity extends BaseActivity {
    @BindView(R.id.risSwipeRefreshLayout)
    RisSwipeRefreshLayout risSwipeRefreshLayout;
    @BindView(R.id.history_records_rv)
    RecyclerView history_records_rv;
    private HistoryRecordAdapter adapter;
    private  ProgressDialog progressDialog;
    /**
     * The in-flight request, kept so a newer load or onDestroy can cancel it.
     */
    private Subscription subscription;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_records);
        ButterKnife.bind(this);
        showTitle("历史申请").withBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        history_records_rv.setLayoutManager(linearLayoutManager);
        adapter = new HistoryRecordAdapter(this);
        history_records_rv.setAdapter(adapter);
        // Pull-to-refresh and load-more only stop their indicators; no data is requested here,
        // since loading happens in onResume.
        risSwipeRefreshLayout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                risSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore(int page) {
                risSwipeRefreshLayout.setLoadMore(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume refreshes the list whenever the user returns from another screen, as
        // well as on first start.
        HistoryRecordNetwork();
    }

    private void  HistoryRecordNetwork() {
        // Cancelling the previous request keeps an older response from overwriting the adapter
        // after a newer one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Dismissing the old dialog first prevents dialogs stacking when onResume runs again
        // before a load finishes.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = ProgressDialog.show(this, "请稍后", "");
        subscription = RisHttp.createApi(HistoryRecordApi.class)
                .selectApplyInfoList((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<HistoryRecordBean>() {
                    @Override
                    public void onSuccess(HistoryRecordBean t) {
                        // A null response leaves the adapter's current data unchanged but still
                        // closes the dialog.
                        if (t != null){
                            adapter.freshData(t.getList());
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(HistoryRecordActivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops onSuccess or onFail from running on a
        // destroyed activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
