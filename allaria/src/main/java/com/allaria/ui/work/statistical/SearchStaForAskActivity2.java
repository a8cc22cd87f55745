/*
 * Lists repair application records for the "name" intent extra, with StaForAskAdapter2 and
 * StaForBean1 responses. Each request goes to MtApi.repairApplication with the stored sessionId, a
 * page size of "10" and the fixed argument "1". Every response passes its enterId to the adapter.
 * Page 1 replaces the list and later pages are appended. Unlike load-more, which only asks for
 * currPage + 1, a successful response is the only thing that changes currPage. Refresh, onResume
 * and a collectEvent1 on the collectEvent8 bus all reload page 1.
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
import com.allaria.bean.StaForBean1;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchStaForAskActivity2 extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;


    /**
     * Set up before bus registration in onCreate. It takes the list and the enterId from each
     * response.
     */
    StaForAskAdapter2 forAskAdapter;

    View viewContent;

    /**
     * The highest page that has loaded so far, counting page 1 as loaded once a refresh succeeds.
     */
    int currPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_for_ask);
        ButterKnife.bind(this);
        forAskAdapter = new StaForAskAdapter2(SearchStaForAskActivity2.this);
        forAskRv.setLayoutManager(new LinearLayoutManager(this));
        forAskRv.setAdapter(forAskAdapter);
        // Registered only after the adapter is attached, so an early event finds a ready list to
        // refresh.
        EventBusFactory.collectEvent8.register(this);
        setswipeRefreshLayout();
        title.setText("请假申请");
        StatusBarUtil.setColor(SearchStaForAskActivity2.this, SearchStaForAskActivity2.this.getResources().getColor(R.color.tx9));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchStaForAskActivity2.this.finish();
            }
        });
        setswipeRefreshLayout();
    }

    /**
     * The request carries the page as a string, for example "4", along with the fixed size "10".
     * The sessionId lookup supplies an empty string as its default.
     */
    private void setHttp(final int page) {

        RisHttp.createApi(MtApi.class)
                .repairApplication(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "1", getIntent().getStringExtra("name"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<StaForBean1>() {
                    @Override
                    public void onSuccess(StaForBean1 t) {
                        // Updated on every success, for refreshes and appended pages alike.
                        forAskAdapter.setId(t.getEnterId() + "");
                        // currPage advances only when a later page arrives; a page-1 result sets it
                        // back so the next load-more asks for page 2.
                        if (page == 1) {
                            // list restarts from the first page
                            currPage = 1;
                            forAskAdapter.freshData(t.getList());
                        } else {
                            // Records the page that just loaded. With currPage at 1, a successful
                            // page 2 stores 2 here, so the next load-more asks for 3.
                            currPage = page;
                            forAskAdapter.addAll(t.getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure leaves currPage unchanged, so the next load-more requests the
                        // same page number again.
                        Toast.makeText(SearchStaForAskActivity2.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After 2000 ms the indicator is closed and page 1 is requested. The list updates
                // when the response lands.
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
                        // Requests the page after the last loaded one without changing currPage.
                        // If two load-mores fire before a response arrives, both ask for the same
                        // page.
                        setHttp(currPage + 1);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only while still registered, so onDestroy never asks the bus to remove an
        // unknown subscriber.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    /**
     * Runs on the main thread and reloads page 1, which sets currPage back to 1 when it succeeds.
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
