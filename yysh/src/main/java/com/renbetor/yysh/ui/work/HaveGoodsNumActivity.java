/*
 * Lets the user pick how many of an item to add, from 1 up to a maximum passed as the intent's
 * "num" string extra, and then posts that count to the server. The plus and minus clicks change
 * the num field and copy it into num_tv. The confirm click calls setHttp, which sends the stored
 * session id, the intent's "id" extra and num_tv's text through PurchaseApi. It runs the call on
 * an IO thread and handles the result on the main thread, closing the screen on success.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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

public class HaveGoodsNumActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.add_num_iv)
    TextView add_num_iv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.del_num_iv)
    TextView del_num_iv;
    @BindView(R.id.sure_good_num_tv)
    TextView sure_good_num_tv;//确定物品数量
    /**
     * Current count shown in num_tv; it starts at 1 and the click handler keeps it at 1 or above.
     */
    int num = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_have_goods_num);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("添加已有商品").withBack();
        add_num_iv.setOnClickListener(this);
        del_num_iv.setOnClickListener(this);
        sure_good_num_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_num_iv://点击添加按钮
                // The maximum is parsed from the extra on every click; a missing or non-numeric
                // extra makes Integer.valueOf throw. For example, with "num" = "3" and num = 3, a
                // toast is shown and num stays 3.
                if (num == Integer.valueOf(getIntent().getStringExtra("num"))) {
                    Toast.makeText(this, "已经达到该物品最多数量", Toast.LENGTH_SHORT).show();
                } else {
                    num++;
                }
                // The text is refreshed in both branches, so it always matches num even when the
                // limit was hit.
                num_tv.setText(num + "");
                break;
            case R.id.del_num_iv://点击减少按钮
                // At 1 the count is not lowered, so it never reaches 0.
                if (num == 1) {
                    Toast.makeText(this, "当前物品数量最少为1", Toast.LENGTH_SHORT).show();
                } else {
                    num--;
                }
                num_tv.setText(num + "");
                break;
            case R.id.sure_good_num_tv://点击确定按钮
                setHttp();
                break;
        }
    }

    /**
     * Posts the count shown in num_tv, which the click handler keeps equal to num, and shows a
     * progress dialog until a callback dismisses it.
     */
    private void setHttp() {
        showProgressDialog("请稍后", true);
        RisHttp.createApi(PurchaseApi.class)
                .addgoodsnum((String) SPUtils.get(getApplicationContext(), "sessionId", ""),
                        getIntent().getStringExtra("id")
                        , num_tv.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        Toast.makeText(HaveGoodsNumActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                        // On success the screen is finished; on failure it stays open so the user
                        // can retry.
                        finish();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(HaveGoodsNumActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }
}
