/*
 * Shows one day's visit records for the employee whose id arrives as the empid Intent extra. It
 * loads today's date first and fetches again whenever a date is chosen in the picker opened from
 * rightText. Each query sends the chosen date, the stored sessionId and that empid to VisitList,
 * and the reply both fills VisitDetailsAdapter and decides whether the list or VisitTv is shown.
 * The date text in rightText is the only state carried from a pick to the request it triggers.
 */
package com.allaria.ui.work;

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
import com.allaria.bean.VisitListBean;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VisitDetailsActivity1 extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.rightText)
    TextView rightText;

    @BindView(R.id.checkDetailsRv)
    RecyclerView checkDetailsRv;

    /**
     * Must be assigned before the first request at the end of onCreate, because that request's
     * onSuccess hands the reply to this adapter.
     */
    VisitDetailsAdapter checkDetailsAdapter;

    TimePickerView pvTime;
    int mYear;
    int mMonth;
    int mDay;

    @BindView(R.id.VisitTv)
    RelativeLayout VisitTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visity1);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("拜访记录");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("选择日期");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing rightText here makes it the view handed back to onTimeSelect, where the
                // picked date is written into it.
                pvTime.show(rightText);


            }
        });


        // The picker opens on the current date and only allows dates between startDate and
        // endDate. The boolean array below turns on the year, month and day columns and hides the
        // hour, minute and second ones.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                TextView btn = (TextView) v;
                btn.setText(getTimes(date));
                // Reads back the date that getTimes just wrote into rightText. empid is read from
                // the Intent on every pick, and getStringExtra gives null when that extra is
                // missing.
                RisHttp.createApi(MtApi.class).VisitList(rightText.getText().toString(), "1", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),
                        "100", getIntent().getStringExtra("empid")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<VisitListBean>() {
                            @Override
                            public void onSuccess(VisitListBean visits) {
                                // Zero records shows VisitTv instead of the list. The adapter
                                // receives the list in both branches.
                                if (visits.getList().getList().size() == 0) {
                                    VisitTv.setVisibility(View.VISIBLE);
                                    checkDetailsRv.setVisibility(View.GONE);
                                } else {
                                    VisitTv.setVisibility(View.GONE);
                                    checkDetailsRv.setVisibility(View.VISIBLE);
                                }
                                checkDetailsAdapter.freshData(visits.getList().getList());
                            }

                            @Override
                            public void onFail(String msg) {

                            }
                        });

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时    ", "分    ", "").isCenterLabel(true)
                .setCancelColor(getResources().getColor(R.color.txt_32))
                .setSubmitColor(getResources().getColor(R.color.txt_32))
                .setDividerColor(0xFF444444)
                .setContentSize(21).setDate(selectedDate).setRangDate(startDate, endDate)
                .setDecorView(null).build();

        checkDetailsAdapter = new VisitDetailsAdapter(this);
        checkDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        checkDetailsRv.setAdapter(checkDetailsAdapter);
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Adds 1 because Calendar months count from 0.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // Built without zero padding, so month 3 and day 5 give 3-5 here, where getTimes would
        // give 03-05. The first load and later picks therefore send differently shaped dates.
        String today = mYear + "-" + mMonth + "-" + mDay;

        // First load for today, with the same fixed arguments and empid extra that a pick uses.
        RisHttp.createApi(MtApi.class).VisitList(today, "1", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),
                "100", getIntent().getStringExtra("empid")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<VisitListBean>() {
                    @Override
                    public void onSuccess(VisitListBean visits) {
                        if (visits.getList().getList().size() == 0) {
                            VisitTv.setVisibility(View.VISIBLE);
                            checkDetailsRv.setVisibility(View.GONE);
                        } else {
                            VisitTv.setVisibility(View.GONE);
                            checkDetailsRv.setVisibility(View.VISIBLE);
                        }
                        checkDetailsAdapter.freshData(visits.getList().getList());
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });


    }

    private String getTimes(Date date) {
        // yyyy-MM-dd pads month and day to two digits, and this is the text written into
        // rightText.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
