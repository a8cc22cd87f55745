/*
 * Shows the same paged list as PelsaeMainFragment, backed by PelsaeMainAdapter1 and sent with a
 * different fourth request argument, and reloads page 1 on the same triggers: resume, the bus
 * event and pull-to-refresh. Each request is kept in a CompositeSubscription, and delayed work is
 * posted through one shared Handler. onDestroy clears both along with the bus registration, so
 * queued refresh or load-more runs and outstanding responses are dropped when the fragment is
 * destroyed.
 */
package com.allaria.ui.work.please;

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
import com.allaria.bean.PelsaeMainBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PelsaeMainFragment1 extends BaseFragment {
    View viewContent;
    /**
     * Collects every request so that onDestroy can unsubscribe them together. clear, unlike
     * unsubscribe, leaves the container able to accept new requests.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * One handler serves both delayed listeners, so a single removeCallbacksAndMessages(null) in
     * onDestroy cancels whatever is still queued.
     */
    private Handler handler = new Handler();
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    PelsaeMainAdapter1 forAskAdapter;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;
    /**
     * Follows the same paging rules as in PelsaeMainFragment: reset by page-1 loads, advanced
     * before load-more, stepped back when the latest page fails.
     */
    int currPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask, container, false);
        ButterKnife.bind(this, viewContent);
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }
        forAskAdapter = new PelsaeMainAdapter1(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();
        return viewContent;
    }

    private void setHttp(final int page) {
        if (page == 1) {
            currPage = 1;
        }
        // Adding the subscription ties the request's lifetime to the fragment. The arguments match
        // PelsaeMainFragment's except the fourth, "2" in place of "1".
        subscriptions.add(RisHttp.createApi(MtApi.class).myReimbursementApplicationList1(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),
                "10", "2", "3").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<PelsaeMainBean>() {
            @Override
            public void onSuccess(PelsaeMainBean t) {
                if (page == 1) {
                    forAskAdapter.freshData(t.getList().getList());
                } else {
                    forAskAdapter.addAll(t.getList().getList());
                }
            }

            @Override
            public void onFail(String msg) {
                // For example, after load-more moves currPage from 1 to 2 and page 2 fails,
                // currPage returns to 1 and the next load-more asks for page 2 again.
                if (page != 1 && page == currPage) {
                    currPage--;
                }
                if (getContext() != null) {
                    Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //刷新操作放在这里
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishRefresh();
                        setHttp(1);
                    }
                }, 2000);

            }

            @Override
            public void loadMore() {
                //加载更多操作
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        // Incremented before the request so that a failure of this page can be
                        // rolled back in onFail.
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
        // Unsubscribing means a response still in flight no longer reaches the adapter after
        // destroy.
        subscriptions.clear();
        // Passing null removes every queued callback of this handler, including a pending refresh
        // or load-more.
        handler.removeCallbacksAndMessages(null);
        // Unregistering stops the bus from holding the destroyed fragment and calling
        // onEventRedirect on it.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 collectEvent) {
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        setHttp(1);
    }

}
