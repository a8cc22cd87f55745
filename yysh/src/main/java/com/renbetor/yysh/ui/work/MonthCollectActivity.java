/*
 * Shows one employee's punch records for a chosen month, with the photo, department, post and name
 * taken from the launching Intent. On start the current month is turned into a millisecond
 * timestamp by dateTime and sent with the session id and the emid extra to the punch-record API,
 * and the returned list fills the adapter. Tapping the month row opens a popup wheel picker
 * limited to year and month; confirming it clears the list, updates the label and requests the new
 * month. The window is dimmed while the popup is open and restored on confirm, cancel or dismiss,
 * and tapping the calendar row forwards the employee extras to the monthly calendar screen.
 */
package com.renbetor.yysh.ui.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.MonthCollectAdapter;
import com.renbetor.yysh.api.work.TimeCardApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.MypunchrecordBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.StatusBarUtil;
import com.renbetor.yysh.view.wheelview.DateUtils;
import com.renbetor.yysh.view.wheelview.JudgeDate;
import com.renbetor.yysh.view.wheelview.ScreenInfo;
import com.renbetor.yysh.view.wheelview.WheelMain;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*月度汇总*/
public class MonthCollectActivity extends BaseActivity {

    @BindView(R.id.month_collect_rv )
    RecyclerView month_collect_rv ;

    @BindView(R.id.aty_month_layout)
    LinearLayout aty_month_layout;

    @BindView(R.id.month_collect_tv)
    TextView month_collect_tv;

    @BindView(R.id.collect_ciriv)
    CircleImageView collect_ciriv;

    @BindView(R.id.month_title_tv1)
    TextView month_title_tv1;

    /**
     * Bound to the layout id month_title_tv2; it shows the employee name.
     */
    @BindView(R.id.month_title_tv2)
    TextView month_title_tv12;

    @BindView(R.id.month_collect_layout)
    LinearLayout month_collect_layout;

    @BindView(R.id.month_collect_rlayout)
    RelativeLayout  month_collect_rlayout;

    @BindView(R.id.back_layout111)
    LinearLayout back_layout111;

    /**
     * Department name forwarded to the calendar screen. It is copied from the Depname extra only
     * when an EmPosName extra is present, so otherwise it stays empty.
     */
    String Depname="";

    MonthCollectAdapter monthCollectAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_collect);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));//设置状态栏颜色

        // The picture extra is a path appended to the image base URL; with no extra, nothing is
        // loaded.
        if(getIntent().getStringExtra("Pic")!=null){
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL +getIntent().getStringExtra("Pic"), collect_ciriv);
        }
        // With a post name the header reads department, a dash, then post; without one the
        // department extra is shown alone.
        if(getIntent().getStringExtra("EmPosName")!=null){
            Depname=getIntent().getStringExtra("Depname");
            month_title_tv1.setText(getIntent().getStringExtra("Depname")+"-"+getIntent().getStringExtra("EmPosName"));
        }else{
            month_title_tv1.setText(getIntent().getStringExtra("Depname"));
        }
        if(getIntent().getStringExtra("Name")!=null){
            month_title_tv12.setText(getIntent().getStringExtra("Name"));
        }

        back_layout111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击日历标志跳转考勤月度日历
        month_collect_rlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the employee extras, plus Depname from the field, so the calendar
                // screen shows the same person.
                Intent intent = new Intent(MonthCollectActivity.this, AttendanceMonthlyCalendarActivity.class);
                intent.putExtra("Pic", getIntent().getStringExtra("Pic"));
                intent.putExtra("Depname", Depname);
                intent.putExtra("Name", getIntent().getStringExtra("Name"));
                // Appending an empty string turns a missing emid extra into the text null instead
                // of a null reference.
                intent.putExtra("emid", getIntent().getStringExtra("emid") + "");
                intent.putExtra("EmPosName", getIntent().getStringExtra("EmPosName"));
                startActivity(intent);
            }
        });
        //月度日期选择
        month_collect_tv.setText(CommonUtil.format1(System.currentTimeMillis()));
        monthCollectAdapter = new MonthCollectAdapter(this);
        month_collect_rv.setAdapter(monthCollectAdapter);
        month_collect_rv.setLayoutManager(new LinearLayoutManager(this));

        //选择时间
        month_collect_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottoPopupWindow();
            }
        });
        monthCollectAdapter.clear();
        //刚进入获取当前月
        setHttp(dateTime(CommonUtil.format1(System.currentTimeMillis())));
    }

    /**
     * Fetches punch records for the employee in the emid extra, for the month whose start is given
     * in time as a millisecond string. No progress dialog is shown. A null time, which dateTime
     * returns when parsing fails, is passed on unchanged.
     */
    private void setHttp(String time) {
        RisHttp.createApi(TimeCardApi.class)
                .mypunchrecord((String) SPUtils.get(getApplicationContext(), "sessionId", ""), time,getIntent().getStringExtra("emid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MypunchrecordBean>() {
                    @Override
                    public void onSuccess(MypunchrecordBean t) {
                        // Only the list part of the response goes to the adapter; no other field
                        // of the bean is read here.
                        monthCollectAdapter.freshData(t.getList());
                    }

                    @Override
                    public void onFail(String msg) {

                        Toast.makeText(MonthCollectActivity.this, msg, Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * Created anew each time the popup opens; the confirm handler reads the selected value back
     * from it.
     */
    private WheelMain wheelMainDate;
    /**
     * Text of the last confirmed selection, also shown in month_collect_tv.
     */
    private String beginTime;
    public void showBottoPopupWindow() {
        WindowManager manager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = manager.getDefaultDisplay();//获得widnow管理器并且获取显示设备对象
        DisplayMetrics outMetrics = new DisplayMetrics();//快速创建一个显示设备对象
        defaultDisplay.getMetrics(outMetrics);//将获取到的屏幕信息设备给新创建的DisplayMetrics对象
        // Popup width is 80 percent of the screen width in pixels, for example 864 on a display
        // 1080 pixels wide.
        final int width = outMetrics.widthPixels;

        View menuView = LayoutInflater.from(this).inflate(R.layout.show_popup_window,null);
        // 创建PopupWindow对象，指定宽度和高度
        final PopupWindow mPopupWindow = new PopupWindow(menuView, (int) (width*0.8), LayoutParams.WRAP_CONTENT);
        ScreenInfo screenInfoDate = new ScreenInfo(this);
        wheelMainDate = new WheelMain(menuView, true);
        wheelMainDate.screenheight = screenInfoDate.getHeight();
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();

        // The wheel starts at the current time unless the text from DateUtils.currentMonth passes
        // JudgeDate.isDate, in which case that text is parsed. A parse exception is printed and
        // the calendar keeps the current time.
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH is zero-based, and it is passed to initDateTimePicker as it is.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        wheelMainDate.setFlag(false);
        wheelMainDate.setFlag1(true);			//接受月和日回调
        wheelMainDate.initDateTimePicker(year, month, day,hours, minute);
        // Restricts the wheels to year and month. The confirm handler later passes the wheel's
        // getTime text to dateTime, which reads it with a yyyy-MM pattern.
        wheelMainDate.applyYearMonthOnly();					//接受月和日回调执行的方法
        wheelMainDate.getTime().toString();
        mPopupWindow.setAnimationStyle(R.style.AnimationPreview);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // 设置PopupWindow弹出窗体的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shown centred over the activity's root layout.
        mPopupWindow.showAtLocation(aty_month_layout, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //更改popupwindow弹出窗口时的背景
                backgroundAlpha(1.0f);
            }
        });
        // Dims the activity window while the popup is open; the dismiss listener and both buttons
        // set alpha back to 1.0.
        backgroundAlpha(0.6f);
        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
        TextView tv_pop_title = (TextView) menuView.findViewById(R.id.tv_pop_title);
        tv_pop_title.setText("选择时间");
        tv_cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mPopupWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });

        tv_ensure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The selection is read when the user confirms, not when the popup opened.
                beginTime = wheelMainDate.getTime().toString();
                // Any exception here is printed and swallowed, and the popup still closes below.
                try {
                    //清空当前数据
                    monthCollectAdapter.clear();
                    month_collect_tv.setText(beginTime);
                    // The label keeps the wheel text, while the request gets the timestamp form
                    // from dateTime.
                    setHttp(dateTime(beginTime));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPopupWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
    }

    // 设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Applies to the whole activity window: 1.0 is opaque, and lower values let what is behind
        // show through.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Converts month text to a decimal string of the epoch milliseconds at midnight on the first
     * day of that month, in the device's default time zone. parse reads only a leading yyyy-MM
     * part and ignores anything after it.
     */
    public String dateTime(String time) {

        String times = null;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

        Date date;
        try {
            date = sdr.parse(time);
            long l = date.getTime();
            // A current-era millisecond value has exactly 13 digits, so substring keeps it whole.
            // A shorter value throws inside the try, and the method then returns null, as it does
            // when parsing fails.
            times = String.valueOf(l).substring(0, 13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    /**
     * Fills the header from the profile saved in SharedPreferences rather than from Intent extras.
     */
    private void SetselfInfo() {
        String depname = (String) SPUtils.get(this, "depname", "");//部门
        String emposname = (String) SPUtils.get(this, "emposname", "");//岗位
        String picture = (String) SPUtils.get(this, "picture", "");
        String names = (String) SPUtils.get(this, "name", "");
            // The post name is shown only when a department is saved; otherwise the title text is
            // left as it was.
            if (!depname.equals("")) {
                month_title_tv1.setText(emposname);
            }
            // Both branches of the nested conditional give the saved name or an empty string, so
            // an empty name clears the field.
            month_title_tv12.setText(TextUtils.isEmpty(names)?"":(TextUtils.isEmpty(names)?"":names));
            if (!TextUtils.isEmpty(picture)) {
                ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + picture, collect_ciriv);
            }
        }

}
