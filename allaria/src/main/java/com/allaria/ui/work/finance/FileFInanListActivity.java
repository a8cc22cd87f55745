/*
 * Lists the files uploaded for one payment. onCreate wires a FileFinanListAdapter into the
 * RecyclerView and installs the pull-to-refresh listener, and onResume performs each load,
 * including the first. setHttp calls getFileUrl with the intent's "payId" and the stored
 * "sessionId". It passes a non-empty result to the adapter, and for an empty one it shows
 * "当前暂无上传文件" and finishes. Refresh and load-more each post a two-second delay, end their
 * indicator, and then repeat the same request.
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
import com.allaria.bean.FileListBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FileFInanListActivity extends BaseActivity {
    FileFinanListAdapter adapter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * Calls written as PullToRefreshLayout.method() use this field, because a variable of the same
     * name takes precedence over the type name.
     */
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;
    @BindView(R.id.fileRv)
    RecyclerView fileRv;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fine_finan_list);
        ButterKnife.bind(this);
        adapter = new FileFinanListAdapter(this);
        fileRv.setLayoutManager(new LinearLayoutManager(this));
        fileRv.setAdapter(adapter);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("查看上传文件");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
                        // Load-more repeats the page-"1" request used by refresh instead of asking
                        // for another page.
                        setHttp(1);
                    }
                }, 2000);
            }
        });
    }
    private void setHttp(int page) {
        RisHttp.createApi(MtApi.class)
                .getFileUrl(getIntent().getStringExtra("payId").toString(),
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId",""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<FileListBean>>() {
                    @Override
                    public void onSuccess(List<FileListBean> t) {
                        // An empty list on any reload, not just the first, closes the activity.
                        if (t.size() != 0) {
                            adapter.freshData(t);
                        } else {
                            Toast.makeText(FileFInanListActivity.this, "当前暂无上传文件", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(FileFInanListActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Because the load happens here rather than in onCreate, the list is fetched again each
        // time the user comes back to this screen.
        setHttp(1);
    }
}
