/*
 * Shows the missed punches recorded for one date. When the view is created it takes the date from
 * the arguments, registers for day-selection events, builds a one-chip filter strip and the result
 * list, and then asks TimeCardApi.punchDetail for that date as epoch milliseconds with filter type
 * "2". A successful reply refills the list, and a failure shows a toast while a context exists.
 * Each EventDaySelect runs the request again with the event's type. onDestroyView cancels pending
 * requests and unregisters from the event bus.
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
import com.renbetor.yysh.adapter.work.NotClockInAdapter;
import com.renbetor.yysh.adapter.work.SelectNotClockInAdapter;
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
 * Lists the day's missed punches for the date string given in the constructor.
 */
public class NotClockInFragment extends BaseFragment {


    /**
     * Vertical list that receives the detail rows from each successful punchDetail reply.
     */
    @BindView(R.id.not_clock_rv)
    RecyclerView not_clock_rv;

    /**
     * Horizontal strip of filter chips, filled from workGridViewBeanList1.
     */
    @BindView(R.id.select_not_clock_in_rv)
    RecyclerView select_not_clock_in_rv;

    NotClockInAdapter notClockInAdapter;

    SelectNotClockInAdapter selectNotClockInAdapter;
    private List<WorkGridViewBean> workGridViewBeanList;
    private List<WorkGridViewBean> workGridViewBeanList1;
    private View view;
    /**
     * Holds each request in flight. clear() cancels them without closing the composite, so a view
     * created later can add new requests to it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Default filter, matching the "2" on the single chip in workGridViewBeanList1.
     */
    String type = "2";
    /**
     * Date text in "yyyy-MM-dd" form. It is set by the constructor and then replaced from the
     * arguments in onCreateView.
     */
    String time;

    /**
     * The system uses this constructor when it recreates the fragment; time then comes back from
     * the arguments.
     */
    public NotClockInFragment() {

    }

    /**
     * The date is kept in the arguments as well as the field, so a fragment rebuilt through the
     * no-arg constructor still gets it back.
     */
    public NotClockInFragment(String time) {
        this.time = time;
        Bundle arguments = new Bundle();
        arguments.putString("time", time);
        setArguments(arguments);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_not_clock_in, null);
        ButterKnife.bind(this, view);
        // If arguments exist, their value wins over the field, which is empty after recreation.
        if (getArguments() != null) {
            time = getArguments().getString("time");
        }
        // Registered with every new view and unregistered in onDestroyView. This keeps a recreated
        // view from registering twice.
        EventBusFactory.EventDaySelect.register(this);
        // The order matters. setData must come first because setView passes workGridViewBeanList1
        // to the chip adapter. setView must come before setHttp so that notClockInAdapter exists
        // when the reply arrives.
        setData();
        setView();
        setHttp(dateTime(time),type);
        return view;
    }

    private void setView() {
        notClockInAdapter = new NotClockInAdapter(getContext());
        not_clock_rv.setAdapter(notClockInAdapter);
        not_clock_rv.setLayoutManager(new LinearLayoutManager(getContext()));

        selectNotClockInAdapter = new SelectNotClockInAdapter(getContext());
        select_not_clock_in_rv.setAdapter(selectNotClockInAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        select_not_clock_in_rv.setLayoutManager(linearLayoutManager);
        selectNotClockInAdapter.freshData(workGridViewBeanList1);
    }

    private void setData() {
        workGridViewBeanList = new ArrayList<>();
        workGridViewBeanList1 = new ArrayList<>();
        WorkGridViewBean workGridViewBean = new WorkGridViewBean();
        for (int i = 0; i < 5; i++) {
            workGridViewBean.setName("脑袋" + i);
            workGridViewBeanList.add(workGridViewBean);
        }
        workGridViewBeanList1.add(new WorkGridViewBean("未打卡(缺卡)","2"));
    }

    /**
     * The parameters hide the fields of the same names. The session id comes from shared
     * preferences and is "" if none is stored. The call runs on the io scheduler, and its
     * callbacks run on the main thread so the adapter can be updated there.
     */
    private void setHttp(String time,String type) {
        subscriptions.add(RisHttp.createApi(TimeCardApi.class)
                .punchDetail((String) SPUtils.get(CommonUtil.getApplicationContext(), "sessionId", ""), time, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<PunchDetailBean>() {
                    @Override
                    public void onSuccess(PunchDetailBean t) {
                        // The new reply replaces whatever rows an earlier date or filter put into
                        // the list.
                        notClockInAdapter.freshData((t.getDetailsVoList()));
                    }

                    @Override
                    public void onFail(String msg) {
                        // After the fragment detaches, getContext() returns null and the message
                        // is dropped.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Done here rather than in onDestroy, so that no late reply reaches adapters whose views
        // are gone.
        subscriptions.clear();
        if (EventBusFactory.EventDaySelect.isRegistered(this)) {
            EventBusFactory.EventDaySelect.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventDaySelect event) {
        // Only the filter type changes; the date stays the one given at construction.
        setHttp(dateTime(time),event.getType());
    }

    /**
     * Parses "yyyy-MM-dd" as midnight in the device time zone and returns the epoch milliseconds
     * as text. For example, "2024-05-01" at UTC+8 gives "1714492800000". Dates giving fewer than
     * 13 digits, or unparsable input, make substring or parse throw, so the result is null.
     */
    public String dateTime(String time) {
        // The pattern is numeric only, so the locale does not change how it parses. The midnight
        // used comes from the default time zone.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String times = null;
        try {
            Date date = sdr.parse(time);
            long l = date.getTime();
            String str = String.valueOf(l);
            // Current epoch milliseconds have exactly 13 digits, so this returns the whole string
            // unchanged.
            times = str.substring(0, 13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }
}
