/*
 * Lists approvals from requestApprovalList in a pull-to-refresh RecyclerView through
 * NPelsaeMainAdapterNew, in the same way as NPelsaeFragment1New. It differs only in sending "1" as
 * the last request argument and in passing the response's user id to the adapter. Page 1 is
 * reloaded on resume and on each collectEvent1 from the collectEvent8 bus. Load-more appends the
 * next page, and currPage holds the paging position shared by refresh, load-more and failure
 * handling.
 */
package com.allaria.ui.work.please.pelsae1;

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
import com.allaria.bean.NewPelsaeBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NPelsaeFragmentNew extends BaseFragment {
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;
    NPelsaeMainAdapterNew forAskAdapter;

    View viewContent;
    /**
     * Highest page asked for so far. It is reset to 1 by every page-1 load and raised by one on
     * each load-more.
     */
    int currPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_for_ask, container, false);
        ButterKnife.bind(this, viewContent);
        // This registration survives view recreation and is undone only in onDestroy, and the
        // check keeps EventBus from rejecting a repeat register when onCreateView runs again.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }
        forAskAdapter = new NPelsaeMainAdapterNew(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();
        return viewContent;
    }

    /**
     * Subscribes on an IO thread and delivers on the main thread. Only page 1 clears the list; any
     * other page number adds to it.
     */
    private void setHttp(int page) {
        // reloading the first page restarts paging
        if (page == 1) {
            currPage = 1;
        }
        // Sends the page as text, the stored sessionId (empty string if none), "10" and "1".
        RisHttp.createApi(MtApi.class).requestApprovalList(page + "",
                (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),
                "10",
                "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<NewPelsaeBean>() {
                    @Override
                    public void onSuccess(NewPelsaeBean t) {
                        // Set from every successful response, whatever the page, before the rows
                        // are replaced or appended.
                        forAskAdapter.setId(t.getUsersId() + "");
                        if (page == 1) {
                            forAskAdapter.freshData(t.getList().getList());
                        } else {
                            forAskAdapter.addAll(t.getList().getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Example: currPage is 5, page 5 fails, and currPage returns to 4, so the
                        // next load-more retries 5. A failure of page 1, or of a page that refresh
                        // has since overtaken, leaves currPage alone.
                        if (page != 1 && currPage == page) {
                            currPage = page - 1;
                        }
                        // A late reply after detach has no context, and Toast needs one.
                        if (getContext() == null) {
                            return;
                        }
                        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Waits 2000 ms, hides the refresh indicator, then starts the page-1 request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishRefresh();
                        setHttp(1);
                        // 刷新完成
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        // Advanced before the request; a failed load-more steps it back so the
                        // same page is requested again.
                        currPage = currPage + 1;
                        setHttp(currPage);
                        // 加载更多完成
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
