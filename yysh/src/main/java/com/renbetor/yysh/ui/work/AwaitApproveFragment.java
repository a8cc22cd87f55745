/*
 * Lists records from the receiverecords endpoint of PurchaseApi, called with a fixed "0" argument,
 * in a vertical RecyclerView. onCreateView inflates or reuses the layout, binds it, installs a new
 * adapter and starts a request. onResume starts another request, so the list reloads on every
 * resume. Each request shows a progress dialog that both the success and failure callbacks
 * dismiss.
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
import com.renbetor.yysh.adapter.work.AwaitApproveAdapter;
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

/*
* 待审批
* */
public class AwaitApproveFragment extends BaseFragment{
    /**
     * Cached root view; later onCreateView calls return this same view instead of inflating again.
     */
    private View view;
    @BindView(R.id.await_approve_rv)
    RecyclerView await_approve_rv;
    private List<WorkGridViewBean> workGridViewBeanList;
    AwaitApproveAdapter awaitApproveAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null){
            view = inflater.inflate(R.layout.fragment_await_approve,container,false);
        }
        // Binding runs on every onCreateView, including when the cached view is reused, so the
        // RecyclerView field is set before setView uses it.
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
        // A new adapter is created on each setView call, and it receives rows only through
        // freshData in the request callback.
        awaitApproveAdapter = new AwaitApproveAdapter(getContext());
        await_approve_rv.setAdapter(awaitApproveAdapter);
        await_approve_rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    /*待审批列表接口*/
    private void setHttp1() {
        showProgressDialog("\u8bf7\u7a0d\u540e",true);
        // The session id comes from SPUtils and falls back to an empty string when none is stored.
        RisHttp.createApi(PurchaseApi.class)
                .receiverecords((String) SPUtils.get(CommonUtil.getApplicationContext(),"sessionId",""),
                        "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ReceiverecordBean>>() {
                    @Override
                    public void onSuccess(List<ReceiverecordBean> t) {
                        // The results are handed to the adapter before the dialog is dismissed.
                        awaitApproveAdapter.freshData(t);
                        dismissProgressDialog();
                    }


                    @Override
                    public void onFail(String msg) {
                        // getContext is null once the fragment is detached, so the toast is
                        // skipped then; the dialog is dismissed either way.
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
        setHttp1();
    }
}
