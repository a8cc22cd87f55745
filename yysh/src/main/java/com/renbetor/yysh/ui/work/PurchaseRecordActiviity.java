/*
 * Shows a list of purchase records from the server, either the user's own or the company's, chosen
 * by the "type" extra. onResume picks one of two nearly identical loaders and sets the title. Each
 * loader shows a progress dialog and requests its list on the io scheduler. Back on the main
 * thread it builds a new adapter tagged with the same type, attaches it with a linear layout
 * manager and fills it. Because loading starts in onResume, the list is fetched again each time
 * the screen returns to the foreground.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.PurchaseRecordAcapter;
import com.renbetor.yysh.api.purchase.PurchaseApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.purchase.MypurchaseListBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseRecordActiviity extends BaseActivity {
    @BindView(R.id.purchase_rv)
    RecyclerView purchase_rv;
    /**
     * Replaced with a new instance on every successful load, so no rows carry over from an earlier
     * fetch.
     */
    PurchaseRecordAcapter purchaseRecordAcapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_record);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));

    }
    /**
     * Loads the user's own records; the adapter gets "0" to match.
     */
    private void setHttp(){
        showProgressDialog("请稍后", true);
        RisHttp.createApi(PurchaseApi.class).mypurchaseList((String) SPUtils.get(getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<MypurchaseListBean>>(){

                    @Override
                    public void onSuccess(List<MypurchaseListBean> t) {
                        // The adapter and layout manager are attached only once data arrives, so
                        // the list has none until the first success.
                        purchaseRecordAcapter=new PurchaseRecordAcapter(PurchaseRecordActiviity.this,"0");
                        purchase_rv.setAdapter(purchaseRecordAcapter);
                        purchase_rv.setLayoutManager(new LinearLayoutManager(PurchaseRecordActiviity.this));
                        purchaseRecordAcapter.freshData(t);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the server message is shown, and any list from an earlier
                        // load stays on screen.
                        Toast.makeText(PurchaseRecordActiviity.this,msg,Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Same flow as setHttp, but it calls compurchaseList and tags the adapter with "1".
     */
    private void setHttp1() {
        showProgressDialog("请稍后", true);
        RisHttp.createApi(PurchaseApi.class).compurchaseList((String) SPUtils.get(getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<MypurchaseListBean>>() {

                    @Override
                    public void onSuccess(List<MypurchaseListBean> t) {
                        purchaseRecordAcapter=new PurchaseRecordAcapter(PurchaseRecordActiviity.this,"1");
                        purchase_rv.setAdapter(purchaseRecordAcapter);
                        purchase_rv.setLayoutManager(new LinearLayoutManager(PurchaseRecordActiviity.this));
                        purchaseRecordAcapter.freshData(t);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(PurchaseRecordActiviity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "type" extra must be present. "0" loads the personal list, and every other value,
        // including the "1" sent from ProcurementActivity, loads the company list.
        if (getIntent().getStringExtra("type").equals("0")) {
            setHttp();
            showTitle("我的采购").withBack();
        }
        else{
            setHttp1();
            showTitle("采购记录").withBack();
        }

    }
}
