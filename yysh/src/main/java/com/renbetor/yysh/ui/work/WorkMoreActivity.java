/*
 * Shows a paged list of WorkMoreBean items for one "type" that comes from the launching intent,
 * loaded through WorkApi.selectinformation. onCreate binds the views, builds the adapter, reads
 * the type and then requests page 1. The swipe layout's refresh callback runs the same request
 * with page 1, and its load-more callback runs it with the page number the layout supplies. Page 1
 * replaces the adapter's contents and later pages append to them, so the adapter holds every
 * loaded item.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.WorkMoreAdapter;
import com.renbetor.yysh.api.work.WorkApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.WorkMoreBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkMoreActivity extends BaseActivity {

    @BindView(R.id.more_left_iv)
    ImageView moreLefrIv;
    @BindView(R.id.workMoreRv)
    RecyclerView workMoreRv;
    @BindView(R.id.risSwipeRefreshLayout)
    RisSwipeRefreshLayout risSwipeRefreshLayout;
    /**
     * Created in setView; the callbacks in setHttp use it directly, so setView must run before any
     * request is sent.
     */
    WorkMoreAdapter moreAdapter;
    List<WorkMoreBean> workMoreBeanList;
    /**
     * Sent as the filter with every page request; it is null when the intent carries no "type"
     * extra.
     */
    String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_more);
        StatusBarUtil.setColor(WorkMoreActivity.this, getResources().getColor(R.color.title_yellow));
        ButterKnife.bind(this);
        setData();
        setView();
        // Must be assigned before setHttp(1), because the request reads this field when it is
        // built.
        type = getIntent().getStringExtra("type");
        setHttp(1);
        setSwipeRefreshLayout();
    }

    /**
     * Sends the session id stored under "sessionId" (an empty string if none is stored), the type
     * and the page as a decimal string. The call runs on the io scheduler and delivers on the main
     * thread, which is why the adapter can be changed in the callbacks. For example, OnMore(3)
     * ends in addAll, while a refresh ends in freshData.
     */
    private void setHttp(final int page) {
        RisHttp.createApi(WorkApi.class)
                .selectinformation((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""), type, String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<WorkMoreBean>>() {
                    @Override
                    public void onSuccess(List<WorkMoreBean> t) {
                        if (page==1){
                            moreAdapter.freshData(t);
                        }else {
                            moreAdapter.addAll(t);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of throwing.
                        Toast.makeText(BMapManager.getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void setData() {
    }

    private void setView() {
        moreAdapter = new WorkMoreAdapter(this);
        workMoreRv.setAdapter(moreAdapter);
        workMoreRv.setLayoutManager(new LinearLayoutManager(this));

        // The back icon only closes this screen.
        moreLefrIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private void setSwipeRefreshLayout() {
        //下拉刷新、上拉加载的动作监听
        risSwipeRefreshLayout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Waits 200 ms on the main thread and then requests page 1. The spinner is cleared
                // as soon as the request is sent, not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setHttp(1);
                        //设置刷新完成
                        risSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);

            }

            @Override
            public void OnMore(final int page) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number comes from RisSwipeRefreshLayout; this activity keeps no
                        // page counter of its own.
                        setHttp(page);
                        risSwipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }
}
