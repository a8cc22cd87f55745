/*
 * Shows a paged list of detail rows for a time and type taken from the launching intent, with
 * pull-to-refresh and load-more. onCreate binds the views, wires the adapter and asks for page 1.
 * The refresh listener later calls setHttp with page 1 or the next page. currPage is shared: the
 * listener resets or advances it, and the request callback steps it back when a later page fails.
 */
package com.allaria.ui.work;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.adapter.CardStatisticsDetailsAdapter;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.CardDetailsBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardStatisticsDetailsActiivty extends BaseActivity {

    @BindView(R.id.statisticsRv)
    RecyclerView statisticsRv;
    CardStatisticsDetailsAdapter cardStatisticsDetailsAdapter;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_details);
        // Binding must follow setContentView so the fields resolve against this layout; otherwise
        // back is null below.
        ButterKnife.bind(this);

        back.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );

        title.setText("考勤打卡");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        // The adapter gets the same type extra that setHttp sends with every request.
        cardStatisticsDetailsAdapter = new CardStatisticsDetailsAdapter(this,getIntent().getStringExtra("type"));
        statisticsRv.setLayoutManager(new LinearLayoutManager(this));
        statisticsRv.setAdapter(cardStatisticsDetailsAdapter);

        setHttp(1);
        setswipeRefreshLayout();
    }

    /**
     * Requests one page on an IO thread and handles the result on the main thread. It sends the
     * time extra, the page number as a string, the stored sessionId (empty string if absent), a
     * page size of 20 and the type extra. Page 1 replaces the adapter contents; any other page is
     * appended.
     */
    private void setHttp(final int page){
        RisHttp.createApi(MtApi.class).calendarDetilList(getIntent().getStringExtra("time"),page+"",(String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),"20",getIntent().getStringExtra("type")
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<CardDetailsBean>>() {
                    @Override
                    public void onSuccess(List<CardDetailsBean> t) {
                        if (page == 1) {
                            cardStatisticsDetailsAdapter.freshData(t);
                        } else {
                            cardStatisticsDetailsAdapter.addAll(t);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Undoes the increment from loadMore so the next load-more retries the
                        // same page: if page 3 fails, currPage goes back to 2 and the next
                        // loadMore asks for 3 again. A failed page 1 leaves currPage at 1.
                        if (page > 1 && page == currPage) {
                            currPage--;
                        }
                    }
                });

    }

    /**
     * Last page requested, read and changed by both listener callbacks and by onFail.
     */
    int currPage = 1;
    private void setswipeRefreshLayout() {

        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Both actions wait 2000 ms on the main thread, then close the indicator and start
                // the request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 刷新结束
                        pullToRefreshLayout.finishRefresh();
                        // Reset first so a later loadMore continues from page 2.
                        currPage = 1;
                        setHttp(1);
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // 加载完成
                        pullToRefreshLayout.finishLoadMore();
                        // Advanced before the request; onFail steps it back if this page fails.
                        currPage++;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });

    }
}
