/*
 * Shows CardDetailsBean records for a time and type read from the launching Intent, twenty per
 * page, with pull-to-refresh and load-more. onCreate creates one adapter with the type, attaches
 * it and requests page 1. setHttp fetches on the IO scheduler and updates on the main thread: page
 * 1 replaces the rows and later pages append. currPage holds the last page requested by load-more
 * and is lowered again when that request fails.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.adapter.CardStatisticsDetailsAdapter1;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.CardDetailsBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardStatisticsDetailsActiivty1 extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.statisticsRv)
    RecyclerView statisticsRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    /**
     * Created once in onCreate and reused for every page and refresh, unlike the per-date adapter
     * in the visit list.
     */
    CardStatisticsDetailsAdapter1 cardStatisticsDetailsAdapter;
    int currPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_details);
        ButterKnife.bind(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardStatisticsDetailsActiivty1.this.finish();
            }
        });
        title.setText("考勤打卡");
        StatusBarUtil.setColor(CardStatisticsDetailsActiivty1.this, getResources().getColor(R.color.tx9));
        // The same type extra also goes to every request, so the adapter and the server see one
        // value.
        cardStatisticsDetailsAdapter = new CardStatisticsDetailsAdapter1(this, getIntent().getStringExtra("type"));
        statisticsRv.setLayoutManager(new LinearLayoutManager(this));
        statisticsRv.setAdapter(cardStatisticsDetailsAdapter);
        setHttp(1);
        setswipeRefreshLayout();
    }


    private void setHttp(final int page) {

        // The time and type extras are read again on each call; getStringExtra gives null if the
        // launching Intent did not set them.
        RisHttp.createApi(MtApi.class)
                .calendarDetilList(getIntent().getStringExtra("time"), page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "20", getIntent().getStringExtra("type"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<CardDetailsBean>>() {
                    @Override
                    public void onSuccess(List<CardDetailsBean> t) {
                        // No empty view is toggled here, so an empty first page just shows an
                        // empty list.
                        if (page == 1) {
                            cardStatisticsDetailsAdapter.freshData(t);
                        } else {
                            cardStatisticsDetailsAdapter.addAll(t);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only the newest load-more is rolled back; for example, if currPage is 4
                        // and page 4 fails, currPage becomes 3 and the next load-more requests
                        // page 4 again.
                        if (page > 1 && page == currPage) {
                            currPage--;
                        }
                    }
                });


    }

    /**
     * Both callbacks wait 2000 ms before acting, and the spinner is closed before the request is
     * sent.
     */
    private void setswipeRefreshLayout() {
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishRefresh();
                        setHttp(1);
                        currPage = 1;
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishLoadMore();
                        // Raised before the call, so after the first page the first load-more
                        // requests page 2.
                        currPage++;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });

    }
}
