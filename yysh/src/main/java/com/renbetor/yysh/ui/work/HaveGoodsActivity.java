/*
 * Shows the list of existing goods that can be added, loaded from the purchase API's goods list.
 * onCreate sets the layout, a title bar with a back button and an empty adapter. onResume then
 * calls setHttp1, which fills the adapter, so the list is refetched each time the screen becomes
 * visible. A progress dialog covers the request and is closed on either outcome.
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
import com.renbetor.yysh.adapter.work.HaveGoodsAdapter;
import com.renbetor.yysh.api.purchase.PurchaseApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.purchase.GoodsListBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe:
 * 添加已有商品
 */
public class HaveGoodsActivity extends BaseActivity {
    @BindView(R.id.HaveGoodRv)
    RecyclerView HaveGoodRv;
    private List<WorkGridViewBean> workGridViewBeanList;
    /**
     * Created in setView during onCreate, so it exists before the response requested in onResume
     * can reach it.
     */
    HaveGoodsAdapter haveGoodsAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_have_goods);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("添加已有商品").withBack();
        setView();
    }

    private void setView() {
        workGridViewBeanList = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0; i < 10; i++) {
            workGridViewBean.setName("考勤打卡");
            workGridViewBeanList.add(workGridViewBean);
        }
        haveGoodsAdapter = new HaveGoodsAdapter(this);
        HaveGoodRv.setAdapter(haveGoodsAdapter);
        // The list has no rows until the request made in onResume succeeds.
        HaveGoodRv.setLayoutManager(new LinearLayoutManager(this));

    }

    private void setHttp1() {
        showProgressDialog("请稍后", true);
        // Uses the session id saved in SPUtils, with an empty string when none is stored; the work
        // runs on the IO scheduler and the callbacks on the main thread.
        RisHttp.createApi(PurchaseApi.class)
                .goodslist((String) SPUtils.get(getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<GoodsListBean>>() {
                    @Override
                    public void onSuccess(List<GoodsListBean> t) {
                        // A success replaces the adapter's rows with the returned goods.
                        haveGoodsAdapter.freshData(t);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure keeps the current rows and shows the message as a short toast.
                        Toast.makeText(HaveGoodsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here keeps the list current whenever the activity returns to the foreground.
        setHttp1();
    }
}
