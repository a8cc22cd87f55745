/*
 * Runs an attendance punch screen: a live clock, the day's scheduled and recorded start and end
 * punches, and a button that submits a punch either by location or by the connected Wi-Fi network.
 * Location events fill lat, lng and address, isWiFi fills BSSID and WifiName, and each
 * getIsComWifi reply sets AttBegin (1 before a start punch is recorded, 2 after) and wifiType,
 * which later requests read. A punch click runs a location-provider check, a progress dialog, a
 * status query, an optional confirmation popup and the punch request, then a result popup and a
 * fresh status query. TimeThread and mHandler tick the clock while the fragment is resumed.
 */
package com.allaria.ui.work;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.base.BaseFragment;
import com.allaria.bean.CardBean;
import com.allaria.bean.WifiCardBean;
import com.allaria.util.ActivityManager1;
import com.allaria.util.CommonUtil;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.EventLocationBus1;
import com.allaria.util.location.LocationService;
import com.allaria.util.only.DeviceUuidFactory;
import com.allaria.view.PopUpView;

import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Views bound by ButterKnife in onCreateView are touched from every network callback, so those
 * callbacks rely on the view having been created and bound.
 */
public class TimeCardFragment extends BaseFragment  {

    /**
     * The only message code mHandler reacts to; TimeThread posts it once per second.
     */
    private static final int msgKey1 = 1;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.send_card)
    RelativeLayout send_card;

    private final int SDK_PERMISSION_REQUEST = 127;

    /**
     * Root view inflated once per onCreateView; ButterKnife binds the annotated fields against it.
     */
    View viewContent;
    @BindView(R.id.dakaTv)
    TextView dakaTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.time_address)
    TextView time_address;

    @BindView(R.id.timeCardLayout)
    RelativeLayout timeCardLayout;
    @BindView(R.id.addlayout)
    LinearLayout addlayout;
    @BindView(R.id.textstartsendtv)
    TextView textstartsendtv;
    @BindView(R.id.attstarttime)
    TextView attstarttime;
    @BindView(R.id.addstarttime)
    TextView addstarttime;
    @BindView(R.id.textendsendtv)
    TextView textendsendtv;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.endsendtime)
    TextView endsendtime;
    /**
     * layout1 and layout3 form a pair: layout1 shows while no start punch is recorded and layout3
     * once one is. layout2 and layout4 do the same for the end punch. Every getIsComWifi reply
     * sets both pairs.
     */
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.layout3)
    RelativeLayout layout3;
    @BindView(R.id.layout4)
    RelativeLayout layout4;

    /**
     * Started in onCreateView and stopped in onDestroy. Position data reaches this class only
     * through onEventRedirect, which fills address, lat and lng.
     */
    private LocationService locationService;
    private String address;
    /**
     * Last values from onEventRedirect, sent as text with lat+"" and lng+"". Before any event
     * arrives both hold the double default 0.0, so requests send "0.0".
     */
    private double lng,lat;
    private String city = "";
    private boolean isFirst = true;

    /**
     * Progress dialog created by isLocServiceEnable, isLocServiceEnable1 and isLocServiceEnable2.
     * The setHttp11, setHttp22 and setHttp33 callbacks dismiss it on success and on failure, so it
     * must be assigned before those requests start.
     */
    private ProgressDialog dialog;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to container.
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_time_card, container, false);
        ButterKnife.bind(this, viewContent);
        // Registration comes before locationService.start(), so location events posted after the
        // start can already reach onEventRedirect.
        EventBusFactory.EventLocationBus1.register(this);
        locationService = new LocationService(getContext());
        locationService.start();
        // Shows the time at once; TimeThread starts ticking only from onResume.
        timeTv.setText(getTime());

        // Every punch request reads uuidFactory.getUuid(), so this has to be assigned before any
        // button can be pressed.
        uuidFactory = new DeviceUuidFactory(getContext());

        title.setText("考勤打卡");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is handled by asking ActivityManager1 to close the activity registered
                // under this class name string.
                ActivityManager1.closeActivityByName("com.allaria.ui.calendar.activity.MainActivity111");
            }
        });

        send_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Main punch button. Runs only when Utils.isFastClick() returns true, then goes
                // isLocServiceEnable, setHttp11, and from there to a confirmation or a direct
                // Wi-Fi punch.
                if (Utils.isFastClick()){
                    isLocServiceEnable(getContext());
                }
            }
        });
        textendsendtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // End-of-work entry: confirmation popup showDialog7, then isLocServiceEnable1 and
                // setHttp22.
                if (Utils.isFastClick()){
                    showDialog7();
                }
            }
        });
        textstartsendtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start-of-work entry: confirmation popup showDialog6, then isLocServiceEnable2
                // and setHttp33.
                if (Utils.isFastClick()){
                    showDialog6();
                }
            }
        });


        return viewContent;
    }
    /**
     * Assigned in onCreateView; supplies the device id sent with every punch request.
     */
    private DeviceUuidFactory uuidFactory;

    /**
     * Wi-Fi punch using the current AttBegin, BSSID and WifiName. The session id comes from
     * SPUtils with "" as the default. It is reached from setHttp11 or setHttp22 when wifiType is
     * 2, or from the showDialog8 confirmation. On success a non-empty tardiness text opens
     * showDialog3, otherwise showDialog opens, and setHttp then refreshes the screen.
     */
    private void setwificard() {

        // getUuid()+"" and AttBegin+"" turn the values into request strings; AttBegin gives "1" or
        // "2".
        RisHttp.createApi(MtApi.class).attendancebywifi(uuidFactory.getUuid()+"",
                (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),
                AttBegin+"", BSSID,WifiName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<CardBean>() {
                    @Override
                    public void onSuccess(CardBean t) {

                        if (!TextUtils.isEmpty(t.getTardiness())){
                        showDialog3(t.getTardiness());
                        }else {
                        showDialog();
                        }
                        // The refresh runs after the result popup is opened, so the record lines
                        // and button state reflect the new punch behind the popup.
                        setHttp();
                        }

                    @Override
                    public void onFail(String msg) {
                        // msg+"" makes a null message print as the text "null" instead of failing
                        // inside makeText.
                        Toast.makeText(getContext(),msg+"",Toast.LENGTH_SHORT).show();
                    }
                });

        }



    /**
     * Same Wi-Fi punch as setwificard, but the type is always "1" whatever AttBegin holds. It is
     * reached only from setHttp33 when wifiType is 2.
     */
    private void setwificard1() {

            RisHttp.createApi(MtApi.class).attendancebywifi(uuidFactory.getUuid()+"",
                    (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),
                    "1", BSSID,WifiName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RisSubscriber<CardBean>() {
                        @Override
                        public void onSuccess(CardBean t) {
                        if (!TextUtils.isEmpty(t.getTardiness())){
                        showDialog3(t.getTardiness());
                        }else {
                        showDialog();
                        }
                        setHttp();

                        }
                        @Override
                        public void onFail(String msg) {
                            // getContext() returns null once the fragment is detached, which can
                            // happen before a slow reply arrives, so the toast is skipped then.
                            if (getContext() != null) {
                                Toast.makeText(getContext(),msg+"",Toast.LENGTH_SHORT).show();
                            }
                        }

                    });

    }

    /**
     * 位置打卡
     */
    private void setcard() {

        // Location punch sending address, "1", lat, lng, device id, session id and AttBegin as
        // strings. It runs only after the user confirms in showDialog1. The result handling
        // matches setwificard.
        RisHttp.createApi(MtApi.class).attendance(address,"1",lat+"",lng+"",
                uuidFactory.getUuid()+"",
                (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),
                AttBegin+"").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<CardBean>() {
                    @Override
                    public void onSuccess(CardBean t) {
                        if (!TextUtils.isEmpty(t.getTardiness())){
                        showDialog3(t.getTardiness());
                        }else {
                        showDialog();
                        }
                        setHttp();

                    }

                    @Override
                    public void onFail(String msg) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(),msg+"",Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * 获取打卡信息
     */
    private void setHttp() {

        // Status query only: it sends lat, lng, session id and BSSID and redraws the screen from
        // the reply without submitting a punch. onResume calls it, and every successful punch
        // calls it again. onFail is empty, so on a failed request the screen keeps what it showed
        // before.
        RisHttp.createApi(MtApi.class).getIsComWifi(lat+"", lng+"",
                (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), BSSID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<WifiCardBean>() {
                    @Override
                    public void onSuccess(WifiCardBean t) {
                        // The button is made visible first and hidden again further down when both
                        // punches are already recorded.
                        send_card.setVisibility(View.VISIBLE);
                        // getAttBegin and getAttEnd are the scheduled times; getAttBeginTime and
                        // getAttEndTime are the recorded punches. Each line is updated only when
                        // its value is non-null, so a null leaves the previous text.
                        if (t.getAttBegin()!=null){
                            attstarttime.setText("上班  "+ CommonUtil.timeFormat(t.getAttBegin()));
                        }
                        if (t.getAttBeginTime()!=null){
                            // A type above zero gets the 外勤打卡 suffix; zero or below gets 已经打卡.
                            if (t.getAttBeginType()>0){
                                addstarttime.setText(CommonUtil.timeFormat(t.getAttBeginTime())+"  外勤打卡");
                            }else {
                                addstarttime.setText(CommonUtil.timeFormat(t.getAttBeginTime())+"  已经打卡");
                            }
                        }
                        if (t.getAttEnd()!=null){
                            endtime.setText("下班  "+CommonUtil.timeFormat(t.getAttEnd()));
                        }
                        if (t.getAttEndTime()!=null){
                            if (t.getAttEndType()>0){
                                endsendtime.setText(CommonUtil.timeFormat(t.getAttEndTime())+"  外勤打卡");
                            }else {
                                endsendtime.setText(CommonUtil.timeFormat(t.getAttEndTime())+"  已经打卡");
                            }
                        }
                        // Kept for later decisions: 1 leads to the location confirmation path and
                        // 2 to the Wi-Fi punch path. Any other value submits nothing.
                        wifiType = t.getIsComWife();
                        // AttBegin becomes 1 when no start punch is recorded and 2 once one is,
                        // even if the end punch is also recorded. For example, a start time with
                        // no end time gives 2, layout3 and layout2.
                        if (t.getAttBeginTime()==null){
                            layout1.setVisibility(View.VISIBLE);
                            layout3.setVisibility(View.GONE);
                            AttBegin = 1;
                        }else {
                            AttBegin = 2;
                            layout3.setVisibility(View.VISIBLE);
                            layout1.setVisibility(View.GONE);
                        }
                        if (t.getAttEndTime()==null){
                            layout2.setVisibility(View.VISIBLE);
                            layout4.setVisibility(View.GONE);
                        }else {
                            layout4.setVisibility(View.VISIBLE);
                            layout2.setVisibility(View.GONE);
                        }
                        // Both punches recorded overrides the earlier VISIBLE: the button and
                        // addlayout disappear.
                        if (t.getAttBeginTime()!=null&&t.getAttEndTime()!=null){
                            send_card.setVisibility(View.GONE);
                            addlayout.setVisibility(View.GONE);
                        }


                        // The company address is the default text. When getIsComWife() is 1 it is
                        // replaced by the last location address, the label turns white and the
                        // button gets the red background. The else branch does not reset colour or
                        // background, so they stay until the view is rebuilt.
                        time_address.setText(t.getComAdress());
                        if (t.getIsComWife()==1){
                            dakaTv.setText("外勤打卡");
                            dakaTv.setTextColor(getResources().getColor(R.color.white));
                            send_card.setBackground(getResources().getDrawable(R.drawable.shape_yy_red));
                            time_address.setText(address);
                        }else {
                            // AttBegin has already been set from this reply above, so the label
                            // matches the current punch stage.
                            if (AttBegin==1){
                                dakaTv.setText("上班打卡");
                            }else if (AttBegin==2){
                                dakaTv.setText("下班打卡");
                            }
                        }

                    }


                    @Override
                    public void onFail(String msg) {


                    }
                });


    }

    /**
     * Same redraw as setHttp, followed by the punch decision for the main button. Unlike setHttp,
     * the label block reads AttBegin before it is reassigned from this reply, and the decision at
     * the end uses the new wifiType.
     */
    private void setHttp11() {

        RisHttp.createApi(MtApi.class).getIsComWifi(lat+"", lng+"",
                (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), BSSID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<WifiCardBean>() {
                    @Override
                    public void onSuccess(WifiCardBean t) {
                        send_card.setVisibility(View.VISIBLE);
                        if (t.getAttBegin()!=null){
                            attstarttime.setText("上班  "+CommonUtil.timeFormat(t.getAttBegin()));
                        }
                        if (t.getAttBeginTime()!=null){
                            if (t.getAttBeginType()>0){
                                addstarttime.setText(CommonUtil.timeFormat(t.getAttBeginTime())+"  外勤打卡");
                            }else {
                                addstarttime.setText(CommonUtil.timeFormat(t.getAttBeginTime())+"  已经打卡");
                            }
                        }
                        if (t.getAttEnd()!=null){
                            endtime.setText("下班  "+CommonUtil.timeFormat(t.getAttEnd()));
                        }
                        if (t.getAttEndTime()!=null){
                            if (t.getAttEndType()>0){
                                endsendtime.setText(CommonUtil.timeFormat(t.getAttEndTime())+"  外勤打卡");
                            }else {
                                endsendtime.setText(CommonUtil.timeFormat(t.getAttEndTime())+"  已经打卡");
                            }
                        }
                        time_address.setText(t.getComAdress());
                        if (t.getIsComWife()==1){
                            dakaTv.setText("外勤打卡");
                            dakaTv.setTextColor(getResources().getColor(R.color.white));
                            send_card.setBackground(getResources().getDrawable(R.drawable.shape_yy_red));
                            time_address.setText(address);
                        }else {
                            // AttBegin here still holds its value from the previous reply or the
                            // initial 1; it is reassigned just below.
                            if (AttBegin==1){
                                dakaTv.setText("上班打卡");
                            }else if (AttBegin==2){
                                dakaTv.setText("下班打卡");
                            }
                        }
                        wifiType = t.getIsComWife();
                        if (t.getAttBeginTime()==null){
                            layout1.setVisibility(View.VISIBLE);
                            layout3.setVisibility(View.GONE);
                            AttBegin = 1;
                        }else {
                            AttBegin = 2;
                            layout3.setVisibility(View.VISIBLE);
                            layout1.setVisibility(View.GONE);
                        }
                        if (t.getAttEndTime()==null){
                            layout2.setVisibility(View.VISIBLE);
                            layout4.setVisibility(View.GONE);
                        }else {
                            layout4.setVisibility(View.VISIBLE);
                            layout2.setVisibility(View.GONE);
                        }
                        if (t.getAttBeginTime()!=null&&t.getAttEndTime()!=null){
                            send_card.setVisibility(View.GONE);
                            addlayout.setVisibility(View.GONE);
                        }
                        // A non-empty late notice first asks for confirmation through showDialog8,
                        // which branches on wifiType when the user accepts. Otherwise the branch
                        // runs at once: 1 opens the showDialog1 confirmation, 2 submits
                        // setwificard directly.
                        if (!TextUtils.isEmpty(t.getAttTardiness())){
                        showDialog8(t.getAttTardiness());
                        }else {
                        if (wifiType==1){
                        showDialog1();
                        }else if (wifiType==2){
                        setwificard();
                        }
                        }
                        // The progress dialog closes after the next step has been started, so any
                        // popup opened above appears as it disappears.
                        dialog.dismiss();
                    }


                    @Override
                    public void onFail(String msg) {
                        // Only the progress dialog is closed; no message is shown and the screen
                        // is not redrawn.
                        dialog.dismiss();

                    }
                });


    }

    /**
     * Status refresh for the start-of-work button. It skips the late-notice check and always
     * punches with type "1": wifiType 1 asks through showDialog2 and then setgxcard, while 2 calls
     * setwificard1 directly.
     */
    private void setHttp33() {

        RisHttp.createApi(MtApi.class).getIsComWifi(lat+"", lng+"",
                (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), BSSID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<WifiCardBean>() {
                    @Override
                    public void onSuccess(WifiCardBean t) {
                        send_card.setVisibility(View.VISIBLE);
                        if (t.getAttBegin()!=null){
                            attstarttime.setText("上班  "+CommonUtil.timeFormat(t.getAttBegin()));
                        }
                        if (t.getAttBeginTime()!=null){
                            if (t.getAttBeginType()>0){
                                addstarttime.setText(CommonUtil.timeFormat(t.getAttBeginTime())+"  外勤打卡");
                            }else {
                                addstarttime.setText(CommonUtil.timeFormat(t.getAttBeginTime())+"  已经打卡");
                            }
                        }
                        if (t.getAttEnd()!=null){
                            endtime.setText("下班  "+CommonUtil.timeFormat(t.getAttEnd()));
                        }
                        if (t.getAttEndTime()!=null){
                            if (t.getAttEndType()>0){
                                endsendtime.setText(CommonUtil.timeFormat(t.getAttEndTime())+"  外勤打卡");
                            }else {
                                endsendtime.setText(CommonUtil.timeFormat(t.getAttEndTime())+"  已经打卡");
                            }
                        }
                        time_address.setText(t.getComAdress());
                        if (t.getIsComWife()==1){
                            dakaTv.setText("外勤打卡");
                            dakaTv.setTextColor(getResources().getColor(R.color.white));
                            send_card.setBackground(getResources().getDrawable(R.drawable.shape_yy_red));
                            time_address.setText(address);
                        }else {
                            if (AttBegin==1){
                                dakaTv.setText("上班打卡");
                            }else if (AttBegin==2){
                                dakaTv.setText("下班打卡");
                            }
                        }
                        wifiType = t.getIsComWife();
                        if (t.getAttBeginTime()==null){
                            layout1.setVisibility(View.VISIBLE);
                            layout3.setVisibility(View.GONE);
                            AttBegin = 1;
                        }else {
                            AttBegin = 2;
                            layout3.setVisibility(View.VISIBLE);
                            layout1.setVisibility(View.GONE);
                        }
                        if (t.getAttEndTime()==null){
                            layout2.setVisibility(View.VISIBLE);
                            layout4.setVisibility(View.GONE);
                        }else {
                            layout4.setVisibility(View.VISIBLE);
                            layout2.setVisibility(View.GONE);
                        }
                        if (t.getAttBeginTime()!=null&&t.getAttEndTime()!=null){
                            send_card.setVisibility(View.GONE);
                            addlayout.setVisibility(View.GONE);
                        }
                        // wifiType was updated from this reply just above, so the branch follows
                        // the server's current answer.
                        if (wifiType==1){
                            showDialog2();
                        }else if (wifiType==2){
                            setwificard1();
                        }
                        dialog.dismiss();
                    }
                    @Override
                    public void onFail(String msg) {
                        dialog.dismiss();

                    }
                });


    }


    /**
     * Status refresh for the end-of-work button. The decision matches setHttp11, including the
     * late-notice check. The follow-up punch sends the AttBegin derived from this reply, which is
     * 2 once a start punch is recorded.
     */
    private void setHttp22() {

        RisHttp.createApi(MtApi.class).getIsComWifi(lat+"", lng+"",
                (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), BSSID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<WifiCardBean>() {
                    @Override
                    public void onSuccess(WifiCardBean t) {
                        send_card.setVisibility(View.VISIBLE);
                        if (t.getAttBegin()!=null){
                            attstarttime.setText("上班  "+CommonUtil.timeFormat(t.getAttBegin()));
                        }
                        if (t.getAttBeginTime()!=null){
                            if (t.getAttBeginType()>0){
                                addstarttime.setText(CommonUtil.timeFormat(t.getAttBeginTime())+"  外勤打卡");
                            }else {
                                addstarttime.setText(CommonUtil.timeFormat(t.getAttBeginTime())+"  已经打卡");
                            }
                        }
                        if (t.getAttEnd()!=null){
                            endtime.setText("下班  "+CommonUtil.timeFormat(t.getAttEnd()));
                        }
                        if (t.getAttEndTime()!=null){
                            if (t.getAttEndType()>0){
                                endsendtime.setText(CommonUtil.timeFormat(t.getAttEndTime())+"  外勤打卡");
                            }else {
                                endsendtime.setText(CommonUtil.timeFormat(t.getAttEndTime())+"  已经打卡");
                            }
                        }
                        time_address.setText(t.getComAdress());
                        if (t.getIsComWife()==1){
                            dakaTv.setText("外勤打卡");
                            dakaTv.setTextColor(getResources().getColor(R.color.white));
                            send_card.setBackground(getResources().getDrawable(R.drawable.shape_yy_red));
                            time_address.setText(address);
                        }else {
                            if (AttBegin==1){
                                dakaTv.setText("上班打卡");
                            }else if (AttBegin==2){
                                dakaTv.setText("下班打卡");
                            }
                        }
                        wifiType = t.getIsComWife();
                        if (t.getAttBeginTime()==null){
                            layout1.setVisibility(View.VISIBLE);
                            layout3.setVisibility(View.GONE);
                            AttBegin = 1;
                        }else {
                            AttBegin = 2;
                            layout3.setVisibility(View.VISIBLE);
                            layout1.setVisibility(View.GONE);
                        }
                        if (t.getAttEndTime()==null){
                            layout2.setVisibility(View.VISIBLE);
                            layout4.setVisibility(View.GONE);
                        }else {
                            layout4.setVisibility(View.VISIBLE);
                            layout2.setVisibility(View.GONE);
                        }
                        if (t.getAttBeginTime()!=null&&t.getAttEndTime()!=null){
                            send_card.setVisibility(View.GONE);
                            addlayout.setVisibility(View.GONE);
                        }
                        // Same dispatch as in setHttp11: the late notice goes through showDialog8,
                        // otherwise the punch path follows wifiType.
                        if (!TextUtils.isEmpty(t.getAttTardiness())){
                        showDialog8(t.getAttTardiness());
                        }else {
                        if (wifiType==1){
                        showDialog1();
                        }else if (wifiType==2){
                        setwificard();
                        }
                        }
                        dialog.dismiss();
                    }
                    @Override
                    public void onFail(String msg) {
                        dialog.dismiss();

                    }
                });


    }

    /**
     * WifiName and BSSID are filled by isWiFi. BSSID goes to getIsComWifi and both go to
     * attendancebywifi. BSSID is "" until isWiFi first runs.
     */
    String WifiName;
    String BSSID = "";
    /**
     * 0 until the first getIsComWifi reply, after which it holds getIsComWife().
     */
    int wifiType = 0;
    WifiManager wifiManager;
    WifiInfo wifiInfo;
    /**
     * 获取wifi信息
     */
    public  boolean isWiFi(Context context){
        // Every caller in this class ignores the return value and relies on the BSSID and WifiName
        // it assigns.
        boolean isConnectWifi ;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo can return null when no network is active; the null check sends
        // that case to the else branch.
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        if (activeInfo != null && activeInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            isConnectWifi = true;
             wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
             wifiInfo = wifiManager.getConnectionInfo();
            // On Android, getSSID() returns the name wrapped in double quotes when it decodes as
            // UTF-8. WifiName is sent exactly as returned.
            BSSID = wifiInfo.getBSSID();
             WifiName = wifiInfo.getSSID();

        } else {
            // Without Wi-Fi the fields are set to the fixed texts "111" and "222", and those
            // values go to the server.
            BSSID = "111";
            WifiName = "222";
            isConnectWifi = false;
        }
        return isConnectWifi;
    }
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * handleMessage and the timeTv update run on that thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Any other what value is ignored.
            switch(msg.what) {
                case msgKey1:
                    timeTv.setText(getTime());
                    break;
            }
        }
    };
    /**
     * Posts msgKey1 every second until interrupted. The thread never touches views itself;
     * mHandler applies the update.
     */
    public class TimeThread extends Thread {

        @Override
        public void run () {
            // The interrupt ends the loop only through the exception from sleep. An interrupt
            // arriving between sleep and sendMessage leaves the flag set, so the next sleep throws
            // at once and the thread exits one cycle later.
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
            } while(true);
        }
    }
    /**
     * Stops location updates and leaves the bus. The isRegistered guard keeps unregister from
     * running when registration never happened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationService != null) {
            locationService.stop();
        }
        //解绑定位状态管理eventbus
        if (EventBusFactory.EventLocationBus1.isRegistered(this)){
            EventBusFactory.EventLocationBus1.unregister(this);
        }
    }
    //处理定位信息的接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventLocationBus1 event) {
        lng=event.getLongitude();
        lat=event.getLatitude();
        address= event.getAddress();
        String city = event.getAddress();
    }
    /**
     * Text views inside the popups: ynotv shows the late text in showDialog3 and ynotv1 shows it
     * in showDialog8.
     */
    TextView ynotv,ynotv1;
    private TimeThread timeThread;

    /**
     * A finished Thread cannot be started again, so the reference is dropped here and onResume
     * builds a new TimeThread.
     */
    @Override
    public void onPause() {
        if (timeThread != null) {
            timeThread.interrupt();
            timeThread = null;
        }
        super.onPause();
    }

    /**
     * isWiFi runs before setHttp so the status query sends the BSSID of the network connected at
     * resume time.
     */
    @Override
    public void onResume() {
        super.onResume();
        isWiFi(getContext());
        // Starts the ticking thread, which onPause stops. The clock text is first set in
        // onCreateView and then updated once per second.
        timeThread = new TimeThread();
        timeThread.start();
        // The screen is refreshed on every resume, for example after returning from Wi-Fi
        // settings.
        setHttp();
    }

    /**
     * 获取系统时间
     */
    public String getTime() {
        // The time zone is fixed at GMT+8 whatever the device setting is, so the clock always
        // shows that zone's time.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        long mHour = c.get(Calendar.HOUR_OF_DAY);//时
        long mMinute = c.get(Calendar.MINUTE);//分
        long mSecond = c.get(Calendar.SECOND);//秒

        StringBuilder sb = new StringBuilder();
        // The hour always starts with a space and is padded to two digits, while minutes and
        // seconds get a leading zero below 10. For example, 9:05:03 becomes " 09:05:03" and
        // 14:30:07 becomes " 14:30:07".
        sb.append(mHour < 10 ? " 0" + mHour : " "+mHour)
                .append(":")
                .append(mMinute < 10 ? "0" + mMinute :mMinute)
                .append(":")
                .append(mSecond < 10 ? "0" + mSecond :mSecond);
        return sb.toString();


    }


    /**
     * 当前wifi未连接请点击
     */

    public void showNeutralDialogFragment(View view) {
        // The button opens the system Wi-Fi screen through the action string
        // "android.settings.WIFI_SETTINGS", the value of Settings.ACTION_WIFI_SETTINGS.
        NeutralDialogFragment neutralDialogFragment = new NeutralDialogFragment();
        neutralDialogFragment.show("Hi,你好", "您当前未连接WIFI请点击连接"
                ,"   开启WIFI", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            }
        }, getFragmentManager());
    }

    PopUpView popUpView;
    /**
     * 1 before a start punch is recorded and 2 after, as set by each getIsComWifi reply; it starts
     * at 1. setcard and setwificard send it as the punch type.
     */
    int AttBegin = 1;
    /**
     * Plain success popup. Either button closes it through the popUpView field, which always holds
     * the popup created by the latest call.
     */
    private void showDialog() {
        View.OnClickListener onViewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.yesdialoglayout:
                        popUpView.dismiss();
                        break;
                    case R.id.yesdialoglayout1:
                        popUpView.dismiss();
                        break;
                }
            }

        };
        popUpView = new PopUpView(getActivity(),R.layout.yesdialog,onViewClickListener );
        popUpView.show(timeCardLayout);
    }
    /**
     * Success popup that shows the late text in ynotv11. Either button closes it.
     */
    private void showDialog3(String text) {
        View.OnClickListener onViewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.yesdialoglayout:
                        popUpView3.dismiss();
                        break;
                    case R.id.yesdialoglayout1:
                        popUpView3.dismiss();
                        break;
                }
            }

        };
        popUpView3 = new PopUpView(getActivity(),R.layout.yesdialogno,onViewClickListener );
       ynotv = (TextView) popUpView3.getInsideViewById( R.id.ynotv11);
        ynotv.setText(text);
        popUpView3.show(timeCardLayout);
    }
    PopUpView popUpView1;

    /**
     * Confirmation before a location punch: yes submits setcard and then closes the popup, no only
     * closes it.
     */
    private void showDialog1() {
        View.OnClickListener onViewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.yes_ppp_tv:
                        setcard();
                        popUpView1.dismiss();
                        break;
                    case R.id.no_ppp_tv:
                        popUpView1.dismiss();
                        break;
                }
            }

        };
        popUpView1 = new PopUpView(getActivity(),R.layout.popup_time,onViewClickListener );
        TextView yestv = (TextView) popUpView1.getInsideViewById( R.id.yes_ppp_tv);
        TextView notv = (TextView) popUpView1.getInsideViewById( R.id.no_ppp_tv);
        popUpView1.show(timeCardLayout);
    }

    PopUpView popUpView3;
    PopUpView popUpView4;
    /**
     * Confirmation for the start-of-work entry: yes runs isLocServiceEnable2, which leads to
     * setHttp33.
     */
    private void showDialog6() {
        View.OnClickListener onViewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.yes_ppp_tv:
                        isLocServiceEnable2(getContext());
                        popUpView4.dismiss();
                        break;
                    case R.id.no_ppp_tv:
                        popUpView4.dismiss();
                        break;
                }
            }

        };
        popUpView4 = new PopUpView(getActivity(),R.layout.popup_time_ok,onViewClickListener );
        TextView yestv = (TextView) popUpView4.getInsideViewById( R.id.yes_ppp_tv);
        TextView notv = (TextView) popUpView4.getInsideViewById( R.id.no_ppp_tv);
        popUpView4.show(timeCardLayout);
    }
    PopUpView popUpView5;
    /**
     * Confirmation for the end-of-work entry: yes runs isLocServiceEnable1, which leads to
     * setHttp22.
     */
    private void showDialog7() {
        View.OnClickListener onViewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.yes_ppp_tv:
                        isLocServiceEnable1(getContext());
                        popUpView5.dismiss();
                        break;
                    case R.id.no_ppp_tv:
                        popUpView5.dismiss();
                        break;
                }
            }

        };
        popUpView5 = new PopUpView(getActivity(),R.layout.popup_time_ok1,onViewClickListener );
        TextView yestv = (TextView) popUpView5.getInsideViewById( R.id.yes_ppp_tv);
        TextView notv = (TextView) popUpView5.getInsideViewById( R.id.no_ppp_tv);
        popUpView5.show(timeCardLayout);
    }


    PopUpView popUpView6;
    /**
     * Shows the late notice and asks whether to continue. The yes branch reads wifiType when
     * clicked, so it uses the value stored by the reply that opened this popup.
     */
    private void showDialog8(String text) {
        View.OnClickListener onViewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.yes_ppp_tv:
                        if (wifiType==1){
                            showDialog1();
                        }else if (wifiType==2){
                            setwificard();
                        }

                        popUpView6.dismiss();
                        break;
                    case R.id.no_ppp_tv:
                        popUpView6.dismiss();
                        break;
                }
            }

        };
        popUpView6 = new PopUpView(getActivity(),R.layout.popup_time_ok2,onViewClickListener );
        TextView yestv = (TextView) popUpView6.getInsideViewById( R.id.yes_ppp_tv);
        TextView notv = (TextView) popUpView6.getInsideViewById( R.id.no_ppp_tv);
        // The notice text goes into txTime1.
        ynotv1 = (TextView) popUpView6.getInsideViewById( R.id.txTime1);
        ynotv1.setText(text);
        popUpView6.show(timeCardLayout);
        popUpView6.show(timeCardLayout);
    }
    PopUpView popUpView2;
    /**
     * Confirmation for a start-type location punch: yes submits setgxcard, no only closes the
     * popup.
     */
    private void showDialog2() {
        View.OnClickListener onViewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.yes_ppp_tv:
                        setgxcard();
                        popUpView2.dismiss();
                        break;
                    case R.id.no_ppp_tv:
                        popUpView2.dismiss();
                        break;
                }
            }

        };
        popUpView2 = new PopUpView(getActivity(),R.layout.popup_time,onViewClickListener );
        TextView yestv = (TextView) popUpView2.getInsideViewById( R.id.yes_ppp_tv);
        TextView notv = (TextView) popUpView2.getInsideViewById( R.id.no_ppp_tv);
        popUpView2.show(timeCardLayout);
    }
    //以上班类型提交位置打卡
    private void setgxcard() {
        // Same request as setcard except that the last argument is the fixed "1" instead of
        // AttBegin. Result handling matches setcard.
        RisHttp.createApi(MtApi.class).attendance(address,"1",lat+"",lng+"",
                uuidFactory.getUuid()+"",
                (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),
                "1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<CardBean>() {
                    @Override
                    public void onSuccess(CardBean t) {
                        if (!TextUtils.isEmpty(t.getTardiness())){
                        showDialog3(t.getTardiness());
                        }else {
                        showDialog();
                        }
                        setHttp();

                    }

                    @Override
                    public void onFail(String msg) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(),msg+"",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    /**
     * Proceeds only when the GPS or network location provider is enabled; otherwise it shows a
     * toast and returns false. The progress dialog is assigned before setHttp11 starts because
     * that request's callbacks dismiss it. The single caller ignores the return value.
     */
    public boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            dialog = ProgressDialog.show(context, "打卡中...", "");
            isWiFi(context);
            setHttp11();
                    return true;
        }
        Toast.makeText(context,"当前手机位置信息未开启不可打卡", Toast.LENGTH_SHORT).show();
        return false;
    }
    /**
     * Same check as isLocServiceEnable, feeding setHttp22. The dialog and the isWiFi call use
     * getContext(), the same value the caller passes in.
     */
    public boolean isLocServiceEnable1(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            dialog = ProgressDialog.show(getContext(), "打卡中...", "");
            isWiFi(getContext());
            setHttp22();
            return true;
        }
        Toast.makeText(context,"当前手机位置信息未开启不可打卡", Toast.LENGTH_SHORT).show();
        return false;
    }
    /**
     * Same check again, feeding setHttp33 for the start-of-work entry.
     */
    public boolean isLocServiceEnable2(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            dialog = ProgressDialog.show( getContext(), "打卡中...", "");
            isWiFi(getContext());
            setHttp33();
            return true;
        }
        Toast.makeText(context,"当前手机位置信息未开启不可打卡", Toast.LENGTH_SHORT).show();
        return false;
    }


    }
