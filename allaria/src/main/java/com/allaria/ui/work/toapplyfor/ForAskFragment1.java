/*
 * Lists pages from selectLeaveOrderList in the same layout and with the same flow as
 * ForAskFragment, but passes "2" where that class passes "1". onResume, pull-down and a
 * collectEvent1 on the collectEvent8 bus all call setHttp(1), which resets currPage and sends the
 * result to freshData. A pull-up raises currPage and requests that page, whose list goes to
 * addAll. A failed later page lowers currPage again so it can be requested again.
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

public class ForAskFragment1 extends BaseFragment {

    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    ForAskAdapter1 forAskAdapter;
    View viewContent;

    /**
     * Page cursor shared by loadMore and setHttp; its value is 1 after every page-1 load.
     */
    int currPage = 1;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask,container,false);
        ButterKnife.bind(this, viewContent);

        // Registration is skipped if it already happened, because a recreated view for the same
        // instance runs onCreateView again.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }

        forAskAdapter = new ForAskAdapter1(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);

        setswipeRefreshLayout();


        return viewContent;
    }


    private void setHttp(final int page){
        if (page == 1) {
            currPage = 1;
        }
        // The fixed arguments are "10", "2" and ""; the session id comes from SPUtils and falls
        // back to "" when unset.
        RisHttp.createApi(MtApi.class).selectLeaveOrderList(page+"",(String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""),"10","2","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ApproverListBean>() {
                    @Override
                    public void onSuccess(ApproverListBean t) {

                        // Only a page-1 reply goes to freshData; later pages go to addAll.
                        if (page==1){
                            forAskAdapter.freshData(t.getPersonLeaveOrderList());
                        }else {
                            forAskAdapter.addAll(t.getPersonLeaveOrderList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Reverts the pull-up increment only if no other load has moved currPage
                        // since this request. For example, after a failure on page 4 while
                        // currPage is 4, it becomes 3.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        // The fragment may already be detached when the reply arrives, so the
                        // toast is skipped when there is no context.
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
                        // The spinner is dismissed after the fixed 2000 ms wait, before the
                        // network call starts.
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
                        // Incremented first so setHttp asks for the following page.
                        currPage = currPage+1;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // No load happens in onCreateView, so page 1 is fetched here on first display and again on
        // each resume.
        setHttp(1);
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
        // Reloads page 1 whenever a collectEvent1 is delivered on the main thread.
        setHttp(1);
    }
}
