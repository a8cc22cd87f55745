/*
 * Fills a RecyclerView with pages from MtApi.leaveApplication, using StaForAskAdapter1 and "2" as
 * the fourth request argument, and pages through them with a pull-to-refresh layout. Every load
 * goes through setHttp, where page 1 replaces the list and a higher page appends to it. currPage
 * is shared between loadMore, which raises it, and the failure callback, which may lower it. Page
 * 1 is requested again on onResume, on pull-down refresh and on each collectEvent1 from
 * EventBusFactory.collectEvent8, which the hosting activity posts on tab clicks.
 */
package com.allaria.ui.work.statistical;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.base.BaseFragment;
import com.allaria.bean.StaForBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaForAskFragment1 extends BaseFragment {
    View viewContent;
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;

    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;

    /**
     * 页码
     */
    int currPage = 1;
    StaForAskAdapter1 forAskAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask, container, false);
        ButterKnife.bind(this, viewContent);

        // Guarded because a fragment whose view is rebuilt calls onCreateView again while still
        // registered, and a second EventBus registration throws.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }


        forAskAdapter = new StaForAskAdapter1(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();


        return viewContent;
    }


    /**
     * Any page of 1 first resets currPage, so a refresh that starts while later pages are loading
     * makes later failures leave the counter alone.
     */
    private void setHttp(int page) {
        if (page == 1) {
            currPage = 1;
        }

        // Runs the request on the io scheduler and delivers the result on the main thread, where
        // the adapter can be touched. The page size argument "10" matches the sibling fragment.
        RisHttp.createApi(MtApi.class)
                .leaveApplication(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "2", "")
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RisSubscriber<StaForBean>() {
                    @Override
                    public void onSuccess(StaForBean t) {
                        // Unlike StaForAskFragment, no id is passed to the adapter; only the rows
                        // change.
                        if (page == 1) {
                            forAskAdapter.freshData(t.getList());
                        } else {
                            forAskAdapter.addAll(t.getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Example: currPage 4 after loadMore, page 4 fails, currPage becomes 3. A
                        // failed page 1 or an out-of-date page number leaves currPage as it is.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        // Skips the Toast when the fragment has lost its context before the reply
                        // came back.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void setswipeRefreshLayout() {

        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //刷新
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
                // Same 2000 ms delay as refresh, with the load-more indicator closed before the
                // request is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        // The page number is raised before the request, and a failure in onFail
                        // lowers it again.
                        currPage++;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 whenever the fragment resumes.
        setHttp(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreateView so the bus stops delivering events to this
        // destroyed fragment.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        // Delivered on the main thread. Each collectEvent1 on this bus, such as a tab click in the
        // host, discards the loaded pages and fetches page 1.
        setHttp(1);
    }
}
