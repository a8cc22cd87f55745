/*
 * Lists the files uploaded for one payment, identified by the "payId" intent extra, in a
 * RecyclerView fed by a PelsaeListAdapter. The list is fetched in onResume, so it loads when the
 * screen first appears and again whenever the screen comes back to the front. Pull to refresh and
 * pull to load more both wait two seconds, stop their indicator and fetch the same whole list
 * again. An empty result shows a toast and closes the screen; a failure only shows a toast.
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
import com.allaria.bean.FileListBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PelsaeListActivity extends BaseActivity {

    @BindView(R.id.fileRv)
    RecyclerView fileRv;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    /**
     * The field shares its name with its type. Inside this class the simple name
     * PullToRefreshLayout resolves to the field, so calls on it go to the bound view.
     */
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;

    PelsaeListAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fine_finan_list);
        ButterKnife.bind(this);
        // The adapter is created and attached before any fetch, since onSuccess hands results to
        // it.
        adapter = new PelsaeListAdapter(this);
        fileRv.setLayoutManager(new LinearLayoutManager(this));
        fileRv.setAdapter(adapter);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("查看上传文件");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setswipeRefreshLayout();

    }


    private void setswipeRefreshLayout() {
        // The Handlers are created here on the main thread, so the delayed runnables also run on
        // it and may touch views.
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After the 2000 ms delay the indicator is stopped before the request is sent, so
                // it does not wait for the response.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //结束刷新
                        PullToRefreshLayout.finishRefresh();
                        //重新加载数据
                        setHttp(1);
                    }

                }, 2000);

            }
            @Override
            public void loadMore() {
                // Load more does not ask for a next page: it refetches the full list and hands the
                // same result to the adapter again.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //结束加载
                        PullToRefreshLayout.finishLoadMore();
                        //重新加载数据
                        setHttp(1);
                    }

                }, 2000);
            }
        });
    }

    private void setHttp(int page) {
        // Requires the "payId" extra, since toString is called on it. The result is observed on
        // the main thread, so the callbacks can update the adapter, show a toast or finish.
        RisHttp.createApi(MtApi.class).getFileUrl(getIntent().getStringExtra("payId").toString(),(String) SPUtils.get(BaseApplication.getInstance(),"sessionId",""),"3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<FileListBean>>() {
                    @Override
                    public void onSuccess(List<FileListBean> t) {
                        // A zero-length list closes the screen, including on a refetch from
                        // onResume or a pull gesture after items were shown.
                        if (t.size()!=0){
                            adapter.freshData(t);
                        }else{
                            Toast.makeText(PelsaeListActivity.this,"当前暂无上传文件",Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(PelsaeListActivity.this,""+msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so a fresh request is sent each
        // time the list becomes visible.
        setHttp(1);
    }
}
