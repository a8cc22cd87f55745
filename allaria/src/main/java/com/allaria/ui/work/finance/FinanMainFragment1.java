/*
 * Shows a pull-to-refresh list of finance applications, fetched page by page for the session
 * stored in SPUtils. setHttp is the single loader: page 1 replaces the adapter's rows, and any
 * later page is appended. onResume, a collectEvent1 arriving on the collectEvent8 bus, and a
 * pull-down all reload page 1, while pulling up raises currPage and loads that page. The bus
 * registration made in onCreateView is undone in onDestroy.
 */
package com.allaria.ui.work.finance;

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
import com.allaria.bean.FinanBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FinanMainFragment1 extends BaseFragment {
    FinanMainAdapter1 forAskAdapter;
    View viewContent;
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;
    /**
     * Last page number requested by load-more; it is raised before the request, lowered again if
     * that request fails, and reset to 1 whenever page 1 loads successfully.
     */
    int currPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask, container, false);
        ButterKnife.bind(this, viewContent);
        // The guard stops a second onCreateView on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }
        forAskAdapter = new FinanMainAdapter1(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
       setswipeRefreshLayout();
        return viewContent;
    }

    private void setHttp(final int page) {
        // The session id is read again on every call, falling back to an empty string when none is
        // stored; the other literal arguments are sent as they stand.
        RisHttp.createApi(MtApi.class)
                .myReimbursementApplicationList(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "2","1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<FinanBean>() {
                    @Override
                    public void onSuccess(FinanBean t) {
                        // A successful page 1 also resets currPage, so the next load-more asks for
                        // page 2 even if further pages had been loaded before.
                        if (page == 1) {
                            currPage = 1;
                            forAskAdapter.freshData(t.getList().getList());
                        } else {
                            forAskAdapter.addAll(t.getList().getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Rolls back only the page that load-more just requested. With currPage at
                        // 3, a failed page 3 drops it to 2, so the next pull-up retries page 3; a
                        // failed page-1 reload leaves currPage alone.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        // The response can arrive after the fragment has detached, when getContext
                        // returns null and no toast can be shown.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() { // 设置刷新逻辑
            @Override
            public void refresh() {
                // Both gestures wait 2000 ms, then close their indicator before the request
                // starts, so the spinner does not follow the network call.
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
                        // Incremented before the request so that onFail can compare the failing
                        // page with currPage.
                        currPage++;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    /**
     * Delivered on the main thread. The view holder posts this event after an application is
     * revoked, so the list reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        setHttp(1);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings in changes made in the screens opened from the list
        // rows.
        setHttp(1);
    }
}
