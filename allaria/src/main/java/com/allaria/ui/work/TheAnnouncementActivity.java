/*
 * Lists notices page by page with pull-to-refresh and load-more. setHttp fetches one page of ten
 * using the stored sessionId: page 1 replaces the list and later pages are appended. currPage
 * tracks the last page requested. Refresh resets it to 1, load-more adds one, and a failed load of
 * that same page steps it back so the next load-more asks for it again. Both gestures wait two
 * seconds before acting.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.adapter.TheAnnouncementAdapter;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.NoticeBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TheAnnouncementActivity extends BaseActivity {
    @BindView(R.id.activity_main)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.TheAnnouncementRv)
    RecyclerView TheAnnouncementRv;
    /**
     * The field shares its class's name. In expressions such as TheAnnouncementAdapter.freshData,
     * Java resolves the name to this field, while after new it names the class.
     */
    TheAnnouncementAdapter TheAnnouncementAdapter;
    /**
     * Starts at 1 to match the setHttp(1) call in onCreate.
     */
    int currPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_announcement);
        ButterKnife.bind(this);
        title.setText("公告");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setswipeRefreshLayout();
        TheAnnouncementAdapter = new TheAnnouncementAdapter(this);
        TheAnnouncementRv.setLayoutManager(new LinearLayoutManager(this));
        TheAnnouncementRv.setAdapter(TheAnnouncementAdapter);
        setHttp(1);
    }

    /**
     * page is final because the callbacks below compare it with currPage after the response
     * arrives.
     */
    public void setHttp(final int page) {
        RisHttp.createApi(MtApi.class)
                .noticeList(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<NoticeBean>() {
                    @Override
                    public void onSuccess(NoticeBean t) {
                        // Page 1, from opening the screen or a refresh, replaces the list; any
                        // other page adds to the end.
                        if (page == 1) {
                            TheAnnouncementAdapter.freshData(t.getList());
                        } else {
                            TheAnnouncementAdapter.addAll(t.getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Steps back only when a later page failed and no newer request has since
                        // moved currPage on. Example: currPage is 2, a load-more makes it 3 and
                        // the request fails, so it returns to 2 and the next load-more asks for 3
                        // again. A late failure after a refresh reset currPage to 1 changes
                        // nothing.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        Toast.makeText(TheAnnouncementActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setswipeRefreshLayout() {
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The Handler is created on the UI thread, so after 2000 ms the runnable runs
                // there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh indicator stops before the request is sent, not when its
                        // data arrives.
                        pullToRefreshLayout.finishRefresh();
                        currPage = 1;
                        setHttp(currPage);
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishLoadMore();
                        // Incremented before the request so onFail can tell from page == currPage
                        // whether this is still the latest page.
                        currPage++;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });
    }
}
