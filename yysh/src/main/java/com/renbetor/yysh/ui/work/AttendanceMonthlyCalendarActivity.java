/*
 * Shows one employee's attendance calendar and the punch records of a chosen day. onCreate reads
 * the employee fields from the launching Intent, fills the header and loads today's records.
 * Tapping a calendar cell rewrites the date text and loads that day instead. Each load turns the
 * date text into epoch milliseconds with dateTime, then setHttp sends that value with the stored
 * session id and emid, and its callback fills up to two record rows on the main thread. The
 * summary area forwards the same employee fields to MonthCollectActivity.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.work.TimeCardApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.CalendarListBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.StatusBarUtil;
import com.renbetor.yysh.view.calendar1.CaledarAdapter;
import com.renbetor.yysh.view.calendar1.CalendarBean;
import com.renbetor.yysh.view.calendar1.CalendarDateView;
import com.renbetor.yysh.view.calendar1.CalendarView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AttendanceMonthlyCalendarActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.calendarDateView233)
    CalendarDateView calendarDateView;
    //汇总
    @BindView(R.id.monthly_calendar_layout)
    RelativeLayout monthly_calendar_layout;
    @BindView(R.id.attendance_calendar_tv)
    TextView attendance_calendar_tv;
    @BindView(R.id.attendance_month_calendar_ciriv)
    CircleImageView attendance_month_calendar_ciriv;
    @BindView(R.id.attendance_month_calendar_name_tv)
    TextView attendance_month_calendar_name_tv;
    @BindView(R.id.back_layout1)
    LinearLayout back_layout1;
    @BindView(R.id.xia_layout)
    RelativeLayout xia_layout;
    @BindView(R.id.shang_layout)
    RelativeLayout shang_layout;
    @BindView(R.id.daka_tv)
    TextView daka_tv;
    @BindView(R.id.attendance_tv)
    TextView attendance_tv;
    @BindView(R.id.daka_tv_1)
    TextView daka_tv_1;
    @BindView(R.id.attendance_tv1)
    TextView attendance_tv1;

    /**
     * These four fields default to empty strings, so the extras forwarded in onClick are not null
     * even when the launching Intent omits them. emid is also sent with every record request.
     */
    private String emid = "";
    String Pic = "";
    String Name = "";
    String Depname = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_monthly_calendar);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        // Each extra is read only when present; otherwise the empty default stays. Name and Pic
        // also go straight to the header views.
        if (getIntent().getStringExtra("Depname") != null){
            Depname = getIntent().getStringExtra("Depname");
        }
        if (getIntent().getStringExtra("emid") != null){
            emid = getIntent().getStringExtra("emid");
        }
        if (getIntent().getStringExtra("Name") != null){
            Name = getIntent().getStringExtra("Name");
            attendance_month_calendar_name_tv.setText(getIntent().getStringExtra("Name"));
        }
        if (getIntent().getStringExtra("Pic") != null){
            Pic = getIntent().getStringExtra("Pic");
            // The extra is appended to RisConstants.IMAGE_BASE_URL to form the address loaded into
            // the round avatar view.
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL+getIntent().getStringExtra("Pic"),attendance_month_calendar_ciriv);
        }
        monthly_calendar_layout.setOnClickListener(this);
        back_layout1.setOnClickListener(this);
        // The date text is also the query input, because dateTime parses it back. Whatever
        // CommonUtil.format writes must start with a yyyy-MM-dd date, or the request goes out with
        // a null time.
        attendance_calendar_tv.setText(CommonUtil.format(System.currentTimeMillis()));
        setHttp(dateTime(attendance_calendar_tv.getText().toString()));
        calendarDateView.setAdapter(new CaledarAdapter() {

            @Override
            public View getView(View convertView, ViewGroup parentView, CalendarBean bean) {
                // Cells are recycled, and only a fresh cell is inflated. It is inflated without a
                // parent, so it is given explicit 100 by 100 pixel layout params.
                if (convertView == null) {
                    convertView = LayoutInflater.from(
                            parentView.getContext()).inflate(R.layout.aa, null);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(100, 100);
                    convertView.setLayoutParams(params);
                }
                TextView textView = (TextView) convertView.findViewById(R.id.text);
                textView.setText(bean.day + "");
                // Cells with a nonzero mothFlag are drawn gray and cells with zero are drawn
                // black. The color is set on every call because a recycled view keeps its last
                // color.
                if (bean.mothFlag != 0) {
                    textView.setTextColor(0xff9299a1);
                } else {
                    textView.setTextColor(0xff000000);
                }

                return convertView;
            }
        });
        calendarDateView.setOnItemClickListener(new CalendarView.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position, CalendarBean bean) {
                // Month and day are written without zero padding, for example month 3 and day 7
                // become "-3-7". SimpleDateFormat still parses this, because each hyphen ends the
                // number before it.
                attendance_calendar_tv.setText(bean.year+"-"+bean.moth+"-"+bean.day);
                setHttp(dateTime(attendance_calendar_tv.getText().toString()));

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back row and the summary area register this listener, so any other id falls
        // through with no action.
        switch (v.getId()){
            case R.id.back_layout1:
                finish();
                break;
            case R.id.monthly_calendar_layout:
                Intent intent = new Intent(this,MonthCollectActivity.class);
                intent.putExtra("emid",emid);
                intent.putExtra("Pic",Pic);
                intent.putExtra("Name",Name);
                intent.putExtra("Depname",Depname);
                // EmPosName is passed straight from the launching Intent, so it is null whenever
                // that extra was absent, unlike the fields above.
                intent.putExtra("EmPosName",getIntent().getStringExtra("EmPosName"));

                startActivity(intent);
                break;
        }
    }
    /*每日详细打卡记录接口*/
    private void setHttp(String time) {
        // The request runs on the IO scheduler and its result is delivered on the main thread. The
        // callback needs this because it changes views directly. The time argument is whatever
        // dateTime returned, null included.
        RisHttp.createApi(TimeCardApi.class)
                .calendarList((String) SPUtils.get(getApplicationContext(),"sessionId",""),time,emid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<CalendarListBean>>() {
                    @Override
                    public void onSuccess(List<CalendarListBean> t) {
                        // The list length decides which rows show: zero hides both and stops, one
                        // shows only shang_layout, and two show both. A longer list leaves
                        // visibility as it was and still fills the rows from the first two
                        // entries.
                        if (t.size() == 0){
                            shang_layout.setVisibility(View.GONE);
                            xia_layout.setVisibility(View.GONE);
                            return;
                        }else if (t.size() == 1){
                            shang_layout.setVisibility(View.VISIBLE);
                            xia_layout.setVisibility(View.GONE);
                        }else if (t.size() == 2){
                            shang_layout.setVisibility(View.VISIBLE);
                            xia_layout.setVisibility(View.VISIBLE);
                        }

                        // The first entry's punch time is formatted by CommonUtil.timeFormat,
                        // followed by a fixed label and the entry's atttime.
                        daka_tv.setText(CommonUtil.timeFormat(t.get(0).getPunchcards())+"\u4e0a\u73ed\u65f6\u95f4"+t.get(0).getAtttime());
                        // Codes 1 to 6 each select one fixed status label. Any other code leaves
                        // the status text untouched.
                        if (t.get(0).getAtttype() == 1){
                            attendance_tv.setText("\u6b63\u5e38");
                        }
                        if (t.get(0).getAtttype() == 2){
                            attendance_tv.setText("\u8fdf\u5230");
                        }
                        if (t.get(0).getAtttype() == 3){
                            attendance_tv.setText("\u65e9\u9000");
                        }
                        if (t.get(0).getAtttype() == 4){
                            attendance_tv.setText("\u4e8b\u5047");
                        }
                        if (t.get(0).getAtttype() == 5){
                            attendance_tv.setText("\u75c5\u5047");
                        }
                        if (t.get(0).getAtttype() == 6){
                            attendance_tv.setText("\u8865\u5361");
                        }

                        // 只有上班记录时没有下班数据
                        if (t.size() < 2){
                            return;
                        }
                        // The second entry gets the same formatting and status mapping as the
                        // first, written into the second row's views.
                        daka_tv_1.setText(CommonUtil.timeFormat(t.get(1).getPunchcards())+"\u4e0b\u73ed\u65f6\u95f4"+t.get(1).getAtttime());
                        if (t.get(1).getAtttype() == 1){
                            attendance_tv1.setText("\u6b63\u5e38");
                        }
                        if (t.get(1).getAtttype() == 2){
                            attendance_tv1.setText("\u8fdf\u5230");
                        }
                        if (t.get(1).getAtttype() == 3){
                            attendance_tv1.setText("\u65e9\u9000");
                        }
                        if (t.get(1).getAtttype() == 4){
                            attendance_tv1.setText("\u4e8b\u5047");
                        }
                        if (t.get(1).getAtttype() == 5){
                            attendance_tv1.setText("\u75c5\u5047");
                        }
                        if (t.get(1).getAtttype() == 6){
                            attendance_tv1.setText("\u8865\u5361");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }
    /**
     * Turns a yyyy-MM-dd string into its epoch-millisecond value as text, taking midnight of that
     * day in the device's default time zone. Text after the date is ignored. A parse failure is
     * caught and yields null. The substring keeps the first 13 digits; a value with fewer digits
     * makes substring throw, and the same catch turns that into null.
     */
    public  String dateTime(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String times = null;
        try {
            Date date = sdr.parse(time);
            long l = date.getTime();
            times = String.valueOf(l).substring(0, 13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }
}
