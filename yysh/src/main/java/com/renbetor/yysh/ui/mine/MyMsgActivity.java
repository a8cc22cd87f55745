/*
 * Lists company messages eight per page from MyMsgApi, using the stored sessionId. initView sets
 * up the adapter and the swipe callbacks. onResume loads page 1, so the list reloads each time the
 * screen comes back; a pull reloads page 1 after 200 ms, and load-more fetches the page number the
 * layout reports.
 */
package com.renbetor.yysh.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.MyMessageAdapter;
import com.renbetor.yysh.api.mine.MyMsgApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.mine.MyMsgBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyMsgActivity extends BaseActivity {
    @BindView(R.id.msg_rv)
    RecyclerView msg_rv;
    @BindView(R.id.risSwipeRefreshLayout)
    RisSwipeRefreshLayout risSwipeRefreshLayout;
    MyMessageAdapter myMessageAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        ButterKnife.bind(this);
        showTitle("企业消息").withBack();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        initView();
    }

    @Override
    protected void onResume() {
        // This runs after onCreate, which has already built the adapter that the response callback
        // writes to.
        myMsgNetWork(1);
        super.onResume();
    }

    private void initView(){
        myMessageAdapter = new MyMessageAdapter(this);
        msg_rv.setAdapter(myMessageAdapter);
        msg_rv.setLayoutManager(new LinearLayoutManager(this));
        risSwipeRefreshLayout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Page 1 is requested before the refresh indicator is cleared, and both steps run
                // in the same delayed Runnable on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myMsgNetWork(1);
                        risSwipeRefreshLayout.setRefreshing(false);
                    }
                },200);
            }

            @Override
            public void OnMore(int page) {
                myMsgNetWork(page);
                // The load-more indicator is cleared as soon as the request is sent.
                risSwipeRefreshLayout.setLoadMore(false);
            }
        });
    }
    private void myMsgNetWork(final int page){
        RisHttp.createApi(MyMsgApi.class)
                .selectMessage((String) SPUtils.get(getApplicationContext(), "sessionId", ""),String.valueOf(page),"8")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<MyMsgBean>>() {
                    @Override
                    public void onSuccess(List<MyMsgBean> myMsgBeanList) {
                        // An empty response changes nothing: an empty page 1 leaves the old
                        // messages on screen instead of clearing them, and an empty later page
                        // adds nothing.
                        if (myMsgBeanList.size()>0){
                            if (page==1){
                                myMessageAdapter.freshData(myMsgBeanList);
                            }else {
                                myMessageAdapter.addAll(myMsgBeanList);
                            }

                        }

                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }
}
