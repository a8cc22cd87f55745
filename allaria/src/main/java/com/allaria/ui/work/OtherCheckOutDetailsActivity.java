/*
 * Shows one employee's sign-in records in a list. The starting intent has to carry the "time" and
 * "empid" string extras, which are sent with the stored sessionId to getAttSignListByEmp; each
 * successful result replaces the adapter's contents. The request runs once from onCreate and again
 * each time a date is confirmed in pvTime. The confirmed date, formatted by getTimes, is written
 * into the view the picker was shown from. The back button closes the screen.
 */
package com.allaria.ui.work;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.CheckDeatilsBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OtherCheckOutDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.checkDetailsRv)
    RecyclerView checkDetailsRv;
    /**
     * Created in onCreate after pvTime is built. The picker's callback only touches it once a date
     * is chosen, which is after onCreate has finished.
     */
    CheckDetailsAdapter checkDetailsAdapter;
    /**
     * Built in onCreate and shown from the rightText click listener. The listener relies on this
     * field being assigned before any click can arrive.
     */
    TimePickerView pvTime;
    /**
     * mYear, mMonth and mDay hold today's date as read in onCreate, with mMonth already 1-based.
     */
    int mYear;
    int mMonth;
    int mDay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out_details);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("签到统计");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Hidden right away, so the date-picker entry point below is not shown unless something
        // makes rightText visible again.
        rightText.setVisibility(View.GONE);
        rightText.setText("选择日期");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing rightText here makes it the View handed back to onTimeSelect, which is
                // why that callback can cast it to TextView.
                pvTime.show(rightText);
            }
        });
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is the first month of the year and 11 below is
        // the last.
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);
        // Builds a date-only picker. The six setType flags pick the year, month, day, hour, minute
        // and second columns in that order, so only the first three appear. setRangDate limits the
        // choice to startDate through endDate, and setDate preselects the current moment.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // v is the view given to pvTime.show, here always rightText, so this cast holds as
                // long as show is only called with a TextView.
                TextView btn = (TextView) v;
                btn.setText(getTimes(date));
                // getStringExtra returns null for a missing extra, and calling toString on that
                // null throws a NullPointerException. A missing sessionId falls back to the empty
                // string given as the SPUtils default.
                RisHttp.createApi(MtApi.class)
                        .getAttSignListByEmp(getIntent().getStringExtra("time").toString(), getIntent().getStringExtra("empid").toString(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<List<CheckDeatilsBean>>() {
                            @Override
                            public void onSuccess(List<CheckDeatilsBean> t) {
                                checkDetailsAdapter.freshData(t);
                            }

                            // Failures are dropped without a message, and the list keeps whatever
                            // it showed before.
                            @Override
                            public void onFail(String msg) {
                            }
                        });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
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
        // The adapter is attached only after the picker is built but before the first request. The
        // success callback needs it in place, because it replaces the adapter's data.
        checkDetailsAdapter = new CheckDetailsAdapter(this);
        checkDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        checkDetailsRv.setAdapter(checkDetailsAdapter);
        //请求
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the usual month number: in March the
        // call returns 2 and mMonth becomes 3.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DATE);
        // Built without zero padding, so single-digit months and days give a shorter string than
        // getTimes' yyyy-MM-dd form.
        String s = mYear + "-" + mMonth + "-" + mDay;
        // The same request as in onTimeSelect, with the same intent extras and session id, so the
        // list is filled as soon as the screen opens.
        RisHttp.createApi(MtApi.class)
                .getAttSignListByEmp(getIntent().getStringExtra("time").toString(), getIntent().getStringExtra("empid").toString(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<CheckDeatilsBean>>() {
                    @Override
                    public void onSuccess(List<CheckDeatilsBean> t) {
                        checkDetailsAdapter.freshData(t);
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // yyyy-MM-dd pads month and day to two digits, so the ninth month's fifth day comes out as
        // the year followed by -09-05. A new formatter is made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
