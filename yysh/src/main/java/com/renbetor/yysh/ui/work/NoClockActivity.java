/*
 * Shows the signed-in user's header and today's date, then lists records loaded over the network
 * each time the activity resumes. getNameNetwork opens a progress dialog and fetches a department
 * list with proposertwo. On success it chains to ApplyAttendanceNetwork, which loads the record
 * list into the adapter; whichever callback ends the chain dismisses the dialog. Both requests run
 * on the io scheduler, deliver on the main thread and are tracked in one CompositeSubscription
 * that onDestroy unsubscribes. Header values and the session id sent on both requests come from
 * SPUtils preferences.
 */
package com.renbetor.yysh.ui.work;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.NoClockAdapter;
import com.renbetor.yysh.api.work.ApplyAttendanceApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.ApplyAttendanceBean;
import com.renbetor.yysh.bean.work.ApplyAttendanceTwoBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.StatusBarUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NoClockActivity extends BaseActivity {

    private NoClockAdapter adapter;
    private ProgressDialog dialog;
    /**
     * Collects every request subscription so all can be cancelled together in onDestroy.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @BindView(R.id.no_clock_rv)
    RecyclerView no_clock_rv;
    @BindView(R.id.risSwipeRefreshLayout)
    RisSwipeRefreshLayout risSwipeRefreshLayout;
    @BindView(R.id.head_iv)
    CircleImageView head_iv;
    @BindView(R.id.apply_name)
    TextView apply_name;
    @BindView(R.id.department_position)
    TextView department_position;
    @BindView(R.id.current_date)
    TextView current_date;
    @BindView(R.id.month)
    TextView month;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_clock);
        ButterKnife.bind(this);
        showTitle("未打卡").withBack();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
        setTitle();
    }

    private void setTitle() {
        // Each read falls back to an empty string when the key is absent, so the header shows
        // blanks rather than null.
        String depname = (String) SPUtils.get(getApplicationContext(), "depname", "");
        String emposname = (String) SPUtils.get(getApplicationContext(), "emposname", "");
        String picture  = (String) SPUtils.get(getApplicationContext(), "picture", "");
        String names  = (String) SPUtils.get(getApplicationContext(), "name", "");
        // Department and position are shown as "dept/position" only when both are non-empty;
        // otherwise the line is blank.
        department_position.setText(!TextUtils.isEmpty(depname) && !TextUtils.isEmpty(emposname) ? depname + "/" + emposname:"");
        apply_name.setText(!TextUtils.isEmpty(names) && !TextUtils.isEmpty(names) ? names  : "");
        if(!TextUtils.isEmpty(picture)){
            // The stored picture is a path appended to RisConstants.IMAGE_BASE_URL; no image
            // request is made when it is empty.
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL+picture, head_iv);
        }

        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        String  date=format.format(new Date());
        current_date.setText(date);
        // "MM" yields a two-digit, zero-padded month number, which is placed before the month
        // label text.
        SimpleDateFormat format2=new SimpleDateFormat("MM");
        String  month2=format2.format(new Date());

        month.setText(month2+"月份补卡");

    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        no_clock_rv.setLayoutManager(layoutManager);
        adapter = new NoClockAdapter(this);
        no_clock_rv.setAdapter(adapter);
        // Pull-to-refresh and load-more only stop their indicators; data is reloaded from
        // onResume, not from these gestures.
        risSwipeRefreshLayout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                risSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore(int page) {
                risSwipeRefreshLayout.setLoadMore(false);
            }
        });
    }

    private void getNameNetwork() {
        // A new dialog is created on every call and replaces the field that the callbacks below
        // dismiss.
        dialog = ProgressDialog.show(this, "请稍后", "");
        subscriptions.add(RisHttp.createApi(ApplyAttendanceApi.class).proposertwo(
                (String) SPUtils.get(getApplicationContext(), "sessionId", ""),
                "4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ApplyAttendanceTwoBean>>() {
                    @Override
                    public void onSuccess(List<ApplyAttendanceTwoBean> t) {
                        // The department list reaches the adapter only when non-empty; the record
                        // request is chained in either case, but never after onFail.
                        if (t != null && t.size() > 0) {
                            adapter.setDepartment(t);
                            dialog.dismiss();
                        }
                        //申请记录
                        ApplyAttendanceNetwork();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(NoClockActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }));
    }

    private void ApplyAttendanceNetwork() {
        subscriptions.add(RisHttp.createApi(ApplyAttendanceApi.class).applyattendance(
                (String) SPUtils.get(getApplicationContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ApplyAttendanceBean>() {
                    @Override
                    public void onSuccess(ApplyAttendanceBean t) {
                        // An empty record list leaves the adapter's previous rows in place; the
                        // dialog is dismissed either way.
                        if (t != null && t.getApplyPunchVoList().size() > 0) {
                            adapter.freshData(t.getApplyPunchVoList());
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(NoClockActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen returns to the foreground,
        // including the first launch.
        getNameNetwork();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending callbacks from touching views or the dialog after the activity
        // is gone.
        subscriptions.unsubscribe();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
