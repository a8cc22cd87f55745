/*
 * Shows the user's own records from the myreceiverecords endpoint of PurchaseApi, called with a
 * fixed "0" argument, in a vertical RecyclerView. The inflated layout is cached, while binding and
 * setView run on each onCreateView, after which setHttp1 fetches the list and passes it to the
 * adapter. onResume repeats setView and then setHttp1, so every resume swaps in a new adapter that
 * the new response then fills. A progress dialog covers each request and is dismissed by both
 * callbacks.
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
import com.renbetor.yysh.adapter.work.AwaitGoodsMyRecordAdapter;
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

public class AwaitGoodsMyRecordFragment extends BaseFragment {
    /**
     * Cached root view, returned again on later onCreateView calls instead of re-inflating.
     */
    private View view;
    @BindView(R.id.await_good_my_record_rv)
    RecyclerView await_good_my_record_rv;
    private List<WorkGridViewBean> workGridViewBeanList;
    AwaitGoodsMyRecordAdapter awaitGoodsMyRecordAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null){
            view = inflater.inflate(R.layout.framgent_await_goods_my_record,container,false);
        }
        // Binding repeats even when the cached view is reused, so the RecyclerView field is set
        // before setView runs.
        ButterKnife.bind(this,view);
        setView();
        setHttp1();
        return view;
    }
    private void setView(){
        workGridViewBeanList = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0 ; i < 10 ; i++){
            workGridViewBean.setName("\u8003\u52e4\u6253\u5361");
            workGridViewBeanList.add(workGridViewBean);
        }
        // Each call replaces the adapter, dropping the rows of the old one. The new adapter gets
        // its data only through freshData when the following request succeeds.
        awaitGoodsMyRecordAdapter = new AwaitGoodsMyRecordAdapter(getContext());
        await_good_my_record_rv.setAdapter(awaitGoodsMyRecordAdapter);
        await_good_my_record_rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    /*我的记录列表接口*/
    private void setHttp1() {
        // The dialog is shown before the request starts, and both callbacks below dismiss it.
        showProgressDialog("\u8bf7\u7a0d\u540e",true);
        RisHttp.createApi(PurchaseApi.class)
                .myreceiverecords((String) SPUtils.get(CommonUtil.getApplicationContext(),"sessionId",""),
                        "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<MyReceivereCordsBean>>() {
                    @Override
                    public void onSuccess(List<MyReceivereCordsBean> t) {
                        awaitGoodsMyRecordAdapter.freshData(t);
                        dismissProgressDialog();
                    }


                    @Override
                    public void onFail(String msg) {
                        // getContext is null after the fragment detaches, so the toast is skipped
                        // then while the dialog is still dismissed.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                        dismissProgressDialog();
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        // setView runs before setHttp1, so the response is delivered to the adapter that is now
        // attached to the list.
        setView();
        setHttp1();
    }
}
