/*
 * Lists records fetched page by page with selectLeaveOrderList, filtered by the intent's "name"
 * extra. Page 1 is loaded in onResume, on pull-to-refresh and on each collectEvent1 from the
 * collectEvent8 bus, while pull-up asks for the next page. setHttp and the load-more handler share
 * currPage: the handler advances it, and a failed later page steps it back.
 */
package com.allaria.ui.work.toapplyfor;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.ApproverListBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchForAskActivity extends BaseActivity{

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;


    /**
     * Created in onCreate; the request callbacks write into it.
     */
    ForAskAdapter forAskAdapter;
    /**
     * Last page number requested; setHttp(1) resets it to 1.
     */
    int currPage = 1;
    View viewContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_for_ask);
        ButterKnife.bind(this);
        EventBusFactory.collectEvent8.register(this);
        forAskAdapter = new ForAskAdapter(this);
        forAskRv.setLayoutManager(new LinearLayoutManager(this));
        forAskRv.setAdapter(forAskAdapter);
        title.setText("请假申请");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setswipeRefreshLayout();
    }

    private void setHttp(final int page){
        if (page == 1) {
            currPage = 1;
        }
        // Sends the page number as a string together with the stored "sessionId" preference, two
        // fixed arguments and the intent's "name" extra, which is null if the launcher set none.
        RisHttp.createApi(MtApi.class).selectLeaveOrderList(page+"", (String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""),"10","1",getIntent().getStringExtra("name"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ApproverListBean>() {
                    @Override
                    public void onSuccess(ApproverListBean t) {
                        // Page 1 goes to freshData and any later page to addAll.
                        if(page ==1){
                            forAskAdapter.freshData(t.getPersonLeaveOrderList());
                        }else{
                            forAskAdapter.addAll(t.getPersonLeaveOrderList());
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // Example: after page 1, load-more makes currPage 2 and requests page 2;
                        // if that fails, currPage drops back to 1, so the next pull retries page
                        // 2. If a refresh reset currPage to 1 first, nothing is undone.
                        if (page != 1 && currPage == page) {
                            currPage--;
                        }
                        Toast.makeText(SearchForAskActivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /*
   刷新
    */
    private void setswipeRefreshLayout(){

        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 2000 ms delay the indicator is closed before the request goes out, so it
                // does not wait for the reply.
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
                        // Advanced before the request; onFail steps it back.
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
        // Pairs with the register call in onCreate, so unregister runs only while this activity is
        // subscribed.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        // Any collectEvent1 on this bus reloads page 1, delivered on the main thread.
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is also the first load, since onCreate sends no request; each return to the screen
        // restarts paging at page 1.
        setHttp(1);
    }
}
