/*
 * Lists the user's applications in two tabs, selected by type "0" or "1". Tapping a tab header,
 * pulling to refresh or resuming the screen calls ApplyListNetwork with that tab's type.
 * ApplyListNetwork shows a progress dialog, fetches the list on an IO thread and hands a non-null
 * result to the adapter on the main thread. The flag field remembers the chosen tab, so refresh
 * and resume reload the same one, and adapter.setType keeps the adapter in step with it. All
 * requests go into one CompositeSubscription, which onDestroy cancels along with any visible
 * dialog.
 */
package com.renbetor.yysh.ui.work;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.MyApplyAdapter;
import com.renbetor.yysh.api.work.MyApplyApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.MyApplyBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyApplyActivity extends BaseActivity {
    @BindView(R.id.my_apply_rv)
    RecyclerView my_apply_rv;

    @BindView(R.id.risSwipeRefreshLayout)
    RisSwipeRefreshLayout risSwipeRefreshLayout;

    @BindView(R.id.no_apply_tv)
    TextView no_apply_tv;

    @BindView(R.id.no_apply_img)
    ImageView no_apply_img;

    @BindView(R.id.already_tv)
    TextView already_tv;

    @BindView(R.id.already_img)
    ImageView already_img;

    private MyApplyAdapter adapter;
    /**
     * Holds every list request so that onDestroy can cancel them together and no callback touches
     * the views after the activity is gone.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private ProgressDialog progressDialog;
    /**
     * Selected tab, 0 or 1, matching the type string sent to the server. It starts at 0, so the
     * first resume loads tab 0 unless the intent carries a "type" extra.
     */
    private int flag = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply);
        ButterKnife.bind(this);
        showTitle("我的申请").withBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        initView();

    }

    /**
     * Both tab headers route here. Each case requests its type, records it in flag, tells the
     * adapter, then swaps the text colours and which underline image is visible.
     */
    @OnClick({R.id.no_layout, R.id.already_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.no_layout:
                ApplyListNetwork("0");

                flag = 0;
                adapter.setType(0);
                no_apply_tv.setTextColor(Color.parseColor("#323232"));
                no_apply_img.setVisibility(View.VISIBLE);
                already_tv.setTextColor(Color.parseColor("#929292"));
                already_img.setVisibility(View.INVISIBLE);
                break;
            case R.id.already_layout:
                ApplyListNetwork("1");

                flag = 1;
                adapter.setType(1);
                no_apply_tv.setTextColor(Color.parseColor("#929292"));
                no_apply_img.setVisibility(View.INVISIBLE);
                already_tv.setTextColor(Color.parseColor("#323232"));
                already_img.setVisibility(View.VISIBLE);
                break;
        }
    }


    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplyActivity.this);
        my_apply_rv.setLayoutManager(layoutManager);
        adapter = new MyApplyAdapter(this);
        my_apply_rv.setAdapter(adapter);
        // Refresh reloads the current tab. Load-more is switched off at once because the request
        // carries no page argument and the list is fetched whole.
        risSwipeRefreshLayout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                if (flag == 0) {
                    ApplyListNetwork("0");
                } else {
                    ApplyListNetwork("1");
                }
                // The refresh spinner stops right after the request starts, not when it finishes;
                // the progress dialog covers the wait instead.
                risSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore(int pagCount) {
                risSwipeRefreshLayout.setLoadMore(false);
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty "type" extra forces tab 1 on every resume, because the intent stays the
        // same, overriding a tab picked earlier. Otherwise the tab held in flag is reloaded, which
        // also gives the first load after onCreate.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            ApplyListNetwork("1");

            flag = 1;
            adapter.setType(1);
            no_apply_tv.setTextColor(Color.parseColor("#929292"));
            no_apply_img.setVisibility(View.INVISIBLE);
            already_tv.setTextColor(Color.parseColor("#323232"));
            already_img.setVisibility(View.VISIBLE);
        }else if(flag == 0){
            ApplyListNetwork("0");
        }else if(flag == 1){
            ApplyListNetwork("1");
        }
    }

    private void ApplyListNetwork(final String type) {
        // Each call shows a new dialog and stores it in progressDialog; the callbacks dismiss
        // whichever dialog the field holds when they run.
        progressDialog = ProgressDialog.show(this,"请稍后","");
        subscriptions.add(RisHttp.createApi(MyApplyApi.class).myapplyfor((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<MyApplyBean>>() {
                    @Override
                    public void onSuccess(List<MyApplyBean> t) {
                        // A null list leaves the current rows in place, but the dialog is still
                        // dismissed.
                        if(t!=null){
                            adapter.freshData(t);
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(MyApplyActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled first, so their callbacks cannot update views after this
        // point; the check then closes a dialog that is still showing.
        subscriptions.unsubscribe();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
