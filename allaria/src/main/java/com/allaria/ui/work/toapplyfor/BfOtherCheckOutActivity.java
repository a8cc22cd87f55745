/*
 * Lists employees returned by the selectEmpList API for one chosen day, twenty per page, with
 * pull-to-refresh and load-more. onCreate builds the date picker, seeds timeApi with today's date
 * and requests page 1; picking a date rewrites timeApi and reloads page 1. setHttp fetches on the
 * IO scheduler and applies the result on the main thread: page 1 replaces the rows and toggles the
 * empty view, and later pages append. currPage is shared by the load-more callback and the failure
 * handler, so a failed load-more is rolled back and the same page is asked for again.
 */
package com.allaria.ui.work.toapplyfor;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.allaria.bean.SelectEmpBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BfOtherCheckOutActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightText)
    TextView rightText;
    /**
     * Built near the end of onCreate, after the click listener that shows it is set; the listener
     * only runs on a click, by which time the picker exists.
     */
    TimePickerView pvTime;

    int mYear;
    int mMonth;
    int mDay;
    @BindView(R.id.otherCheckRv)
    RecyclerView otherCheckRv;
    @BindView(R.id.activity_main1)
    PullToRefreshLayout pullToRefreshLayout;

    /**
     * Number of the last page requested by load-more; it is raised before the request and lowered
     * again by onFail if that request fails.
     */
    int currPage = 1;
    BfOtherCheckOutAdapter otherCheckOutAdapter;
    /**
     * Date string sent as the first request argument and handed to the adapter through setId after
     * each response.
     */
    String timeApi = "";
    /**
     * Shown in place of the list when page 1 comes back with no rows.
     */
    @BindView(R.id.VisitTv)
    RelativeLayout VisitTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_check);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        setswipeRefreshLayout();

        title.setText("拜访人员");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("选择日期");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rightText is passed as the anchor view, so onTimeSelect receives it as v and the
                // cast below writes the chosen date into this label.
                pvTime.show(rightText);
            }
        });
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                TextView btn = (TextView) v;
                btn.setText(getTimes(date));
                // Read back from the label just set, so timeApi now has the zero-padded yyyy-MM-dd
                // form from getTimes.
                timeApi = rightText.getText().toString();
                // Resetting currPage means the next load-more asks for page 2 of the new date, not
                // a later page of the old one.
                currPage = 1;
                setHttp(1);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时    ", "分    ", "")
                .isCenterLabel(true)
                .setCancelColor(getResources().getColor(R.color.txt_32))
                .setSubmitColor(getResources().getColor(R.color.txt_32))
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added; for example a value of 0 is sent as 1.
        mMonth = c.get(Calendar.MONTH)+1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        String timeString="";
        timeString=mYear+"-"+mMonth+"-"+mDay;
        // Built without padding, so a one-digit month or day is sent as one digit, unlike the
        // yyyy-MM-dd text from getTimes.
        timeApi = mYear + "-" + mMonth + "-" + mDay;
        setHttp(1);
    }

    /**
     * Formats the picked date with a zero-padded month and day; for example the seventh day of the
     * third month gives "-03-07" after the year.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }


    /**
     * Sends the date, the page number as text, the sessionId saved by SPUtils (empty string if
     * none) and a page size of 20.
     */
    private void setHttp(final int page) {
        RisHttp.createApi(MtApi.class)
                .selectEmpList(timeApi, page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<SelectEmpBean>() {
                    @Override
                    public void onSuccess(SelectEmpBean t) {
                        // Keep the existing adapter when appending further pages
                        if (otherCheckOutAdapter == null || page == 1) {
                            // A new adapter and layout manager on page 1 drop every row loaded for
                            // the previous date or refresh.
                            otherCheckOutAdapter = new BfOtherCheckOutAdapter(BfOtherCheckOutActivity.this);
                            otherCheckRv.setLayoutManager(new LinearLayoutManager(BfOtherCheckOutActivity.this));
                            otherCheckRv.setAdapter(otherCheckOutAdapter);
                        }
                        // Runs on every response, so the adapter always carries the date that was
                        // current when the response arrived.
                        otherCheckOutAdapter.setId(timeApi);
                        if (page == 1) {
                            // The empty check is made only on page 1; an empty later page appends
                            // nothing and leaves the list visible.
                            if(t.getList().getList().size()==0){
                                VisitTv.setVisibility(View.VISIBLE);
                                otherCheckRv.setVisibility(View.GONE);
                            }else {
                                VisitTv.setVisibility(View.GONE);
                                otherCheckRv.setVisibility(View.VISIBLE);
                            }
                            otherCheckOutAdapter.freshData(t.getList().getList());

                        } else {
                            otherCheckOutAdapter.addAll(t.getList().getList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only the newest load-more is rolled back; page 1 never touches currPage.
                        // For example, if currPage is 3 and page 3 fails, currPage drops to 2 and
                        // the next load-more requests page 3 again.
                        if (page != 1 && page == currPage) {
                            currPage--;
                        }
                    }
                });


    }

    /**
     * Both callbacks wait 500 ms on a Handler bound to the main thread before acting.
     */
    private void setswipeRefreshLayout() {
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is closed before the request starts, so it does not wait for
                        // the response; setHttp already has page 1 as its argument, so resetting
                        // currPage afterwards changes nothing for this call.
                        pullToRefreshLayout.finishRefresh();
                        setHttp(1);
                        currPage = 1;
                    }
                }, 500);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishLoadMore();
                        // Incremented before the call; after the first page currPage is 1, so the
                        // first load-more requests page 2.
                        currPage++;
                        setHttp(currPage);
                    }
                }, 500);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
