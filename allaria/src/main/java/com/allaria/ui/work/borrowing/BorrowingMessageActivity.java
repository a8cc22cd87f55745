/*
 * Shows the approval message records for one payment, whose id arrives in the intent extra
 * "payId", as a vertical list drawn by FInanMessageAdapter. onCreate binds the views, sets up the
 * adapter, title, back button and pull-to-refresh listener, and onResume then fetches, so the list
 * reloads every time the screen returns to the foreground. Both pull gestures wait two seconds,
 * close their indicator and fetch again. An empty result shows a toast and closes the screen, and
 * a failure shows the returned message.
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
import com.allaria.bean.FinanMessageBean;
import com.allaria.ui.work.finance.FInanMessageAdapter;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowingMessageActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    FInanMessageAdapter adapter;
    @BindView(R.id.fileRv)
    RecyclerView fileRv;
    /**
     * The field shares its type's name, and in expressions Java resolves a name to a variable
     * before a type, so PullToRefreshLayout below always means this bound view.
     */
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;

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
        // No fetch happens here; onResume runs after onCreate and loads the first data.
        setswipeRefreshLayout();

    }

    /**
     * 刷新监听
     */
    private void setswipeRefreshLayout() {

        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The Handler uses the looper of the thread that calls refresh, and the two-second
                // delay runs before the indicator closes and the request starts.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        PullToRefreshLayout.finishRefresh();
                        setHttp(1);
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                // Load-more asks for page 1 again and setHttp does not use its page argument, so
                // this reloads the same full list rather than appending.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        setHttp(1);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setHttp(1);
    }

    /**
     * Sends the "payId" extra, the stored "sessionId" (empty string if none is saved) and the
     * constant "2". The work runs on the io scheduler and the callbacks run on the main thread, so
     * they can touch views. The page parameter is ignored.
     */
    private void setHttp(int page) {
        RisHttp.createApi(MtApi.class)
                .expenseMessageRecord(getIntent().getStringExtra("payId").toString(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<FinanMessageBean>>() {
                    @Override
                    public void onSuccess(List<FinanMessageBean> t) {
                        // A non-empty list goes to the adapter; an empty one closes the screen,
                        // which also happens after a refresh that returns nothing.
                        if (t.size() != 0) {
                            adapter.freshData(t);
                        } else {
                            Toast.makeText(BorrowingMessageActivity.this, "当前留言列表暂无数据", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Prefixing "" turns a null message into the text "null" instead of
                        // passing null to Toast.
                        Toast.makeText(BorrowingMessageActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
