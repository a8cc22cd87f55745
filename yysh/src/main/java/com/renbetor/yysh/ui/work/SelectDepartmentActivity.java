/*
 * Lets the user tick departments and returns the choice to the caller. The adapter is filled from
 * RegisterhomeApi.choiceeEmployeeBy1 using the stored session id, and each row's type is 1 when
 * ticked and 0 when not. The select-all icon sets every row to one state, and the adapter calls
 * check to swap that icon. The confirm button joins the ticked depids and their count into a
 * result with code 6, and each finish here plays the scenic in/out animation.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SelectDepartmentAdapter;
import com.renbetor.yysh.api.work.RegisterhomeApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.SelectDepartmentBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectDepartmentActivity extends BaseActivity implements SelectDepartmentAdapter.CheckInterface {
    @BindView(R.id.select_rv)
    RecyclerView select_rv;
    private SelectDepartmentAdapter adapter;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.xuanzhong_iv)
    ImageView xuanzhong_iv;
    /**
     * Tracks only the select-all button's own toggles. check from the adapter changes the icon but
     * leaves this flag unchanged.
     */
    private boolean is_check = false;
    /**
     * Starts at 0 and is counted up inside getIds, which runs once, just before finish.
     */
    private int count = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_department);
        ButterKnife.bind(this);
        showTitle("查看部门").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        select_rv.setLayoutManager(layoutManager);
        adapter = new SelectDepartmentAdapter(this);
        select_rv.setAdapter(adapter);
        adapter.setCheckInterface(this);
        SelectDepartmentNetWork();
    }

    @OnClick({R.id.sure, R.id.xuanzhong_iv})
    public void xuanzhongClick(View v) {
        switch (v.getId()) {
            //确定
            case R.id.sure:
                Intent intent = new Intent();
                // getIds is evaluated before the count line, so count already includes this call's
                // ticked rows when it is converted to text.
                intent.putExtra("ids", getIds());
                intent.putExtra("count", String.valueOf(count));
                // Returns result code 6 with extras "ids" and "count", both as strings.
                setResult(6, intent);
                finish();
                break;
            case R.id.xuanzhong_iv:
                // From the unticked state, every row is set to type 1 and the ticked icon is
                // shown. From the ticked state, every row is cleared to 0 and the select-all icon
                // returns.
                if (!is_check) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setType(1);
                    }
                    is_check = true;
                    xuanzhong_iv.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_xuanzhong));
                } else if (is_check) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setType(0);
                    }
                    is_check = false;
                    xuanzhong_iv.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_quan));
                }
                // Rows are changed in the adapter's data directly, so the whole list is redrawn
                // afterwards.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so the confirm path and every other call to finish here use
        // the same exit animation.
        overridePendingTransition(R.anim.activity_anim_scenic_in, R.anim.activity_anim_scenic_out);
    }

    /**
     * 获取被选择的ids
     */
    private String getIds() {
        // Joins the depids of rows with type 1, separated by commas with no leading comma. For
        // rows with depids 3, 5 and 8 where only 3 and 8 are ticked, this gives "3,8" and adds 2
        // to count. With nothing ticked it gives "".
        String ids = "";
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getType() == 1) {
                count++;
                if (ids.equals("")) {
                    ids = ids + adapter.getData().get(i).getDepid();
                } else {
                    ids = ids + "," + adapter.getData().get(i).getDepid();
                }
            }
        }
        return ids;
    }

    private void SelectDepartmentNetWork() {
        RisHttp.createApi(RegisterhomeApi.class)
                .choiceeEmployeeBy1((String) SPUtils.get(this, "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<SelectDepartmentBean>() {
                    @Override
                    public void onSuccess(SelectDepartmentBean t) {
                        // A null body leaves the list unchanged. A failure only shows the message,
                        // and no progress dialog is used on this screen.
                        if (t != null) {
                            adapter.freshData(t.getComDepVoList());
                        }
                    }
                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(SelectDepartmentActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void check(boolean is_check) {
        if (is_check) {
            xuanzhong_iv.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_xuanzhong));

        } else {
            xuanzhong_iv.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_quan));

        }
    }


}
