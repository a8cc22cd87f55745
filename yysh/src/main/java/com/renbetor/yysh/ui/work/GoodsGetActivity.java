/*
 * Shows the goods-requisition screen: a list of goods loaded from the purchase API, plus entries
 * that open the personal record screen, the requisition record screen and a popup for adding
 * goods. onCreate binds the views and wires the click listeners, and setView installs an empty
 * adapter. onResume then fills that adapter through setHttp1, so the list is refetched each time
 * the screen returns to the foreground, including after the add-goods screens close. The popup
 * built in showDialog routes to either AddNewGoodsActivity or HaveGoodsActivity.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.GoodsGetAdapter;
import com.renbetor.yysh.api.purchase.PurchaseApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.purchase.GoodsListBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.PopUpView;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe:
 * 物品领用界面
 */
public class GoodsGetActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.getGoodRv)
    RecyclerView getGoodRv;
    private List<WorkGridViewBean> workGridViewBeanList;
    /**
     * Starts empty; its rows come only from a successful setHttp1 response, which replaces them
     * through freshData.
     */
    GoodsGetAdapter goodsGetAdapter;
    @BindView(R.id.get_the_record_tv)
    TextView get_the_record_tv;
    @BindView(R.id.my_record_tv)
    TextView my_record_tv;
    @BindView(R.id.add_goods_tv)
    TextView add_goods_tv;
    @BindView(R.id.aty_goods_get_layout)
    LinearLayout aty_goods_get_layout;
    @BindView(R.id.goods_get_layout_1)
    LinearLayout goods_get_layout_1;
    /**
     * 添加商品的popup
     */
    PopUpView popUpView;

    @BindView(R.id.back_layout)
    LinearLayout back_layout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_get);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // layout just set; every click listener below depends on those fields being non-null.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        setView();
        get_the_record_tv.setOnClickListener(this);
        my_record_tv.setOnClickListener(this);
        add_goods_tv.setOnClickListener(this);
        // The launching intent carries a 'type' string extra; only the exact value "1" shows
        // goods_get_layout_1, and any other value hides it.
        if (this.getIntent().getStringExtra("type").equals("1")) {
            goods_get_layout_1.setVisibility(View.VISIBLE);
        } else {
            goods_get_layout_1.setVisibility(View.GONE);
        }
    }

    private void setView() {
        workGridViewBeanList = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0; i < 10; i++) {
            workGridViewBean.setName("考勤打卡");
            workGridViewBeanList.add(workGridViewBean);
        }
        goodsGetAdapter = new GoodsGetAdapter(this);
        // The adapter is attached before any data arrives, so the list is empty until the request
        // made in onResume succeeds.
        getGoodRv.setAdapter(goodsGetAdapter);
        getGoodRv.setLayoutManager(new LinearLayoutManager(this));
        // The back row finishes this activity, returning to whatever screen launched it.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {

        // One listener serves the three text entries registered in onCreate; ids not matched here
        // are ignored.
        switch (view.getId()) {
            case R.id.my_record_tv:
                Intent intent = new Intent(this, GoodsMyRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.get_the_record_tv:
                Intent intent1 = new Intent(this, GetTheRecordActivity.class);
                startActivity(intent1);
                break;
            case R.id.add_goods_tv:
                showDialog();
                break;
        }
    }

    /**
     * Builds a fresh PopUpView on every call and stores it in popUpView; the listener reads that
     * field when clicked, so it dismisses the popup currently shown.
     */
    private void showDialog() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Direct add opens AddNewGoodsActivity and then closes the popup.
                    case R.id.my_yes_approve_layout:// 直接添加
                        Intent intent = new Intent(GoodsGetActivity.this, AddNewGoodsActivity.class);
                        startActivity(intent);
                        popUpView.dismiss();
                        break;
                    case R.id.my_wait_approve_layout://添加已有商品
                        Intent intent1 = new Intent(GoodsGetActivity.this, HaveGoodsActivity.class);
                        startActivity(intent1);
                        break;
                    // The outer popup area and the delete entry both just close the popup.
                    case R.id.popup_time_card_layout_1:
                    case R.id.del_tv:
                        popUpView.dismiss();
                        break;

                }

            }
        };
        popUpView = new PopUpView(this, R.layout.item_add_goods, listener);
        // The four ids requested here are the ones the listener above switches on.
        popUpView.getInsideViewById(R.id.my_wait_approve_layout);
        popUpView.getInsideViewById(R.id.my_yes_approve_layout);
        popUpView.getInsideViewById(R.id.popup_time_card_layout_1);
        popUpView.getInsideViewById(R.id.del_tv);
        // The popup is shown against the activity's root layout.
        popUpView.show(aty_goods_get_layout);
    }

    /**
     * Fetches the goods list with the session id saved in SPUtils, using an empty string when none
     * is stored; the request runs on the IO scheduler and the callbacks on the main thread, so
     * they may touch the adapter and show toasts.
     */
    private void setHttp1() {
        showProgressDialog("请稍后", true);
        RisHttp.createApi(PurchaseApi.class)
                .goodslist((String) SPUtils.get(getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<GoodsListBean>>() {
                    @Override
                    public void onSuccess(List<GoodsListBean> t) {
                        goodsGetAdapter.freshData(t);
                        // The progress dialog opened above is dismissed on both success and
                        // failure, so neither path leaves it on screen.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure shows the message from RisSubscriber as a short toast and
                        // leaves the current rows as they were.
                        Toast.makeText(GoodsGetActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate keeps the list current after returning from the
        // add-goods screens.
        setHttp1();
    }
}
