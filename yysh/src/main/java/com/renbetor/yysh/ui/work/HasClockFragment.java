/*
 * Shows one day's attendance punches: a horizontal row of punch-type filters above a list of punch
 * records fetched from the time-card API. The day comes from the fragment's 'time' argument as a
 * yyyy-MM-dd string; dateTime turns it into a millisecond timestamp, and setHttp requests the
 * records for that day and a type code. The first load uses type "1". Later, each EventDaySelect
 * posted on the EventDaySelect bus reloads the same day with the event's type. Requests are
 * tracked in a CompositeSubscription, and both they and the bus registration are released in
 * onDestroyView.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.HasClockAdapter;
import com.renbetor.yysh.adapter.work.SelectHasClockAdapter;
import com.renbetor.yysh.api.work.TimeCardApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.work.PunchDetailBean;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventDaySelect;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * description: 考勤页面
 */

public class HasClockFragment extends BaseFragment {
    @BindView(R.id.not_clock_rv)
    RecyclerView not_clock_rv;
    @BindView(R.id.select_not_clock_in_rv)
    RecyclerView select_not_clock_in_rv;
    private View view;
    /**
     * Collects every punchDetail subscription so onDestroyView can cancel requests still in flight
     * after the view is gone.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private List<WorkGridViewBean> workGridViewBeanList;
    private List<WorkGridViewBean> workGridViewBeanList1;
    HasClockAdapter hasClockAdapter;
    SelectHasClockAdapter selectHasClockAdapter;
    //打卡类型
    String type ="1";
    /**
     * Set by the one-argument constructor and restored from the arguments in onCreateView; the
     * restored value is the one later reloads use.
     */
    String time;

    /**
     * The system uses this constructor when it recreates the fragment; time then comes back from
     * the arguments.
     */
    public HasClockFragment() {
    }
    public HasClockFragment(String time) {
        this.time = time;
        Bundle arguments = new Bundle();
        arguments.putString("time", time);
        setArguments(arguments);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout params from the XML are not resolved
        // against a container.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_not_clock_in, null);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            time = getArguments().getString("time");
        }
        // Registration is paired with the unregister in onDestroyView, so each newly created view
        // registers again after the previous one was torn down.
        EventBusFactory.EventDaySelect.register(this);
        // setData must run before setView, which hands workGridViewBeanList1 to the filter
        // adapter.
        setData();
        setView();
        setHttp(dateTime(time),type);
        return view;
    }

    private void setView() {
        //考勤列表
        hasClockAdapter = new HasClockAdapter(getContext());
        not_clock_rv.setAdapter(hasClockAdapter);
        not_clock_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        //选择考勤类型
        selectHasClockAdapter = new SelectHasClockAdapter(getContext());
        select_not_clock_in_rv.setAdapter(selectHasClockAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        select_not_clock_in_rv.setLayoutManager(linearLayoutManager);
        // The filter row gets its four entries here, while the record list stays empty until the
        // first request succeeds.
        selectHasClockAdapter.freshData(workGridViewBeanList1);
    }

    //假数据
    private void setData() {
        workGridViewBeanList = new ArrayList<>();
        workGridViewBeanList1 = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0; i < 10; i++) {
            workGridViewBean.setName("脑袋" + i);
            workGridViewBeanList.add(workGridViewBean);
        }
        //全部已打卡，迟到，早退，外勤
        workGridViewBeanList1.add(new WorkGridViewBean("全部已打卡", "1"));
        // Each filter pairs a label with the type code sent to punchDetail: all punched is 1, late
        // 3, early leave 4, field work 5.
        workGridViewBeanList1.add(new WorkGridViewBean("迟到", "3"));
        workGridViewBeanList1.add(new WorkGridViewBean("早退", "4"));
        workGridViewBeanList1.add(new WorkGridViewBean("外勤", "5"));

    }
    //已打卡全部记录
    private void setHttp(String dateTime, String type) {
        // The session id comes from SPUtils with an empty default; the call runs on the IO
        // scheduler and delivers on the main thread, where the adapter may be updated.
        subscriptions.add(RisHttp.createApi(TimeCardApi.class)
                .punchDetail((String) SPUtils.get(CommonUtil.getApplicationContext(), "sessionId", "")
                        ,dateTime,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<PunchDetailBean>() {
                    @Override
                    public void onSuccess(PunchDetailBean t) {

                        // A success replaces the whole record list with the response's detail
                        // list.
                        hasClockAdapter.freshData(t.getDetailsVoList());
                    }

                    @Override
                    public void onFail(String msg) {
                        // The fragment may already be detached when a late failure arrives and
                        // then has no context for a toast, so the message is dropped.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear cancels the tracked requests but leaves the composite usable, since the fragment
        // instance and this field can outlive the view.
        subscriptions.clear();
        if (EventBusFactory.EventDaySelect.isRegistered(this)) {
            EventBusFactory.EventDaySelect.unregister(this);
        }
    }

    /**
     * Runs on the main thread; the stored day is reused and only the type code comes from the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventDaySelect event) {
        setHttp(dateTime(time),event.getType());
    }
    /**
     * 日期字符串（yyyy-MM-dd）转毫秒时间戳
     */
    public String dateTime(String time) {
        // Parsing uses the default time zone, so the result is that day's local midnight.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String times = null;
        try {
            Date date = sdr.parse(time);
            long l = date.getTime();
            // getTime gives milliseconds since the epoch and substring keeps the first 13 digits;
            // a 13-digit value passes through unchanged, while a shorter one makes substring
            // throw.
            times = String.valueOf(l).substring(0, 13);

        } catch (Exception e) {
            // A null or unparseable time, or a value too short for substring, lands here and
            // leaves times null, which setHttp then sends as the date.
            e.printStackTrace();
        }
        return times;
    }

}
