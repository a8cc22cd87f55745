/*
 * Shows the user's attendance record for today and sends clock-in (type 1) and clock-out (type 2)
 * punches. workTimeCard fetches the record through WorkApi.selectByAttendance, then setState picks
 * which included layouts are visible and setParameter fills in times and addresses. onCreateView
 * posts an EventLocationBus event, and location updates arrive in onEventRedirect, which computes
 * distance from the record's coordinates. That distance, compared with the radius plus 150,
 * decides between an in-range punch that sends the company address and an outside punch that sends
 * the located address. Punches go through setAm, directly or after confirmation popups, and a
 * successful punch triggers a refetch and a result popup. Between onResume and onPause, a
 * TimeThread drives mHandler to refresh the clock labels once a second.
 */
package com.renbetor.yysh.ui.work;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.work.WorkApi;
import com.renbetor.yysh.bean.TimeBean;
import com.renbetor.yysh.bean.work.AttendanceBean;
import com.renbetor.yysh.bean.work.WorkTimeCardBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.Distance;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventLocationBus;
import com.renbetor.yysh.util.event.EventLocationBus1;
import com.renbetor.yysh.util.only.DeviceUuidFactory;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.PopUpView;
import com.renbetor.yysh.view.calendar.CaledarAdapter;
import com.renbetor.yysh.view.calendar.CalendarBean;
import com.renbetor.yysh.view.calendar.CalendarDateView;
import com.renbetor.yysh.view.calendar.CalendarLayout;
import com.renbetor.yysh.view.calendar.CalendarUtil;
import com.renbetor.yysh.view.calendar.CalendarView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.base.RisFragment;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考勤
 */
public class TimeCardFragment extends RisFragment implements View.OnClickListener {
    /**
     * Clock-out confirm buttons: onClick sends both update_tv and update_tv_two to
     * showAffirmDialog2 when inside the range and to showAffirmDialog3 when outside.
     */
    @BindView(R.id.update_tv)
    TextView update_tv;
    @BindView(R.id.update_tv_two)
    TextView update_tv_two;
    /**
     * The go_off and time_off update buttons, including their _two forms, open the clock-in (type
     * 1) confirmations, not clock-out ones, and leave updateFlag untouched.
     */
    @BindView(R.id.go_off_update_tv)
    TextView go_off_update_tv;
    @BindView(R.id.go_off_update_tv_two)
    TextView go_off_update_tv_two;
    @BindView(R.id.time_off_update_tv)
    TextView time_off_update_tv;
    @BindView(R.id.time_off_update_tv_two)
    TextView time_off_update_tv_two;
    @BindView(R.id.update_tv_1)
    TextView update_tv_1;//进入范围二
    @BindView(R.id.update_tv_two_1)
    TextView update_tv_two_1;
    @BindView(R.id.go_off_duty_lllayout)
    LinearLayout goOffDutyLLLyout;//打卡成功
    @BindView(R.id.duty_two_lllayout)
    LinearLayout dotyTwoLLLayout;//打卡成功二
    @BindView(R.id.time_off_duty_lllayout)
    LinearLayout timeOffDutyLLLayout;//打卡成功三
    @BindView(R.id.include_duty)
    LinearLayout layout;//进入范围
    @BindView(R.id.include_duty_two)
    LinearLayout includeDuty;
    /**
     * Range labels: onEventRedirect writes the same in-range or out-of-range text to all six, then
     * reads two of them back to decide its one-shot refreshes.
     */
    @BindView(R.id.include_fragment_time_scope_tv)
    TextView includeFragmentTimeScopeTv;//进入范围打卡地点
    @BindView(R.id.include_fragment_time_scope_tv_1)
    TextView include_fragment_time_scope_tv_1;//进入范围打卡地点二
    /**
     * The first two clock-in buttons: onClick punches at once when inside the range and asks for
     * confirmation when outside.
     */
    @BindView(R.id.time_card_flayout)
    FrameLayout timeCardFlayout;//点击打卡
    @BindView(R.id.time_card_flayout1)
    FrameLayout timeCardFlayout1;//点击打卡二
    /**
     * time_card_flayout_off and its _two form send an in-range clock-out with the company address,
     * without checking distance.
     */
    @BindView(R.id.time_card_flayout_off)
    FrameLayout time_card_flayout_off;//三
    @BindView(R.id.time_card_flayout_off_two)
    FrameLayout time_card_flayout_off_two;
    @BindView(R.id.include_off_duty)
    LinearLayout offDutyLayout;//打卡结束
    @BindView(R.id.include_off_duty_two)
    LinearLayout includeOffDutyTwo;//打卡结束二
    @BindView(R.id.include_fragment_time_off_tv)
    TextView includeFragmentTimeOffTv;//打卡结束打卡地点
    @BindView(R.id.include_fragment_time_off_tv_1)
    TextView include_fragment_time_off_tv_1;//打卡结束打卡地点一
    @BindView(R.id.include_go_off_duty)
    LinearLayout goOffDutyLayout;//下班后进入范围
    @BindView(R.id.include_go_off_duty_two)
    LinearLayout includeGoOffDuty;//下班后进入范围二
    @BindView(R.id.include_fragment_time_go_off_tv)
    TextView include_fragment_time_go_off_tv;//下班后进入范围打卡地点
    @BindView(R.id.include_fragment_time_go_off_tv_1)
    TextView include_fragment_time_go_off_tv_1;//下班后进入范围打卡地点1
    /**
     * The go-off buttons send an outside clock-out with the located address, with no range check
     * and no confirmation.
     */
    @BindView(R.id.time_card_flayout_go_off)
    FrameLayout time_card_flayout_go_off;//下班后进入范围按钮
    @BindView(R.id.time_card_flayout_go_off_two)
    FrameLayout time_card_flayout_go_off_two;//下班后进入范围二按钮
    /**
     * Opens NoClockActivity through onClick; the Intent carries no extras.
     */
    @BindView(R.id.card_head_supplement_card_tv)
    TextView supplementCardTv;//补卡考勤
    /**
     * Avatar, loaded by SetselfInfo only when a picture path is stored.
     */
    @BindView(R.id.name_head_iv)
    CircleImageView nameHeadIv;
    /**
     * switchingIvSucceed sets openFlag to 0 (calendar shown) and openIvsucceed sets it to 1
     * (calendar hidden); each then refetches so that setState applies the flag.
     */
    @BindView(R.id.switching_iv_succeed)
    RelativeLayout switchingIvSucceed;//打开日历三
    @BindView(R.id.open_iv_succeed)
    RelativeLayout openIvsucceed;//关闭日历四
    @BindView(R.id.succeed_duty_layout)
    LinearLayout dutyLayout;//打卡成功一层
    @BindView(R.id.include_succeed_duty)
    LinearLayout successDuty;
    @BindView(R.id.include_succeed_duty_two)
    LinearLayout succeedDutyTwo;
    @BindView(R.id.punch_card_two_layout)
    LinearLayout punchCardTwoLayout;//打卡成功二层
    /**
     * Calendar container: setState shows it when openFlag is 0 and hides it when openFlag is 1.
     */
    @BindView(R.id.card_calendar)
    CalendarLayout cardCalendar;
    /**
     * openIv, openIvGoOff and openIvOff set openFlag to 1; the three switching ImageViews below
     * set it back to 0; each click then refetches the record.
     */
    @BindView(R.id.open_iv)
    ImageView openIv;//打开按钮
    @BindView(R.id.open_iv_go_off)
    ImageView openIvGoOff;//下班打开按钮
    @BindView(R.id.open_iv_off)
    ImageView openIvOff;
    @BindView(R.id.switching_iv)
    ImageView switchingIv;//关闭按钮
    @BindView(R.id.switching_iv_go_off)
    ImageView switchingIvGoOff;//下班关闭按钮
    @BindView(R.id.switching_iv_off)
    ImageView switchingIvOfff;
    /**
     * Two calendars that get identical adapters in setCaldar; a day tap on either one writes
     * mTitle.
     */
    @BindView(R.id.calendarDateView)
    CalendarDateView mCalendarDateView;
    @BindView(R.id.calendarDateView1)
    CalendarDateView mCalendarDateViewTwo;
    /**
     * Date title, written by setCaldar and by day taps on either calendar.
     */
    @BindView(R.id.title_time_card)
    TextView mTitle;//时间
    @BindView(R.id.time_card_big_layout)
    LinearLayout timeCardBigLayout;
    /**
     * Clock-in status labels: setState writes the same sbtype word to these and the other four
     * such labels.
     */
    @BindView(R.id.go_off_state_tv)
    TextView go_off_state_tv;//下班后进入界面状态
    @BindView(R.id.go_off_duty_two_state_tv)
    TextView go_off_duty_two_state_tv;
    @BindView(R.id.time_off_duty_two_tv)
    TextView time_off_duty_two_tv;
    @BindView(R.id.time_off_duty_state_tv)
    TextView time_off_duty_state_tv;//打卡结束界面状态
    @BindView(R.id.succeed_duty_state_tv)
    TextView succeed_duty_state_tv;
    @BindView(R.id.succeed_duty_two_state_tv)
    TextView succeed_duty_two_state_tv;
    /**
     * Clock-out status labels, driven by xbtype in setState.
     */
    @BindView(R.id.succeed_card_pm_state_tv)
    TextView punch_card_two_pm_state_tv;//打卡成功页面下班打卡状态
    @BindView(R.id.succeed_card_two_pm_state_tv)
    TextView succeed_card_two_pm_state_tv;
    /**
     * Scheduled start and end labels, which setParameter fills only when attbegin or attend is
     * non-zero.
     */
    @BindView(R.id.office_hours_tv)
    TextView office_hours_tv;//上班时间
    /**
     * outSideTimeTv, outSideTimeTv1, beOnDutyTimesTv, beOnDutyTimesTv1, offDutyTime and
     * offDutyTime1 are the live clock labels that mHandler rewrites on each tick.
     */
    @BindView(R.id.outside_time_tv)
    TextView outSideTimeTv;//时间
    @BindView(R.id.outside_time_tv_1)
    TextView outSideTimeTv1;
    @BindView(R.id.closing_time_tv)
    TextView closing_time_tv;//下班时间
    @BindView(R.id.closing_time_tv_two)
    TextView closing_time_tv_two;
    @BindView(R.id.outside_time_tv_two)
    TextView outside_time_tv_two;
    @BindView(R.id.closing_time_off_pm_tv)
    TextView closing_time_off_pm_tv;//下班下班时间
    @BindView(R.id.closing_time_off_pm_tv_two)
    TextView closing_time_off_pm_tv_two;
    @BindView(R.id.succeed_duty_am_tv)
    TextView succeed_duty_am_tv;//上班打卡时间与上班时间对比
    @BindView(R.id.office_hours_tv_go_off_tv)
    TextView office_hours_tv_go_off_tv;//下班后进入界面上班时间
    @BindView(R.id.be_on_duty_times_tv)
    TextView beOnDutyTimesTv;//打卡时间
    @BindView(R.id.closing_time_go_off_tv)
    TextView closing_time_go_off_tv;
    @BindView(R.id.be_on_duty_times_tv_1)
    TextView beOnDutyTimesTv1;
    @BindView(R.id.closing_time_go_off_tv_two)
    TextView closing_time_go_off_tv_two;//打卡结束界面进入时间下班
    @BindView(R.id.closing_time_off_tv_two)
    TextView closing_time_off_tv_two;
    @BindView(R.id.office_hours_tv_go_off_tv_two)
    TextView office_hours_tv_go_off_tv_two;
    @BindView(R.id.closing_time_off_tv)
    TextView closing_time_off_tv;//打卡结束后的下班时间
    @BindView(R.id.off_duty_time)
    TextView offDutyTime;//时间
    @BindView(R.id.off_duty_time_1)
    TextView offDutyTime1;
    @BindView(R.id.succeed_duty_am_tv_two)
    TextView succeed_duty_am_tv_two;
    @BindView(R.id.succeed_duty_pm_tv)
    TextView succeed_duty_pm_tv;//打卡成功页面下班打卡离上班时间
    @BindView(R.id.succeed_duty_pm_tv_two)
    TextView succeed_duty_pm_tv_two;
    /**
     * The clock-in address labels take sbaddress and the succeed_pm pair take xbaddress, each only
     * when the server value is non-empty.
     */
    @BindView(R.id.am_card_location_tv)
    TextView am_card_location_tv;//上班时打卡地址
    @BindView(R.id.off_am_address)
    TextView off_am_address;//下班打卡地址
    @BindView(R.id.go_off_am_address_tv)
    TextView go_off_am_address_tv;//下班后进入界面上班打卡地址
    @BindView(R.id.succeed_am_address)
    TextView succeed_am_address;
    @BindView(R.id.off_am_address_two)
    TextView off_am_address_two;
    @BindView(R.id.succeed_am_address_two)
    TextView succeed_am_address_two;
    @BindView(R.id.succeed_pm_address)
    TextView succeed_pm_address;
    @BindView(R.id.succeed_pm_address_two)
    TextView succeed_pm_address_two;
    /**
     * Name and department/position labels, filled from cached profile values by SetselfInfo on
     * every resume.
     */
    @BindView(R.id.time_card_name_tv)
    TextView timeCardNameTv;
    @BindView(R.id.time_card_section_tv)
    TextView timeCardSectionTv;

    /**
     * Seconds since the epoch, captured once when the fragment object is constructed; setAm sends
     * its own millisecond timestamp, not this value.
     */
    private long time = System.currentTimeMillis() / 1000;

    /**
     * Latest coordinates, copied from each EventLocationBus1 event in onEventRedirect.
     */
    double Latitude;
    double Longitude;
    /**
     * Address text from the latest location event, sent by outside punches (showDialog1 and the
     * go-off buttons); in-range punches send getComAddress() instead. It stays null until the
     * first location event arrives.
     */
    private String address;

    private View view;
    /**
     * Today's record: onCreateView starts it as an empty bean and each successful workTimeCard
     * response replaces it. Its radius, coordinates and company address feed every range check in
     * this class.
     */
    WorkTimeCardBean workTimeCardBean;
    /**
     * Anchor view passed to every PopUpView.show call in this class.
     */
    @BindView(R.id.time_card_frm_layout)
    LinearLayout timeCardlayout;
    /**
     * Single slot for whichever popup is open: each show method overwrites it, so a listener's
     * dismiss() closes the popup that is current at click time.
     */
    PopUpView popUpView;

    /**
     * A value of 1 makes the next setState hide the calendar and show the expanded layouts.
     * setState resets it to 0 after using it, so any later refresh, from a punch or a location
     * event, returns to the calendar view.
     */
    int openFlag = 0;//控制日历显示
    /**
     * Set to 1 by update_tv_1 and update_tv_two_1 and not reset anywhere in this class. Once it is
     * 1, a record with dkbs 1 shows the success layouts instead of the range-based ones.
     */
    int updateFlag = 0;//控制外勤打卡
    /**
     * Starts at 0, so until the first location event the range checks compare 0 with radius + 150,
     * which passes for any non-negative radius.
     */
    int distance;//距离
    String Time = "";
    /**
     * Progress dialog for the punch in flight: setAm overwrites it on each call and both callbacks
     * dismiss it.
     */
    private ProgressDialog dialog;
    /**
     * Supplies the device id that setAm sends with each punch.
     */
    private DeviceUuidFactory uuidFactory;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and returned as the fragment view, so the root element's
        // layout params are not resolved against the container.
        view = LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_time_card_new, null);
        // ButterKnife fills every @BindView field here, and setView and setOnclick use those
        // fields, so binding must come first.
        ButterKnife.bind(this, view);
        uuidFactory = new DeviceUuidFactory(getContext());
        setView();
        setOnclick();
        // An empty record is in place before the fetch, so setState and the range checks have an
        // object to read until the response replaces it.
        workTimeCardBean = new WorkTimeCardBean();
        // The fetch is asynchronous: setState and setParameter run later on the main thread when
        // the response arrives.
        workTimeCard();
        // Posts an EventLocationBus event on its own bus; location updates are consumed in
        // onEventRedirect, which is registered on the separate EventLocationBus1 bus just below.
        EventBusFactory.EventLocationBus.post(new EventLocationBus());
        // The isRegistered guard matters because onCreateView can run again for the same fragment
        // instance while it is still registered; only onDestroy unregisters.
        if (!EventBusFactory.EventLocationBus1.isRegistered(this)) {
            EventBusFactory.EventLocationBus1.register(this);
        }
        return view;
    }

    private void setHttp() {

    }

    @Override
    public void onPause() {
        // The interrupt makes the sleeping TimeThread throw InterruptedException and return, so no
        // tick messages reach mHandler while the fragment is paused.
        if (timeThread != null) {
            timeThread.interrupt();
            timeThread = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs setCaldar again, reinstalling both calendar adapters and resetting the title from
        // CalendarUtil.getYMD on every resume.
        setView();
        // A fresh thread on each resume, because onPause drops the old one and a Thread cannot be
        // started twice.
        timeThread = new TimeThread();
        timeThread.start();
        // Reloads the name, department and avatar from SPUtils, so values changed while the
        // fragment was paused appear on return.
        SetselfInfo();
    }

    /**
     * All of these share the single onClick switch; a view registered here without a matching case
     * there does nothing when tapped.
     */
    private void setOnclick() {
        timeCardFlayout.setOnClickListener(this);
        openIv.setOnClickListener(this);
        openIvGoOff.setOnClickListener(this);
        openIvOff.setOnClickListener(this);

        switchingIvOfff.setOnClickListener(this);
        switchingIvGoOff.setOnClickListener(this);
        switchingIv.setOnClickListener(this);
        timeCardFlayout1.setOnClickListener(this);
        dotyTwoLLLayout.setOnClickListener(this);
        goOffDutyLLLyout.setOnClickListener(this);
        timeOffDutyLLLayout.setOnClickListener(this);
        supplementCardTv.setOnClickListener(this);
        switchingIvSucceed.setOnClickListener(this);
        openIvsucceed.setOnClickListener(this);
        dutyLayout.setOnClickListener(this);
        time_card_flayout_go_off.setOnClickListener(this);
        time_card_flayout_go_off_two.setOnClickListener(this);
        time_card_flayout_off.setOnClickListener(this);
        time_card_flayout_off_two.setOnClickListener(this);

        update_tv_two.setOnClickListener(this);
        update_tv.setOnClickListener(this);
        go_off_update_tv_two.setOnClickListener(this);
        go_off_update_tv.setOnClickListener(this);
        time_off_update_tv_two.setOnClickListener(this);
        time_off_update_tv.setOnClickListener(this);
        update_tv_two_1.setOnClickListener(this);
        update_tv_1.setOnClickListener(this);
    }

    private void setView() {
        setCaldar();
    }

    private void setCaldar() {
        // Both calendars use the same kind of adapter: each cell is a recycled item_calendar view,
        // sized 100 by 100 pixels, that shows the day number.
        mCalendarDateView.setAdapter(new CaledarAdapter() {
            @Override
            public View getView(View convertView, ViewGroup parentView, CalendarBean bean) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_calendar, null);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(100, 100);
                    convertView.setLayoutParams(params);
                }
                TextView view = (TextView) convertView.findViewById(R.id.text);
                view.setText(bean.day + "");
                if (bean.mothFlag != 0) {
                    view.setTextColor(getResources().getColor(R.color.txt_32));
                } else {
                    view.setTextColor(getResources().getColor(R.color.txt_32));
                }
                return convertView;
            }
        });
        // A day tap writes year/MM/DD into mTitle, padding month and day with getDisPlayNumber;
        // month 3 and day 5 show as 03 and 05.
        mCalendarDateView.setOnItemClickListener(new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, CalendarBean bean) {
                mTitle.setText(bean.year + "/" + getDisPlayNumber(bean.moth) + "/" + getDisPlayNumber(bean.day));
            }
        });


        mCalendarDateViewTwo.setAdapter(new CaledarAdapter() {
            @Override
            public View getView(View convertView, ViewGroup parentView, CalendarBean bean) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_calendar, null);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(100, 100);
                    convertView.setLayoutParams(params);
                }
                TextView view = (TextView) convertView.findViewById(R.id.text);
                view.setText(bean.day + "");
                if (bean.mothFlag != 0) {
                    view.setTextColor(getResources().getColor(R.color.txt_32));
                } else {
                    view.setTextColor(getResources().getColor(R.color.txt_32));
                }
                return convertView;
            }
        });
        mCalendarDateViewTwo.setOnItemClickListener(new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, CalendarBean bean) {
                mTitle.setText(bean.year + "/" + getDisPlayNumber(bean.moth) + "/" + getDisPlayNumber(bean.day));
            }
        });

        // The initial title appends getYMD's values without padding, so month 3 and day 5 appear
        // as 3 and 5, unlike the padded text that a tap produces.
        int[] data = CalendarUtil.getYMD(new Date());
        mTitle.setText(data[0] + "/" + data[1] + "/" + data[2]);

    }

    /**
     * Pads to two digits: 7 gives "07", while 12 is returned unchanged as "12".
     */
    private String getDisPlayNumber(int num) {
        return num < 10 ? "0" + num : "" + num;
    }

    @Override
    public void onClick(View view) {
        // Each punch or confirm case repeats the same range test: the device is inside when
        // distance <= (int) getRadius() + 150. A fractional radius such as 200.7 truncates to 200,
        // so a distance of 350 passes and 351 takes the outside branch.
        switch (view.getId()) {
            case R.id.update_tv:
                if (distance <= (int) workTimeCardBean.getRadius()+150) {
                    showAffirmDialog2();
                }else {
                    showAffirmDialog3();
                }
                break;
            case R.id.card_head_supplement_card_tv:
                startActivity(new Intent(getContext(), NoClockActivity.class));
                break;
            case R.id.open_iv_succeed:
                openFlag = 1;
                workTimeCard();
                break;
            // updateFlag is set before the clock-in confirmation opens, so it stays 1 even if the
            // user cancels, and later refetches of a dkbs 1 record show the success layouts.
            case R.id.update_tv_1:
                updateFlag = 1;
                if (distance <= (int) workTimeCardBean.getRadius()+150) {
                    showAffirmDialog();
                }else {
                    showAffirmDialog1();
                }
                break;
            case R.id.switching_iv_succeed:
                openFlag = 0;
                workTimeCard();
                break;
            case R.id.update_tv_two_1:
                updateFlag = 1;
                if (distance <= (int) workTimeCardBean.getRadius()+150) {
                    showAffirmDialog();
                }else {
                    showAffirmDialog1();
                }
                break;
            case R.id.update_tv_two:
                if (distance <= (int) workTimeCardBean.getRadius()+150) {
                    showAffirmDialog2();
                }else {
                    showAffirmDialog3();
                }
                break;
            case R.id.open_iv:
                openFlag = 1;
                workTimeCard();
                break;
            // Direct clock-in: inside the range it punches at once with the company address and
            // isout 0; outside it opens showDialog1, which sends the located address with isout 1.
            case R.id.time_card_flayout:
                if (distance <= (int) workTimeCardBean.getRadius()+150) {
                    setAm("1","0",workTimeCardBean.getComAddress());
                } else {
                    showDialog1("1","1");
                }
                break;
            case R.id.switching_iv:
                openFlag = 0;
                workTimeCard();
                break;
            case R.id.time_card_flayout1:
                if (distance <= (int) workTimeCardBean.getRadius()+150) {
                    setAm("1","0",workTimeCardBean.getComAddress());
                } else {
                    showDialog1("1","1");
                }
                break;
            case R.id.open_iv_go_off:
                openFlag = 1;
                workTimeCard();
                break;
            case R.id.go_off_update_tv:
                if (distance <= (int) workTimeCardBean.getRadius()+150) {
                    showAffirmDialog();
                }else {
                    showAffirmDialog1();
                }
                break;
            // Outside clock-out with the located address field; if no location event has arrived
            // yet, that field is still null and setAm sends null.
            case R.id.time_card_flayout_go_off:
                setAm("2","1",address);
                break;
            case R.id.switching_iv_go_off:
                openFlag = 0;
                workTimeCard();
                break;
            case R.id.go_off_update_tv_two:
                if (distance <= (int) workTimeCardBean.getRadius()+150) {
                    showAffirmDialog();
                }else {
                    showAffirmDialog1();
                }
                break;
            case R.id.time_card_flayout_go_off_two:
                setAm("2","1",address);
                break;
            case R.id.open_iv_off:
                openFlag = 1;
                workTimeCard();
                break;
            case R.id.time_off_update_tv:
                if (distance <= (int) workTimeCardBean.getRadius()+150) {
                    showAffirmDialog();
                }else {
                    showAffirmDialog1();
                }
                break;
            // In-range clock-out with the company address, again without a distance check.
            case R.id.time_card_flayout_off:
                setAm("2","0",workTimeCardBean.getComAddress());
                break;
            case R.id.switching_iv_off:
                openFlag = 0;
                workTimeCard();
                break;
            case R.id.time_off_update_tv_two:
                if (distance <= (int) workTimeCardBean.getRadius()+150) {
                    showAffirmDialog();
                }else {
                    showAffirmDialog1();
                }
                break;
            case R.id.time_card_flayout_off_two:
                setAm("2","0",workTimeCardBean.getComAddress());
                break;
            // Registered views with no case above, such as dutyLayout and the three LinearLayouts
            // marked as punch success, end here and the tap has no effect.
            default:

        }
    }
//    type  1上班打卡 2下班打卡
//    isout  0范围内 1外勤打卡
    private void setAm(String type,String isout,String locationAddress) {
        // Milliseconds since the epoch, sent with the punch as a decimal string.
        final long timestamp = System.currentTimeMillis();
        // Held in a final local for the anonymous subscriber; it shadows the address field, so the
        // result popup shows exactly the address that was sent.
        final String address = locationAddress;
        // The progress dialog blocks the screen until one of the two callbacks dismisses it.
        dialog = ProgressDialog.show(getContext(), "请稍后", "");
        WorkApi api = RisHttp.createApi(WorkApi.class);
        // Session id stored in SPUtils; an empty string is sent if none is stored.
        String sessionId = (String) SPUtils.get(getContext(), "sessionId", "");
        // Sends the session, timestamp, address, type, device id (turned into text with + "") and
        // isout; the call runs on an io thread and results come back on the main thread.
        api.attendance(sessionId, String.valueOf(timestamp), address, type, uuidFactory.getUuid() + "", isout)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<AttendanceBean>() {
                    @Override
                    public void onSuccess(AttendanceBean attendanceBean) {
                        dialog.dismiss();
                        // The refetch runs first so that setState switches the layouts to match
                        // the new record; the success popup then shows the sent address.
                        workTimeCard();
                        showDialog(address);
                    }

                    @Override
                    public void onFail(String message) {
                        dialog.dismiss();
                        // getContext() is null once the fragment is detached, so the toast is
                        // skipped then; the progress dialog is still dismissed above.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), message + "", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void showDialog(final String address) {
        // Both the background layout and the OK text just close the popup.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.popup_time_card_layout_1:
                        popUpView.dismiss();
                        break;
                    case R.id.popup_ok_tv_1:
                        popUpView.dismiss();
                }
            }
        };
        popUpView = new PopUpView(getActivity(), R.layout.popup_time_card_1, listener);
        popUpView.getInsideViewById(R.id.popup_ok_tv_1);
        popUpView.getInsideViewById(R.id.popup_time_card_layout_1);
        // The time text is filled asynchronously from the server's gettime response, so the popup
        // can show its layout default until the response arrives; the address is set immediately.
        final TextView timeTv = (TextView) popUpView.getInsideViewById(R.id.time_ppp);
        final TextView addressTv = (TextView) popUpView.getInsideViewById(R.id.address_ppp);
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HH  :  mm");
        sDateFormat.format(new Date());
        RisHttp.createApi(WorkApi.class)
                .gettime((String) SPUtils.get(getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<TimeBean>() {
                    @Override
                    public void onSuccess(TimeBean timeBean) {
                        timeTv.setText(timeBean.getTime());
                    }

                    @Override
                    public void onFail(String message) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), message + "", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        addressTv.setText(address);
        popUpView.show(timeCardlayout);
    }

    private void showDialog1(final String type,final String isout) {
        // Confirming sends the punch with the located address field, not the company address,
        // using the type and isout passed in. setAm runs before dismiss, but setAm replaces
        // popUpView only later, in its success callback, so dismiss still closes this
        // confirmation.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.yes_ppp_tv:
                        setAm(type,isout,address);
                        popUpView.dismiss();
                        break;
                    case R.id.no_ppp_tv:
                        popUpView.dismiss();
                        break;
                }
            }
        };
        popUpView = new PopUpView(getActivity(), R.layout.popup_time, listener);
        popUpView.getInsideViewById(R.id.yes_ppp_tv);
        popUpView.getInsideViewById(R.id.no_ppp_tv);
        popUpView.show(timeCardlayout);
    }

    /**
     * Posts msgKey1 to mHandler once a second so the clocks are updated on the main thread, until
     * interrupted. onResume starts it and onPause interrupts it.
     */
    public class TimeThread extends Thread {
        /**
         * A new Message is built for each tick. If an interrupt lands outside sleep, the interrupt
         * flag stays set and the next sleep throws at once, so the thread still stops within one
         * pass.
         */
        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = msgKey1;
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (true);
        }
    }

    //获得当前时间
    public String getTime() {
        // Reads the clock in the fixed GMT+8 zone, whatever the device's zone is, and pads each
        // field to two digits; 9:05:07 gives " 09:05:07", and every result starts with a space
        // before the hour.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        long mHour = c.get(Calendar.HOUR_OF_DAY);//时
        long mMinute = c.get(Calendar.MINUTE);//分
        long mSecond = c.get(Calendar.SECOND);//秒
        StringBuilder sb = new StringBuilder();
        sb.append(mHour < 10 ? " 0" + mHour : " " + mHour).append(":")
                .append(mMinute < 10 ? "0" + mMinute : mMinute).append(":")
                .append(mSecond < 10 ? "0" + mSecond : mSecond);
        return sb.toString();
    }

    /**
     * The only message code that mHandler acts on; other codes fall through to default and are
     * ignored.
     */
    private static final int msgKey1 = 1;
    private TimeThread timeThread;
    private Timer timer;
    /**
     * The no-argument constructor binds the handler to the Looper of the thread that constructs
     * the fragment, which lets handleMessage set TextView text that TimeThread cannot touch
     * directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgKey1:
                    // The six clock labels show the same time string, with getTime() called once
                    // for each label.
                    beOnDutyTimesTv.setText(getTime());
                    beOnDutyTimesTv1.setText(getTime());
                    outSideTimeTv.setText(getTime());
                    outSideTimeTv1.setText(getTime());
                    offDutyTime.setText(getTime());
                    offDutyTime1.setText(getTime());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 请求获取考勤列表
     */
    private void workTimeCard() {
        // Fetches the current record with the stored session id. On success the bean is replaced
        // and setState runs before setParameter; a failure is ignored, leaving the previous record
        // and views in place.
        RisHttp.createApi(WorkApi.class)
                .selectByAttendance((String) SPUtils.get(getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<WorkTimeCardBean>() {

                    @Override
                    public void onSuccess(WorkTimeCardBean workTimeCard) {
                        workTimeCardBean = workTimeCard;
                        setState();
                        setParameter();
                    }

                    @Override
                    public void onFail(String message) {
                    }
                });
    }

    private void setParameter() {
        // Zero means the value is not set: the start-time labels are written only when attbegin is
        // non-zero, the punch-time labels also need sbtime, and otherwise the labels keep their
        // earlier text.
        if (workTimeCardBean.getAttbegin() != 0) {
            office_hours_tv.setText("上班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()));
            outside_time_tv_two.setText("上班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()));
            if (workTimeCardBean.getSbtime() != 0) {
                office_hours_tv_go_off_tv.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + ")");
                closing_time_go_off_tv_two.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + ")");
                closing_time_off_tv.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + ")");
                closing_time_off_tv_two.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + ")");
                succeed_duty_am_tv.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + ")");
                succeed_duty_am_tv_two.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + ")");
            }
        }
        // The end-time labels follow the same rule with attend, and the clock-out punch labels
        // also need a non-zero xbtime.
        if (workTimeCardBean.getAttend() != 0) {
            closing_time_tv.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()));
            closing_time_tv_two.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()));
            closing_time_go_off_tv.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()));
            office_hours_tv_go_off_tv_two.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()));
            closing_time_off_pm_tv.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()));
            closing_time_off_pm_tv_two.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()));


            if (workTimeCardBean.getXbtime() != 0) {
                succeed_duty_pm_tv.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getXbtime()) + "下班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttend()) + ")");
                succeed_duty_pm_tv_two.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getXbtime()) + "下班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttend()) + ")");
            }

        }
        // Addresses are copied only when non-empty, so an empty server value leaves the earlier
        // text in place.
        if (!workTimeCardBean.getSbaddress().equals("")) {
            am_card_location_tv.setText(workTimeCardBean.getSbaddress());
            off_am_address.setText(workTimeCardBean.getSbaddress());
            succeed_am_address.setText(workTimeCardBean.getSbaddress());
            go_off_am_address_tv.setText(workTimeCardBean.getSbaddress());
            off_am_address_two.setText(workTimeCardBean.getSbaddress());
            succeed_am_address_two.setText(workTimeCardBean.getSbaddress());
        }
        if (!workTimeCardBean.getXbaddress().equals("")) {
            succeed_pm_address.setText(workTimeCardBean.getXbaddress());
            succeed_pm_address_two.setText(workTimeCardBean.getXbaddress());
        }

    }

    /**
     * The layouts come in two sets. With openFlag 0 the calendar is visible and one of layout,
     * offDutyLayout, goOffDutyLayout or successDuty is shown; with openFlag 1 the calendar is
     * hidden, timeCardBigLayout and punchCardTwoLayout are shown, and one of includeDuty,
     * includeOffDutyTwo, includeGoOffDuty or succeedDutyTwo is chosen.
     */
    private void setState() {
//        打卡标识
        if (workTimeCardBean.getDkbs() == 0) {// 未打过卡
            // With no punch yet, the clock-in views are shown; after using openFlag the branch
            // resets it to 0.
            if (openFlag == 1) {
                includeDuty.setVisibility(View.VISIBLE);
                includeGoOffDuty.setVisibility(View.GONE);
                includeOffDutyTwo.setVisibility(View.GONE);
                succeedDutyTwo.setVisibility(View.GONE);

                cardCalendar.setVisibility(View.GONE);
                timeCardBigLayout.setVisibility(View.VISIBLE);
                punchCardTwoLayout.setVisibility(View.VISIBLE);
                includeDuty.setVisibility(View.VISIBLE);
                openFlag = 0;
            } else {
                layout.setVisibility(View.VISIBLE);
                goOffDutyLayout.setVisibility(View.GONE);
                offDutyLayout.setVisibility(View.GONE);
                successDuty.setVisibility(View.GONE);

                cardCalendar.setVisibility(View.VISIBLE);
                timeCardBigLayout.setVisibility(View.GONE);
                punchCardTwoLayout.setVisibility(View.GONE);
                includeDuty.setVisibility(View.GONE);
            }

        } else if (workTimeCardBean.getDkbs() == 1) {//已经打过卡
            // After one punch, with updateFlag 0, distance picks the view: inside radius + 150
            // shows the off-duty layouts and outside shows the go-off layouts. Because this branch
            // reads distance, the one-shot refreshes in onEventRedirect re-run it once a real
            // location is known.
            if (updateFlag == 0) {
                if (distance <= (int) workTimeCardBean.getRadius()+150) {
                    if (openFlag == 1) {
                        includeDuty.setVisibility(View.GONE);
                        includeGoOffDuty.setVisibility(View.GONE);
                        includeOffDutyTwo.setVisibility(View.VISIBLE);
                        succeedDutyTwo.setVisibility(View.GONE);

                        cardCalendar.setVisibility(View.GONE);
                        timeCardBigLayout.setVisibility(View.VISIBLE);
                        punchCardTwoLayout.setVisibility(View.VISIBLE);
                        includeDuty.setVisibility(View.GONE);
                        includeOffDutyTwo.setVisibility(View.VISIBLE);
                        openFlag = 0;
                    } else {
                        layout.setVisibility(View.GONE);
                        goOffDutyLayout.setVisibility(View.GONE);
                        offDutyLayout.setVisibility(View.VISIBLE);
                        successDuty.setVisibility(View.GONE);

                        cardCalendar.setVisibility(View.VISIBLE);
                        timeCardBigLayout.setVisibility(View.GONE);
                        punchCardTwoLayout.setVisibility(View.GONE);
                        includeOffDutyTwo.setVisibility(View.GONE);
                    }
                } else {
                    if (openFlag == 1) {
                        includeDuty.setVisibility(View.GONE);
                        includeGoOffDuty.setVisibility(View.VISIBLE);
                        includeOffDutyTwo.setVisibility(View.GONE);
                        succeedDutyTwo.setVisibility(View.GONE);

                        timeCardBigLayout.setVisibility(View.VISIBLE);
                        punchCardTwoLayout.setVisibility(View.VISIBLE);
                        cardCalendar.setVisibility(View.GONE);
                        includeDuty.setVisibility(View.GONE);
                        openFlag = 0;
                    } else {
                        layout.setVisibility(View.GONE);
                        goOffDutyLayout.setVisibility(View.VISIBLE);
                        offDutyLayout.setVisibility(View.GONE);
                        successDuty.setVisibility(View.GONE);

                        cardCalendar.setVisibility(View.VISIBLE);
                        timeCardBigLayout.setVisibility(View.GONE);
                        punchCardTwoLayout.setVisibility(View.GONE);
                        includeGoOffDuty.setVisibility(View.GONE);
                    }
                }
            } else if (openFlag == 1) {
                includeDuty.setVisibility(View.GONE);
                includeGoOffDuty.setVisibility(View.GONE);
                includeOffDutyTwo.setVisibility(View.GONE);
                succeedDutyTwo.setVisibility(View.VISIBLE);

                cardCalendar.setVisibility(View.GONE);
                timeCardBigLayout.setVisibility(View.VISIBLE);
                punchCardTwoLayout.setVisibility(View.VISIBLE);
                succeedDutyTwo.setVisibility(View.VISIBLE);
                openFlag = 0;
            }else {
                layout.setVisibility(View.GONE);
                goOffDutyLayout.setVisibility(View.GONE);
                offDutyLayout.setVisibility(View.GONE);
                successDuty.setVisibility(View.VISIBLE);

                cardCalendar.setVisibility(View.VISIBLE);
                timeCardBigLayout.setVisibility(View.GONE);
                punchCardTwoLayout.setVisibility(View.GONE);
                includeGoOffDuty.setVisibility(View.GONE);
            }

        } else {
                if (openFlag == 1) {
                    includeDuty.setVisibility(View.GONE);
                    includeGoOffDuty.setVisibility(View.GONE);
                    includeOffDutyTwo.setVisibility(View.GONE);
                    succeedDutyTwo.setVisibility(View.VISIBLE);

                    cardCalendar.setVisibility(View.GONE);
                    timeCardBigLayout.setVisibility(View.VISIBLE);
                    punchCardTwoLayout.setVisibility(View.VISIBLE);
                    succeedDutyTwo.setVisibility(View.VISIBLE);
                    openFlag = 0;
                } else {
                    layout.setVisibility(View.GONE);
                    goOffDutyLayout.setVisibility(View.GONE);
                    offDutyLayout.setVisibility(View.GONE);
                    successDuty.setVisibility(View.VISIBLE);

                    cardCalendar.setVisibility(View.VISIBLE);
                    timeCardBigLayout.setVisibility(View.GONE);
                    punchCardTwoLayout.setVisibility(View.GONE);
                    includeGoOffDuty.setVisibility(View.GONE);
                }
            }

//            上班打卡状态
        if (workTimeCardBean.getSbtype() == -1) {
            go_off_state_tv.setText("未打卡");
            time_off_duty_state_tv.setText("未打卡");
            succeed_duty_state_tv.setText("未打卡");
            time_off_duty_two_tv.setText("未打卡");
            go_off_duty_two_state_tv.setText("未打卡");
            succeed_duty_two_state_tv.setText("未打卡");
        } else if (workTimeCardBean.getSbtype() == 1) {
            go_off_state_tv.setText("正常");
            time_off_duty_state_tv.setText("正常");
            succeed_duty_state_tv.setText("正常");
            time_off_duty_two_tv.setText("正常");
            go_off_duty_two_state_tv.setText("正常");
            succeed_duty_two_state_tv.setText("正常");
        } else if (workTimeCardBean.getSbtype() == 2) {
            go_off_state_tv.setText("迟到");
            time_off_duty_state_tv.setText("迟到");
            succeed_duty_state_tv.setText("迟到");
            time_off_duty_two_tv.setText("迟到");
            go_off_duty_two_state_tv.setText("迟到");
            succeed_duty_two_state_tv.setText("迟到");
        } else if (workTimeCardBean.getSbtype() == 4) {
            go_off_state_tv.setText("事假");
            time_off_duty_state_tv.setText("事假");
            succeed_duty_state_tv.setText("事假");
            time_off_duty_two_tv.setText("事假");
            go_off_duty_two_state_tv.setText("事假");
            succeed_duty_two_state_tv.setText("事假");
        } else if (workTimeCardBean.getSbtype() == 5) {
            go_off_state_tv.setText("病假");
            time_off_duty_state_tv.setText("病假");
            succeed_duty_state_tv.setText("病假");
            time_off_duty_two_tv.setText("病假");
            go_off_duty_two_state_tv.setText("病假");
            succeed_duty_two_state_tv.setText("病假");
        } else if (workTimeCardBean.getSbtype() == 6) {
            go_off_state_tv.setText("补卡");
            time_off_duty_state_tv.setText("补卡");
            succeed_duty_state_tv.setText("补卡");
            time_off_duty_two_tv.setText("补卡");
            go_off_duty_two_state_tv.setText("补卡");
            succeed_duty_two_state_tv.setText("补卡");
        }
//        下班打卡状态
        if (workTimeCardBean.getXbtype() == -1) {
            punch_card_two_pm_state_tv.setText("未打卡");
            succeed_card_two_pm_state_tv.setText("未打卡");
        } else if (workTimeCardBean.getXbtype() == 1) {
            punch_card_two_pm_state_tv.setText("正常");
            succeed_card_two_pm_state_tv.setText("正常");
        } else if (workTimeCardBean.getXbtype() == 3) {
            punch_card_two_pm_state_tv.setText("早退");
            succeed_card_two_pm_state_tv.setText("早退");
        } else if (workTimeCardBean.getXbtype() == 4) {
            punch_card_two_pm_state_tv.setText("事假");
            succeed_card_two_pm_state_tv.setText("事假");
        } else if (workTimeCardBean.getXbtype() == 5) {
            punch_card_two_pm_state_tv.setText("病假");
            succeed_card_two_pm_state_tv.setText("病假");
        } else if (workTimeCardBean.getXbtype() == 6) {
            punch_card_two_pm_state_tv.setText("补卡");
            succeed_card_two_pm_state_tv.setText("补卡");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only here, matching the guarded register in onCreateView, so the
        // fragment keeps receiving location events until it is destroyed.
        if (EventBusFactory.EventLocationBus1.isRegistered(this)) {
            EventBusFactory.EventLocationBus1.unregister(this);
        }
    }

    /**
     * One-shot latches for onEventRedirect: the first out-of-range event and the first in-range
     * event each trigger one extra workTimeCard refresh, and later transitions do not refetch.
     */
    boolean outOfRangeRefreshPending = true;
    boolean inRangeRefreshPending = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventLocationBus1 eventBus) {
        // Runs on the main thread (ThreadMode.MAIN), so it can set view text directly.
        address = eventBus.getAddress();
        Latitude = eventBus.getLatitude();
        Longitude = eventBus.getLongitude();
        // The record stores its coordinates as strings, which are parsed here. Both points are
        // passed longitude first, and the result is truncated to int.
        distance = (int) Distance.getDistance(eventBus.getLongitude(), eventBus.getLatitude(), Double.parseDouble(workTimeCardBean.getLongitude()), Double.parseDouble(workTimeCardBean.getLatitude()));
        // Uses the same threshold as onClick and setState; all six range labels get identical
        // text, so any one of them reflects the result.
        if (distance <= (int) workTimeCardBean.getRadius()+150) {
            includeFragmentTimeScopeTv.setText("您已经进入考勤范围" + ":" + workTimeCardBean.getComAddress());
            includeFragmentTimeOffTv.setText("您已经进入考勤范围" + ":" + workTimeCardBean.getComAddress());
            include_fragment_time_go_off_tv.setText("您已经进入考勤范围" + ":" + workTimeCardBean.getComAddress());
            include_fragment_time_scope_tv_1.setText("您已经进入考勤范围" + ":" + workTimeCardBean.getComAddress());
            include_fragment_time_go_off_tv_1.setText("您已经进入考勤范围" + ":" + workTimeCardBean.getComAddress());
            include_fragment_time_off_tv_1.setText("您已经进入考勤范围" + ":" + workTimeCardBean.getComAddress());

        } else {
            includeFragmentTimeScopeTv.setText("您已经失去本宝宝了:不在考勤范围内");
            includeFragmentTimeOffTv.setText("您已经失去本宝宝了:不在考勤范围内");
            include_fragment_time_go_off_tv.setText("您已经失去本宝宝了:不在考勤范围内");
            include_fragment_time_scope_tv_1.setText("您已经失去本宝宝了:不在考勤范围内");
            include_fragment_time_go_off_tv_1.setText("您已经失去本宝宝了:不在考勤范围内");
            include_fragment_time_off_tv_1.setText("您已经失去本宝宝了:不在考勤范围内");
        }
        // Both operands test a label that was just written, so this amounts to checking which
        // branch ran above; for events out, out, in, out, only the first and third refetch.
        if ((includeFragmentTimeOffTv.getText().toString().equals("您已经失去本宝宝了:不在考勤范围内") && outOfRangeRefreshPending) ||
                (include_fragment_time_off_tv_1.getText().toString().equals("您已经失去本宝宝了:不在考勤范围内") && outOfRangeRefreshPending)) {
            workTimeCard();
            // 首次处于范围外时刷新一次数据
            outOfRangeRefreshPending = false;
        }
        if ((include_fragment_time_go_off_tv.getText().toString().equals("您已经进入考勤范围" + ":" + workTimeCardBean.getComAddress()) && inRangeRefreshPending) ||
                (include_fragment_time_go_off_tv_1.getText().toString().equals("您已经进入考勤范围" + ":" + workTimeCardBean.getComAddress()) && inRangeRefreshPending)) {
            workTimeCard();
            // 首次处于范围内时刷新一次数据
            inRangeRefreshPending = false;
        }
    }

    private void SetselfInfo() {
        // Profile values cached in SPUtils, each defaulting to an empty string.
        String depname = (String) SPUtils.get(getContext(), "depname", "");
        String emposname = (String) SPUtils.get(getContext(), "emposname", "");
        String picture = (String) SPUtils.get(getContext(), "picture", "");
        String names = (String) SPUtils.get(getContext(), "name", "");
        // The section line needs both department and position; if either one is empty the label is
        // cleared rather than showing a partial value.
        timeCardSectionTv.setText(!TextUtils.isEmpty(depname) && !TextUtils.isEmpty(emposname) ? depname + "/" + emposname : "");
        timeCardNameTv.setText(TextUtils.isEmpty(names) && TextUtils.isEmpty(names) ? "" : names);
        // The avatar is loaded with Universal Image Loader from RisConstants.IMAGE_BASE_URL plus
        // the stored picture path; with no stored picture, the view keeps its current image.
        if (!TextUtils.isEmpty(picture)) {
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + picture, nameHeadIv);
        }
    }

    /**
     * 範圍內打卡確認彈框
     */
    private void showAffirmDialog() {
        // Here tv_delete_pop is the confirm action, which punches a type 1 in-range clock-in with
        // the company address; tv_yes_pop only closes the popup.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_delete_pop:
                        popUpView.dismiss();
                        setAm("1","0",workTimeCardBean.getComAddress());
                        break;
                    case R.id.tv_yes_pop:
                        popUpView.dismiss();
                        break;
                }
            }
        };
        popUpView = new PopUpView(getContext(), R.layout.popup_affirm, listener);
        popUpView.getInsideViewById(R.id.tv_delete_pop);
        popUpView.getInsideViewById(R.id.tv_yes_pop);
        popUpView.show(timeCardlayout);
    }
    /**
     * 離開範圍打卡確認彈框
     */
    private void showAffirmDialog1() {
        // Confirming does not punch yet: it closes this popup and opens showDialog1 for an outside
        // clock-in, so two confirmations are needed. dismiss() must come first, because
        // showDialog1 replaces popUpView; in the other order, the new popup would close and this
        // one would stay open.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_delete_pop:
                        popUpView.dismiss();
                        showDialog1("1","1");
                        break;
                    case R.id.tv_yes_pop:
                        popUpView.dismiss();
                        break;
                }
            }
        };
        popUpView = new PopUpView(getContext(), R.layout.popup_affirm, listener);
        popUpView.getInsideViewById(R.id.tv_delete_pop);
        popUpView.getInsideViewById(R.id.tv_yes_pop);
        popUpView.show(timeCardlayout);
    }
    /**
     * 範圍內下班打卡確認彈框
     */
    private void showAffirmDialog2() {
        // Uses the same confirm and close ids as showAffirmDialog, but confirming sends an
        // in-range clock-out (type 2) with the company address.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_delete_pop:
                        popUpView.dismiss();
                        setAm("2","0",workTimeCardBean.getComAddress());
                        break;
                    case R.id.tv_yes_pop:
                        popUpView.dismiss();
                        break;
                }
            }
        };
        popUpView = new PopUpView(getContext(), R.layout.popup_affirm, listener);
        popUpView.getInsideViewById(R.id.tv_delete_pop);
        popUpView.getInsideViewById(R.id.tv_yes_pop);
        popUpView.show(timeCardlayout);
    }
    /**
     * 離開範圍下班打卡確認彈框
     */
    private void showAffirmDialog3() {
        // Outside clock-out: confirming closes this popup before showDialog1("2","1") replaces
        // popUpView, and that second confirmation then sends the located address.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_delete_pop:
                        popUpView.dismiss();
                        showDialog1("2","1");
                        break;
                    case R.id.tv_yes_pop:
                        popUpView.dismiss();
                        break;
                }
            }
        };
        popUpView = new PopUpView(getContext(), R.layout.popup_affirm, listener);
        popUpView.getInsideViewById(R.id.tv_delete_pop);
        popUpView.getInsideViewById(R.id.tv_yes_pop);
        popUpView.show(timeCardlayout);
    }
}
