/*
 * Shows a paged list from selectRepairOrderList, filtered by the "name" intent extra, with
 * ForAskBean2 results passed to a ForAskAdapter2. Page 1 loads in onResume, on pull-to-refresh and
 * when collectEvent1 arrives through collectEvent8, and pull-up requests the next page. The
 * load-more handler and setHttp share currPage: it is raised before each later-page request and
 * lowered again if that request fails.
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
import com.allaria.bean.ForAskBean2;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchForAskActivity2 extends BaseActivity{

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;


    /**
     * Set up in onCreate; setHttp's success callback fills it.
     */
    ForAskAdapter2 forAskAdapter;
    /**
     * Page number of the latest request; reset to 1 by each page-1 load.
     */
    int currPage = 1;
    View viewContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_for_ask);
        ButterKnife.bind(this);
        EventBusFactory.collectEvent8.register(this);
        forAskAdapter = new ForAskAdapter2(this);
        forAskRv.setLayoutManager(new LinearLayoutManager(this));
        forAskRv.setAdapter(forAskAdapter);
        title.setText("补勤申请");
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
        // Sends the page as a string, the stored "sessionId" preference, fixed arguments "10" and
        // "1", and the intent's "name" extra, which is null if none was given.
        RisHttp.createApi(MtApi.class).selectRepairOrderList(page+"", (String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""),"10","1",getIntent().getStringExtra("name"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ForAskBean2>() {
                    @Override
                    public void onSuccess(ForAskBean2 t) {
                        // The list from getRepairOrdersList goes to freshData for page 1 and to
                        // addAll for later pages.
                        if(page ==1){
                            forAskAdapter.freshData(t.getRepairOrdersList());
                        }else{
                            forAskAdapter.addAll(t.getRepairOrdersList());
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // Example: load-more raises currPage from 1 to 2 and page 2 fails;
                        // currPage equals 2, so it returns to 1 and the next pull-up asks for page
                        // 2 again. A refresh that already reset currPage makes the check false.
                        if (page != 1 && currPage == page) {
                            currPage--;
                        }
                        Toast.makeText(SearchForAskActivity2.this, ""+msg, Toast.LENGTH_SHORT).show();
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
                // Waits 2000 ms, then closes the indicator and sends the request, without waiting
                // for the response.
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
                        // Moved forward before the request; a failure steps it back.
                        currPage++;
                        // Uses the advanced value, so the pull-up after a page-1 load requests
                        // page 2.
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; unregistering happens only while subscribed.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        // Main-thread delivery; the event carries nothing used here and simply triggers a page-1
        // reload.
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Provides the first load too, because onCreate sends nothing; returning to the screen
        // resets paging to page 1.
        setHttp(1);
    }

}
