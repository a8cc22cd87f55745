/*
 * Shows one schedule entry in a list row and lets the user delete it. bindData fills the title and
 * time texts and sets a click listener on the row. A click builds a pop-up from popup_time3,
 * anchored to suheduleRayout1, whose confirm view sends a delete request for the entry's id with
 * the stored sessionId. On success the pop-up is dismissed and a collectEvent7 is posted for
 * listeners; on failure the server message is shown as a toast.
 */
package com.allaria.ui.calendar.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.bean.EmptyBean;
import com.allaria.bean.PlanBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent7;
import com.allaria.view.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScheduleViewHolder extends RisViewHolder<PlanBean> {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.suheduleRayout)
    RelativeLayout suheduleRayout;
    @BindView(R.id.suheduleRayout1)
    LinearLayout suheduleRayout1;
    /**
     * Recreated on every row click and read by the callbacks below, which dismiss whichever pop-up
     * was created last.
     */
    PopUpView popUpView;

    public ScheduleViewHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields from itemView, so they are set before bindData uses them.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(PlanBean data) {
        // An empty title or start time leaves whatever text the view already had.
        if (!TextUtils.isEmpty(data.getTitle())) {
            // The position is appended with no separator: title "Meet" and position 2 show
            // "Meet2".
            titleTv.setText(data.getTitle() + data.getPosition());
        }
        if (!TextUtils.isEmpty(data.getStartTime())) {
            // The end time has no check of its own; a start of 09:00 and an end of 10:00 show
            // "09:00~10:00".
            timeTv.setText(data.getStartTime() + "~" + data.getEndTime());
        }
        suheduleRayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handles taps on the pop-up's confirm and cancel views; any other id does
                // nothing.
                View.OnClickListener ll = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.yes_ppp_tv:
                                // The request runs on an io thread and the result is delivered on
                                // the main thread, because the callbacks touch views. The session
                                // id falls back to an empty string when none is stored.
                                RisHttp.createApi(MtApi.class).delPlan("" + data.getId(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RisSubscriber<EmptyBean>() {
                                            @Override
                                            public void onSuccess(EmptyBean bean) {
                                                popUpView.dismiss();
                                                collectEvent7 collectEvent3 = new collectEvent7();
                                                EventBusFactory.collectEvent7.post(collectEvent3);
                                            }

                                            @Override
                                            public void onFail(String message) {
                                                Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                break;
                            case R.id.no_ppp_tv:
                                popUpView.dismiss();
                                break;
                        }
                    }
                };
                popUpView = new PopUpView(getContext(), R.layout.popup_time3, ll);
                popUpView.getInsideViewById(R.id.yes_ppp_tv);
                popUpView.getInsideViewById(R.id.no_ppp_tv);

                popUpView.show(suheduleRayout1);
            }
        });
    }
}
