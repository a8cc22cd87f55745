/*
 * Same list screen as TheSealMainFragment, but for the second tab: it uses TheSealMainAdapter1 and
 * a request that differs only in its fourth argument. Pull-to-refresh reloads page 1, and
 * load-more requests the next page and appends it. Page 1 is also fetched again on each resume and
 * on every collectEvent1 posted to collectEvent8, a bus registered in onCreateView and dropped in
 * onDestroy.
 */
package com.allaria.ui.work.theseal;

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
import com.allaria.bean.TheSealMainBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TheSealMainFragment1 extends BaseFragment {
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;
    TheSealMainAdapter1 forAskAdapter;
    View viewContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask, container, false);
        ButterKnife.bind(this, viewContent);
        // Guarded because onCreateView may run again for this fragment while the registration from
        // the first view is still in place.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }
        forAskAdapter = new TheSealMainAdapter1(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();
        return viewContent;
    }

    /**
     * Last page requested; any page-1 request resets it to 1, and load-more steps it up.
     */
    int currPage = 1;

    private void setHttp(final int page) {
        // Unlike the first tab, the reset happens before the request, so it holds even if page 1
        // then fails; after a refresh, load-more asks for page 2.
        if (page == 1) {
            currPage = 1;
        }
        RisHttp.createApi(MtApi.class)
                .myReimbursementApplicationList3(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "2","4")
                .subscribeOn(Schedulers.io())                    // 在IO线程请求网络
                .observeOn(AndroidSchedulers.mainThread())       // 在主线程更新UI
                .subscribe(new RisSubscriber<TheSealMainBean>() {
                    @Override
                    public void onSuccess(TheSealMainBean t) {
                        if (page == 1) {
                            forAskAdapter.freshData(t.getList().getList());
                        } else {
                            forAskAdapter.addAll(t.getList().getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failed page is given back only when it is still the newest one asked
                        // for: with currPage 2, a failed page 2 leaves 1, so the next load-more
                        // retries page 2.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        // Without a context, after detaching, the message is dropped instead of
                        // shown.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 下啦刷新
     */
    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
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
                // Load-more waits 2000 ms, closes its indicator and only then asks for the next
                // page, so the indicator does not track the request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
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
        // Dropping the subscription keeps the bus from calling into a destroyed fragment.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including when TheSealMainActivity1 comes back to the front after
        // another screen.
        setHttp(1);
    }
}
