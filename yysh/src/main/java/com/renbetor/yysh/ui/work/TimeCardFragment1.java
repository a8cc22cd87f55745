/*
 * Runs an attendance screen: it loads the user's record for the day, keeps a per-second clock,
 * reports Wi-Fi state and submits punches. onCreateView and onResume both draw the calendars and
 * call workTimeCard, whose success replaces the shared workTimeCardBean and then lets setState
 * choose the visible layouts and setParameter fill the texts. onResume also starts TimeThread,
 * which ticks mHandler to redraw the clock labels until onPause interrupts it, and calls isWiFi,
 * which stores WifiName and BSSID. Taps go through onClick, either straight to setAm or through a
 * confirm popup first. setAm sends the stored Wi-Fi fields and, on success, reloads the record and
 * opens a result popup. openFlag and updateFlag carry a tap's intent across the asynchronous
 * reload into setState.
 */
package com.renbetor.yysh.ui.work;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
 * Description: 新考勤
 */

public class TimeCardFragment1 extends RisFragment implements OnClickListener {
    /**
     * Shows today's schedule and punch state from selectByAttendance and a live GMT+8 clock, and
     * punches over Wi-Fi. Each value is written to several paired views (_two, _1) because
     * setState switches between those layouts. timeCardlayout is the anchor for every popup.
     */
    @BindView(R.id.time_card_frm_layout)
    LinearLayout timeCardlayout;
    private View view;
    /**
     * Off-duty punch button. onClick sends setAm with status "2", ovt "1" and the address field,
     * with no confirm popup. Its _two twin below does the same.
     */
    @BindView(R.id.time_card_flayout_go_off)
    FrameLayout time_card_flayout_go_off;//点击进行打卡
    @BindView(R.id.time_card_flayout_go_off_two)
    FrameLayout time_card_flayout_go_off_two;//点击进行打卡
    /**
     * Off-duty punch button. onClick sends status "2" and ovt "0" with
     * workTimeCardBean.getComAddress(), again without a confirm popup. The _two twin does the
     * same.
     */
    @BindView(R.id.time_card_flayout_off)
    FrameLayout time_card_flayout_off;//点击进行打卡
    @BindView(R.id.time_card_flayout_off_two)
    FrameLayout time_card_flayout_off_two;//点击进行打卡
    /**
     * On-duty punch button. It sends status "1" with the bean's company address straight away, and
     * timeCardFlayout1 below is its twin.
     */
    @BindView(R.id.time_card_flayout)
    FrameLayout timeCardFlayout;//点击进行打卡
    @BindView(R.id.time_card_flayout1)
    FrameLayout timeCardFlayout1;
    /**
     * Date title. setCaldar writes today's date unpadded, and a tap on either calendar rewrites it
     * with a two-digit month and day.
     */
    @BindView(R.id.title_time_card)
    TextView mTitle;//标题打卡时间
    /**
     * Clock label. mHandler rewrites it with getTime once a second while TimeThread runs, as it
     * does the other five clock labels below.
     */
    @BindView(R.id.be_on_duty_times_tv)//上班打卡时间
            TextView beOnDutyTimesTv;
    @BindView(R.id.outside_time_tv)//外出打卡时间
            TextView outSideTimeTv;

    @BindView(R.id.be_on_duty_times_tv_1)//上班打卡时间
            TextView beOnDutyTimesTv1;
    @BindView(R.id.outside_time_tv_1)//外出打卡时间
            TextView outSideTimeTv1;
    /**
     * Clock label for the off-duty layout, updated on the same tick as the other clock labels.
     */
    @BindView(R.id.off_duty_time)
    TextView offDutyTime;
    @BindView(R.id.off_duty_time_1)
    TextView offDutyTime1;


    /**
     * Both calendars get identical, separately built adapters and tap handlers in setCaldar, so
     * they render and react the same way.
     */
    @BindView(R.id.calendarDateView)
    CalendarDateView mCalendarDateView;//日历
    @BindView(R.id.calendarDateView1)
    CalendarDateView mCalendarDateViewTwo;//第二个日历
    /**
     * Filled by SetselfInfo from stored profile values on every onResume.
     */
    @BindView(R.id.time_card_section_tv)
    TextView timeCardSectionTv;//部门和职位
    @BindView(R.id.time_card_name_tv)
    TextView timeCardNameTv;//姓名
    /**
     * setState shows this in every collapsed layout and hides it in every expanded one.
     */
    @BindView(R.id.card_calendar)
    CalendarLayout cardCalendar;
    /**
     * Avatar, loaded by SetselfInfo only when a picture path is stored.
     */
    @BindView(R.id.name_head_iv)
    CircleImageView nameHeadIv;//头像
    /**
     * setState shows this only in expanded layouts, where it takes the place of the calendar.
     */
    @BindView(R.id.time_card_big_layout)
    LinearLayout timeCardBigLayout;
    /**
     * Scheduled-end label. setParameter writes it only when attend is non-zero, as it does the
     * other end-time labels.
     */
    @BindView(R.id.closing_time_tv)
    TextView closing_time_tv;
    @BindView(R.id.closing_time_tv_two)
    TextView closing_time_tv_two;
    @BindView(R.id.closing_time_off_tv)
    TextView closing_time_off_tv;
    @BindView(R.id.closing_time_off_tv_two)
    TextView closing_time_off_tv_two;

    /**
     * setParameter writes the on-duty punch time plus the scheduled start here, and only when
     * attbegin and sbtime are both non-zero.
     */
    @BindView(R.id.closing_time_go_off_tv_two)
    TextView closing_time_go_off_tv_two;//打卡时间
    /**
     * setParameter writes the scheduled end here when attend is non-zero.
     */
    @BindView(R.id.closing_time_go_off_tv)
    TextView closing_time_go_off_tv;//下班时间
    @BindView(R.id.closing_time_off_pm_tv)
    TextView closing_time_off_pm_tv;
    @BindView(R.id.closing_time_off_pm_tv_two)
    TextView closing_time_off_pm_tv_two;
    /**
     * Scheduled start, written by setParameter when attbegin is non-zero.
     */
    @BindView(R.id.office_hours_tv)
    TextView office_hours_tv;
    /**
     * On-duty punch time plus scheduled start, written only when attbegin and sbtime are both
     * non-zero.
     */
    @BindView(R.id.office_hours_tv_go_off_tv)
    TextView office_hours_tv_go_off_tv;
    /**
     * Holds the scheduled end and is set together with the other attend labels.
     */
    @BindView(R.id.office_hours_tv_go_off_tv_two)
    TextView office_hours_tv_go_off_tv_two;
    /**
     * Shows sbaddress whenever the loaded value is non-empty.
     */
    @BindView(R.id.am_card_location_tv)
    TextView am_card_location_tv;
    /**
     * Scheduled start, written alongside office_hours_tv.
     */
    @BindView(R.id.outside_time_tv_two)
    TextView outside_time_tv_two;
    //补卡
    @BindView(R.id.card_head_supplement_card_tv)
    TextView supplementCardTv;//补卡
    //无需打卡
    @BindView(R.id.include_duty)
    LinearLayout layout;//外出打卡不需要打上班卡布局
    /**
     * Every collapsed branch of setState hides this, and no branch shows it.
     */
    @BindView(R.id.include_go_off_duty)
    LinearLayout goOffDutyLayout;//外出打卡不需要打上班卡布局
    /**
     * Collapsed succeeded layout. It is shown for dkbs 1 once updateFlag is set, and for any dkbs
     * other than 0 or 1.
     */
    @BindView(R.id.include_succeed_duty)
    LinearLayout successDuty;
    /**
     * The switching icons set openFlag to 0 and reload, so setState draws the collapsed layout
     * with the calendar.
     */
    @BindView(R.id.switching_iv)
    ImageView switchingIv;//切换外出打卡不需要打上班卡布局
    @BindView(R.id.switching_iv_go_off)
    ImageView switchingIvGoOff;//切换外出打卡不需要打上班卡布局
    @BindView(R.id.switching_iv_off)
    ImageView switchingIvOfff;//切换外出打卡不需要打上班卡布局
    /**
     * The open icons set openFlag to 1 and reload, so the next successful load draws an expanded
     * layout.
     */
    @BindView(R.id.open_iv)
    ImageView openIv;//打开外出打卡不需要打上班卡布局
    @BindView(R.id.open_iv_go_off)
    ImageView openIvGoOff;//打开外出打卡不需要打上班卡布局
    @BindView(R.id.open_iv_off)
    ImageView openIvOff;//打开外出打卡不需要打上班卡布局
    //地址
    @BindView(R.id.off_am_address)
    TextView off_am_address;//地址
    /**
     * Shows sbaddress, like the other on-duty address labels.
     */
    @BindView(R.id.off_am_address_two)
    TextView off_am_address_two;//地址
    @BindView(R.id.go_off_am_address_tv)
    TextView go_off_am_address_tv;//地址
    //状态
    @BindView(R.id.go_off_state_tv)
    TextView go_off_state_tv;//状态
    /**
     * Receives the sbtype label text from setState.
     */
    @BindView(R.id.time_off_duty_state_tv)
    TextView time_off_duty_state_tv;//状态
    //更新时间
    @BindView(R.id.update_tv)
    TextView update_tv;
    /**
     * A tap opens showAffirmDialog, whose confirm button submits status "1".
     */
    @BindView(R.id.go_off_update_tv)
    TextView go_off_update_tv;
    /**
     * A tap opens showAffirmDialog as well.
     */
    @BindView(R.id.time_off_update_tv)
    TextView time_off_update_tv;
    /**
     * A tap opens showAffirmDialog2, whose confirm button submits status "2".
     */
    @BindView(R.id.update_tv_two)
    TextView update_tv_two;
    /**
     * A tap sets updateFlag to 1 before opening showAffirmDialog.
     */
    @BindView(R.id.update_tv_two_1)
    TextView update_tv_two_1;
    /**
     * A tap sets updateFlag to 1 before opening showAffirmDialog.
     */
    @BindView(R.id.update_tv_1)
    TextView update_tv_1;
    /**
     * A tap opens showAffirmDialog.
     */
    @BindView(R.id.go_off_update_tv_two)
    TextView go_off_update_tv_two;
    @BindView(R.id.time_off_update_tv_two)
    TextView time_off_update_tv_two;
    //下班打卡成功布局
    @BindView(R.id.include_succeed_duty_two)
    LinearLayout succeedDutyTwo;//打卡了但是不可以打卡

    /**
     * Sets openFlag to 1 and reloads, asking setState for the expanded layout.
     */
    @BindView(R.id.open_iv_succeed)
    RelativeLayout openIvsucceed;//打卡了但是不可以打卡布局的打开
    /**
     * Sets openFlag to 0 and reloads, asking setState for the collapsed layout.
     */
    @BindView(R.id.switching_iv_succeed)
    RelativeLayout switchingIvSucceed;//打卡了但是不可以打卡布局的切换


    //下班打卡和下班打卡成功
    @BindView(R.id.duty_two_lllayout)
    LinearLayout dotyTwoLLLayout;
    @BindView(R.id.go_off_duty_lllayout)
    LinearLayout goOffDutyLLLyout;
    @BindView(R.id.time_off_duty_lllayout)
    LinearLayout timeOffDutyLLLayout;
    //打卡时间
    @BindView(R.id.go_off_duty_two_state_tv)
    TextView go_off_duty_two_state_tv;//状态
    /**
     * Shown together with timeCardBigLayout in every expanded branch of setState, and hidden in
     * every collapsed one.
     */
    @BindView(R.id.punch_card_two_layout)
    LinearLayout punchCardTwoLayout;//打卡时间的布局
    //打卡成功的信息
    @BindView(R.id.succeed_duty_layout)
    LinearLayout dutyLayout;//打卡成功的最外层布局
    /**
     * Off-duty punch time plus scheduled end, written only when attend and xbtime are both
     * non-zero.
     */
    @BindView(R.id.succeed_duty_pm_tv)
    TextView succeed_duty_pm_tv;
    @BindView(R.id.succeed_duty_pm_tv_two)
    TextView succeed_duty_pm_tv_two;
    /**
     * Shows xbaddress when the loaded value is non-empty.
     */
    @BindView(R.id.succeed_pm_address)
    TextView succeed_pm_address;
    @BindView(R.id.succeed_pm_address_two)
    TextView succeed_pm_address_two;
    /**
     * Receives the sbtype label text from setState.
     */
    @BindView(R.id.succeed_duty_state_tv)
    TextView succeed_duty_state_tv;
    /**
     * setParameter writes the on-duty punch time followed by the scheduled start in parentheses.
     */
    @BindView(R.id.succeed_duty_am_tv)
    TextView succeed_duty_am_tv;//上班打卡时间
    @BindView(R.id.succeed_duty_am_tv_two)
    TextView succeed_duty_am_tv_two;
    @BindView(R.id.succeed_am_address)
    TextView succeed_am_address;//上班打卡地址
    @BindView(R.id.succeed_am_address_two)
    TextView succeed_am_address_two;//上班打卡地址
    /**
     * Wi-Fi status label. isWiFi writes either the connected SSID or the not-connected prompt here
     * and into the five similar labels below.
     */
    @BindView(R.id.include_fragment_time_scope_tv)//wifi

    TextView includeFragmentTimeScopeTv;
    @BindView(R.id.include_fragment_time_off_tv)//wifi

    TextView includeFragmentTimeOffTv;
    @BindView(R.id.include_fragment_time_go_off_tv)
    TextView include_fragment_time_go_off_tv;
    /**
     * Expanded on-duty layout. It is visible only when dkbs is 0 and openFlag is 1, and the
     * collapsed dkbs 0 branch hides it.
     */
    @BindView(R.id.include_duty_two)
    LinearLayout includeDuty;//无需打卡
    @BindView(R.id.include_go_off_duty_two)
    LinearLayout includeGoOffDuty;//无需打卡
    /**
     * Expanded off-duty layout. It is shown only for dkbs 1 within the distance limit with
     * openFlag at 1.
     */
    @BindView(R.id.include_off_duty_two)//外出打卡
    LinearLayout includeOffDutyTwo;
    @BindView(R.id.include_fragment_time_scope_tv_1)
    TextView include_fragment_time_scope_tv_1;
    @BindView(R.id.include_fragment_time_go_off_tv_1)
    TextView include_fragment_time_go_off_tv_1;
    @BindView(R.id.include_fragment_time_off_tv_1)
    TextView include_fragment_time_off_tv_1;
    //打卡时间
    @BindView(R.id.time_off_duty_two_tv)
    TextView time_off_duty_two_tv;//状态
    /**
     * Collapsed off-duty layout. It is shown only for dkbs 1 within the distance limit with
     * openFlag at 0.
     */
    @BindView(R.id.include_off_duty)
    LinearLayout offDutyLayout;//外出打卡布局

    /**
     * Receives the sbtype label text from setState.
     */
    @BindView(R.id.succeed_duty_two_state_tv)
    TextView succeed_duty_two_state_tv;//打卡成功的状态
    /**
     * Bound to the succeed_card_pm_state_tv id. setState writes the xbtype label here alongside
     * succeed_card_two_pm_state_tv.
     */
    @BindView(R.id.succeed_card_pm_state_tv)
    TextView punch_card_two_pm_state_tv;
    @BindView(R.id.succeed_card_two_pm_state_tv)
    TextView succeed_card_two_pm_state_tv;

    //wifi
    WifiManager wifiManager;
    /**
     * Last connection info read by isWiFi. It is refreshed only when the active network is Wi-Fi.
     */
    WifiInfo wifiInfo;
    //判断wifi是不是当前打卡的wifi
    String BSSID;
    String WifiName;
    private Timer timer;
    private long time = System.currentTimeMillis() / 1000;
    /**
     * Message code shared by TimeThread and mHandler. Both sides must use the same value for the
     * clock to update.
     */
    private static final int msgKey1 = 1;
    /**
     * Created and started in onResume, then interrupted and cleared in onPause, so the ticker runs
     * only while the fragment is resumed.
     */
    private TimeThread timeThread;
    /**
     * Created in onCreateView. setAm reads its uuid for every punch request.
     */
    private DeviceUuidFactory uuidFactory;
    /**
     * Shared by every popup. Each show method assigns a new PopUpView here and all listeners
     * dismiss through this field, so it must still point at the popup whose button was tapped.
     */
    PopUpView popUpView;
    double Latitude;
    double Longitude;

    /**
     * Compared in setState, for dkbs 1 only, against radius plus 150. As an int field it starts at
     * 0, which passes any limit of 0 or more.
     */
    int distance;

    /**
     * Replaced wholesale on every successful workTimeCard. setState, setParameter and the punch
     * clicks all read whichever instance is current.
     */
    WorkTimeCardBean workTimeCardBean;
    /**
     * Passed as comAddress by the time_card_flayout_go_off clicks and by showDialog1's yes button.
     */
    private String address;
    /**
     * 1 asks the next setState to show the expanded layouts; setState sets it back to 0 once it
     * has been used.
     */
    int openFlag = 0;
    /**
     * 1 makes dkbs 1 show the succeeded layouts without checking distance.
     */
    int updateFlag = 0;
    String Time = "";
    private ProgressDialog dialog;

    /**
     * Runs on each view creation: it binds, prepares the calendars and listeners, starts the first
     * load and hooks the location bus. onResume then runs setView and workTimeCard again, so the
     * first display sends two attendance requests and the later response decides the screen.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so container is not used and the root's layout_* attributes
        // from XML are not applied against it.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_time_card_new, null);
        // Binding must come before setView and setOnclick, because both use the bound fields.
        ButterKnife.bind(this, view);
        // Created before any click can reach setAm, which reads its uuid.
        uuidFactory = new DeviceUuidFactory(getContext());

        setView();
        setOnclick();
        // A placeholder bean exists before the first response arrives, so click handlers that call
        // getComAddress do not hit null. workTimeCard's onSuccess replaces it wholesale.
        workTimeCardBean = new WorkTimeCardBean();
        workTimeCard();
        // Requests a location update, then registers for EventLocationBus1 events. onDestroy
        // undoes the registration.
        EventBusFactory.EventLocationBus.post(new EventLocationBus());
        if (!EventBusFactory.EventLocationBus1.isRegistered(this)) {
            EventBusFactory.EventLocationBus1.register(this);
        }

        return view;
    }

    //判断wifi是否连接
    public boolean isWiFi(Context context) {
        // Decides by the type of the active network only. It returns true for Wi-Fi, and false
        // when no network is active or the active one is another type. Besides the result, it
        // writes the six status labels and, on false, opens the Wi-Fi dialog.
        boolean flag;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when no network is active, and the check below treats that like a non-Wi-Fi
        // network.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            // When the device is not on Wi-Fi, BSSID and WifiName are not cleared and keep the
            // values from the last successful check.
            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiManager.getConnectionInfo();
            // setAm sends BSSID and WifiName later, and WifiName also becomes the address text of
            // the success popup.
            BSSID = wifiInfo.getBSSID();
            // getSSID usually returns the name wrapped in double quotes, and those quotes appear
            // both in the labels and in what setAm sends.
            WifiName = wifiInfo.getSSID();
            includeFragmentTimeScopeTv.setText("当前连接的Wifi为:" + wifiInfo.getSSID());
            includeFragmentTimeOffTv.setText("当前连接的Wifi为:" + wifiInfo.getSSID());
            include_fragment_time_go_off_tv.setText("当前连接的Wifi为:" + wifiInfo.getSSID());
            include_fragment_time_scope_tv_1.setText("当前连接的Wifi为:" + wifiInfo.getSSID());
            include_fragment_time_go_off_tv_1.setText("当前连接的Wifi为:" + wifiInfo.getSSID());
            include_fragment_time_off_tv_1.setText("当前连接的Wifi为:" + wifiInfo.getSSID());
            flag = true;
        } else {
            includeFragmentTimeScopeTv.setText("当前Wifi未连接,请链接后进行打卡");
            includeFragmentTimeOffTv.setText("当前Wifi未连接,请链接后进行打卡");
            include_fragment_time_go_off_tv.setText("当前Wifi未连接,请链接后进行打卡");
            include_fragment_time_scope_tv_1.setText("当前Wifi未连接,请链接后进行打卡");
            include_fragment_time_go_off_tv_1.setText("当前Wifi未连接,请链接后进行打卡");
            include_fragment_time_off_tv_1.setText("当前Wifi未连接,请链接后进行打卡");
            // This runs on every onResume without Wi-Fi, so the prompt reappears each time the
            // screen comes back.
            showNeutralDialogFragment(getView());
            flag = false;
        }
        return flag;
    }


    private void setHttp() {
    }

    //未连接wifi的弹窗
    public void showNeutralDialogFragment(View view) {
        NeutralDialogFragment neutralDialogFragment = new NeutralDialogFragment();
        neutralDialogFragment.show("Hi,你好", "您当前未连接WIFI请点击连接", "   开启WIFI", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Returning from the settings screen triggers onResume, which runs isWiFi again
                // and refreshes the labels and the stored Wi-Fi fields.
                startActivity(new Intent(
                        android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        }, getFragmentManager());
    }


    @Override
    public void onPause() {
        // The interrupt wakes the sleeping TimeThread with InterruptedException, which makes run
        // return. Clearing the field lets onResume start a fresh thread.
        if (timeThread != null) {
            timeThread.interrupt();
            timeThread = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Every return to the screen redraws the calendars, restarts the clock, reloads the
        // profile and the attendance, and rechecks Wi-Fi. None of these steps waits for another to
        // finish.
        super.onResume();
        // This resets the adapters and sets mTitle back to today, dropping any date picked before
        // the pause.
        setView();
        timeThread = new TimeThread();
        timeThread.start();
        SetselfInfo();
        workTimeCard();
        // The boolean result is not used here. The call is made for the labels, the stored
        // WifiName and BSSID, and the dialog.
        isWiFi(getContext());
    }


    //添加点击事件
    private void setOnclick() {

        // Every view here routes to onClick, which dispatches on view id. A view without a
        // matching case falls to default and does nothing.
        timeCardFlayout.setOnClickListener(this);
        openIv.setOnClickListener(this);
        openIvGoOff.setOnClickListener(this);
        openIvOff.setOnClickListener(this);
        switchingIvOfff.setOnClickListener(this);
        switchingIvGoOff.setOnClickListener(this);
        switchingIv.setOnClickListener(this);
        timeCardFlayout1.setOnClickListener(this);
        //两个时间
        dotyTwoLLLayout.setOnClickListener(this);
        goOffDutyLLLyout.setOnClickListener(this);
        timeOffDutyLLLayout.setOnClickListener(this);
        supplementCardTv.setOnClickListener(this);
        switchingIvSucceed.setOnClickListener(this);
        openIvsucceed.setOnClickListener(this);
        dutyLayout.setOnClickListener(this);
        //点击进行打卡
        time_card_flayout_go_off.setOnClickListener(this);
        time_card_flayout_go_off_two.setOnClickListener(this);
        time_card_flayout_off.setOnClickListener(this);
        time_card_flayout_off_two.setOnClickListener(this);
        //更新时间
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
        // Only the calendars are set up here. It is called from onCreateView and again from every
        // onResume.
        setCaldar();
    }

    private void setCaldar() {
        // Both calendars get the same cell adapter and tap handler. A tap writes year/MM/dd into
        // mTitle.
        mCalendarDateView.setAdapter(new CaledarAdapter() {
            @Override
            public View getView(View convertView, ViewGroup parentView, CalendarBean bean) {
                // Inflates only when no recycled view is passed in. A recycled cell keeps its 100
                // by 100 pixel layout params and only gets new text.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_calendar, null);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(100, 100);
                    convertView.setLayoutParams(params);
                }
                TextView view = (TextView) convertView.findViewById(R.id.text);
                // Appending "" turns the int day into text. Passing the int itself to setText
                // would be read as a string resource id.
                view.setText(bean.day + "");

                if (bean.mothFlag != 0) {

                    view.setTextColor(getResources().getColor(R.color.txt_32));

                } else {
                    view.setTextColor(getResources().getColor(R.color.txt_32));

                }
                return convertView;
            }
        });
        mCalendarDateView.setOnItemClickListener(new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, CalendarBean bean) {

                mTitle.setText(bean.year + "/" + getDisPlayNumber(bean.moth) + "/" + getDisPlayNumber(bean.day));
            }
        });
        // Same cell adapter as the first calendar, built as a separate instance.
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
        // The initial title joins the values without getDisPlayNumber padding, unlike the tap
        // handlers above, which pad month and day to two digits.
        int[] data = CalendarUtil.getYMD(new Date());
        mTitle.setText(data[0] + "/" + data[1] + "/" + data[2]);

    }

    private String getDisPlayNumber(int num) {
        // Pads to two digits: 7 becomes "07", 12 stays "12".
        return (num < 10) ? "0" + num : "" + num;
    }




    /**
     * update_* labels open a confirm popup, open_* and switching_* set openFlag and reload, and
     * the time_card_flayout* buttons call setAm directly without confirmation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This opens the confirm popup that submits status "1".
            case R.id.go_off_update_tv:
                showAffirmDialog();
                break;
            // update_tv and update_tv_two both open the confirm popup that submits status "2".
            case R.id.update_tv_two:
                showAffirmDialog2();
                break;
            case R.id.update_tv:
                showAffirmDialog2();
                break;
            case R.id.update_tv_1:
                // updateFlag is set before the confirm dialog opens, so the refresh that follows a
                // successful punch takes the updated branch of setState.
                updateFlag = 1;
                showAffirmDialog();
                break;
            case R.id.update_tv_two_1:
                updateFlag = 1;
                showAffirmDialog();

                break;
            // These three ids also lead to the confirm popup that submits status "1".
            case R.id.go_off_update_tv_two:
                showAffirmDialog();
                break;
            case R.id.time_off_update_tv_two:
                showAffirmDialog();
                break;
            case R.id.time_off_update_tv:
                showAffirmDialog();
                break;
            // Off-duty punch with ovt "1" and the address field, submitted without a confirm
            // popup.
            case R.id.time_card_flayout_go_off_two://添加打卡时间
                setAm("2", "1", address);
                break;

            // Opens NoClockActivity without waiting for a result. onResume reloads the record when
            // this screen comes back.
            case R.id.card_head_supplement_card_tv://跳转
                startActivity(new Intent(getContext(), NoClockActivity.class));
                break;
            // openFlag is read only when the reload's success reaches setState. If the reload
            // fails, the flag stays set and the next successful refresh expands instead.
            case R.id.open_iv_succeed:
                openFlag = 1;
                workTimeCard();
                break;
            // Setting 0 and reloading makes setState draw the collapsed layout with the calendar.
            case R.id.switching_iv_succeed:
                openFlag = 0;
                workTimeCard();
                break;
            // The remaining open_/switching_ pairs work the same way. setState, not the tapped
            // icon, decides which layout family expands, because dkbs picks the family.
            case R.id.open_iv:
                openFlag = 1;
                workTimeCard();
                break;
            case R.id.switching_iv:
                openFlag = 0;
                workTimeCard();
                break;
            case R.id.open_iv_go_off:
                openFlag = 1;
                workTimeCard();
                break;
            case R.id.switching_iv_go_off:
                openFlag = 0;
                workTimeCard();
                break;
            case R.id.open_iv_off:
                openFlag = 1;
                workTimeCard();
                break;
            case R.id.switching_iv_off:
                openFlag = 0;
                workTimeCard();
                break;
            case R.id.time_card_flayout_go_off://添加打卡时间
                setAm("2", "1", address);
                break;
            // Off-duty punch with ovt "0" and the current bean's company address.
            case R.id.time_card_flayout_off://添加打卡时间
                setAm("2", "0", workTimeCardBean.getComAddress());
                break;
            case R.id.time_card_flayout_off_two://添加打卡时间
                setAm("2", "0", workTimeCardBean.getComAddress());

                break;
            // On-duty punch with status "1", sent with no confirm popup.
            case R.id.time_card_flayout://添加打卡时间
                setAm("1", "0", workTimeCardBean.getComAddress());

                break;
            case R.id.time_card_flayout1://添加打卡时间
                setAm("1", "0", workTimeCardBean.getComAddress());

                break;

            default:
                break;
        }
    }

    /**
     * Submits a Wi-Fi punch. status is forwarded unchanged: "1" from the on-duty buttons and
     * dialog, "2" from the off-duty ones. The request also carries the current epoch milliseconds
     * as a string, the stored sessionId (empty string when none is stored), WifiName and BSSID
     * from the last isWiFi call, and the device uuid as a string.
     */
    private void setAm(String status, String ovt, String comAddress) {

        // Milliseconds, held in a local that hides the field of the same name, which holds
        // seconds.
        long time = System.currentTimeMillis();
        // The progress dialog is held in a field so that both the success and the failure callback
        // can dismiss it.
        dialog = ProgressDialog.show(getContext(), "请稍后", "");
        // The request runs on the io scheduler and the callbacks on the main thread, so both
        // callbacks may touch views. WifiName and BSSID are still null here if isWiFi has not
        // found Wi-Fi since the fragment was created.
        RisHttp.createApi(WorkApi.class).attendancebywifi((String) SPUtils.get(getContext(), "sessionId", ""), String.valueOf(time), status, WifiName, BSSID, uuidFactory.getUuid() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<AttendanceBean>() {
                    @Override
                    public void onSuccess(AttendanceBean attendanceBean) {
                        // The attendance is reloaded first so the layouts reflect the new punch.
                        // The success popup is then shown with WifiName as its address text.
                        dialog.dismiss();
                        workTimeCard();
                        showDialog(WifiName);
                    }

                    @Override
                    public void onFail(String message) {
                        dialog.dismiss();
                        // A failure only shows the server message as a toast; the layouts are not
                        // refreshed.
                        if (getContext() != null) {
                            // getContext returns null once the fragment is detached, so a late
                            // failure shows no toast.
                            Toast.makeText(getContext(), message + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    //打卡成功弹框
    private void showDialog(String address) {
        // Result popup that closes on the OK text or on a tap on its layout. The popup is shown at
        // once, and its time label is filled later from the gettime response, so it shows the
        // server's time, not the device clock.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.popup_ok_tv_1:
                        popUpView.dismiss();
                        break;
                    case R.id.popup_time_card_layout_1:
                        popUpView.dismiss();
                        break;
                }


            }
        };

        // Every popup replaces popUpView, so dismiss in any listener acts on the most recently
        // created popup.
        popUpView = new PopUpView(getActivity(), R.layout.popup_time_card_1_1, onClickListener);
        popUpView.getInsideViewById(R.id.popup_ok_tv_1);
        popUpView.getInsideViewById(R.id.popup_time_card_layout_1);
        TextView timeTv = (TextView) popUpView.getInsideViewById(R.id.time_ppp);
        TextView addressTv = (TextView) popUpView.getInsideViewById(R.id.address_ppp);
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HH  :  mm");
        sDateFormat.format(new Date());
        // If gettime fails, the time label keeps whatever the layout defines and a toast shows the
        // message. The popup stays open either way.
        RisHttp.createApi(WorkApi.class)
                .gettime((String) SPUtils.get(getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<TimeBean>() {
                    @Override
                    public void onSuccess(TimeBean timeBean) {
                        // The callback runs on the main thread and writes to timeTv even if the
                        // popup has already been dismissed.
                        timeTv.setText(timeBean.getTime());
                    }

                    @Override
                    public void onFail(String message) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), message + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // address is the WifiName that setAm passed in, shown exactly as isWiFi stored it.
        addressTv.setText(address);
        popUpView.show(timeCardlayout);
    }

    //确认打卡弹窗
    private void showDialog1(String status, String ovt) {

        // Second-step confirm. The yes text submits status and ovt with the address field, and the
        // no text only closes the popup.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.yes_ppp_tv:
                        // setAm replaces popUpView only later, in its success callback, so the
                        // dismiss right after it still closes this popup.
                        setAm(status, ovt, address);
                        popUpView.dismiss();
                        break;
                    case R.id.no_ppp_tv:
                        popUpView.dismiss();
                        break;
                }


            }
        };

        popUpView = new PopUpView(getActivity(), R.layout.popup_time, onClickListener);
        popUpView.getInsideViewById(R.id.yes_ppp_tv);
        popUpView.getInsideViewById(R.id.no_ppp_tv);
        popUpView.show(timeCardlayout);
    }

    /**
     * Builds the clock text in fixed GMT+8, whatever the device zone is. Every field is padded to
     * two digits and a leading space is always added: 9:05:07 becomes " 09:05:07", 14:30:00
     * becomes " 14:30:00".
     */
    public String getTime() {
        long mHour;
        long mMinute;
        long mSecond;
        StringBuilder record;
        // getInstance captures the current instant. Setting the zone afterwards re-expresses that
        // instant, so the fields read below are GMT+8 wall-clock values.
        Calendar calendar = Calendar.getInstance();

        //这里我设置的是GMT+8:00，国内
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        mHour = calendar.get(Calendar.HOUR_OF_DAY);//时
        mMinute = calendar.get(Calendar.MINUTE);//分
        mSecond = calendar.get(Calendar.SECOND);//秒

        record = new StringBuilder();
        // The hour's leading space is part of its ternary strings. Minute and second append either
        // a string with a leading "0" or the plain number.
        record.append(mHour < 10 ? " 0" + mHour : " " + mHour).append(":").append(mMinute < 10 ? "0" + mMinute : mMinute).append(":").append(mSecond < 10 ? "0" + mSecond : mSecond);
        return record.toString();
    }

    /**
     * On success the bean is replaced, and both visibility (setState) and texts (setParameter) are
     * redrawn. On failure nothing on screen changes.
     */
    private void workTimeCard() {//获取考勤信息

        // Each call sends its own request. Overlapping calls, such as onCreateView then onResume
        // or a tap during a reload, can finish in any order, and the last success to arrive
        // decides the screen.
        RisHttp.createApi(WorkApi.class).selectByAttendance((String) SPUtils.get(getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<WorkTimeCardBean>() {
                    @Override
                    public void onSuccess(WorkTimeCardBean monthAttendanceBeans) {
                        // The bean is assigned first because setState and setParameter read only
                        // this field.
                        workTimeCardBean = monthAttendanceBeans;
                        setState();
                        setParameter();

                    }

                    // openFlag and updateFlag keep their values on failure, so a pending open
                    // request waits for the next successful load.
                    @Override
                    public void onFail(String message) {

                    }
                });


    }

    /**
     * A zero in attbegin, attend, sbtime or xbtime means no value, and the matching labels keep
     * their previous text. A punch-time label is written only when its scheduled time is also
     * non-zero. sbaddress and xbaddress must be non-null; an empty string leaves the address
     * labels unchanged.
     */
    private void setParameter() {
        // For example, with attbegin set and sbtime at zero, the two scheduled-start labels are
        // written and the six punch-time labels keep their old text.
        if (workTimeCardBean.getAttbegin() != 0) {
            office_hours_tv.setText("上班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + "");
            outside_time_tv_two.setText("上班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + "");
            if (workTimeCardBean.getSbtime() != 0) {
                // The text is the punch time followed by the scheduled start in parentheses, both
                // formatted by CommonUtil.timeFormat. The same string goes to six labels so every
                // layout variant agrees.
                office_hours_tv_go_off_tv.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "" + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + "" + ")");
                closing_time_go_off_tv_two.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "" + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + "" + ")");
                closing_time_off_tv.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "" + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + "" + ")");
                closing_time_off_tv_two.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "" + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + "" + ")");
                succeed_duty_am_tv.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "" + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + "" + ")");
                succeed_duty_am_tv_two.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getSbtime()) + "" + "上班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttbegin()) + "" + ")");
            }


        }
        if (workTimeCardBean.getAttend() != 0) {
            closing_time_tv.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()) + "");
            closing_time_tv_two.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()) + "");
            closing_time_go_off_tv.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()) + "");
            office_hours_tv_go_off_tv_two.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()) + "");
            closing_time_off_pm_tv.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()) + "");
            closing_time_off_pm_tv_two.setText("下班时间" + CommonUtil.timeFormat(workTimeCardBean.getAttend()) + "");
            // The off-duty punch labels need both attend and xbtime, in the same way as the
            // on-duty block above.
            if (workTimeCardBean.getXbtime() != 0) {
                succeed_duty_pm_tv.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getXbtime()) + "" + "下班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttend()) + "" + ")");
                succeed_duty_pm_tv_two.setText("打卡时间" + CommonUtil.timeFormat(workTimeCardBean.getXbtime()) + "" + "下班时间(" + CommonUtil.timeFormat(workTimeCardBean.getAttend()) + "" + ")");
            }
        }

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

    private void setState() {
        // dkbs picks the layout family: 0, 1, and every other value. Every other value is drawn
        // like the updated case of 1.
        if (workTimeCardBean.getDkbs() == 0) {
            // openFlag is a one-shot request. An open_* click sets it to 1 and this expanded
            // branch puts it back to 0, so the next refresh (onResume or after a punch) falls back
            // to the collapsed layout with the calendar.
            if (openFlag == 1) {
                // Expanded on-duty view: includeDuty and the punch-time block inside the big
                // layout take the place of the calendar.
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
                // Collapsed on-duty view: the include_duty layout shows above the calendar, and
                // includeDuty from the expanded view is hidden.
                layout.setVisibility(View.VISIBLE);
                goOffDutyLayout.setVisibility(View.GONE);
                offDutyLayout.setVisibility(View.GONE);
                successDuty.setVisibility(View.GONE);
                cardCalendar.setVisibility(View.VISIBLE);
                timeCardBigLayout.setVisibility(View.GONE);
                punchCardTwoLayout.setVisibility(View.GONE);
                includeDuty.setVisibility(View.GONE);
            }

        } else if (workTimeCardBean.getDkbs() == 1) {
            // updateFlag is set to 1 only by the update_tv_1 and update_tv_two_1 clicks. With it
            // set, dkbs 1 skips the distance check and shows the same succeeded layouts as the
            // final else branch.
            if (updateFlag == 0) {
                // Punch layouts for dkbs 1 appear only while distance is within radius plus a
                // fixed margin of 150. The int cast drops any fraction before the margin is added,
                // so a radius of 299.9 gives a limit of 449. Beyond that limit this branch changes
                // no visibility, and whatever layouts were showing stay.
                if (distance <= Integer.valueOf((int) workTimeCardBean.getRadius() + 150)) {
                    // This is reached only within the distance limit. Beyond the limit openFlag is
                    // not reset, so an open request stays pending until the next in-range refresh.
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
                        // Collapsed off-duty view: offDutyLayout shows above the calendar.
                        layout.setVisibility(View.GONE);
                        goOffDutyLayout.setVisibility(View.GONE);
                        offDutyLayout.setVisibility(View.VISIBLE);
                        successDuty.setVisibility(View.GONE);
                        cardCalendar.setVisibility(View.VISIBLE);
                        timeCardBigLayout.setVisibility(View.GONE);
                        punchCardTwoLayout.setVisibility(View.GONE);
                        includeOffDutyTwo.setVisibility(View.GONE);
                    }

                }

            } else {
                // Expanded succeeded view using succeedDutyTwo. Nothing in this class sets
                // updateFlag back to 0, so after one update_*_1 tap every later dkbs 1 load lands
                // here or in the collapsed branch below.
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

        } else {
            // For example, a dkbs of 2 or -1 lands here.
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

        // sbtype maps -1, 1, 2, 4, 5 and 6 to labels; any other value, 3 included, leaves all six
        // labels with their previous text. The xbtype block below uses 3 where this one uses 2, so
        // for xbtype an unlisted value, 2 included, likewise leaves both labels unchanged.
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


        //下班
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
        // The check keeps onDestroy harmless when this fragment was never registered.
        if (EventBusFactory.EventLocationBus1.isRegistered(this)) {
            EventBusFactory.EventLocationBus1.unregister(this);
        }
    }

    /**
     * Receives EventLocationBus1 events on the main thread while registered between onCreateView
     * and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventLocationBus1 busBean) {
    }

    /**
     * Reads four profile strings stored under depname, emposname, picture and name, each
     * defaulting to empty, and redraws the header. onResume calls it so that stored changes show
     * when the screen returns.
     */
    private void SetselfInfo() {
        //部门和职位
        String depname = (String) SPUtils.get(getContext(), "depname", "");
        String emposname = (String) SPUtils.get(getContext(), "emposname", "");
        String picture = (String) SPUtils.get(getContext(), "picture", "");
        String names = (String) SPUtils.get(getContext(), "name", "");

        // Department and position are shown only when both are present, joined as "dep/pos";
        // otherwise the label is blank.
        timeCardSectionTv.setText(!TextUtils.isEmpty(depname) && !TextUtils.isEmpty(emposname) ? depname + "/" + emposname : "");
        // The name label is blank when no name is stored and otherwise shows the stored name
        // unchanged.
        timeCardNameTv.setText(TextUtils.isEmpty(names) || TextUtils.isEmpty(names) ? "" : names);
        // The avatar loads only when a picture path is stored. The URL is IMAGE_BASE_URL followed
        // directly by the stored path, with no separator added.
        if (!TextUtils.isEmpty(picture)) {
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + picture, nameHeadIv);
        }
    }

    /**
     * Posts msgKey1 to mHandler once a second, so the clock labels are updated on the handler's
     * thread and not on this one.
     */
    public class TimeThread extends Thread {
        @Override
        public void run() {
            // The loop ends only through an interrupt. An interrupt that arrives while the thread
            // is not sleeping keeps the interrupt flag set, so the next sleep throws at once and
            // run still returns.
            while (true) {
                try {
                    Thread.sleep(1000);
                    // A new Message is sent each tick, tagged with msgKey1 so mHandler's switch
                    // picks it up.
                    Message msg = new Message();
                    msg.what = msgKey1;

                    // mHandler is assigned while the fragment is constructed, before onResume can
                    // start this thread, so it is already set here. A message queued just before
                    // onPause interrupts the thread may still be handled once.
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }

            }
        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * clock updates run on that thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only msgKey1 is handled, and other codes pass through the switch with no effect.
                case msgKey1:

                    // getTime is called once per label, so if a second boundary passes between
                    // calls, labels set in the same tick can differ by one second.
                    beOnDutyTimesTv.setText(getTime() + "");
                    beOnDutyTimesTv1.setText(getTime() + "");
                    outSideTimeTv.setText(getTime() + "");
                    outSideTimeTv1.setText(getTime() + "");
                    offDutyTime.setText(getTime() + "");
                    offDutyTime1.setText(getTime() + "");

                    break;
            }
        }
    };
    boolean flag = true;
    boolean flag1 = true;

    //确认上班打卡的弹窗
    private void showAffirmDialog() {
        // In popup_affirm, tv_delete_pop is the button that submits and tv_yes_pop only closes.
        // The popup is dismissed before setAm, and setAm replaces popUpView only later in its
        // success callback.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_delete_pop:
                        popUpView.dismiss();
                        setAm("1", "0", workTimeCardBean.getComAddress());
                        break;
                    case R.id.tv_yes_pop:
                        popUpView.dismiss();
                        break;
                }
            }
        };
        popUpView = new PopUpView(getContext(), R.layout.popup_affirm, onClickListener);
        popUpView.getInsideViewById(R.id.tv_delete_pop);
        popUpView.getInsideViewById(R.id.tv_yes_pop);
        popUpView.show(timeCardlayout);

    }

    //确认后弹出上班打卡弹窗
    private void showAffirmDialog1() {
        // The dismiss must come before showDialog1, because showDialog1 reassigns popUpView.
        // Dismissing afterwards would close the new confirm and leave this one open.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_delete_pop:
                        popUpView.dismiss();
                        showDialog1("1", "1");
                        break;
                    case R.id.tv_yes_pop:
                        popUpView.dismiss();
                        break;
                }
            }
        };
        popUpView = new PopUpView(getContext(), R.layout.popup_affirm, onClickListener);
        popUpView.getInsideViewById(R.id.tv_delete_pop);
        popUpView.getInsideViewById(R.id.tv_yes_pop);
        popUpView.show(timeCardlayout);

    }

    //确认下班打卡的弹窗
    private void showAffirmDialog2() {
        // Same as the on-duty confirm, but tv_delete_pop submits status "2" with the bean's
        // company address.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_delete_pop:
                        popUpView.dismiss();
                        setAm("2", "0", workTimeCardBean.getComAddress());
                        break;
                    case R.id.tv_yes_pop:
                        popUpView.dismiss();
                        break;
                }
            }
        };
        popUpView = new PopUpView(getContext(), R.layout.popup_affirm, onClickListener);
        popUpView.getInsideViewById(R.id.tv_delete_pop);
        popUpView.getInsideViewById(R.id.tv_yes_pop);
        popUpView.show(timeCardlayout);

    }

    //确认后弹出下班打卡弹窗
    private void showAffirmDialog3() {
        // Chains to showDialog1 with status "2" and ovt "1". As in showAffirmDialog1, the dismiss
        // has to run before the new popup takes over popUpView.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_delete_pop:
                        popUpView.dismiss();
                        showDialog1("2", "1");
                        break;
                    case R.id.tv_yes_pop:
                        popUpView.dismiss();
                        break;
                }
            }
        };
        popUpView = new PopUpView(getContext(), R.layout.popup_affirm, onClickListener);
        popUpView.getInsideViewById(R.id.tv_delete_pop);
        popUpView.getInsideViewById(R.id.tv_yes_pop);
        popUpView.show(timeCardlayout);

    }

}
