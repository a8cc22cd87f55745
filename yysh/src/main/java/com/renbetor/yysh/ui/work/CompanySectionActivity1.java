/*
 * Lists ComDepartmentBean entries fetched from the server in a RecyclerView, under a title taken
 * from the "Comname" value in SPUtils. onCreate binds the views, creates the adapter in setView,
 * then calls setHttp, which sends the stored "sessionId". The response comes back on the main
 * thread and either goes to the adapter or is shown as a toast; the progress dialog is dismissed
 * in both cases. The back row finishes the activity.
 */
package com.renbetor.yysh.ui.work;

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
import com.renbetor.yysh.adapter.work.CompanySectionAdapter;
import com.renbetor.yysh.api.work.OrganizationApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.ComDepartmentBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanySectionActivity1 extends BaseActivity  {
    @BindView(R.id.company_rv)
    RecyclerView company_rv;
    CompanySectionAdapter companySectionAdapter;
    private List<WorkGridViewBean> workGridViewBeanList;
    @BindView(R.id.company_aty_tv)
    TextView company_aty_tv;
    @BindView(R.id.company_aty_tv1)
    TextView company_aty_tv1;
    @BindView(R.id.back_layout23)
    LinearLayout back_layout23;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_section);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        // Both title views show the same stored value; "" is used when nothing is stored under
        // that key.
        company_aty_tv.setText((String)SPUtils.get(getApplicationContext(),"Comname",""));
        company_aty_tv1.setText((String)SPUtils.get(getApplicationContext(),"Comname",""));
        setData();
        // setView must come before setHttp, because the response callback calls freshData on
        // companySectionAdapter, which setView creates.
        setView();
        setHttp();
        back_layout23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Builds a five-entry list; all five entries are the same bean object, created before the
     * loop, so setting its name each pass changes one object.
     */
    private void setData() {
        workGridViewBeanList=new ArrayList<>();
        WorkGridViewBean workGridViewBean=new WorkGridViewBean();
        for (int i=0;i<5;i++){
            workGridViewBean.setName("小脑袋");
            workGridViewBeanList.add(workGridViewBean);
        }
    }

    private void setView() {
        companySectionAdapter=new CompanySectionAdapter(this);
        company_rv.setAdapter(companySectionAdapter);
        company_rv.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setHttp() {
        showProgressDialog("请稍后",true);
        // The request runs on an io thread, and the callbacks run on the main thread because they
        // update the adapter and show toasts.
        RisHttp.createApi(OrganizationApi.class)
                .comDepartmentlist((String)SPUtils.get(getApplicationContext(),"sessionId",""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ComDepartmentBean>>() {
                    @Override
                    public void onSuccess(List<ComDepartmentBean> t) {
                        // Replaces the adapter's rows with the server list; the dialog closes only
                        // after the rows are set.
                        companySectionAdapter.freshData(t);
                        dismissProgressDialog(); }
                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(CompanySectionActivity1.this,msg,Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }

}
