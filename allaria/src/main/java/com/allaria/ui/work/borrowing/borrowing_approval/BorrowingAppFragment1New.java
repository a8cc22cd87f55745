/*
 * Shows a page-by-page list of loan approval records in a pull-to-refresh RecyclerView, fetched
 * through loanApprovalList with the stored session id and "2" as the fourth argument. onCreateView
 * binds the views, registers with the collectEvent8 bus and installs the refresh listener, and the
 * first fetch comes from onResume. setHttp is the only path to the network: resume, pull-down and
 * a collectEvent1 event request page 1, while load-more raises the shared currPage field first.
 * Pending requests are held in subscriptions and delayed runnables in handler, and onDestroy
 * cancels both and unregisters from the bus.
 */
package com.allaria.ui.work.borrowing.borrowing_approval;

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
import com.allaria.bean.BorrowingAppBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BorrowingAppFragment1New extends BaseFragment  {

    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    BorrowingAppMainAdapter1 forAskAdapter;

    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;
    View viewContent;
    /**
     * Collects each request's subscription so onDestroy can cancel responses still in flight.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Shared by both refresh callbacks so onDestroy can drop all of their pending runnables with
     * one call.
     */
    private Handler handler = new Handler();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask, container, false);
        ButterKnife.bind(this, viewContent);
        // Guarded because onCreateView can run again for the same fragment instance while it is
        // still registered, and EventBus rejects registering the same subscriber twice.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }
        forAskAdapter = new BorrowingAppMainAdapter1(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();
        return viewContent;
    }


    /***
     *  借款审批列表接口，按页加载
     */
    int currPage = 1;
    /**
     * The parameter shadows the field, so the callbacks below read the page that this particular
     * request asked for. Page 1 resets the field so the next load-more asks for page 2; for
     * example, after scrolling to page 4, a pull-down sets the field back to 1.
     */
    private void setHttp(int currPage) {
        if (currPage == 1) {
            this.currPage = 1;
        }
        // The call runs on an io thread and the result is delivered on the main thread, where the
        // adapter is touched. The session value is read through SPUtils with "" as the given
        // default.
        subscriptions.add(RisHttp.createApi(MtApi.class).loanApprovalList(currPage + "", (String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""), "10", "2", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<BorrowingAppBean>() {

                               @Override
                               public void onSuccess(BorrowingAppBean t) {
                                   // The page number of this request decides which adapter method
                                   // gets the rows: freshData for page 1, addAll for any other
                                   // page.
                                   if (currPage==1){
                                       forAskAdapter.freshData(t.getList().getList());
                                   }else {
                                       forAskAdapter.addAll(t.getList().getList());
                                   }
                               }

                               @Override
                               public void onFail(String msg) {
                                   // Rolls the counter back only for a failed later page that is
                                   // still the latest one requested, so the next load-more retries
                                   // it. For example, the field is 3 and page 3 fails, so the
                                   // field becomes 2 and the next load-more asks for 3 again. A
                                   // stale failure, such as page 3 failing after a refresh reset
                                   // the field to 1, leaves the counter alone.
                                   if (currPage != 1 && currPage == BorrowingAppFragment1New.this.currPage) {
                                       BorrowingAppFragment1New.this.currPage--;
                                   }
                                   // The fragment may be detached by the time the failure arrives,
                                   // so no toast is shown without a context.
                                   if (getContext() != null) {
                                       Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                                   }
                               }
                           }
                ));
    }


    /**
     * 下拉刷新与加载更多
     */
    private void setswipeRefreshLayout() {
        // Both callbacks wait 2000 ms, close the indicator and then fetch, so the indicator closes
        // before the request starts, not when its data arrives.
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishRefresh();
                        setHttp(1);
                    }
                },2000);
            }

            @Override
            public void loadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        // Advances the shared counter before fetching; onFail undoes this if that
                        // page fails.
                        currPage++;
                        setHttp(currPage);
                    }
                },2000);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes pending requests so no callback reaches the adapter after destruction.
        subscriptions.clear();
        // A null token removes every pending runnable of this handler, so a delayed refresh or
        // load-more can't fire afterwards.
        handler.removeCallbacksAndMessages(null);
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    /**
     * Delivered on the main thread; any collectEvent1 posted on the collectEvent8 bus reloads from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1, and this is also where the first load
        // happens.
        setHttp(1);
    }
}
