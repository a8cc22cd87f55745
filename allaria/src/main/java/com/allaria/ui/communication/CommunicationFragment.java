/*
 * Shows the company's department list in a swipe-refresh list. onCreateView inflates and binds the
 * layout, registers with an event bus and sets the header. It makes no request, so the list fills
 * only when the user pulls to refresh or when a ChleanEvent22223 arrives on the main thread. Both
 * paths call setHttp(1), which fetches the whole department list with the saved session id and
 * hands it to the adapter. onDestroyView undoes the registration made in onCreateView.
 */
package com.allaria.ui.communication;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;
import com.allaria.R;
import com.allaria.adapter.CommunicationAdapter;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.base.BaseFragment;
import com.allaria.bean.DepListBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.ChleanEvent22223;
import com.allaria.util.event.EventBusFactory;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunicationFragment extends BaseFragment {
    View viewContent;
    @BindView(R.id.communicationRv)
    RecyclerView communicationRv;
    CommunicationAdapter communicationAdapter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.llliv)
    ImageView llliv;
    @BindView(R.id.swipeRefreshLayout)
    RisSwipeRefreshLayout risSwipeRefreshLayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout
                .fragment_communication, container, false);
        ButterKnife.bind(this, viewContent);
        // Registered after binding, so onEventRedirect can reach the adapter. onDestroyView
        // unregisters it.
        EventBusFactory.ChleanEvent22224.register(this);
        communicationAdapter = new CommunicationAdapter(getContext());
        communicationRv.setLayoutManager(new LinearLayoutManager(getContext()));
        communicationRv.setAdapter(communicationAdapter);
        setswipeRefreshLayout();
        title.setText("企业通讯录");
        // The header image is hidden on this screen.
        llliv.setVisibility(View.GONE);
        return viewContent;

    }

    /**
     * The request carries no page number, so page only chooses between replacing the adapter data
     * (1) and appending to it. The reply is delivered on the main thread.
     */
    private void setHttp(int page) {
        RisHttp.createApi(MtApi.class).getDepList((String) SPUtils.get(BaseApplication
                .getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<DepListBean>>() {
                    @Override
                    public void onSuccess(List<DepListBean> t) {
                        if (page == 1) {
                            communicationAdapter.freshData(t);
                        } else {
                            communicationAdapter.addAll(t);
                        }

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    private void setswipeRefreshLayout() {
        risSwipeRefreshLayout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout
                .OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fetch starts before the indicator is cleared, and its reply arrives
                        // later on the main thread.
                        setHttp(1);
                        risSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            @Override
            public void OnMore(int page) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only clears the load-more indicator after 200 ms. The page argument is
                        // not used.
                        risSwipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check makes this harmless if the registration was never made or was already undone.
        if (EventBusFactory.ChleanEvent22224.isRegistered(this)) {
            EventBusFactory.ChleanEvent22224.unregister(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(ChleanEvent22223 event){
        setHttp(1);
    }

}
