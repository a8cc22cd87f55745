/*
 * Shows the contacts of one department, whose id and name arrive as intent extras, in a
 * pull-to-refresh list that pages ten entries at a time. onCreate wires up the list and the
 * refresh callbacks, then fetches page 1. Refresh and load-more both lead to setHttp, which
 * replaces the adapter's data for page 1 and appends it for any later page. currPage is the cursor
 * shared by load-more and the failure handler. A phone tap in the adapter calls back into call,
 * which opens the dialer.
 */
package com.allaria.ui.communication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.allaria.adapter.ColleaguesAdapter;
import com.allaria.adapter.CommunicationAtyAdapter;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.DepDepListBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunicationActivity extends BaseActivity implements ColleaguesAdapter.PhoneCall {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.communicationfraRv)
    RecyclerView communicationfraRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout pullToRefreshLayout;
    CommunicationAtyAdapter communicationAtyAdapter;
    /**
     * Last page asked for by load-more. Refresh resets it to 1, and setHttp rolls it back when a
     * later page fails.
     */
    int currPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communication);
        ButterKnife.bind(this);
        // Without a non-empty depName, the title keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("depName"))) {
            title.setText(getIntent().getStringExtra("depName"));
        }
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        communicationAtyAdapter = new CommunicationAtyAdapter(this);
        communicationfraRv.setLayoutManager(new LinearLayoutManager(this));
        communicationfraRv.setAdapter(communicationAtyAdapter);
        // Needed so the adapter's phone taps reach call below.
        communicationAtyAdapter.setPhoneCall(this);
        setswipeRefreshLayout();
        // Initial load. Page 1 makes the result replace the adapter contents instead of being
        // appended.
        setHttp(1);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setswipeRefreshLayout() {
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The 2000 ms delay keeps the refresh indicator visible before it is closed and
                // the first page is reloaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishRefresh();
                        currPage = 1;
                        setHttp(1);
                    }
                }, 2000); //refresh data here
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishLoadMore();
                        // The cursor moves before the fetch so that onFail can compare it with the
                        // page that failed. For example, from 2 the request is for page 3.
                        currPage++;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });

    }

    private void setHttp(int page) {
        // Sends the department id from the intent, the page as a string, the stored session id
        // (empty string if none is saved) and a page size of 10. The request runs on the io
        // scheduler and the result comes back on the main thread.
        RisHttp.createApi(MtApi.class).getContactList(getIntent().getStringExtra("depId"), page + "", (String) SPUtils.get(BaseApplication.getInstance(),
                "sessionId", ""), "10")
                .subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<DepDepListBean>>() {
                    @Override
                    public void onSuccess(List<DepDepListBean> t) {
                        // This tests the captured page argument, not currPage, so a reply is
                        // handled as a first or later page according to what was asked for.
                        if (page == 1) {
                            communicationAtyAdapter.freshData(t);
                        } else {
                            communicationAtyAdapter.addAll(t);
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // Only the newest load-more is undone. If page 3 fails while currPage is
                        // 3, it drops to 2 and the next pull asks for 3 again. A failed refresh or
                        // an older page leaves currPage alone.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        Toast.makeText(CommunicationActivity.this, "" + msg, Toast
                                .LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void call(String phone, int view) {
        // The dial action fills the number into the dialer without placing the call. The view
        // argument is not used here.
        Intent intent = new
                Intent("android.intent.action.DIAL");
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
