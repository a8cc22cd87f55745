/*
 * Shows a paged coupon list from MyCardVolumeApi in a RecyclerView inside a RisSwipeRefreshLayout.
 * The header's right text opens MyCardVolumeActivity. onCreate binds the views, sets up the header
 * and the list, then loads page 1. Pull to refresh reloads page 1 after a short delay, and load
 * more requests the page number the layout passes in. setHttp replaces the list for page 1 and
 * appends for any later page.
 */
package com.renbetor.yysh.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.CardVolumeAdapter;
import com.renbetor.yysh.api.mine.MyCardVolumeApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.mine.MyCardVolumeBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 卡券包页面
 */
public class CardVolumeActivity extends BaseActivity {
    @BindView(R.id.risSwipeRefreshLayout)
    RisSwipeRefreshLayout risSwipeRefreshLayout;
    @BindView(R.id.card_rv)
    RecyclerView card_rv;

    @BindView(R.id.rightText)
    TextView rightText;

    /**
     * freshData replaces the shown items and addAll appends to them.
     */
    private CardVolumeAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_volume);
        ButterKnife.bind(this);
        showTitle("福利卡券").withBack();

        // Makes the title bar's right text a white link to the user's own coupons.
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(getResources().getColor(R.color.white));
        rightText.setText("我的卡券");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CardVolumeActivity.this,MyCardVolumeActivity.class));
            }
        });


        // Keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
        setHttp(1);
    }

    // 福利卡券
    private void setHttp(final int page) {
        // The page number and a fixed page size of five are sent as strings; page 2, for example,
        // is sent as "2" with "5". If no session id is stored, the empty-string default is sent.
        RisHttp.createApi(MyCardVolumeApi.class)
                .myusablecoupon((String) SPUtils.get(getApplicationContext(), "sessionId", ""), page + "", "5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<MyCardVolumeBean>>() {
                    @Override
                    public void onSuccess(List<MyCardVolumeBean> t) {
                        // Page 1 always replaces the list, even when empty; an empty later page
                        // changes nothing.
                        if (page == 1) {
                            adapter.freshData(t);
                        } else if (t.size() > 0) {
                            adapter.addAll(t);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(CardVolumeActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initView() {
        card_rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardVolumeAdapter(this);
        card_rv.setAdapter(adapter);

        risSwipeRefreshLayout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The Handler posts the reload 200 ms later on the thread that created it. The
                // refresh spinner is turned off as soon as the request has been started.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setHttp(1);
                        risSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            @Override
            public void OnMore(final int page) {
                setHttp(page);
                risSwipeRefreshLayout.setLoadMore(false);
            }
        });
    }
}
