/*
 * Shows the user's attendance records in a RecyclerView and reloads them from MyAttendanceInfoApi
 * each time the screen resumes. The request runs on the io scheduler with the session id stored
 * through SPUtils, and results come back on the main thread. A progress dialog covers the wait.
 * onPause cancels the subscription and closes the dialog, so no callback reaches the paused
 * screen.
 */
package com.renbetor.yysh.ui.mine;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.AttendanceRecordAdapter;
import com.renbetor.yysh.api.mine.MyAttendanceInfoApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.mine.AttendanceRecordBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考勤记录
 */
public class AttendanceRecordActivity extends BaseActivity {
    @BindView(R.id.attendance_record_rv)
    RecyclerView recordRv;
    AttendanceRecordAdapter attendanceRecordAdapter;
    private ProgressDialog proDialog;
    /**
     * The request in progress, kept so onPause can cancel it.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_record);
        ButterKnife.bind(this);
        showTitle("考勤记录").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        setView();
    }

    private void setView() {
        attendanceRecordAdapter = new AttendanceRecordAdapter(this);
        recordRv.setAdapter(attendanceRecordAdapter);
        recordRv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also refreshes the list when the user returns from
        // another screen.
        AttendanceListNetwork();
    }

    @Override
    protected void onPause() {
        // Unsubscribing before leaving the foreground keeps onSuccess and onFail from touching the
        // adapter or the dialog later.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
        super.onPause();
    }

    private void AttendanceListNetwork() {
        // Closes a dialog left open by an earlier request, so only one shows at a time.
        if (proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
        proDialog = ProgressDialog.show(this, "请稍后", "");
        // If no session id is stored, the empty-string default is sent.
        subscription = RisHttp.createApi(MyAttendanceInfoApi.class)
                .MyAttendanceInfoList((String) SPUtils.get(this, "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<AttendanceRecordBean>() {
                    @Override
                    public void onSuccess(AttendanceRecordBean t) {
                        // A null result leaves the current list as it is; the dialog is closed in
                        // both cases.
                        if (t != null) {
                            attendanceRecordAdapter.freshData(t.getList());
                        }
                        proDialog.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        proDialog.dismiss();
                        // Prefixing "" turns a null message into the text "null".
                        Toast.makeText(AttendanceRecordActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
