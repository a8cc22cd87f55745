/*
 * Lists the approval message records for one payment. onCreate sets up the RecyclerView with a
 * FInanMessageAdapter and installs the pull-to-refresh listener, and onResume, which follows
 * onCreate, triggers the first load. setHttp requests expenseMessageRecord with the intent's
 * "payId" and the stored "sessionId" and hands a non-empty list to the adapter. An empty list
 * closes the screen with a toast. Refresh and load-more both wait two seconds, stop the indicator
 * and repeat the same request.
 */
package com.allaria.ui.work.finance;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.FinanMessageBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FInanMessageActivity extends BaseActivity {
    FInanMessageAdapter adapter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;
    @BindView(R.id.fileRv)
    RecyclerView fileRv;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fine_finan_list);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        adapter = new FInanMessageAdapter(this);
        fileRv.setLayoutManager(new LinearLayoutManager(this));
        fileRv.setAdapter(adapter);
        title.setText("审批留言记录");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener can be installed only after ButterKnife.bind has assigned the layout field.
        setswipeRefreshLayout();
    }
    private void setswipeRefreshLayout() {
        // 设置下拉刷新监听
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // 刷新操作
                new Handler().postDelayed(new Runnable() {// 模拟耗时
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishRefresh();// 结束刷新
                        setHttp(1);
                    }
                }, 2000);
            }
            @Override
            public void loadMore() {
                // 加载操作
                new Handler().postDelayed(new Runnable() {// 模拟耗时
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();// 结束加载
                        // Load-more sends the same request with page "1" as refresh does, so it
                        // brings no further records.
                        setHttp(1);
                    }
                }, 2000);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every return to the screen as well as on first show.
        setHttp(1);
    }
    private void setHttp(int page) {
        RisHttp.createApi(MtApi.class)
                .expenseMessageRecord(getIntent().getStringExtra("payId").toString(),  (String) SPUtils.get(BaseApplication.getInstance(), "sessionId",""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<FinanMessageBean>>() {
                    @Override
                    public void onSuccess(List<FinanMessageBean> t) {
                        // Finishing on an empty result also applies to later refreshes, so a list
                        // that becomes empty closes the screen.
                        if (t.size() != 0) {
                            adapter.freshData(t);
                        } else {
                            Toast.makeText(FInanMessageActivity.this, "当前留言列表暂无数据", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(FInanMessageActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
