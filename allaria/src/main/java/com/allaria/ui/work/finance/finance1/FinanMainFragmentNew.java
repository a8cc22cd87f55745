/*
 * Shows a paged list of financial approval records in a RecyclerView with pull-to-refresh and
 * load-more. Every fetch goes through setHttp, which requests one page using the stored session
 * id. Page 1 goes to the adapter's freshData and later pages go to addAll. currPage is shared by
 * two callbacks: the load-more callback raises it before requesting, and the failure callback
 * rolls it back. Page 1 is reloaded on every resume, after each pull-to-refresh, and whenever a
 * collectEvent1 arrives on collectEvent8.
 */
package com.allaria.ui.work.finance.finance1;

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
import com.allaria.bean.FinanBeanNewBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FinanMainFragmentNew extends BaseFragment {

    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;
    FinanMainAdapterNew forAskAdapter;
    View viewContent;
    /**
     * Last page asked for by load-more. It starts at 1 and is set back to 1 whenever a page-1
     * request succeeds.
     */
    int currPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask, container, false);
        ButterKnife.bind(this, viewContent);
        // The isRegistered check stops a second onCreateView on the same instance from registering
        // twice, which EventBus rejects with an exception.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }

        forAskAdapter = new FinanMainAdapterNew(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();
        return viewContent;
    }

    private void setHttp(int page) {
        // The page number is sent as text, and the session id comes from SPUtils with "" as the
        // default when none is stored. The request runs on the io scheduler and the callbacks run
        // on the main thread, so the adapter is only touched there.
        RisHttp.createApi(MtApi.class).financialApprovalHome(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<FinanBeanNewBean>() {
                    @Override
                    public void onSuccess(FinanBeanNewBean t) {
                        // setId runs on every successful page, so the adapter holds the users id
                        // from the newest response.
                        forAskAdapter.setId(t.getUsersId() + "");
                        // A page-1 success also resets currPage, so the first load-more after a
                        // refresh asks for page 2.
                        if (page == 1) {
                            currPage = 1;
                            forAskAdapter.freshData(t.getList().getList());
                        } else {
                            forAskAdapter.addAll(t.getList().getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Rolls back only when the failed page is still the newest one requested.
                        // For example, if currPage is 3 and page 3 fails, currPage drops to 2 and
                        // the next load-more retries page 3. A page-1 failure leaves currPage
                        // unchanged.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        // The response can arrive after the fragment has detached, when getContext
                        // returns null.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // new Handler() binds to the calling thread's looper. After the 2000 ms delay,
                // finishRefresh runs before the request is sent, so the indicator stops without
                // waiting for the response.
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
                        // Raised before the request; onFail lowers it again.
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
        // Unregistering here stops onEventRedirect from running on a destroyed fragment.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    /**
     * Posted by the list items after a successful withdrawal. ThreadMode.MAIN delivers the event
     * on the main thread, where the reload of page 1 is started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on each resume, so returning from an item's detail screens shows current
        // data and also drops pages added by load-more.
        setHttp(1);
    }

}
