/*
 * Shows a paged list in a RecyclerView, filled from the repairApplication request with "2" as its
 * fourth argument. It reloads page 1 on resume, on pull-to-refresh and when a collectEvent1
 * arrives on the collectEvent8 bus, and it appends the next page on load-more. setHttp is the only
 * path to the server, and currPage is shared between load-more, setHttp and the failure rollback.
 * Every request is kept in one CompositeSubscription and every delayed action goes through one
 * Handler, so onDestroy can cancel both.
 */
package com.allaria.ui.work.statistical;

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
import com.allaria.bean.StaForBean1;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StaForAskFragment3 extends BaseFragment {

    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;

    StaForAskAdapter3 forAskAdapter;
    View viewContent;
    /**
     * Holds the subscription of every request so that onDestroy can unsubscribe them all at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * A single Handler for both delayed actions, so removeCallbacksAndMessages can drop any that
     * are still pending.
     */
    private Handler handler = new Handler();

    /**
     * Last page requested. It starts at 1, so the first load-more asks for page 2.
     */
    int currPage= 1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewContent= LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask,container,false);
        // The bound fields are null until this call, so it must come before the RecyclerView and
        // refresh-layout setup.
        ButterKnife.bind( this,viewContent);

        // The guard stops a recreated view from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }
        forAskAdapter=new StaForAskAdapter3(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);
        setswipeRefreshLayout();

        return viewContent;
    }
    private void setHttp(final int page) {
        // A page-1 request resets currPage, so after a refresh the next load-more asks for page 2
        // again.
        if (page==1){
            currPage=1;
        }
        // The sessionId defaults to "". Work runs on the io scheduler and results arrive on the
        // main thread.
        subscriptions.add(RisHttp.createApi(MtApi.class).repairApplication(page+"",(String)SPUtils.get(BaseApplication.getInstance(),"sessionId",""),
                10+"",2+"","").subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<StaForBean1>() {
                    @Override
                    public void onSuccess(StaForBean1 t) {
                        // Page 1 replaces the adapter's rows, and later pages are appended.
                        if (page==1){
                            forAskAdapter.freshData(t.getList());
                        }else {
                            forAskAdapter.addAll(t.getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Roll back only if this was the newest page requested. A failed page 5
                        // sets currPage to 4, so the next load-more retries 5.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        // Once the fragment is detached there is no context, and the toast is
                        // skipped.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), ""+msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }));

    }
    private void setswipeRefreshLayout(){
     /*刷新数据*/
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After 2000 ms the indicator closes first and the request follows, so the
                // indicator does not wait for data.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishRefresh();
                        /**重新刷新*/
                        setHttp(1);
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        // The counter is raised before the request, and onFail lowers it again if
                        // that page fails.
                        currPage++;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, replacing the list and resetting currPage.
        setHttp(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear unsubscribes the pending requests, so their callbacks no longer reach the adapter.
        subscriptions.clear();
        // Passing null removes every pending delayed refresh and load-more runnable on this
        // handler.
        handler.removeCallbacksAndMessages(null);
        if (EventBusFactory.collectEvent8.isRegistered(this)){
            EventBusFactory.collectEvent8.unregister(this);
        }
    }
    /**
     * Delivered on the main thread, so any collectEvent1 posted to collectEvent8 reloads page 1 on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event){
        setHttp(1);
    }
}
