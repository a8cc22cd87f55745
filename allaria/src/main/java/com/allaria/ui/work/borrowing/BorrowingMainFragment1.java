/*
 * Lists borrowing entries page by page in the same way as BorrowingMainFragment, but with a
 * different fourth request argument and its own adapter, BorrowingMainAdapter1. Page 1 is loaded
 * on every resume, on a collectEvent1 from the collectEvent8 bus, and after a pull down. A pull up
 * bumps currPage and appends that page. setHttp and the load-more handler share currPage, so that
 * a failed load-more can be requested again.
 */
package com.allaria.ui.work.borrowing;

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
import com.allaria.bean.BorrwingBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowingMainFragment1 extends BaseFragment {

    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;

    View viewContent;
    BorrowingMainAdapter1 forAskAdapter;
    /**
     * Page last asked for by setHttp; it returns to 1 on every first-page load.
     */
    int currPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views come from an activity-based inflater. ButterKnife.bind fills forAskRv and
        // PullToRefreshLayout, which the following lines use.
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask, container, false);
        ButterKnife.bind(this, viewContent);
        // Checked first so that a second onCreateView on the same instance does not register it
        // twice.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }
        forAskAdapter = new BorrowingMainAdapter1(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();
        return viewContent;
    }

    private void setHttp(final int page) {
        // reloading from the first page restarts paging
        if (page == 1) {
            currPage = 1;
        }
        // Builds the list request from the page number and the stored session id, which defaults
        // to empty. The other string arguments are sent unchanged. Work runs on the io scheduler
        // and results come back on the main thread.
        RisHttp.createApi(MtApi.class)
                .myReimbursementApplicationList2("" + page, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "2", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<BorrwingBean>() {
                    @Override
                    public void onSuccess(BorrwingBean t) {

                        // A first-page result overwrites the list; any other page is added after
                        // the existing rows.
                        if (page == 1) {
                            forAskAdapter.freshData(t.getList().getList());
                        } else {
                            forAskAdapter.addAll(t.getList().getList());
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // Steps currPage back only when this was the latest load-more page. For
                        // example, currPage 4 fails and becomes 3, so the next pull up requests 4
                        // again. Failures of page 1 or of older requests do not change it.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        // Skips the toast once the fragment has lost its context.
                        if (getContext() != null) {
                            Toast.makeText(getContext(),"" +msg,Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Waits 2 seconds, closes the refresh indicator, then requests page 1.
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
                //加载更多
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        // Incremented before the call so that onFail can compare it with the
                        // failed page.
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
        // Unregisters from the same bus it joined in onCreateView.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {

        // A collectEvent1 from the bus triggers a first-page reload on the main thread.
        setHttp(1);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment requests page 1, which also resets currPage.
        setHttp(1);

    }
}
