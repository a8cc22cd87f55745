/*
 * Shows a paged list from selectLeaveOrderList in a RecyclerView that sits inside a
 * pull-to-refresh layout. onResume, a collectEvent1 posted on the collectEvent8 bus, and a
 * pull-down all call setHttp(1), which resets currPage and passes the returned list to the
 * adapter's freshData. A pull-up raises currPage and calls setHttp with it, and that page's list
 * goes to addAll. currPage is the page cursor shared by these paths: a page-1 load resets it, and
 * a failed later page steps it back so the next pull-up asks for the same page again.
 */
package com.allaria.ui.work.toapplyfor;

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
import com.allaria.bean.ApproverListBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForAskFragment extends BaseFragment {

    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    ForAskAdapter forAskAdapter;
    View viewContent;

    /**
     * Number of the last page requested, starting at 1; loadMore advances it, and setHttp resets
     * it or steps it back.
     */
    int currPage = 1;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask,container,false);
        ButterKnife.bind(this, viewContent);


        // The check matters because onCreateView can run again for the same fragment while
        // unregistering only happens in onDestroy, so without it the fragment would be registered
        // a second time.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }

        forAskAdapter = new ForAskAdapter(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
        // The listener is attached after the adapter exists, because its callbacks end in setHttp,
        // which uses forAskAdapter.
        setswipeRefreshLayout();

        return viewContent;
    }

    /**
     * Requests one page using the saved sessionId, or an empty string when none is stored, plus
     * the fixed arguments "10", "1" and "". The request runs on the io scheduler and both
     * callbacks run on the main thread.
     */
    private void setHttp(final int page){
        if (page == 1) {
            currPage = 1;
        }
        RisHttp.createApi(MtApi.class).selectLeaveOrderList(page+"",(String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""),"10","1","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ApproverListBean>() {
                    @Override
                    public void onSuccess(ApproverListBean t) {

                        // Page 1 hands its list to freshData; any other page number hands it to
                        // addAll.
                        if (page==1){
                            forAskAdapter.freshData(t.getPersonLeaveOrderList());
                        }else {
                            forAskAdapter.addAll(t.getPersonLeaveOrderList());
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // This undoes loadMore's increment. With currPage at 2, a pull-up sets it
                        // to 3; if page 3 fails it goes back to 2, and the next pull-up requests 3
                        // again. If a page-1 load reset currPage in the meantime, 3 no longer
                        // equals currPage and nothing changes.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        // The reply can arrive after the fragment has detached, and getContext()
                        // is then null.
                        if (getContext() != null) {
                            Toast.makeText(getContext(),msg+"",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void setswipeRefreshLayout(){
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //设置下拉刷新、上拉加载时间
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The indicator closes when the 2000 ms delay ends, before the request is
                        // sent, not when its reply arrives.
                        PullToRefreshLayout.finishRefresh();
                        setHttp(1);
                    }
                }, 2000);


            }

            //上拉加载
            @Override
            public void loadMore() {
                //设置下拉刷新、上拉加载时间
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        // The page is raised before the call so setHttp requests the next page;
                        // onFail lowers it again on failure.
                        currPage = currPage+1;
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        // Any collectEvent1 delivered here reloads from page 1 on the main thread.
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView sends no request, so this call is the first load, and every return to the
        // fragment reloads page 1.
        setHttp(1);
    }
}
