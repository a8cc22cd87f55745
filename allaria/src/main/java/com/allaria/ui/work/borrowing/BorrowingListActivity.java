/*
 * Shows the list of uploaded files for the "payId" passed in the intent, using a RecyclerView
 * backed by BorrowingListAdapter. The list is fetched on every onResume and again two seconds
 * after a pull-to-refresh or load-more gesture. A non-empty result goes to the adapter; an empty
 * one shows a toast and closes the screen.
 */
package com.allaria.ui.work.borrowing;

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

public class BorrowingListActivity extends BaseActivity {



    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.fileRv)
    RecyclerView fileRv;
    /**
     * The field has the same name as its type, so expressions such as
     * PullToRefreshLayout.finishRefresh() in this class call the method on this field, not on the
     * class.
     */
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;


    /**
     * Created in onCreate, before onResume starts the first request, so it is set when the request
     * callbacks run.
     */
    BorrowingListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fine_finan_list);
        // Binding must follow setContentView, because the annotated views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);

        adapter = new BorrowingListAdapter(this);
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
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After 2000 ms it stops the refresh indicator and reloads the list. The load-more
                // handler below does the same full reload.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishRefresh();
                        setHttp(1);
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        setHttp(1);
                    }
                }, 2000);
            }
        });
    }

    private void setHttp(int page) {
        // The intent must carry a "payId" string extra; without it getStringExtra returns null and
        // toString throws. The stored sessionId defaults to an empty string when none is saved.
        RisHttp.createApi(MtApi.class).getFileUrl(getIntent().getStringExtra("payId").toString(),
                (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),
                "2"
        ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RisSubscriber<List<FileListBean>>() {
            @Override
            public void onSuccess(List<FileListBean> t) {
                // An empty list closes the screen, so it never shows an empty state.
                if (t.size() != 0) {
                    adapter.freshData(t);
                } else {
                    Toast.makeText(BorrowingListActivity.this, "当前暂无上传文件", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
            @Override
            public void onFail(String msg) {
                // The empty-string concatenation turns a null message into the text "null" instead
                // of failing.
                Toast.makeText(BorrowingListActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return to the screen, so this is both the
        // first load and a reload on each return.
        setHttp(1);
    }
}
