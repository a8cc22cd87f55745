/*
 * Shows the employees of one department. onCreate puts the stored "Comname" value into two labels
 * and the "Name" extra into the header, then wires the list and buttons. Each onResume asks
 * OrganizationApi for the staff of the department named by the "id" extra, passing the stored
 * session id, and hands the returned list to the adapter. The add button opens CameraActivity with
 * that same department id, and the back bar closes the screen.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SectionStaffAdapter;
import com.renbetor.yysh.api.work.OrganizationApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.SelectempioyeebydepidBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SectionStaffActivity extends BaseActivity{
    @BindView(R.id.staff_rv)
    RecyclerView staff_rv;
    SectionStaffAdapter sectionStaffAdapter;
    @BindView(R.id.back_layout)
    LinearLayout back_layout;
    private List<WorkGridViewBean> workGridViewBeanList;
    @BindView(R.id.emposname_tv)
    TextView emposname_tv;
    @BindView(R.id.tv_staff_1)
    TextView tv_staff_1;
    @BindView(R.id.tv_staff_2)
    TextView tv_staff_2;
    @BindView(R.id.add_staff_layout)
    RelativeLayout add_staff_layout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_staff);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just set. It must also come before any bound field is used below.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        // Both labels show the same stored company name.
        tv_staff_1.setText((String)SPUtils.get(getApplicationContext(),"Comname",""));
        tv_staff_2.setText((String)SPUtils.get(getApplicationContext(),"Comname",""));
        setData();
        setView();
        // Without a "Name" extra the header keeps the text it has in the layout.
        if (getIntent().getStringExtra("Name")!=null){
            emposname_tv.setText(getIntent().getStringExtra("Name"));
        }
    }
    private void setData(){
        workGridViewBeanList=new ArrayList<>();
        WorkGridViewBean workGridViewBean=new WorkGridViewBean();
        for (int i=0;i<5;i++){
            workGridViewBean.setName("脑袋"+i);
            workGridViewBeanList.add(workGridViewBean);
        }
    }
    private void setView(){
        sectionStaffAdapter=new SectionStaffAdapter(this);
        staff_rv.setAdapter(sectionStaffAdapter);
        staff_rv.setLayoutManager(new LinearLayoutManager(this));
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        add_staff_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SectionStaffActivity.this,CameraActivity.class);
                // Prefixing "" always yields a String, so if the "id" extra is absent
                // CameraActivity receives the text "null".
                intent.putExtra("id",""+getIntent().getStringExtra("id"));
                startActivity(intent);
            }
        });
    }
    private void setHttp(){
        showProgressDialog("请稍后",true);
        RisHttp.createApi(OrganizationApi.class)
                .selectempioyeebydepid((String) SPUtils.get(getApplicationContext(), "sessionId", ""),getIntent().getStringExtra("id")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<SelectempioyeebydepidBean>>() {
                    @Override
                    public void onSuccess(List<SelectempioyeebydepidBean> t) {
                        // The adapter's rows are replaced with the returned list, then the
                        // progress dialog is closed.
                        sectionStaffAdapter.freshData(t);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure only closes the dialog. The previous rows stay on screen and
                        // no message is shown.
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate refreshes the list each time the screen returns to
        // the front, for example after coming back from CameraActivity.
        super.onResume();
        setHttp();
    }
}
