/*
 * Lets the user pick a company or a department from a list and hands the pick back to the calling
 * screen as an activity result. The "type" intent extra selects the mode: "company" loads all
 * companies and enables a keyword search, and "dep" loads the departments of the company given by
 * the "comId" extra. Every request sends the "sessionId" stored in SPUtils and refreshes the
 * adapter on the main thread. The activity listens on the ChooseInfo event bus from onCreate to
 * onDestroy, and onEvent turns a received ChooseInfoBean into the result and closes the screen.
 */
package com.renbetor.yysh.ui.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.ChooseCompanyAdapter;
import com.renbetor.yysh.adapter.mine.ChooseDepAdapter;
import com.renbetor.yysh.api.login.LoginApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.login.EnteringBean;
import com.renbetor.yysh.bean.login.EnteringCompanyBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.ChooseInfoBean;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc 选择公司或部门列表
 */
public class ChooseInfoActivity extends BaseActivity {

    @BindView(R.id.choose_et)
    EditText choose_et;
    @BindView(R.id.choose_iv)
    ImageView choose_iv;
    @BindView(R.id.choose_rv)
    RecyclerView choose_rv;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    /**
     * Only the adapter for the current mode is created in initView; the other one stays null for
     * the whole life of the activity.
     */
    private ChooseCompanyAdapter companyAdapter;
    private ChooseDepAdapter depAdapter;
    /**
     * Shared by initCompany and initDep, so each call replaces the reference held here.
     */
    private ProgressDialog proDialog = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_info);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // This generic title is replaced in initView once the mode is known.
        showTitle("请选择").withBack();
        // Registration comes before initView so a selection event can reach onEvent as soon as the
        // list is filled.
        EventBusFactory.ChooseInfo.register(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering to, or holding on to,
        // a finished activity.
        EventBusFactory.ChooseInfo.unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so it can call setResult and finish directly. Type 0 puts
     * comId/comName under result code 0, and type 1 puts depId/depName under result code 1; for
     * example, a bean with type 1, id "12" and name "Sales" returns depId "12" and depName "Sales"
     * with code 1. Any other type finishes without setting a result. Code 0 has the same value as
     * Activity.RESULT_CANCELED, so callers tell the cases apart by the code and the extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseInfoBean bean) {
        if (bean != null) {
            Intent intent = new Intent();
            if (bean.getType() == 0) {
                intent.putExtra("comId", bean.getId());
                intent.putExtra("comName", bean.getName());
                setResult(0, intent);
            } else if (bean.getType() == 1) {
                intent.putExtra("depId", bean.getId());
                intent.putExtra("depName", bean.getName());
                setResult(1, intent);
            }
            finish();
        }
    }



    private void initView() {
        // The type extra is dereferenced directly, so callers must supply it. A value other than
        // "company" or "dep" leaves the list with no adapter.
        String type = getIntent().getStringExtra("type");
        choose_rv.setLayoutManager(new LinearLayoutManager(this));
        if (type.equals("company")) {       //切换公司页面
            showTitle("请选择公司").withBack();
            companyAdapter = new ChooseCompanyAdapter(ChooseInfoActivity.this);
            choose_rv.setAdapter(companyAdapter);
            initCompany();
            //搜索
            choose_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No trim is applied, so text made only of spaces still passes this check and
                    // is sent as the search term.
                    if (choose_et.getText().toString().equals("")) {
                        Toast.makeText(ChooseInfoActivity.this, "搜索的内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // The search results replace the list through freshData. No progress
                        // dialog is shown, and a null list leaves the current items in place.
                        RisHttp.createApi(LoginApi.class).selectComBylike((String) SPUtils.get(getApplicationContext(), "sessionId", ""),
                                choose_et.getText().toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RisSubscriber<List<EnteringCompanyBean>>() {
                                    @Override
                                    public void onSuccess(List<EnteringCompanyBean> t) {
                                        if (t != null) {
                                            companyAdapter.freshData(t);
                                        }
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        Toast.makeText(ChooseInfoActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                }
            });
        } else if (type.equals("dep")) {     //切换部门页面
            // In department mode title_layout is hidden and no search listener is attached, so
            // only the loaded list is usable.
            title_layout.setVisibility(View.GONE);
            showTitle("请选择部门").withBack();
            depAdapter = new ChooseDepAdapter(ChooseInfoActivity.this);
            choose_rv.setAdapter(depAdapter);
            // The comId passed by the caller is forwarded unchanged, and it may be null if the
            // extra is absent.
            initDep(getIntent().getStringExtra("comId"));
        }

    }

    private void initCompany() {
        // The dialog is stored in proDialog so the callbacks can dismiss it. onSuccess shows only a
        // non-null list, and both callbacks always dismiss.
        proDialog = ProgressDialog.show(this, "请稍后", "");
        // The stored session id defaults to "" when none is saved.
        RisHttp.createApi(LoginApi.class).selectCom((String) SPUtils.get(getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<EnteringCompanyBean>>() {
                    @Override
                    public void onSuccess(List<EnteringCompanyBean> t) {
                        if (t != null) {
                            companyAdapter.freshData(t);
                        }
                        proDialog.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(ChooseInfoActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        proDialog.dismiss();
                    }
                });
    }

    /**
     * Uses the same dialog-and-callback pattern as initCompany but fetches departments for the
     * given company id.
     */
    private void initDep(String id) {
        proDialog = ProgressDialog.show(this, "请稍后", "");
        RisHttp.createApi(LoginApi.class).selectcombycode((String) SPUtils.get(getApplicationContext(), "sessionId", ""), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<EnteringBean>>() {
                    @Override
                    public void onSuccess(List<EnteringBean> t) {
                        if (t != null) {
                            depAdapter.freshData(t);
                        }
                        proDialog.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        // The server message is ignored here, and every failure shows the same
                        // text saying that the company has no departments.
                        Toast.makeText(ChooseInfoActivity.this, "当前公司没有添加部门", Toast.LENGTH_SHORT).show();
                        proDialog.dismiss();
                    }
                });
    }
}
