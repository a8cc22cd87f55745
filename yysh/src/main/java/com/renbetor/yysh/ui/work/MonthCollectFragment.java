/*
 * Shows the logged-in user's own attendance breakdown for one month inside a tab, reusing the
 * activity's month-collect layout. The header is filled from values stored in preferences. Tapping
 * the header opens the monthly calendar with the same values, and tapping the month opens a date
 * picker. A shared Calendar holds the chosen month. setHttp moves it to the first day at midnight,
 * shows the month, empties the list and requests that month's records with no employee id, then
 * feeds the reply's list to the adapter.
 */
package com.renbetor.yysh.ui.work;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.MonthCollectAdapter;
import com.renbetor.yysh.api.work.TimeCardApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.MypunchrecordBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.CircleImageView;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.Calendar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的月度汇总(管理员统计的"我的"选项卡):自己所选月份的考勤分项,与 MonthCollectActivity 相同,
 * 不带 emid 即查询登录用户自己。
 */
public class MonthCollectFragment extends BaseFragment {
    private TextView monthTv;
    private MonthCollectAdapter adapter;
    /**
     * Chosen month. After each setHttp it sits at the first of the month, 00:00:00.000 local time.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_month_collect, container, false);
        // The back bar that comes with the shared layout is hidden in this fragment.
        view.findViewById(R.id.back_layout111).setVisibility(View.GONE);
        monthTv = (TextView) view.findViewById(R.id.month_collect_tv);
        final String depname = (String) SPUtils.get(getContext(), "depname", "");
        final String emposname = (String) SPUtils.get(getContext(), "emposname", "");
        final String picture = (String) SPUtils.get(getContext(), "picture", "");
        final String name = (String) SPUtils.get(getContext(), "name", "");
        ((TextView) view.findViewById(R.id.month_title_tv2)).setText(name);
        ((TextView) view.findViewById(R.id.month_title_tv1)).setText(
                TextUtils.isEmpty(emposname) ? depname : depname + "-" + emposname);
        // The stored picture is a path appended to the image base URL. An empty one leaves the
        // avatar view as the layout sets it.
        if (!TextUtils.isEmpty(picture)) {
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + picture,
                    (CircleImageView) view.findViewById(R.id.collect_ciriv));
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.month_collect_rv);
        adapter = new MonthCollectAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //考勤月度日历
        view.findViewById(R.id.month_collect_rlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AttendanceMonthlyCalendarActivity.class);
                // Passes the same four header values as extras.
                intent.putExtra("Pic", picture);
                intent.putExtra("Depname", depname);
                intent.putExtra("Name", name);
                intent.putExtra("EmPosName", emposname);
                startActivity(intent);
            }
        });
        //选择月份
        view.findViewById(R.id.month_collect_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picked day is ignored; only year and month count, and setHttp
                        // normalises the rest.
                        calendar.set(year, month, 1);
                        setHttp();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1).show();
            }
        });
        setHttp();
        return view;
    }

    private void setHttp() {
        // Normalises the shared calendar itself, so the label and the request both use the first
        // of the month. For example, 17 May 09:12 becomes 1 May 00:00:00.000.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        monthTv.setText(CommonUtil.format1(calendar.getTimeInMillis()));
        // The old month's rows are removed before the request, so a failed request leaves the list
        // empty.
        adapter.clear();
        // Sends the month's start in epoch milliseconds; the null third argument leaves out the
        // employee id.
        RisHttp.createApi(TimeCardApi.class)
                .mypunchrecord((String) SPUtils.get(getContext(), "sessionId", ""),
                        String.valueOf(calendar.getTimeInMillis()), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MypunchrecordBean>() {
                    @Override
                    public void onSuccess(MypunchrecordBean t) {
                        // A null reply is passed on as a null list.
                        adapter.freshData(t == null ? null : t.getList());
                    }

                    @Override
                    public void onFail(String msg) {
                        // Toasts only while the fragment is attached to an activity.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
