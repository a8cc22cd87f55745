/*
 * Lists leave application records for the "name" intent extra, page by page, using
 * StaForAskAdapter1. Each request goes to MtApi.leaveApplication with the stored sessionId, a page
 * size of "10" and the fixed argument "2". Responses do not pass any id to the adapter. Page 1
 * replaces the adapter's data and later pages are appended. Refresh, onResume and a collectEvent1
 * on the collectEvent8 bus reload page 1. Load-more raises currPage before requesting it, and a
 * failure lowers it again.
 */
package com.allaria.ui.work.statistical;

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
import com.allaria.bean.StaForBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchStaForAskActivity1 extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;


    /**
     * Built in onCreate and fed only the list from each response.
     */
    StaForAskAdapter1 forAskAdapter;

    View viewContent;

    /**
     * The page most recently asked for by load-more. The first page-1 load in onResume matches its
     * starting value.
     */
    int currPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_for_ask);
        ButterKnife.bind(this);
        // Registration lasts until onDestroy, which is when onEventRedirect can be called.
        EventBusFactory.collectEvent8.register(this);
        forAskAdapter = new StaForAskAdapter1(SearchStaForAskActivity1.this);
        forAskRv.setLayoutManager(new LinearLayoutManager(this));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();
        title.setText("请假申请");
        StatusBarUtil.setColor(SearchStaForAskActivity1.this, SearchStaForAskActivity1.this.getResources().getColor(R.color.tx9));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchStaForAskActivity1.this.finish();
            }
        });
        setswipeRefreshLayout();
    }

    /**
     * Every caller passes either 1 or the already advanced currPage. The page reaches the server
     * as a string such as "2".
     */
    private void setHttp(final int page) {

        RisHttp.createApi(MtApi.class)
                .leaveApplication(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "2", getIntent().getStringExtra("name"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<StaForBean>() {
                    @Override
                    public void onSuccess(StaForBean t) {
                        // A page-1 result resets currPage even if load-more had advanced it, so
                        // paging resumes from page 2.
                        if (page == 1) {
                            // list restarts from the first page
                            currPage = 1;
                            forAskAdapter.freshData(t.getList());
                        } else {
                            forAskAdapter.addAll(t.getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Undoes the increment made by load-more when that page fails. For
                        // example, currPage 3 and page 3 failing sets it to 2, so the next
                        // load-more retries 3. Failures of page 1 never change it.
                        if (page > 1 && currPage == page) currPage = page - 1;
                        Toast.makeText(SearchStaForAskActivity1.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Delays the reload by 2000 ms. The indicator closes first, and the request runs
                // afterwards.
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
                        // Advanced before setHttp is called, so the onFail branch must step it
                        // back on error.
                        currPage = currPage + 1;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unregistering when the bus no longer holds this activity.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    /**
     * Any collectEvent1 on this bus discards the loaded pages and shows page 1 again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        setHttp(1);
    }
}
