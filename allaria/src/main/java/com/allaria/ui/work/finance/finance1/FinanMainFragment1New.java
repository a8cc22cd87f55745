/*
 * Paged list of approval items for the second tab. Each request sends the page number, the stored
 * "sessionId", a page size of "10" and a type of "2". Page 1 replaces the adapter's data and later
 * pages are appended. Pull-to-refresh reloads page 1 and load-more asks for the next page. The
 * list also reloads on every resume and on each collectEvent1 posted by the tab clicks. currPage
 * is shared by the load-more handler and the failure handler.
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

public class FinanMainFragment1New extends BaseFragment {
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    FinanMainAdapter1New forAskAdapter;
    View viewContent;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;
    /**
     * Highest page requested so far; setHttp(1) resets it to 1.
     */
    int currPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask, container, false);
        ButterKnife.bind(this, viewContent);
        // The check skips registration when this fragment is already registered, for example when
        // its view is recreated. Unregistration happens only in onDestroy.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }
        forAskAdapter = new FinanMainAdapter1New(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();
        return viewContent;
    }

    private void setHttp(int page) {
        // Reloading the first page restarts paging
        if (page == 1) {
            currPage = 1;
        }
        // Runs the request on the io scheduler and delivers the result on the main thread, so the
        // adapter is only touched on the UI thread. If no session id is stored, "" is sent.
        RisHttp.createApi(MtApi.class).financialApprovalHome("" + page, (String) SPUtils.get(BaseApplication.getInstance(),
                "sessionId", ""), "10", "2").subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<FinanBeanNewBean>() {

            @Override
            public void onSuccess(FinanBeanNewBean t) {
                if (page == 1) {
                    forAskAdapter.freshData(t.getList().getList());
                } else {
                    forAskAdapter.addAll(t.getList().getList());
                }
            }

            @Override
            public void onFail(String msg) {
                // Undoes a failed load-more so the next one asks for the same page. Example:
                // currPage goes from 2 to 3, page 3 fails, and currPage returns to 2. A failure
                // for an older page leaves currPage alone.
                if (page > 1 && page == currPage) {
                    currPage--;
                }
                // getContext() is null once the fragment is detached, and the toast is skipped
                // then.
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
                // Waits 2000 ms, then closes the refresh indicator before sending the request, so
                // the indicator is gone before the data arrives.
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
                        // Advances the page before the request; onFail steps it back if this page
                        // fails.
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
     * Delivered on the main thread, so the reload starts and updates the adapter on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first display, so the list loads on its first resume.
        setHttp(1);
    }
}
