/*
 * Shows a paged, pull-to-refresh list filled from MtApi.sealApprovalList, the call variant that
 * passes "2" as its fourth argument. setHttp(1) reloads from the start and runs on every resume
 * and on each collectEvent1 posted to EventBusFactory.collectEvent8, while loadMore raises
 * currPage and requests that page. Results arrive on the main thread and go to
 * TheSealMainAdapter1S: freshData for page 1, addAll for later pages. currPage is the only paging
 * state and is rolled back when a later page fails.
 */
package com.allaria.ui.work.theseal.TheSealS;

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
import com.allaria.bean.TheSealMainS;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TheSealMainFragment1S extends BaseFragment {
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;
    TheSealMainAdapter1S forAskAdapter;
    View viewContent;
    /**
     * Last page requested; reset to 1 by each first-page load and raised by loadMore before its
     * request.
     */
    int currPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask, container, false);
        ButterKnife.bind(this, viewContent);
        // onCreateView can run again when the view is rebuilt while this instance stays
        // registered, and EventBus rejects registering the same subscriber twice, hence the check;
        // unregistering happens only in onDestroy.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }
        forAskAdapter = new TheSealMainAdapter1S(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();
        return viewContent;
    }

    private void setHttp(int page) {
        // 重新加载第一页时重置页码
        if (page == 1) {
            currPage = 1;
        }
        // The request runs on an io thread and its callbacks on the main thread, so the adapter
        // and Toast are touched only from the UI thread; the session id comes from SPUtils with ""
        // as default.
        RisHttp.createApi(MtApi.class).
                sealApprovalList(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "2", "").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RisSubscriber<TheSealMainS>() {
                    @Override
                    public void onSuccess(TheSealMainS t) {
                        if (page == 1) {
                            forAskAdapter.freshData(t.getList());
                        } else {
                            forAskAdapter.addAll(t.getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Undoes the increment from loadMore so the next loadMore asks for the
                        // same page again; e.g. currPage 2 and page 2 fails, so currPage returns
                        // to 1. If a refresh reset currPage meanwhile, page no longer equals
                        // currPage and nothing changes.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        // The response can arrive after the fragment is detached, when
                        // getContext() is null; msg + "" turns a null message into printable text.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /*
     *设置下拉刷新
     * */
    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 2000 ms delay the refresh indicator is closed first and page 1 is
                // requested afterwards, so the indicator does not wait for the response.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //结束下拉刷新
                        PullToRefreshLayout.finishRefresh();
                        setHttp(1);
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        // Raised before the request so setHttp gets the next page, e.g. 1 becomes
                        // 2.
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
     * Called on the main thread whenever the activity switches tabs, reloading page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 message) {
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        setHttp(1);
    }
}
