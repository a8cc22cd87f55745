/*
 * Collects a goods name, specification and quantity and sends them with the saved session id to
 * PurchaseApi.addgoods. The name and quantity must be non-empty before the request goes out, while
 * the specification may be blank. A progress dialog covers the request and is dismissed in both
 * the success and the failure callback, and a successful request also closes the screen.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.purchase.PurchaseApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddNewGoodsActivity extends BaseActivity{
    @BindView(R.id.goodsname_et)EditText goodsname_et;
    @BindView(R.id.goodsnorms_et)EditText goodsnorms_et;
    @BindView(R.id.goodsnums_et)EditText goodsnums_et;

    @BindView(R.id.sure_add_tv)
    TextView sure_add_tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));

        showTitle("添加新的商品").withBack();

        sure_add_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is rejected, so text made of spaces passes. The
                // quantity is sent as raw text without numeric parsing.
                if (goodsname_et.getText().toString().equals(""))
                {
                    Toast.makeText(AddNewGoodsActivity.this,"请输入商品名称",Toast.LENGTH_SHORT).show();
                }
                else if (goodsnums_et.getText().toString().equals(""))
                {
                    Toast.makeText(AddNewGoodsActivity.this,"请输入申请数量",Toast.LENGTH_SHORT).show();
                }
                else {
                    setHttp();
                }
            }
        });
    }

    private void setHttp() {
        // The dialog is shown before the request starts, and each RisSubscriber callback below
        // dismisses it.
        showProgressDialog("请稍后",true);
        // The session id falls back to an empty string when none is stored. The call runs on an IO
        // thread and reports back on the main thread, where the Toast and dialog calls are
        // allowed.
        RisHttp.createApi(PurchaseApi.class)
                .addgoods((String) SPUtils.get(getApplicationContext(),"sessionId",""),goodsname_et.getText().toString(),goodsnorms_et.getText().toString(),goodsnums_et.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        Toast.makeText(AddNewGoodsActivity.this,"添加成功",Toast.LENGTH_SHORT).show();
                        // finish only schedules the close, so the dialog can still be dismissed
                        // right after it.
                        finish();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(AddNewGoodsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }
}
