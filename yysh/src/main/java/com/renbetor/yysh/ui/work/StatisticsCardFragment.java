/*
 * Shows the signed-in user's attendance summary. This covers profile name, post and picture, a
 * strip of seven month labels and today's date. It also shows counts of absences, attendance,
 * lateness, early leaves and missed punches, the worked time, and four detail lists. onCreateView
 * binds the views, sets up the four lists with their adapters, and fills the profile, months and
 * date from local data. Each onResume starts a request whose result fills the counts and lists on
 * the main thread, and onPause cancels it and closes the progress dialog. The adapters must exist
 * before the first resume, which holds because onCreateView runs first.
 */
package com.renbetor.yysh.ui.work;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.AbsenteeismAdapter;
import com.renbetor.yysh.adapter.work.LeaveEarlyAdapter;
import com.renbetor.yysh.adapter.work.StatisticsBeLateAdapter;
import com.renbetor.yysh.adapter.work.StatisticsLackAdapter;
import com.renbetor.yysh.api.work.WorkApi;
import com.renbetor.yysh.bean.work.StatisticsBean1;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.base.RisFragment;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticsCardFragment extends RisFragment {

    private View view;
    @BindView(R.id.name_head_iv)
    CircleImageView nameIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.pos_tv)
    TextView posTv;
    @BindView(R.id.absenceCount_tv)
    TextView absenceCount_tv;
    @BindView(R.id.attendanceCount_tv)
    TextView attendanceCount_tv;
    @BindView(R.id.lateCount_tv)
    TextView lateCount_tv;
    @BindView(R.id.leaveEarly)
    TextView leaveEarlyTv;
    @BindView(R.id.missCardCount)
    TextView missCardCount;
    @BindView(R.id.workTime_tv)
    TextView workTime_tv;
    @BindView(R.id.lack_card_rv)
    RecyclerView lackCardRv;
    @BindView(R.id.be_late_rv)
    RecyclerView beLateRv;
    @BindView(R.id.leave_early_rv)
    RecyclerView leave_early_rv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.absenteeism_rv)
    RecyclerView absenteeism_rv;
    @BindView(R.id.mouth_1)
    TextView mouth1;
    @BindView(R.id.mouth_2)
    TextView mouth2;
    @BindView(R.id.mouth_3)
    TextView mouth3;
    @BindView(R.id.mouth_4)
    TextView mouth4;
    @BindView(R.id.mouth_5)
    TextView mouth5;
    @BindView(R.id.mouth_6)
    TextView mouth6;
    @BindView(R.id.mouth_7)
    TextView mouth7;
    @BindView(R.id.absenteeism)
    LinearLayout absenteeism;
    @BindView(R.id.lack_card)
    LinearLayout lack_card;
    @BindView(R.id.be_late)
    LinearLayout be_late;
    @BindView(R.id.leave_early)
    LinearLayout leaveEarly;
    StatisticsLackAdapter statisticsLackAdapter;
    StatisticsBeLateAdapter statisticsBeLateAdapter;
    LeaveEarlyAdapter leaveEarlyAdapter;
    AbsenteeismAdapter absenteeismAdapter;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated only once. The views are
     * bound to it again on every call.
     */
    private View viewContent;
    /**
     * Current month, from 1 to 12, set by setData.
     */
    int mMonth;
    /**
     * proDialog and subscription are shared between setHttp and onPause. Each fetch replaces both,
     * and onPause cancels and dismisses whatever the latest fetch left behind.
     */
    private ProgressDialog proDialog = null;
    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewContent == null) {
            viewContent = inflater.inflate(R.layout.fragment_statustucs_card, container, false);
        }
        ButterKnife.bind(this, viewContent);
        // setView has to run before the fetch started in onResume, because onSuccess passes data
        // to the adapters created there.
        setView();
        setData();
        return viewContent;
    }

    /**
     * mouth4 is the centre label and shows the current month as 1 to 12, because Calendar.MONTH is
     * zero-based. mouth1 to mouth7 show mMonth-3 through mMonth+3, wrapped around the year. For
     * mMonth 12 they read 9, 10, 11, 12, 1, 2, 3.
     */
    private void setData() {
        SetselfInfo();
        mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        mouth4.setText(mMonth + "");
        // For mMonth 2, mouth1 is (2 + 8) % 12 + 1 = 11, mouth3 is (2 + 10) % 12 + 1 = 1 and
        // mouth5 is 2 % 12 + 1 = 3.
        mouth1.setText((mMonth + 8) % 12 + 1 + "");
        mouth2.setText((mMonth + 9) % 12 + 1 + "");
        mouth3.setText((mMonth + 10) % 12 + 1 + "");
        mouth5.setText(mMonth % 12 + 1 + "");
        mouth6.setText((mMonth + 1) % 12 + 1 + "");
        mouth7.setText((mMonth + 2) % 12 + 1 + "");
        // The pattern gives a four-digit year, a two-digit month and a two-digit day joined by
        // dots, with a space before the day.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy.MM. dd");
        String date = sDateFormat.format(new Date());
        timeTv.setText(date);

    }

    /**
     * This runs from onResume, so the summary is fetched again and a new dialog is shown every
     * time the fragment resumes. The dialog is dismissed in onSuccess, onFail and onPause. The session
     * id is read from SPUtils, with an empty string when none is stored.
     */
    private void setHttp() {
        proDialog = ProgressDialog.show(getContext(),"正在请求数据","");
        subscription = RisHttp.createApi(WorkApi.class)
                .Statistics((String) SPUtils.get(getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<StatisticsBean1>() {
                    @Override
                    public void onSuccess(StatisticsBean1 bean) {
                        //解析数据
                        absenceCount_tv.setText(bean.getAbsenceCount() + "天");
                        attendanceCount_tv.setText(bean.getAttendanceCount() + "天");
                        lateCount_tv.setText(bean.getLateCount() + "次");
                        leaveEarlyTv.setText(bean.getLeaveEarly() + "次");
                        missCardCount.setText(bean.getMissCardCount() + "次");
                        // An empty work time is shown as zero hours instead of a blank. Any other
                        // value is shown exactly as sent, with no unit added.
                        if (bean.getWorkTime().equals("")) {
                            workTime_tv.setText("0小时");
                        } else {
                            workTime_tv.setText(bean.getWorkTime());
                        }
                        // The response's outer list is read by position: group 0 feeds the late
                        // list, 1 absenteeism, 2 early leave and 3 missed punches, so it must hold
                        // at least four groups. Each section is hidden when its group is empty,
                        // and otherwise shown and refreshed. A hidden section's adapter keeps the
                        // rows it had before.
                        if (bean.getAttendanceListVo().getList().get(0).getList().size() == 0) {
                            be_late.setVisibility(View.GONE);
                        } else {
                            be_late.setVisibility(View.VISIBLE);
                            statisticsBeLateAdapter.freshData(bean.getAttendanceListVo().getList().get(0).getList());
                        }
                        if (bean.getAttendanceListVo().getList().get(3).getList().size() == 0) {
                            lack_card.setVisibility(View.GONE);
                        } else {
                            lack_card.setVisibility(View.VISIBLE);
                            statisticsLackAdapter.freshData(bean.getAttendanceListVo().getList().get(3).getList());
                        }
                        if (bean.getAttendanceListVo().getList().get(1).getList().size() == 0) {
                            absenteeism.setVisibility(View.GONE);
                        } else {
                            absenteeism.setVisibility(View.VISIBLE);
                            absenteeismAdapter.freshData(bean.getAttendanceListVo().getList().get(1).getList());
                        }
                        if (bean.getAttendanceListVo().getList().get(2).getList().size() == 0) {
                            leaveEarly.setVisibility(View.GONE);
                        } else {
                            leaveEarly.setVisibility(View.VISIBLE);
                            leaveEarlyAdapter.freshData(bean.getAttendanceListVo().getList().get(2).getList());
                        }
                        // The dialog closes only after every view has been filled.
                        proDialog.dismiss();
                    }

                    @Override
                    public void onFail(String err) {
                        proDialog.dismiss();
                        // Concatenating with an empty string turns a null message into the text
                        // null instead of throwing.
                        Toast.makeText(getContext(), "" + err, Toast.LENGTH_SHORT).show();
                    }

                });

    }

    /**
     * Each list gets its own adapter and a vertical LinearLayoutManager. The adapters are kept in
     * fields so onSuccess can refresh them later.
     */
    private void setView() {
        statisticsLackAdapter = new StatisticsLackAdapter(getContext());
        lackCardRv.setAdapter(statisticsLackAdapter);
        lackCardRv.setLayoutManager(new LinearLayoutManager(getContext()));

        statisticsBeLateAdapter = new StatisticsBeLateAdapter(getContext());
        beLateRv.setAdapter(statisticsBeLateAdapter);
        beLateRv.setLayoutManager(new LinearLayoutManager(getContext()));

        leaveEarlyAdapter = new LeaveEarlyAdapter(getContext());
        leave_early_rv.setAdapter(leaveEarlyAdapter);
        leave_early_rv.setLayoutManager(new LinearLayoutManager(getContext()));

        absenteeismAdapter = new AbsenteeismAdapter(getContext());
        absenteeism_rv.setAdapter(absenteeismAdapter);
        absenteeism_rv.setLayoutManager(new LinearLayoutManager(getContext()));


    }

    /**
     * Reads the profile from SPUtils, with each key defaulting to an empty string. The post line
     * shows department and position as dept/pos only when both are set, and is blank otherwise.
     */
    private void SetselfInfo() {
        String deptName = (String) SPUtils.get(getContext(), "depname", "");
        String posName = (String) SPUtils.get(getContext(), "emposname", "");
        String picPath = (String) SPUtils.get(getContext(), "picture", "");
        String name = (String) SPUtils.get(getContext(), "name", "");
        posTv.setText((TextUtils.isEmpty(deptName) ||
                TextUtils.isEmpty(posName)) ?
                "" : (deptName + "/" + posName));
        nameTv.setText(TextUtils.isEmpty(name) ||
                TextUtils.isEmpty(name) ?
                "" : name);
        // The image URL is the base URL plus the stored path. With no stored path, the view keeps
        // its layout default.
        if (!TextUtils.isEmpty( picPath)) {
            ImageLoader.getInstance()
                    .displayImage(RisConstants.IMAGE_BASE_URL+picPath, nameIv);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setHttp();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing stops a pending result from updating the views after the fragment has
        // paused. The null check covers a pause before any fetch has started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
    }

}
