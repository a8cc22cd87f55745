/*
 * Loads a list of records from the purchase API's myreceiverecords call and shows it in a vertical
 * RecyclerView. onCreateView inflates and binds the layout, then setView attaches a new adapter
 * and setHttp1 sends the request; onResume repeats both steps, so each resume refetches the list.
 * The request runs on an IO thread and hands its result to the adapter on the main thread. Each
 * request's subscription is kept in one CompositeSubscription, which onDestroy clears.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.YesGoodsMyRecordAdapter;
import com.renbetor.yysh.api.purchase.PurchaseApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.purchase.MyReceivereCordsBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The adapter field is set only by setView, and setHttp1's callbacks read whatever adapter is
 * current when the response arrives.
 */
public class YesGoodsMyRecordFragment extends BaseFragment {
    private View view;
    /**
     * Holds every request started by setHttp1, so onDestroy can unsubscribe any request that is
     * still pending.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    @BindView(R.id.await_good_my_record_rv)
    RecyclerView await_good_my_record_rv;
    private List<WorkGridViewBean> workGridViewBeanList;
    YesGoodsMyRecordAdapter yesGoodsMyRecordAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in the field, so a later onCreateView on the same instance
        // reuses the old view tree instead of inflating again.
        if (view == null) {
            view = inflater.inflate(R.layout.framgent_await_goods_my_record, container, false);
        }
        // Must run before setView, because setView uses the RecyclerView field that ButterKnife
        // fills here.
        ButterKnife.bind(this, view);
        setView();
        setHttp1();
        return view;
    }

    private void setView() {
        workGridViewBeanList = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0; i < 10; i++) {
            workGridViewBean.setName("考勤打卡");

            workGridViewBeanList.add(workGridViewBean);
        }
        // Each call makes a new adapter, so rows from an earlier response disappear until the next
        // successful request calls freshData.
        yesGoodsMyRecordAdapter = new YesGoodsMyRecordAdapter(getContext());
        await_good_my_record_rv.setAdapter(yesGoodsMyRecordAdapter);
        await_good_my_record_rv.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    private void setHttp1() {
        // The dialog is dismissed in both onSuccess and onFail, so every request path closes it.
        showProgressDialog("请稍后", true);
        // The session id comes from SPUtils with "" as the default, so the request is still sent
        // when no session is stored. The second argument is the fixed string "1".
        subscriptions.add(RisHttp.createApi(PurchaseApi.class)
                .myreceiverecords((String) SPUtils.get(CommonUtil.getApplicationContext(), "sessionId", ""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<MyReceivereCordsBean>>() {
                    @Override
                    public void onSuccess(List<MyReceivereCordsBean> t) {
                        yesGoodsMyRecordAdapter.freshData(t);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        // getContext returns null once the fragment is detached, so a late failure
                        // skips the toast and only dismisses the dialog.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                        dismissProgressDialog();
                    }
                }));
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs the same setup and request as onCreateView, so returning to this screen reloads the
        // data.
        setView();
        setHttp1();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes any in-flight request, so its callbacks do not reach the adapter after the
        // fragment is destroyed.
        subscriptions.clear();
    }
}
