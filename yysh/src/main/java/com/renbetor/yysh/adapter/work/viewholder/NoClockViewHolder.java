/*
 * Shows one missed-punch entry: a formatted date with a suffix chosen by punch type, plus the
 * employee name taken from the adapter's department list. Tapping the commit view opens
 * NoClockNextActivity with the entry's timestamp and the employee's id and name. getNameNetwork is
 * a separate path that fetches a department's employees into the name field while a progress
 * dialog is shown.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.NoClockAdapter;
import com.renbetor.yysh.api.work.DeparmentApi;
import com.renbetor.yysh.bean.work.ApplyAttendanceBean;
import com.renbetor.yysh.bean.work.ApplyAttendanceTwoBean;
import com.renbetor.yysh.bean.work.DeparmentWorkerBean;
import com.renbetor.yysh.ui.work.NoClockNextActivity;
import com.renbetor.yysh.util.SPUtils;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoClockViewHolder extends RisViewHolder<ApplyAttendanceBean.applyPunchVoList> {
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.commit_tv)
    TextView commit;
    /**
     * Filled only by getNameNetwork's success callback.
     */
    private List<DeparmentWorkerBean> name;
    private ProgressDialog dialog;
    private NoClockAdapter adapter;


    public NoClockViewHolder(View itemView, NoClockAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(ApplyAttendanceBean.applyPunchVoList data) {
        // Both a non-empty type and a non-zero date are required; the date is a numeric value that
        // SimpleDateFormat treats as epoch milliseconds. Only types "1" and "2" set the text.
        if (!TextUtils.isEmpty(data.getTypes()) && 0 != data.getDate()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            String dateString = sdf.format(data.getDate());
            if (data.getTypes().equals("1")) {
                time.setText(dateString + "打卡(未打卡)");
            } else if (data.getTypes().equals("2")) {
                time.setText(dateString + "下班打卡(未打卡)");
            }

        }

        // The name always comes from element 0 of the adapter's department list, whatever the row,
        // so that list must be non-empty when rows are bound.
        name_tv.setText(TextUtils.isEmpty(adapter.getDepartment().get(0).getEmName()) ? "" : adapter.getDepartment().get(0).getEmName());

    }

    private void getNameNetwork(String id) {
        // The dialog is dismissed in both callbacks, so it closes whether the request succeeds or
        // fails.
        dialog = ProgressDialog.show(getContext(), "请稍后", "");
        // The request runs on the io scheduler and delivers results on the main thread, where the
        // toast and the dialog may be touched; the session id defaults to "" when it is not
        // stored.
        RisHttp.createApi(DeparmentApi.class)
                .selectEmployeeBydepid((String) SPUtils.get(getContext(), "sessionId", ""), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<DeparmentWorkerBean>>() {
                    @Override
                    public void onSuccess(List<DeparmentWorkerBean> t) {
                        name = t;


                        dialog.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Reads the row's date from the adapter at the current adapter position, sent as its decimal
     * string (e.g. 1500000000000 becomes "1500000000000"), together with the first department
     * entry's id and name.
     */
    @OnClick(R.id.commit_tv)
    public void commit() {
        Intent intent = new Intent(getContext(), NoClockNextActivity.class);
        intent.putExtra("supplementTime", String.valueOf(adapter.getData().get(getAdapterPosition()).getDate()) + "");
        intent.putExtra("emid", adapter.getDepartment().get(0).getEmId());
        intent.putExtra("emName", adapter.getDepartment().get(0).getEmName());
        getContext().startActivity(intent);
    }


}
