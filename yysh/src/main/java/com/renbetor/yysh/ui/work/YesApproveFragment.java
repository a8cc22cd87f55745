/*
 * A fragment that lists ReceiverecordBean entries from PurchaseApi.receiverecords, called with the
 * argument "1", and shows a progress dialog while the call runs. The root view is inflated once,
 * cached in a field and bound again on every onCreateView. onCreateView and onResume each run
 * setView, which builds a fresh adapter and calls setHttp1, and then call setHttp1 themselves.
 * Every request subscription goes into one CompositeSubscription, which onDestroy clears so
 * callbacks no longer run after that.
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
import com.renbetor.yysh.adapter.work.YesApproveAdapter;
import com.renbetor.yysh.api.purchase.PurchaseApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.purchase.ReceiverecordBean;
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

public class YesApproveFragment extends BaseFragment {

    @BindView(R.id.await_approve_rv)
    RecyclerView await_approve_rv;
    private View view;
    /**
     * Clearing this in onDestroy unsubscribes every request still in flight, so their callbacks
     * never reach the adapter or the dialog afterwards.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private List<WorkGridViewBean> workGridViewBeanList;
    YesApproveAdapter yesApproveAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only the first time; later calls reuse the same view tree, so its state
        // survives while the fragment instance lives.
        if (view==null){
            view=inflater.inflate(R.layout.fragment_await_approve,container,false);
        }
        // Binds again on each call so that await_approve_rv points into the cached view.
        ButterKnife.bind(this,view);
        setView();
        setHttp1();
        return view;
    }

    private void setView() {
        workGridViewBeanList=new ArrayList<>();
        WorkGridViewBean workGridViewBean=new WorkGridViewBean();
        for (int i=0;i<5;i++){
            workGridViewBean.setName("考勤打卡");
            workGridViewBeanList.add(workGridViewBean);
        }
        // A new adapter replaces any earlier one, so the list stays empty until the next
        // successful response fills it.
        yesApproveAdapter=new YesApproveAdapter(getContext());
        await_approve_rv.setAdapter(yesApproveAdapter);
        await_approve_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        setHttp1();
    }
    private void setHttp1() {
        // The dialog is dismissed on both success and failure.
        showProgressDialog("请稍后",true);
        subscriptions.add(RisHttp.createApi(PurchaseApi.class)
                .receiverecords((String) SPUtils.get(CommonUtil.getApplicationContext(), "sessionId", ""),"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ReceiverecordBean>>() {

                    @Override
                    public void onSuccess(List<ReceiverecordBean> t) {
                        // freshData replaces the adapter's contents with this response rather than
                        // appending to them.
                        yesApproveAdapter.freshData(t);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        // getContext() is null once the fragment is detached; the toast is then
                        // skipped, but the dialog is still dismissed.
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
        setView();
        setHttp1();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() unsubscribes every held subscription but leaves the composite usable for new
        // additions.
        subscriptions.clear();
    }
}
