/*
 * Shows a person's social security detail: a header of text fields and a list of yearly rows in a
 * MyRecycleView. onCreate inflates the layout, binds the fields with ButterKnife, sets the title
 * with a back action, keeps the soft keyboard hidden and tints the status bar. It then builds the
 * list. The rows come from testData, which fills the adapter with five identical beans.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SocialSecurityDetailAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.SocialSecurityDetailBean;
import com.renbetor.yysh.view.MyRecycleView;
import com.renbetor.yysh.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SocialSecurityDetailActivity extends BaseActivity {


    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id_card_tv)
    TextView id_card_tv;
    @BindView(R.id.apply_type_tv)
    TextView apply_type_tv;
    @BindView(R.id.now_work_tv)
    TextView now_work_tv;
    @BindView(R.id.now_work_number_tv)
    TextView now_work_number_tv;
    @BindView(R.id.apply_date_tv)
    TextView apply_date_tv;
    @BindView(R.id.start_date_tv)
    TextView start_date_tv;
    @BindView(R.id.add_status_tv)
    TextView add_status_tv;
    @BindView(R.id.actual_year_tv)
    TextView actual_year_tv;
    @BindView(R.id.social_security_rv)
    MyRecycleView social_security_rv;


    /**
     * Created in initView and filled through freshData. It is null until onCreate has reached
     * initView.
     */
    private SocialSecurityDetailAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_security_detail);
        // Binding has to follow setContentView, because the fields are looked up in the inflated
        // layout. initView relies on social_security_rv already being set.
        ButterKnife.bind(this);
        showTitle("未打卡").withBack();
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN );
        StatusBarUtil.setColor(SocialSecurityDetailActivity.this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        social_security_rv.setLayoutManager(linearLayoutManager);
        // The adapter is attached before any data arrives, so the list starts empty until
        // freshData runs.
        adapter=new SocialSecurityDetailAdapter(this);
        social_security_rv.setAdapter(adapter);
        testData();

    }
    private void testData() {
        List<SocialSecurityDetailBean> data=new ArrayList<>();
        // All five beans carry the same year, base, personal amount and month count, so the list
        // shows five equal rows.
        for(int i=0;i<5;i++){
            SocialSecurityDetailBean bean=new SocialSecurityDetailBean();
            bean.setYear("2012");
            bean.setSocialBase("12345.6");
            bean.setSelfMoney("4567.6");
            bean.setSociaMonth("12");
            data.add(bean);
        }
        adapter.freshData(data);

    }

}
