/*
 * Lists, for one day, the staff returned by selectMyEmp, 20 per page, with pull to refresh and
 * load more. The header date opens a day picker. Picking a day or refreshing resets to page 1,
 * which builds a fresh adapter stamped with that day; load more appends the next page. currPage
 * only advances when a later page arrives, so a failed load more retries the same page.
 */
package com.allaria.ui.work;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.MyZNameBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 签到人员: the staff under the user for one day, 20 a page; a row opens that person's sign-ins of
 * the day (OtherCheckOutDetailsActivity).
 */
public class OtherCheckOutActivity extends BaseActivity {
    @BindView(R.id.otherCheckRv)
    RecyclerView otherCheckRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.rightText)
    TextView rightText;

    OtherCheckOutAdapter otherCheckOutAdapter;
    TimePickerView pvTime;
    /**
     * Highest page loaded so far; the next load more asks for currPage + 1.
     */
    int currPage = 1;
    /**
     * The day asked for (yyyy-MM-dd), today until a date is picked; each row hands it on.
     */
    String timeApi = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_check_out);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("签到人员");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        timeApi = getTimes(new Date());
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(timeApi);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvTime is built later in onCreate, before any click can arrive.
                pvTime.show(rightText);
            }
        });
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);
        // A day-only picker within fixed bounds; a choice resets paging and reloads page 1 for
        // that day.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeApi = getTimes(date);
                rightText.setText(timeApi);
                currPage = 1;
                setHttp(1);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true)
                .setCancelColor(getResources().getColor(R.color.txt_32))
                .setSubmitColor(getResources().getColor(R.color.txt_32))
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

        otherCheckRv.setLayoutManager(new LinearLayoutManager(this));
        setswipeRefreshLayout();
        setHttp(1);
    }

    private String getTimes(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Page 1 replaces the rows, later pages are appended.
     */
    private void setHttp(final int page) {
        RisHttp.createApi(MtApi.class)
                .selectMyEmp(timeApi, "", page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<MyZNameBean>>() {
                    @Override
                    public void onSuccess(List<MyZNameBean> t) {
                        if (otherCheckOutAdapter == null || page == 1) {
                            // Rows keep the day they were made with, so a new day gets new rows.
                            otherCheckOutAdapter = new OtherCheckOutAdapter(OtherCheckOutActivity.this);
                            otherCheckRv.setAdapter(otherCheckOutAdapter);
                        }
                        // Set before the rows are filled, since the adapter hands id only to
                        // holders it creates from then on.
                        otherCheckOutAdapter.setId(timeApi);
                        if (page == 1) {
                            otherCheckOutAdapter.freshData(t);
                        } else {
                            // Advanced only on success, e.g. at page 1 a failed page 2 leaves
                            // currPage at 1, so the next load more asks for 2 again; an empty page
                            // still advances it.
                            currPage = page;
                            otherCheckOutAdapter.addAll(t);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(OtherCheckOutActivity.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setswipeRefreshLayout() {
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Waits 500 ms, ends the refresh spinner, then reloads page 1, so the spinner ends
                // before the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishRefresh();
                        currPage = 1;
                        setHttp(1);
                    }
                }, 500);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same delay, then requests the page after the last one loaded.
                        pullToRefreshLayout.finishLoadMore();
                        setHttp(currPage + 1);
                    }
                }, 500);
            }
        });
    }
}
