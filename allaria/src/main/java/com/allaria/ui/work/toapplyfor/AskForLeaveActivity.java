/*
 * Builds the leave form from several pieces: the type and the half-day times come from small
 * tap-to-choose dialogs, the two dates from one shared TimePickerView, the reason and remarks from
 * text fields, and the approver from a server list fetched on demand. onCreate wires every row,
 * builds the picker and fills the header with the user's name and department. submit checks the
 * fields in a fixed order, toasts the first problem, and otherwise sends the order, posts
 * collectEvent1 and closes. leaveType and approverId stay 0 until something is chosen, and submit
 * relies on that.
 */
package com.allaria.ui.work.toapplyfor;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.ApproverBean;
import com.allaria.bean.EmptyBean;
import com.allaria.bean.MineBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请假申请: the leave form. Type, start and end day with the half-day time, reason, remarks and
 * the designated approver (selectDesignatedApproval) go to insertLeaveOrders; the leave lists
 * reload on success.
 */
public class AskForLeaveActivity extends BaseActivity {
    @BindView(R.id.startTimeRlayout)
    RelativeLayout startTimeRlayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.EndTimeRelayout)
    RelativeLayout EndTimeRelayout;
    @BindView(R.id.EndTimeTv)
    TextView EndTimeTv;
    /**
     * Shows the picked approver's name; the matching id is kept in approverId.
     */
    @BindView(R.id.zhidingTv)
    TextView zhidingTv;
    @BindView(R.id.zhidingLayout)
    RelativeLayout zhidingLayout;
    @BindView(R.id.leibieLayout)
    RelativeLayout leibieLayout;
    @BindView(R.id.leibieTv)
    TextView leibieTv;
    /**
     * Receives the department name from getEmployee; it stays as laid out if the reply has none.
     */
    @BindView(R.id.NameTv1)
    TextView NameTv1;
    @BindView(R.id.NameTv)
    TextView NameTv;
    @BindView(R.id.yesTv)
    TextView yesTv;
    @BindView(R.id.noTv)
    TextView noTv;
    /**
     * Reason text, trimmed and required by submit; BzEt holds optional remarks, also trimmed.
     */
    @BindView(R.id.QjEt)
    EditText QjEt;
    @BindView(R.id.BzEt)
    EditText BzEt;
    @BindView(R.id.startTimeRlayout1)
    RelativeLayout startTimeRlayout1;
    /**
     * Half-day start time chosen from TIMES, paired with the date in startTimeTv.
     */
    @BindView(R.id.startTimeTv1)
    TextView startTimeTv1;
    @BindView(R.id.EndTimeRelayout1)
    RelativeLayout EndTimeRelayout1;
    @BindView(R.id.EndTimeTv1)
    TextView EndTimeTv1;

    /**
     * Leave types as the lists show them: 1 事假, 2 产假.
     */
    private static final List<String> LEAVE_TYPES = Arrays.asList("事假", "产假");
    /**
     * The half-day times a leave starts or ends at.
     */
    private static final List<String> TIMES = Arrays.asList("08:30", "17:30");
    /**
     * Text a time row shows before a pick. submit treats a row as unset only when its text equals
     * this exact string.
     */
    private static final String NONE = "请选择";

    /**
     * One picker serves both date rows; the row passed to show() comes back as v in onTimeSelect,
     * which is how the date lands in the right TextView.
     */
    TimePickerView pvTime;
    /**
     * 0 means no type chosen; otherwise it is the LEAVE_TYPES index plus one, e.g. tapping 产假 at
     * index 1 stores 2, sent as "2".
     */
    int leaveType = 0;
    /**
     * Id of the chosen ApproverBean; 0 means none chosen and blocks submit.
     */
    int approverId = 0;
    /**
     * Kept index-for-index with the names shown in the approver dialog, so a tapped row's index
     * finds its bean.
     */
    private final List<ApproverBean> approvers = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave_form);
        // Must run before any bound field is touched; until then every @BindView field is null.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("请假申请");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        leibieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoiceDialog("请假类别", LEAVE_TYPES, new OnChoice() {
                    @Override
                    public void choose(int index) {
                        // Stored one-based so 0 can mean unset, e.g. tapping 事假 at index 0 stores
                        // 1.
                        leaveType = index + 1;
                        leibieTv.setText(LEAVE_TYPES.get(index));
                    }
                });
            }
        });
        zhidingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is fetched again on every tap, with no caching between taps.
                loadApprovers();
            }
        });
        startTimeRlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvTime is built further down in onCreate, but clicks can only arrive after
                // onCreate returns, so it is set by then.
                pvTime.show(startTimeTv);
            }
        });
        EndTimeRelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show(EndTimeTv);
            }
        });
        startTimeRlayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoiceDialog("开始时间", TIMES, new OnChoice() {
                    @Override
                    public void choose(int index) {
                        startTimeTv1.setText(TIMES.get(index));
                    }
                });
            }
        });
        EndTimeRelayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoiceDialog("结束时间", TIMES, new OnChoice() {
                    @Override
                    public void choose(int index) {
                        EndTimeTv1.setText(TIMES.get(index));
                    }
                });
            }
        });
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Bounds for the picker; Calendar months are zero-based, so 0 is January and 11 is
        // December.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);
        // Only year, month and day are shown, and the date is written as yyyy-MM-dd; that
        // fixed-width form is what lets submit compare dates as strings.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true)
                .setCancelColor(getResources().getColor(R.color.txt_32))
                .setSubmitColor(getResources().getColor(R.color.txt_32))
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

        // Fills the header for the current session; the session id comes from SPUtils with an
        // empty default, and a failure is ignored so the header keeps its layout text.
        RisHttp.createApi(MtApi.class)
                .getEmployee((String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MineBean>() {
                    @Override
                    public void onSuccess(MineBean t) {
                        if (!TextUtils.isEmpty(t.getName())) {
                            NameTv.setText(t.getName());
                        }
                        if (!TextUtils.isEmpty(t.getDepName())) {
                            NameTv1.setText(t.getDepName());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    /**
     * Fetches the approvers for this session and offers their names in a dialog; picking one sets
     * approverId and zhidingTv. A null or empty reply shows 暂无审批人 and leaves any earlier choice
     * unchanged.
     */
    private void loadApprovers() {
        RisHttp.createApi(MtApi.class)
                .selectDesignatedApproval((String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ApproverBean>>() {
                    @Override
                    public void onSuccess(List<ApproverBean> t) {
                        // Cleared first so the indices match the names list built below.
                        approvers.clear();
                        List<String> names = new ArrayList<>();
                        if (t != null) {
                            for (ApproverBean bean : t) {
                                approvers.add(bean);
                                names.add(bean.getName());
                            }
                        }
                        if (names.isEmpty()) {
                            Toast.makeText(AskForLeaveActivity.this, "暂无审批人", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showChoiceDialog("指定审批人", names, new OnChoice() {
                            @Override
                            public void choose(int index) {
                                // index comes from the names list, which matches approvers
                                // position for position because both were filled in the same loop.
                                approverId = approvers.get(index).getId();
                                zhidingTv.setText(approvers.get(index).getName());
                            }
                        });
                    }

                    @Override
                    public void onFail(String msg) {
                        // The "" + prefix turns a null msg into the text "null" instead of
                        // throwing.
                        Toast.makeText(AskForLeaveActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The checks run in order and only the first failure is shown: type, start date and time, end
     * date and time, end after start, reason, approver.
     */
    private void submit() {
        if (leaveType == 0) {
            Toast.makeText(this, "请选择请假类别", Toast.LENGTH_SHORT).show();
        } else if (NONE.equals(startTimeTv.getText().toString()) || NONE.equals(startTimeTv1.getText().toString())) {
            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
        } else if (NONE.equals(EndTimeTv.getText().toString()) || NONE.equals(EndTimeTv1.getText().toString())) {
            Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
        } else if ((EndTimeTv.getText().toString() + " " + EndTimeTv1.getText().toString())
                .compareTo(startTimeTv.getText().toString() + " " + startTimeTv1.getText().toString()) <= 0) {
            Toast.makeText(this, "结束时间需晚于开始时间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(QjEt.getText().toString().trim())) {
            Toast.makeText(this, "请填写请假事由", Toast.LENGTH_SHORT).show();
        } else if (approverId == 0) {
            Toast.makeText(this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
        } else {
            // The arguments are all strings: approver id, start date and time, end date and time,
            // leave type, trimmed reason and remarks, then the session id.
            RisHttp.createApi(MtApi.class)
                    .insertLeaveOrders(approverId + "", startTimeTv.getText().toString(), startTimeTv1.getText().toString(),
                            EndTimeTv.getText().toString(), EndTimeTv1.getText().toString(), leaveType + "",
                            QjEt.getText().toString().trim(), BzEt.getText().toString().trim(),
                            (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RisSubscriber<EmptyBean>() {
                        @Override
                        public void onSuccess(EmptyBean t) {
                            Toast.makeText(AskForLeaveActivity.this, "已提交请假申请", Toast.LENGTH_SHORT).show();
                            // Posted only after the server accepts the order, before this screen
                            // closes.
                            EventBusFactory.collectEvent8.post(new collectEvent1());
                            finish();
                        }

                        @Override
                        public void onFail(String msg) {
                            // On failure the form stays open with its values, so the user can send
                            // it again.
                            Toast.makeText(AskForLeaveActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Receives the zero-based position of the tapped row in the list given to showChoiceDialog.
     */
    interface OnChoice {
        void choose(int index);
    }

    /**
     * A small dialog with one tappable row per choice.
     */
    private void showChoiceDialog(String title, List<String> items, final OnChoice onChoice) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 14dp turned into pixels with the screen density, e.g. 14 × 2.0 = 28px at density 2.
        int pad = (int) (getResources().getDisplayMetrics().density * 14);
        TextView titleTv = new TextView(this);
        titleTv.setText(title);
        titleTv.setTextColor(getResources().getColor(R.color.txt_86));
        titleTv.setPadding(pad, pad, pad, pad);
        layout.addView(titleTv);
        // The loop index is copied into a final local so each row's listener keeps its own
        // position.
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView item = new TextView(this);
            item.setText(items.get(i));
            item.setTextSize(16);
            item.setTextColor(getResources().getColor(R.color.txt_32));
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs only on a row tap; closing the dialog any other way leaves
                    // the field as it was.
                    onChoice.choose(index);
                    dialog.dismiss();
                }
            });
            layout.addView(item);
        }
        dialog.setContentView(layout);
        dialog.show();
    }
}
