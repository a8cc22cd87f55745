/*
 * Paged list of the user's reimbursement applications, loaded from MtApi with the stored session
 * id. Page one replaces the adapter's data; later pages are appended. Pull-to-refresh and
 * load-more each wait two seconds before asking the server. A failed later page rolls currPage
 * back so the next load-more asks for it again. Page one is also reloaded on each resume and
 * whenever collectEvent1 arrives on collectEvent8.
 */
package com.allaria.ui.work.finance;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.base.BaseFragment;
import com.allaria.bean.FinanBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment holding the first tab's list. It shares currPage between load-more and the network
 * callbacks.
 */
public class FinanMainFragment extends BaseFragment {
    @BindView(R.id.forAskRv)
    RecyclerView forAskRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout PullToRefreshLayout;

    View viewContent;

    FinanMainAdapter forAskAdapter;

    /**
     * Last page asked for. Load-more increments it before the request, and success on page one
     * resets it to 1.
     */
    int currPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask, container, false);
        ButterKnife.bind(this, viewContent);

        // onCreateView can run again when the view is rebuilt, so registering is guarded to avoid
        // registering twice.
        if (!EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.register(this);
        }

        forAskAdapter = new FinanMainAdapter(getContext());
        forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        forAskRv.setAdapter(forAskAdapter);

        setswipeRefreshLayout();

        return viewContent;
    }

    private void setHttp(int page) {

        // Requests page page with ten rows per page and the session id saved under "sessionId",
        // which defaults to an empty string. The call runs on an io thread and its result is
        // delivered on the main thread.
        RisHttp.createApi(MtApi.class).myReimbursementApplicationList("" + page, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "1", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<FinanBean>() {
                    @Override
                    public void onSuccess(FinanBean t) {
                        // Page one replaces the whole list and resets paging. Any other page is
                        // appended to the rows already shown.
                        if (page == 1) {
                            forAskAdapter.freshData(t.getList().getList());
                            currPage = 1;
                        } else {
                            forAskAdapter.addAll(t.getList().getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Rolls back only a later page that is still the latest one asked for.
                        // Example: currPage is 2, load-more sets it to 3 and page 3 fails, so
                        // currPage returns to 2 and the next load-more asks for 3 again.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                        // The fragment may have been detached before the reply came, so no toast
                        // is shown without a context.
                        if (FinanMainFragment.this.getContext() != null) {
                            Toast.makeText(FinanMainFragment.this.getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    private void setswipeRefreshLayout() {
        PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The Handler uses the main thread's looper here. The spinner is closed first,
                // then page one is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishRefresh();
                        setHttp(1);
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PullToRefreshLayout.finishLoadMore();
                        // The page number grows before the request. onFail undoes the step if that
                        // page fails.
                        currPage += 1;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, not onDestroyView, so events still reach this fragment while
        // its view is gone.
        if (EventBusFactory.collectEvent8.isRegistered(this)) {
            EventBusFactory.collectEvent8.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        setHttp(1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads page one every time the fragment resumes, so the list matches the server after
        // returning from another screen.
        setHttp(1);
    }

}
