/*
 * Lists approval items for the stored session in two tabs and reloads them from ExaminationApi.
 * flag records the active tab, 0 for no_layout and 1 for already_layout, and it picks both the
 * type string "0" or "1" sent with each request and the type given to the adapter. Tab clicks,
 * pull-to-refresh, load-more and every onResume all reload the whole list for the current flag.
 */
package com.renbetor.yysh.ui.work;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.ExaminationListAdapter;
import com.renbetor.yysh.api.work.ExaminationApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.ExaminationListBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 审批列表
 */

public class ExaminationListActivity extends BaseActivity {

    @BindView(R.id.examination_list_rv)
    RecyclerView examination_list_rv;
    @BindView(R.id.risSwipeRefreshLayout)
    RisSwipeRefreshLayout risSwipeRefreshLayout;
    private ExaminationListAdapter adapter;
    @BindView(R.id.already_tv)
    TextView already_tv;
    @BindView(R.id.already_img)
    ImageView already_img;
    @BindView(R.id.no_apply_tv)
    TextView no_apply_tv;
    @BindView(R.id.no_apply_img)
    ImageView no_apply_img;
    /**
     * Only 0 or 1 is ever assigned. It survives across onResume calls, so returning to this screen
     * reloads the tab that was last selected.
     */
    private int flag=0;
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_list);
        ButterKnife.bind(this);
        showTitle("审批").withBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        examination_list_rv.setLayoutManager(layoutManager);
        adapter=new ExaminationListAdapter(this);
        examination_list_rv.setAdapter(adapter);

        // Refresh and load-more do the same thing: they re-request the current tab's list. The
        // spinners are stopped right after the request starts, not when it returns.
        risSwipeRefreshLayout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                if (flag==0){
                    ExaminationListNetwork("0");
                }else if (flag==1){
                    ExaminationListNetwork("1");
                }
                risSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore(int page) {
                if (flag==0){
                    ExaminationListNetwork("0");
                }else if (flag==1){
                    ExaminationListNetwork("1");
                }
                risSwipeRefreshLayout.setLoadMore(false);
            }
        });

    }

    /**
     * Switching tabs sets flag and the adapter type, then swaps the highlight: the active label
     * turns dark gray and shows its indicator image, and the other turns light gray and hides its
     * image. INVISIBLE keeps the image's space, so the layout does not shift. Finally it fetches
     * that tab's list.
     */
    @OnClick({R.id.no_layout,R.id.already_layout})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.no_layout:
                flag=0;
                adapter.setType(0);
                no_apply_tv.setTextColor(Color.parseColor("#323232"));
                no_apply_img.setVisibility(View.VISIBLE);
                already_tv.setTextColor(Color.parseColor("#929292"));
                already_img.setVisibility(View.INVISIBLE);
                ExaminationListNetwork("0");
                break;
            case R.id.already_layout:
                flag=1;
                adapter.setType(1);
                no_apply_tv.setTextColor(Color.parseColor("#929292"));
                no_apply_img.setVisibility(View.INVISIBLE);
                already_tv.setTextColor(Color.parseColor("#323232"));
                already_img.setVisibility(View.VISIBLE);
                ExaminationListNetwork("1");
                break;
        }
    }

    /**
     * Fetching here means the list is reloaded on first display and again every time this screen
     * returns to the foreground.
     */
    @Override
    protected void onResume() {
        if (flag==0){
            ExaminationListNetwork("0");
        }else if (flag==1){
            ExaminationListNetwork("1");
        }
        super.onResume();
    }

    /**
     * Shows a new blocking dialog on each call and dismisses it in both callbacks. The session id
     * comes from SPUtils under "sessionId" with an empty-string default, and the callbacks run on
     * the main thread. A null result keeps the adapter's current rows, while a non-null one, even
     * if empty, replaces them.
     */
    private void ExaminationListNetwork(String typ) {
        progressDialog = ProgressDialog.show(this, "请稍后", "");
        RisHttp.createApi(ExaminationApi.class)
                .myproposer((String) SPUtils.get(BMapManager.getContext(),"sessionId",""),typ)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ExaminationListBean>>() {

                    @Override
                    public void onSuccess(List<ExaminationListBean> t) {
                        if (t!=null){
                            adapter.freshData(t);
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(ExaminationListActivity.this,""+msg,Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });
    }
}
