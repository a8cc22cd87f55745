/*
 * Shows the signed-in user's coupons in a RecyclerView, fetched five per page from MyCardVolumeApi
 * with the sessionId stored in SPUtils. onCreate binds the views and builds the adapter in
 * initView, then requests page 1. The swipe layout's refresh callback requests page 1 again, and
 * its load-more callback requests the page number the layout passes in. Results arrive on the main
 * thread: page 1 replaces the adapter contents and later pages are appended, while a failure shows
 * the server message as a toast.
 */
package com.renbetor.yysh.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.MyCardVolumeAdapter;
import com.renbetor.yysh.api.mine.MyCardVolumeApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.mine.CardVolumeBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCardVolumeActivity extends BaseActivity {
    // 适配器
    private MyCardVolumeAdapter adapter;
    // 刷新方式/对应下拉加载、刷新
    @BindView(R.id.risSwipeRefreshLayout)
    RisSwipeRefreshLayout risSwipeRefreshLayout;
    @BindView(R.id.my_card_rv)
    RecyclerView my_card_rv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card_volume);
        // Binding must come before initView, which uses the bound RecyclerView and swipe layout.
        ButterKnife.bind(this);
        showTitle("我的卡券").withBack();
        // Keeps the soft keyboard from opening when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
        setHttp(1);
    }


    /**
     * 初始化控件、点击下拉刷新
     */
    private void initView() {
        my_card_rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before setHttp(1) runs in onCreate, because the success callback
        // writes straight into it.
        adapter = new MyCardVolumeAdapter(this);
        my_card_rv.setAdapter(adapter);
        testData();
        risSwipeRefreshLayout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // A Handler built without a Looper uses the current thread's Looper, here the UI
                // thread. The indicator is cleared and page 1 reloaded 200 ms after the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        risSwipeRefreshLayout.setRefreshing(false);
                        // 刷新
                        setHttp(1);

                    }

                }, 200);
            }

            @Override
            public void OnMore(int page) {
                setHttp(page);
                // The load-more indicator is cleared as soon as the request is sent, not when it
                // completes.
                risSwipeRefreshLayout.setLoadMore(false);
            }

        });
    }

    // 模拟数据
    private void testData() {

    }

    /**
     * Pages are numbered from 1, and the page and the page size "5" are sent as strings. When no
     * session is stored, an empty string is sent as the session.
     */
    private void setHttp(final int page) {
        RisHttp.createApi(MyCardVolumeApi.class)
                .mycoupon((String) SPUtils.get(getApplicationContext(), "sessionId", ""), String.valueOf(page), "5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<CardVolumeBean>>() {
                    @Override
                    public void onSuccess(List<CardVolumeBean> cardVolumeBeanList) {
                        // Page 1 always replaces the list, even when empty, and any later
                        // non-empty page is appended after it.
                        if (page == 1) {
                            adapter.freshData(cardVolumeBeanList);
                        } else if (cardVolumeBeanList.size() > 0) {
                            adapter.addAll(cardVolumeBeanList);
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // Prefixing an empty string turns a null message into the text "null"
                        // instead of passing null to makeText.
                        Toast.makeText(MyCardVolumeActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });


    }
}
