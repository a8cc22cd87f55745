/*
 * Lists repair application records for the "name" intent extra, using StaForAskAdapter3 and
 * StaForBean1 responses. Requests go to MtApi.repairApplication with the stored sessionId, a page
 * size of "10" and the fixed argument "2". No id is passed to the adapter. A page-1 response
 * replaces the list, and later pages are appended. Load-more advances currPage before asking for
 * it, and a failed page lowers it again. onResume, pull-to-refresh and a collectEvent1 on the
 * collectEvent8 bus each request page 1.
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

public class SearchStaForAskActivity3 extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;


    /**
     * Receives only the list part of each response.
     */
    StaForAskAdapter3 forAskAdapter;

    View viewContent;

    /**
     * The page last requested by load-more. It is reset to 1 whenever a page-1 response succeeds.
     */
    int currPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_for_ask);
        ButterKnife.bind(this);
        forAskAdapter = new StaForAskAdapter3(SearchStaForAskActivity3.this);
        forAskRv.setLayoutManager(new LinearLayoutManager(this));
        forAskRv.setAdapter(forAskAdapter);
        // Registered after the adapter is attached. onDestroy undoes this.
        EventBusFactory.collectEvent8.register(this);
        setswipeRefreshLayout();
        title.setText("请假申请");
        StatusBarUtil.setColor(SearchStaForAskActivity3.this, SearchStaForAskActivity3.this.getResources().getColor(R.color.tx9));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchStaForAskActivity3.this.finish();
            }
        });
        setswipeRefreshLayout();
    }

    /**
     * page is either 1 or the currPage that load-more has just advanced, and it is sent as text.
     */
    private void setHttp(final int page) {

        RisHttp.createApi(MtApi.class)
                .repairApplication(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "2", getIntent().getStringExtra("name"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<StaForBean1>() {
                    @Override
                    public void onSuccess(StaForBean1 t) {
                        // Resetting currPage here means the next load-more after a refresh asks
                        // for page 2, whatever page had been reached before.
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
                        // Reverts the load-more step on failure. For example, currPage 2 with page
                        // 2 failing goes back to 1, and the next load-more retries page 2. It is
                        // skipped when page is 1 or when currPage has already moved past page.
                        if (page > 1 && currPage == page) currPage = page - 1;
                        Toast.makeText(SearchStaForAskActivity3.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Waits 2000 ms, then closes the indicator before reloading page 1.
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
                        // Raised before the request, and only onFail lowers it if the page does
                        // not arrive.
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
        // Checked first, so unregistering happens only for a registered activity.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    /**
     * Each collectEvent1 on this bus replaces the shown list with a fresh page 1.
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
