/*
 * Lists repair orders from selectRepairOrderList, with the fixed arguments "10", "1" and "", in a
 * RecyclerView inside a pull-to-refresh layout. onResume, pull-down and a collectEvent1 on the
 * collectEvent8 bus call setHttp(1), which resets currPage and gives getRepairOrdersList() to
 * freshData. A pull-up advances currPage and requests that page, whose list goes to addAll. A
 * failed later page steps currPage back so the same page is retried on the next pull-up.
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
import com.allaria.bean.ForAskBean2;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForAskFragment2 extends BaseFragment {

    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    ForAskAdapter2 forAskAdapter;
    View viewContent;

    /**
     * Last page requested; page-1 loads reset it to 1, pull-ups raise it, and failures of the
     * current page lower it.
     */
    int currPage = 1;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask,container,false);
        ButterKnife.bind(this, viewContent);

        // Prevents a second registration when onCreateView runs again for an instance that has not
        // been destroyed.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }

        forAskAdapter = new ForAskAdapter2(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);

        setswipeRefreshLayout();


        return viewContent;
    }


    /**
     * Sends the saved sessionId, or "" when none is stored, and handles the ForAskBean2 reply on
     * the main thread after the request runs on io.
     */
    private void setHttp(final int page){
        if (page == 1) {
            currPage = 1;
        }
        RisHttp.createApi(MtApi.class).selectRepairOrderList(page+"",(String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""),"10","1","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ForAskBean2>() {
                    @Override
                    public void onSuccess(ForAskBean2 t) {

                        // A page-1 reply goes to freshData; any later page goes to addAll.
                        if (page==1){
                            forAskAdapter.freshData(t.getRepairOrdersList());
                        }else {
                            forAskAdapter.addAll(t.getRepairOrdersList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Undoes the pull-up increment: currPage 5 becomes 6 on pull-up, and a
                        // failure on page 6 puts it back to 5. The check is skipped if a refresh
                        // has since reset currPage to 1.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        // getContext() can be null once the fragment has detached before the reply
                        // arrives.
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
                        // Finishing here ends the refresh animation after 2000 ms, whether or not
                        // the data has come back.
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
                       // Raised before the call so the request targets the next page; onFail
                       // reverts it.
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
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the view setup sends no request, page 1 is loaded here on first display and on
        // every resume.
        setHttp(1);
    }
}
