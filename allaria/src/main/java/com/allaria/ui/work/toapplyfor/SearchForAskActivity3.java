/*
 * Shows a paged list from selectRepairOrderList like SearchForAskActivity2, but passes "2" rather
 * than "1" as the fourth argument and fills a ForAskAdapter3. Page 1 is requested on resume, on
 * pull-to-refresh and on each collectEvent1 from collectEvent8, while pull-up fetches one more
 * page. currPage holds the paging position, advanced by the load-more handler and restored when a
 * later page fails.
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

public class SearchForAskActivity3 extends BaseActivity{

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;


    /**
     * Created in onCreate before any request; the success callback feeds it.
     */
    ForAskAdapter3 forAskAdapter;
    /**
     * Latest page requested; setHttp(1) brings it back to 1.
     */
    int currPage = 1;
    View viewContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_for_ask);
        ButterKnife.bind(this);
        EventBusFactory.collectEvent8.register(this);
        forAskAdapter = new ForAskAdapter3(this);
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
        // Arguments are the page as text, the saved "sessionId", the fixed strings "10" and "2",
        // and the launching intent's "name" extra, null if it was not set.
        RisHttp.createApi(MtApi.class).selectRepairOrderList(page+"", (String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""),"10","2",getIntent().getStringExtra("name"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ForAskBean2>() {
                    @Override
                    public void onSuccess(ForAskBean2 t) {
                        // Page 1 results go through freshData and later pages through addAll.
                        if(page ==1){
                            forAskAdapter.freshData(t.getRepairOrdersList());
                        }else{
                            forAskAdapter.addAll(t.getRepairOrdersList());
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // Example: currPage 4 and page 4 fails, so it becomes 3 and the next
                        // pull-up retries page 4. Failures of page 1 leave it alone, as does a
                        // failure arriving after a refresh reset it.
                        if (page != 1 && currPage == page) {
                            currPage--;
                        }
                        Toast.makeText(SearchForAskActivity3.this, ""+msg, Toast.LENGTH_SHORT).show();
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
                // After 2000 ms the refresh indicator is hidden first, then the request is sent,
                // so hiding does not depend on the reply.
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
                        // Incremented before the request and decremented on failure.
                        currPage++;
                        // The advanced value is used, so after page 1 the first pull-up asks for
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
        // Only unregisters when the onCreate registration is still in place.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        // Received on the main thread; any collectEvent1 reloads page 1.
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate as the first load and again on every return, restarting the list at
        // page 1.
        setHttp(1);
    }
}
