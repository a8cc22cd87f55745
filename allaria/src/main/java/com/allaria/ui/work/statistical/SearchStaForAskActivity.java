/*
 * Shows a paged list of leave application records for the "name" extra of the starting intent, in
 * a RecyclerView backed by StaForAskAdapter. setHttp fetches one page through
 * MtApi.leaveApplication, passing the stored sessionId, a page size of "10" and the fixed argument
 * "1". It replaces the list for page 1 and appends for later pages. Pull-to-refresh, onResume and
 * any collectEvent1 posted on the collectEvent8 bus all reload page 1. Load-more steps currPage
 * forward. currPage is shared between the load-more handler and the request callbacks, which reset
 * it or roll it back.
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

public class SearchStaForAskActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;


    /**
     * Created in onCreate before any request is made. It receives both the list data and the
     * enterId of each response.
     */
    StaForAskAdapter forAskAdapter;

    View viewContent;

    /**
     * Number of the last page asked for by load-more. It starts at 1 because onResume loads page 1
     * before any load-more can run.
     */
    int currPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_for_ask);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEventRedirect can reload the list
        // while the activity exists.
        EventBusFactory.collectEvent8.register(this);
        forAskAdapter = new StaForAskAdapter(SearchStaForAskActivity.this);
        forAskRv.setLayoutManager(new LinearLayoutManager(this));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();
        title.setText("请假申请");
        StatusBarUtil.setColor(SearchStaForAskActivity.this, SearchStaForAskActivity.this.getResources().getColor(R.color.tx9));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchStaForAskActivity.this.finish();
            }
        });
        setswipeRefreshLayout();
    }

    /**
     * The page number is sent as text, so page 3 becomes "3". The sessionId lookup supplies an
     * empty string as its default.
     */
    private void setHttp(final int page) {

        RisHttp.createApi(MtApi.class)
                .leaveApplication(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "1", getIntent().getStringExtra("name"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<StaForBean>() {
                    @Override
                    public void onSuccess(StaForBean t) {
                        // Runs before the page check, so the adapter's id follows every successful
                        // response, whether it is a refresh or a load-more.
                        forAskAdapter.setId(t.getEnterId() + "");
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
                        // Rolls back a failed load-more so the same page is asked for again. For
                        // example, with currPage at 2 and page 2 failing, currPage returns to 1
                        // and the next load-more requests 2. The currPage == page test leaves the
                        // value alone if another load-more has already moved it on.
                        if (page > 1 && currPage == page) currPage = page - 1;
                        Toast.makeText(SearchStaForAskActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The refresh indicator is closed after 2000 ms, just before the request starts.
                // The list is then updated whenever the response arrives.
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
                        // Increments before the request is sent, so only the failure branch of
                        // setHttp undoes it.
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
        // Guarded, so the bus is only asked to unregister this activity when it is registered.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the request it starts is created there, as in every other
     * caller of setHttp.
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
