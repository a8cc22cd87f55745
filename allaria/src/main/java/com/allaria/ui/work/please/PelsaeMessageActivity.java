/*
 * Shows the approval messages the server returns for one payment id taken from the launching
 * intent, with pull-to-refresh and load-more both re-running the same request. onCreate binds the
 * views, attaches the adapter and the back button, and installs the refresh listener. onResume
 * then fires the first request, and every later resume fires it again. setHttp runs the request on
 * an IO thread and handles the result on the main thread: a list goes to the adapter, and an empty
 * result closes the screen.
 */
package com.allaria.ui.work.please;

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
import com.allaria.bean.FinanMessageBean;
import com.allaria.ui.work.finance.FInanMessageAdapter;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PelsaeMessageActivity extends BaseActivity{

    /**
     * 留言列表
     */
    @BindView(R.id.fileRv)
    RecyclerView fileRv;

    /**
     * 返回
     */
    @BindView(R.id.back)
    RelativeLayout back;

    /**
     * 标题
     */
    @BindView(R.id.title)
    TextView title;

    /***
     * 适配器
     */
    FInanMessageAdapter adapter;

    /***
     * 刷新
     */
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches this content
        // for the annotated ids and fails if they are not there yet.
        setContentView(R.layout.activity_fine_finan_list);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(PelsaeMessageActivity.this, getResources().getColor(R.color.tx9));

        // The adapter starts empty; rows reach it only through freshData in setHttp.
        adapter=new FInanMessageAdapter(this);
        fileRv.setLayoutManager(new LinearLayoutManager(this));
        fileRv.setAdapter(adapter);

        title.setText("审批留言记录");



        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setswipeRefreshLayout();
    }



    /***
     * 下拉刷新 上拉加载
     */
    private void setswipeRefreshLayout(){

        // Both callbacks wait 2000 ms, close their spinner, and then issue the same setHttp(1)
        // call, so loading more fetches the same data as a refresh.
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The Handler is created on the main thread, so the delayed Runnable also runs
                // there and may touch views.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        PullToRefreshLayout.finishRefresh();
                        setHttp(1);
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        setHttp(1);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means the list is fetched again each time the
        // screen returns to the foreground, including its first appearance.
        setHttp(1);
    }

    /**
     * 请求留言记录
     */
    private void setHttp(final int page) {
        // The intent must carry a "payId" string extra, or toString() throws. The session id is
        // read from shared preferences, with "" passed as its default.
        RisHttp.createApi(MtApi.class)
                .expenseMessageRecord(getIntent().getStringExtra("payId").toString(),(String)SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),"3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<List<FinanMessageBean>>() {

            @Override
            public void onSuccess(List<FinanMessageBean> t) {
                // A non-empty list refreshes the adapter. An empty one shows a notice and finishes
                // the activity, so an empty result does not leave a blank list open.
                if (t.size()!=0){
                    adapter.freshData(t);
                }else {
                    Toast.makeText(PelsaeMessageActivity.this,"当前留言列表暂无数据",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFail(String msg) {
                // A failure only shows the message it was given, and the list keeps whatever it
                // showed before.
                Toast.makeText(PelsaeMessageActivity.this,""+msg,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
