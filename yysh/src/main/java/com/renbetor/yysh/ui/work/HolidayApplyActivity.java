/*
 * Presents a leave or overtime request form, fills it from the stored profile and today's date,
 * and submits it with optional photos. onCreate builds the form in initView, starts the approver
 * fetch, registers for photo delete events and creates the photo list. The date and time pickers
 * write the start and end fields, and for leave types the day count is recomputed from them.
 * Choosing an approver stores the id that commitCheck requires. On submit, with no photos
 * commitApply sends the form at once; otherwise uploadImgNet uploads the photos first and then
 * calls commitApply with the returned paths joined by commas.
 */
package com.renbetor.yysh.ui.work;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SuccessDetailsAdapter;
import com.renbetor.yysh.api.mine.UploadApi;
import com.renbetor.yysh.api.work.ApplyAttendanceApi;
import com.renbetor.yysh.api.work.CommitApplyApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.renbetor.yysh.bean.work.ApplyAttendanceTwoBean;
import com.renbetor.yysh.util.FileSizeUtil;
import com.renbetor.yysh.util.MyTextWatcher;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventSuccessDel;
import com.renbetor.yysh.util.waterUtils.Const;
import com.renbetor.yysh.view.ApproverDialog;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.StatusBarUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives the approver dialog's selection callbacks; only the three-argument callback does any
 * work.
 */
public class HolidayApplyActivity extends BaseActivity implements ApproverDialog
        .OnCenterItemClickListener {

    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.entry_add_iv)
    ImageView entry_add_iv;
    @BindView(R.id.approver1)
    TextView approver;
    @BindView(R.id.commit_bt)
    TextView commit_bt;
    @BindView(R.id.current_date)
    TextView current_date;
    @BindView(R.id.apply_name)
    TextView apply_name;
    @BindView(R.id.department_position)
    TextView department_position;
    @BindView(R.id.holiday_count_tv)
    TextView holiday_count_tv;
    @BindView(R.id.holiday_count_et)
    EditText holiday_count;
    @BindView(R.id.apply_reason)
    EditText apply_reason;
    @BindView(R.id.entry_details_rv)
    RecyclerView entryDetailsRv;
    @BindView(R.id.head_iv)
    CircleImageView head_iv;
    /**
     * Last values chosen in the date and time pickers; the date parts build the text written to
     * the start or end field.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Captured once in initView, so every picker opens at that moment rather than at the date last
     * chosen.
     */
    private Calendar calendar;
    /**
     * Stays null until the approver list loads, so tapping the approver field does nothing before
     * then.
     */
    private ApproverDialog dialog;
    /**
     * Intent string that selects the form variant; every date pick compares it to "overtime" to
     * decide whether a time picker follows.
     */
    private String apply_type = "";
    /**
     * Approvers from the last successful fetch; OnCenterItemClick indexes it by dialog position,
     * which matches because the names were added in the same order.
     */
    private List<ApplyAttendanceTwoBean> list = new ArrayList<>();
    private ProgressDialog proDialog = null;
    /**
     * Empty until an approver is picked; commitCheck refuses to submit while it is empty.
     */
    private String apply_id = "";
    /**
     * Code sent to the server for the form type: "1" for sick_leave, "2" for compassionate_leave,
     * "3" for overtime.
     */
    private String apply_types = "";
    /**
     * Request code passed when asking for the storage permission.
     */
    private final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * Photos picked so far, shown by successDetailsAdapter. It is created in intSetImage, and the
     * submit, pick result and delete handlers all use it.
     */
    private List<SuccessBeans> successList;
    private SuccessDetailsAdapter successDetailsAdapter;
    /**
     * Source chooser dialog, kept in a field so onActivityResult can dismiss it after a pick.
     */
    private Dialog dialog1;
    /**
     * Follows successList's size and caps the number of picked photos at 3.
     */
    int size1;
    /**
     * Paths returned by the last upload, joined by commas and sent by commitApply; it stays empty
     * when no upload has run.
     */
    String imageUrl = "";
    private List<String> path;


    /**
     * initView replaces the sick-leave title set here with the title for the requested type.
     * intSetImage creates successList, which the submit and pick handlers use later.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_apply);
        ButterKnife.bind(this);
        showTitle("病假申请").withBack();

        // Keeps the keyboard closed when the form opens, even though the form has edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));

        initView();

        getNameNetwork();
        // Lets delete events from the photo list reach onEventRedirect; onDestroy undoes the
        // registration.
        EventBusFactory.eventSuccessDel.register(this);
        intSetImage();
    }

    /**
     * Fetches approvers for the intent's "type" extra with the stored session id, then builds an
     * ApproverDialog from their names. The progress dialog closes on both outcomes. On failure
     * dialog stays null, so the approver field does nothing.
     */
    private void getNameNetwork() {
        proDialog = ProgressDialog.show(HolidayApplyActivity.this, "请稍后", "");
        RisHttp.createApi(ApplyAttendanceApi.class)
                .proposertwo((String) SPUtils.get(getApplicationContext(), "sessionId", ""),
                        getIntent().getStringExtra("type"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ApplyAttendanceTwoBean>>() {
                    @Override
                    public void onSuccess(List<ApplyAttendanceTwoBean> t) {
                        list = t;
                        List<String> nameList = new ArrayList<String>();
                        for (int i = 0; i < t.size(); i++) {
                            nameList.add(t.get(i).getEmName());
                        }
                        dialog = new ApproverDialog(HolidayApplyActivity.this,
                                R.layout
                                        .dialog_layout, nameList);

                        dialog.setOnCenterItemClickListener(HolidayApplyActivity.this);

                        proDialog.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(HolidayApplyActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        proDialog.dismiss();
                    }
                });
    }

    /**
     * Maps the intent's apply_type to a server code, a title and field behaviour. It then fills
     * the applicant header from stored preferences and shows today's date.
     */
    private void initView() {
        calendar = Calendar.getInstance();
        final int init_year = calendar.get(Calendar.YEAR);
        final int init_month = calendar.get(Calendar.MONTH);
        final int init_day = calendar.get(Calendar.DAY_OF_MONTH);
        final int init_hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int init_minute = calendar.get(Calendar.MINUTE);

        apply_type = getIntent().getStringExtra("apply_type");

        switch (apply_type) {
            case "sick_leave":
                apply_types = "1";
                // Leave counts come only from the dates, so the count field takes no focus.
                // Overtime makes it focusable so the hours can be typed.
                holiday_count.setFocusable(false);
                setDayFormat(init_year, init_month, init_day);
                showTitle("病假申请").withBack();
                break;
            case "compassionate_leave":
                apply_types = "2";
                holiday_count.setFocusable(false);
                setDayFormat(init_year, init_month, init_day);
                showTitle("事假申请").withBack();
                break;
            case "overtime":
                apply_types = "3";
                holiday_count.setFocusable(true);
                // Overtime fields carry a time as well as a date, in the format setOvertime
                // parses.
                setHourFormat(init_year, init_month, init_day, init_hour, init_minute);
                showTitle("加班申请").withBack();

                holiday_count_tv.setText("时长(小时)");
                apply_reason.setHint("加班事由");
                break;
            case "fill_card":
                break;
        }

        String depname = (String) SPUtils.get(getApplicationContext(), "depname", "");
        String emposname = (String) SPUtils.get(getApplicationContext(), "emposname", "");
        String picture = (String) SPUtils.get(getApplicationContext(), "picture", "");
        String names = (String) SPUtils.get(getApplicationContext(), "name", "");
        // Department and position show as "dept/position" only when both stored values are
        // present; otherwise the field is blank.
        department_position.setText(TextUtils.isEmpty(depname) || TextUtils.isEmpty(emposname)
                ? "" : depname + "/" + emposname);
        apply_name.setText(TextUtils.isEmpty(names) || TextUtils.isEmpty(names) ? "" : names);

        // The stored picture is a path appended to the image base URL; nothing is loaded when it
        // is empty.
        if (!TextUtils.isEmpty(picture)) {
            ImageLoader.getInstance()
                    .displayImage(RisConstants.IMAGE_BASE_URL + picture, head_iv);
        }
        // Calendar months start at zero, hence the +1: month index 2 and day 5 are shown as "03"
        // and "05".
        current_date.setText("" + (init_year + "-" +
                (init_month + 1 < 10 ? "0" + (init_month + 1) : (init_month + 1)) + "-" +
                (init_day < 10 ? "0" + init_day : init_day)));
        MyTextWatcher mTextWatcher = new MyTextWatcher(null, apply_reason, 50, this);
        apply_reason.addTextChangedListener(mTextWatcher);
    }

    /**
     * Writes the same day to both fields, for example month index 0 and day 9 end in "-01-09".
     * setApplyCount then yields a count of 1.
     */
    private void setDayFormat(int init_year, int init_month, int init_day) {
        StringBuilder start_builder = new StringBuilder()
                .append(init_year).append("-")
                .append(init_month + 1 < 10 ? "0" + (init_month + 1) : (init_month + 1)).append("-")
                .append(init_day < 10 ? "0" + init_day : init_day);
        start_time.setText(start_builder.toString());
        end_time.setText(start_builder.toString());
        setApplyCount();
    }

    /**
     * Appends a space and a two-digit hour and minute, so hour 7 and minute 5 end in " 07:05". No
     * count is computed here, so the overtime count stays empty until an end time is picked or a
     * value is typed.
     */
    private void setHourFormat(int init_year, int init_month, int init_day, int init_hour, int init_minute) {
        StringBuilder start_builder = new StringBuilder()
                .append(init_year).append("-")
                .append(init_month + 1 < 10 ? "0" + (init_month + 1) : (init_month + 1)).append
                        ("-")
                .append(init_day < 10 ? "0" + init_day : init_day)
                .append(init_hour < 10 ? " 0" + init_hour : " " + init_hour).append(":")
                .append(
                        init_minute < 10 ? "0" + init_minute : init_minute);
        start_time.setText(start_builder.toString());
        end_time.setText(start_builder.toString());
    }

    /**
     * One handler for the five bound views, chosen by view id.
     */
    @OnClick({R.id.start_time, R.id.end_time, R.id.entry_add_iv, R.id.approver1, R.id
            .commit_bt})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.start_time:
                // For overtime the picked date is only the first half: the builder goes to the
                // time picker, which appends the time and then writes the field.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year, int month, int day) {
                        mYear = year;
                        mMonth = month;
                        mDay = day;
                        StringBuilder builder = new StringBuilder()
                                .append(mYear).append("-")
                                .append(mMonth + 1 < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append
                                        ("-")
                                .append(mDay < 10 ? "0" + mDay : mDay);
                        if (apply_type.equals("overtime")) {
                            getStartTime(builder);
                        } else {
                            start_time.setText(builder.toString());
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.end_time:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year, int month, int day) {
                        mYear = year;
                        mMonth = month;
                        mDay = day;
                        StringBuilder builder = new StringBuilder()
                                .append(mYear).append("-")
                                .append(mMonth + 1 < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append
                                        ("-")
                                .append(mDay < 10 ? "0" + mDay : mDay);
                        if (apply_type.equals("overtime")) {
                            getEndTime(builder);
                        } else {
                            end_time.setText(builder.toString());
                            // Only the end pick recomputes the leave count; the start branch above
                            // just writes its field.
                            setApplyCount();
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.entry_add_iv:
                takePhoto();
                break;
            case R.id.approver1:
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.commit_bt:
                // Photos, if any, are uploaded first so that their returned paths go out with
                // commitApply.
                if (commitCheck()) {
                    if (successList.size() == 0){
                        commitApply();
                    }else {
                        uploadImgNet(successList);
                    }
                }
                break;
        }
    }

    /**
     * Sends the trimmed start, end, count and reason together with the type code, the approver id
     * and imageUrl. On success it shows a toast and finishes the activity; on failure the form
     * stays open for another try.
     */
    private void commitApply() {
        proDialog = ProgressDialog.show(HolidayApplyActivity.this, "请稍后", "");
        RisHttp.createApi(CommitApplyApi.class)
                .apply((String) SPUtils.get(BMapManager.getContext(),
                        "sessionId", ""), start_time.getText()
                                .toString()
                                .trim(),
                        end_time.getText().toString()
                                .trim(),
                        holiday_count.getText()
                                .toString()
                                .trim(), apply_types, apply_reason.getText().toString()
                                .trim(), apply_id, imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        proDialog.dismiss();
                        Toast.makeText(HolidayApplyActivity.this, "申请成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        proDialog.dismiss();

                        Toast.makeText(HolidayApplyActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Checks in a fixed order and shows a toast only for the first problem: both dates present,
     * then the count, then the reason, then the approver. Returns true only when every check
     * passes.
     */
    private boolean commitCheck() {
        boolean flag = false;
        if (!TextUtils.isEmpty(start_time.getText().toString().trim())
                && !TextUtils.isEmpty(end_time.getText().toString().trim())) {
            if (TextUtils.isEmpty(holiday_count.getText().toString().trim())) {
                Toast.makeText(HolidayApplyActivity.this, "时长不能为空", Toast.LENGTH_SHORT)
                        .show();
            } else if (TextUtils.isEmpty(apply_reason.getText().toString().trim())) {
                Toast.makeText(HolidayApplyActivity.this, "申请事由不能为空", Toast.LENGTH_SHORT)
                        .show();
            } else if (TextUtils.isEmpty(apply_id)) {
                Toast.makeText(HolidayApplyActivity.this, "请选择审批人", Toast.LENGTH_SHORT).show
                        ();
            } else {
                flag = true;
            }
        } else {
            Toast.makeText(HolidayApplyActivity.this, "开始或结束时间不能为空", Toast
                    .LENGTH_SHORT).show();
        }


        return flag;
    }

    /**
     * Appends the picked time to the date builder from the date pick, so 14:05 adds " 14:05", then
     * writes the start field. The dialog opens at the hour and minute captured in initView.
     */
    private void getStartTime(final StringBuilder sb) {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                mHour = hour;
                mMinute = minute;
                start_time.setText(sb.append(mHour < 10 ? " 0" + mHour : " " + mHour)
                        .append(":").append(mMinute < 10 ? "0" + mMinute : mMinute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Works like getStartTime for the end field, then has setOvertime recompute the hours from
     * both field texts.
     */
    private void getEndTime(final StringBuilder sb) {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                mHour = hour;
                mMinute = minute;
                end_time.setText(sb.append(mHour < 10 ? " 0" + mHour : " " + mHour)
                        .append(":").append(mMinute < 10 ? "0" + mMinute : mMinute));
                setOvertime();
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Parses both fields as whole days and shows the span with both ends counted. diff is start
     * minus end, so a start three days before the end gives days -3 and a count of 4; equal dates
     * give 1. Math.abs makes the order of the two dates irrelevant. The hours and minutes only
     * feed the printed line. A parse failure leaves the count field as it was.
     */
    private void setApplyCount() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = df.parse(start_time.getText().toString());
            Date d2 = df.parse(end_time.getText().toString());
            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);

            long hours = (diff - days * (1000 * 60 * 60 * 24))
                    / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
                    * (1000 * 60 * 60))
                    / (1000 * 60);
            // The +1 counts both the first and the last day.
            int dayCount = Math.abs(new Long(days).intValue()) + 1;
            holiday_count.setText(dayCount + "");
            System.out.println("" + days + "天" + hours + "小时" + minutes + "分");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses both fields with hours and minutes and writes the hour span to the count field; a
     * parse failure leaves the field unchanged.
     */
    private void setOvertime() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date d1 = df.parse(start_time.getText()
                    .toString());
            Date d2 = df.parse(end_time.getText().toString());
            // The whole hours of the full span reach the field, and minutes are dropped. Start
            // 09:00 and end 18:30 gives diff -9.5 h, shown as 9. A 26-hour span shows 26.
            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24))
                    / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
                    * (1000 * 60 * 60))
                    / (1000 * 60);
            holiday_count.setText("" + Math.abs(diff / (1000 * 60 * 60)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Part of the listener interface; selection is handled by the three-argument overload below.
     */
    @Override
    public void OnCenterItemClick(String item, int pos) {

    }

    /**
     * pos indexes the list from the last approver fetch. The chosen employee id is what
     * commitCheck checks and commitApply sends.
     */
    @Override
    public void OnCenterItemClick(String item, int pos, int type) {
        approver.setText("" + item);
        apply_id = list.get(pos).getEmId();
    }

    /**
     * From API 23 storage access is a runtime permission. When it is granted the chooser opens;
     * otherwise the permission is requested with code 100 and the chooser is not opened by this
     * call.
     */
    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                choiceLocalOrPhoto();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                        .WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
            }
        } else {
            choiceLocalOrPhoto();
        }
    }

    /**
     * Shows a dialog offering the gallery or the camera. Both start the multi-image selector with
     * request code 1 and differ only in show_camera. The allowance passed is 3 - size1, so with
     * one photo held the selector allows two more.
     */
    private void choiceLocalOrPhoto() {


        dialog1 = new Dialog(this);

        View view = LayoutInflater.from(this).inflate(R.layout.uploadphoto, null);
        setFinishOnTouchOutside(true);

        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(view);
        dialog1.show();
        ImageView localIv = (ImageView) view.findViewById(R.id.local_iv);
        ImageView cameraIv = (ImageView) view.findViewById(R.id.camera_iv);

        localIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the cap the chooser closes without opening the selector.
                if (size1 >= 3) {
                    makeText("已达到最高选择数量");
                    dialog1.dismiss();
                } else{
                    Intent intent = new Intent(HolidayApplyActivity.this, MultiImageSelectorActivity
                            .class);
                    intent.putExtra("show_camera", false);
                    intent.putExtra("max_select_count", 3 - size1);
                    intent.putExtra("select_count_mode", 1);
                    startActivityForResult(intent, 1);
                }
            }
        });

        cameraIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (size1 >= 3) {
                    makeText("已达到最高选择数量");
                    dialog1.dismiss();
                } else{
                    Intent intent = new Intent(HolidayApplyActivity.this, MultiImageSelectorActivity
                            .class);
                    intent.putExtra("show_camera", true);
                    intent.putExtra("max_select_count", 3 - size1);
                    intent.putExtra("select_count_mode", 1);
                    startActivityForResult(intent, 1);
                }
            }
        });

    }
    /**
     * Only request code 1 with RESULT_OK is handled, so cancelling the selector leaves the chooser
     * dialog open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //获取结果
            dialog1.dismiss();
            // Each returned path becomes a bean of type "1" appended to the list, so picks build
            // up across visits to the selector.
            path = data.getStringArrayListExtra("select_result");

            for (int i = 0; i < path.size(); i++) {
                SuccessBeans sussessBeans = new SuccessBeans();
                sussessBeans.setName(path.get(i));
                sussessBeans.setType("1");
                successList.add(sussessBeans);
            }

            successDetailsAdapter.freshData(successList);
            // Updating size1 shrinks the allowance that the next selector launch receives.
            size1 = successList.size();
            if (size1 >= 3) {
                makeText("已达到最高选择数量");
            }
        }
    }
    /**
     * Handles a photo deleted from the list. List.remove matches the bean by equality, and size1
     * follows the new size, so the selector allowance grows again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventSuccessDel event) {
        successList.remove(event.getSuccessBeans());
        size1 = successList.size();
        if (size1 >= 3) {
            makeText("已达到最高选择数量");
        }
    }

    /**
     * The isRegistered guard turns unregistering into a no-op when the activity is no longer
     * registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBusFactory.eventSuccessDel.isRegistered(this)) {
            EventBusFactory.eventSuccessDel.unregister(this);
        }
    }

    /**
     * Each chosen image is passed to FileSizeUtil.compressBitmap with 500 by 500. saveFile
     * rewrites it as a JPEG in Const.FILE_IMG_CACHE_TWO under its original file name, and it is
     * sent as one "file" part. The form also carries the session id and imagetype "3". Compression
     * runs on the calling thread before the request is built.
     */
    private void uploadImgNet(List<SuccessBeans> arrayList) {
        File file;
        showProgressDialog("上传中...", false);
        List<File> files = new ArrayList<File>();
        for (int i = 0; i < arrayList.size(); i++) {
            file = new File(arrayList.get(i).getName());

            Bitmap bitmap = FileSizeUtil.compressBitmap(file.getAbsolutePath(), 500, 500);

            file = saveFile(bitmap, Const.FILE_IMG_CACHE_TWO, file.getName());
            files.add(file);

        }
        List<MultipartBody.Part> parts = new ArrayList<MultipartBody.Part>();
        parts.add(MultipartBody.Part.createFormData("sessionId", (String) SPUtils.get
                (BMapManager.getContext(), "sessionId", "")));
        parts.add(MultipartBody.Part.createFormData("imagetype", "3"));
        for (File file1 : files) {
            parts.add(MultipartBody.Part
                    .createFormData("file", file1.getName(), RequestBody.create(MediaType
                            .parse("image/*"), file1)));
        }


        RisHttp.createApi(UploadApi.class)
                .formUpload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> list) {
                        // start a fresh list so a repeated submit does not append to old urls
                        imageUrl = "";
                        for (int i = 0; i < list.size(); i++) {

                            // Joins the returned paths with commas, so [a, b, c] becomes "a,b,c".
                            if (i==0){
                                imageUrl += list.get(i);
                            }else {
                                imageUrl += "," + list.get(i);
                            }


                        }

                        // commitApply opens its own progress dialog, so the upload dialog is
                        // closed right after the submit starts.
                        commitApply();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure nothing is submitted, and the picked photos stay in the list.
                        dismissProgressDialog();
                        Toast.makeText(BMapManager.getContext(), msg, Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * Creates the folder if needed and writes the bitmap as a JPEG at quality 80. The File is
     * returned even when writing threw, because the exception is only printed.
     */
    public static File saveFile(Bitmap bm, String path, String fileName) {
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(path, fileName);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }

    /**
     * Creates the photo list and a horizontal list view for it. Turning off focus keeps the list
     * from taking focus from the text fields.
     */
    private void intSetImage() {
        successList = new ArrayList<>();
        successDetailsAdapter = new SuccessDetailsAdapter(this);
        entryDetailsRv.setFocusable(false);
        entryDetailsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .HORIZONTAL, false));
        entryDetailsRv.setAdapter(successDetailsAdapter);
    }

}
