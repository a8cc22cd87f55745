/*
 * Shows a day's footprint list for chosen staff or departments beside a Baidu map that only moves
 * when a location event arrives. Creating the view registers for location events, puts the stored
 * department name in the scope label and puts today's date into date_tv. The text of date_tv is
 * then the date sent by both loaders. Unhiding the fragment, confirming a picker date or returning
 * from the person picker (request 5) calls footprint, and returning from the department picker
 * (request 8) calls footprintbycom. Both loaders feed the adapter, and row taps open
 * RecordDetailActivity with the last received coordinates.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.RecordAdapter;
import com.renbetor.yysh.api.work.RegisterhomeApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.work.FootPrintBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventLocationBus1;
import com.renbetor.yysh.view.wheelview.DateUtils;
import com.renbetor.yysh.view.wheelview.JudgeDate;
import com.renbetor.yysh.view.wheelview.ScreenInfo;
import com.renbetor.yysh.view.wheelview.WheelMain;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements RecordOnItemClick so the adapter can route row taps back to itemClick once initView
 * has registered this fragment.
 */
public class RecordFragment extends BaseFragment implements RecordAdapter.RecordOnItemClick {

    private RecordAdapter adapter;
    @BindView(R.id.mMapViews)
    TextureMapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Read only in initView for today's date; the date popup builds its own local Calendar
     * instead.
     */
    private Calendar calendar;
    private String beginTime;
    private int mYear, mMonth, mDay;
    /**
     * lat and lng stay 0 until the first location event, so a detail screen opened before that
     * receives 0,0.
     */
    private double lat = 0;
    private double lng = 0;
    /**
     * Department name from preferences, used as the fallback scope text when a picker returns no
     * count.
     */
    private String dep;
    @BindView(R.id.dep_layout)
    RelativeLayout dep_layout;
    @BindView(R.id.dep_tv)
    TextView dep_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.date_tv_layout)
    RelativeLayout date_tv_layout;
    /**
     * Kept across onCreateView calls so the layout is inflated once and later calls rebind to the
     * same view tree.
     */
    View viewContent;
    /**
     * Held in a field so the confirm listener reads the picker created by the most recent popup.
     */
    private WheelMain wheelMainDate;
    @BindView(R.id.record_rv)
    RecyclerView record_rv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call; later calls reuse the earlier view.
        if(viewContent == null){
            viewContent = inflater.inflate(R.layout.fragment_record,container,false);
        }
        ButterKnife.bind(this,viewContent);
        // onCreateView can run again on the same instance, and the guard keeps the fragment from
        // being registered twice on the same bus.
        if (!EventBusFactory.EventLocationBus2.isRegistered(this)) {
            EventBusFactory.EventLocationBus2.register(this);
        }
        // Both init methods need the ButterKnife-bound views, so they must run after bind.
        initView();
        initMap();
        return viewContent;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if(!hidden){
            // Reloads with null ids, so a person selection made earlier is not reapplied; the date
            // is whatever date_tv currently shows.
            FootPrintNetWork(null);
        }
        super.onHiddenChanged(hidden);
    }

    private void initMap() {
        mBaiduMap = mMapView.getMap();
        UiSettings settings = mBaiduMap.getUiSettings();
        // With every gesture and the zoom controls turned off, the map only moves through
        // onEventRedirect.
        settings.setAllGesturesEnabled(false);
        settings.setOverlookingGesturesEnabled(false);
        settings.setZoomGesturesEnabled(false);
        mMapView.showZoomControls(false);
    }

    private void initView() {
        // Reads "depname" as a String and uses "" when it is missing or empty, so a stored value X
        // gives the label "范围:X".
        dep = !TextUtils.isEmpty((String)SPUtils.get(getContext(),"depname",""))?
                ((String)SPUtils.get(getContext(),"depname","")) : "";
        dep_tv.setText("范围:"+dep);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        record_rv.setLayoutManager(layoutManager);
        adapter = new RecordAdapter(getActivity());
        record_rv.setAdapter(adapter);
        adapter.setRecordOnItemClick(this);

        calendar = Calendar.getInstance();
        int init_year = calendar.get(Calendar.YEAR);//获取年份
        int init_month=calendar.get(Calendar.MONTH);//获取月份
        // Calendar.MONTH is zero-based, so 1 is added, and month and day are padded to two digits:
        // month index 2 and day 7 become "-03-07".
        int init_day=calendar.get(Calendar.DATE);//获取日
        //设置日期-初始当前日期
        date_tv.setText(""+init_year+"-"+((init_month+1)<10?("0"+(init_month+1)):(init_month+1))+"-"+
                (init_day<10?("0"+init_day):(init_day)));
    }

    @Override
    public void itemClick(int pos) {
        // pos indexes adapter.getData(); the row supplies the employee id, picture and name, type
        // "0" marks a row detail, and the current map coordinates go along.
        Intent intent = new Intent(getActivity(), RecordDetailActivity.class);
        intent.putExtra("lat",lat);
        intent.putExtra("lng",lng);
        intent.putExtra("id",adapter.getData().get(pos).getEmId());
        intent.putExtra("image",adapter.getData().get(pos).getRegtotalPic());
        intent.putExtra("name",adapter.getData().get(pos).getEmName());
        intent.putExtra("type","0");
        startActivity(intent);
    }

    /**
     * Opens the same detail screen with type "1" and only the coordinates, without an id, name or
     * image.
     */
    public void myRecordDetail(){
        Intent intent = new Intent(getActivity(), RecordDetailActivity.class);
        intent.putExtra("lat",lat);
        intent.putExtra("lng",lng);
        intent.putExtra("type","1");
        startActivity(intent);
    }

    @OnClick({R.id.date_tv, R.id.date_tv_layout, R.id.dep_layout})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.date_tv_layout:
                showBottoPopupWindow();
                break;
            case R.id.dep_layout:
                // If "ismanager" equals "1", the department picker opens with request 8; otherwise
                // the person picker opens with request 5. These codes must match the cases in
                // onActivityResult.
                String isManger = (String)SPUtils.get(getContext(),"ismanager","");
                Intent intent = new Intent();
                if(!TextUtils.isEmpty(isManger) && "1".equals(isManger)){
                    //具备权限时-跳转部门工作记录选择
                    intent.setClass(getActivity(), SelectDepartmentActivity.class);
                    startActivityForResult(intent, 8);
                }else {
                    //不具备时
                    intent.setClass(getActivity(), SelectObjectsActivity.class);
                    startActivityForResult(intent, 5);
                }
                // Runs after either branch, so both pickers open with the same transition.
                getActivity().overridePendingTransition(R.anim.activity_anim_scenic_in,R.anim.activity_anim_scenic_out);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; any non-null result Intent is acted on.
        switch (requestCode){
            case 5:
                if ( data != null){
                    // A "count" extra of 3 gives "范围:3人", and an empty count falls back to dep; an
                    // empty "ids" extra is sent as null.
                    dep_tv.setText(!TextUtils.isEmpty(data.getStringExtra("count"))?"范围:"+data.getStringExtra("count")+"人":
                            ("范围:"+ dep ));
                    FootPrintNetWork(!TextUtils.isEmpty(data.getStringExtra("ids"))? data.getStringExtra("ids"):null);
                }
                break;
            case 8:
                if ( data != null){
                    if(adapter != null){
                        // The list is emptied before the department request goes out; the person
                        // path (request 5) does not clear it first.
                        adapter.clear();
                    }
                    dep_tv.setText(!TextUtils.isEmpty(data.getStringExtra("count"))?"范围:"+data.getStringExtra("count")+"个部门":
                            ("范围:"+ dep));
                    Footprintbycom(!TextUtils.isEmpty(data.getStringExtra("ids"))? data.getStringExtra("ids"):null);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delivered on the main thread because it moves the map. It centres the map at zoom 18,
     * replaces the marker and stores the coordinates that the detail screens read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventLocationBus1 event) {
        LatLng ll = new LatLng(event.getLatitude(), event.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        setMarker(event.getLatitude(), event.getLongitude());
        lat = event.getLatitude();
        lng = event.getLongitude();
    }

    /**
     * 根据人获取轨迹信息
     * @param ids
     */
    private void FootPrintNetWork(String ids) {
        // The dialog is dismissed in both onSuccess and onFail, so every outcome closes it.
        showProgressDialog("请稍后", false);
        // Sends the stored sessionId, the selected person ids (or null) and the text of date_tv as
        // the date.
        RisHttp.createApi(RegisterhomeApi.class)
                .footprint((String)SPUtils.get(getContext(),"sessionId",""),ids,date_tv.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<FootPrintBean>>() {
                    @Override
                    public void onSuccess(List<FootPrintBean> t) {
                        // A null result leaves the current list as it was.
                        if(t != null){
                            adapter.freshData(t);
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgressDialog();
                        // The fragment may be detached by the time the response arrives, so the
                        // toast is shown only when an activity is still attached.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), ""+msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 根据部门获取轨迹
     * @param ids
     */
    private void Footprintbycom(String ids) {
        // Same flow as FootPrintNetWork, but it calls footprintbycom with department ids.
        showProgressDialog("请稍后", false);
        RisHttp.createApi(RegisterhomeApi.class)
                .footprintbycom((String)SPUtils.get(getContext(),"sessionId",""),ids,date_tv.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<FootPrintBean>>() {
                    @Override
                    public void onSuccess(List<FootPrintBean> t) {
                        if(t != null){
                            adapter.freshData(t);
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgressDialog();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), ""+msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void setMarker(double lat, double lng) {
        // Clearing first leaves only one marker on the map, at the newest position.
        mBaiduMap.clear();
        LatLng point = new LatLng(lat, lng);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_gcoding);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);
    }


    /**
     * 选择时间的pop
     */
    public void showBottoPopupWindow() {
        //新建popwindow显示
        final WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = manager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        // The popup is 80% of the screen width, so a 1080 px wide screen gives an 864 px popup.
        int width = outMetrics.widthPixels;
        final View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.show_popup_window, null);
        final PopupWindow mPopupWindow = new PopupWindow(menuView, (int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        ScreenInfo screenInfoDate = new ScreenInfo(getActivity());
        wheelMainDate = new WheelMain(menuView, true);
        wheelMainDate.screenheight = screenInfoDate.getHeight();
        // The calendar starts at the current time; it is set from the parsed string only if the
        // JudgeDate check passes. A parse exception is printed and the current time is kept.
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        int year, month, day, hours, minute;
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        year = calendar.get(Calendar.YEAR);
        // The zero-based month and the hour and minute go straight into initDateTimePicker, which
        // sets the wheels' starting position.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        wheelMainDate.setFlag(false);
        wheelMainDate.initDateTimePicker(year, month, day, hours, minute);
        wheelMainDate.getTime().toString();//获取初始显示时间
        //设置动画效果
        mPopupWindow.setAnimationStyle(R.style.AnimationPreview);
        mPopupWindow.setTouchable(true); // 设置PopupWindow可触摸
        mPopupWindow.setFocusable(true); // 使其可获得焦点
        // Giving the popup a background drawable lets the focusable window close on outside
        // touches or Back, and that close goes through the dismiss listener.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(viewContent, Gravity.CENTER, 0, 0);
        // Restores full opacity however the popup closes, including outside touches that skip the
        // buttons.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Dims the whole activity window to 0.6 while the popup is open.
        backgroundAlpha(0.6f);
        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
        TextView tv_pop_title = (TextView) menuView.findViewById(R.id.tv_pop_title);
        tv_pop_title.setText("选择时间");
        //取消
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mPopupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Formats the chosen time into date_tv and reloads. If formatting throws, date_tv
                // and the list stay unchanged, but the popup is still dismissed.
                beginTime = wheelMainDate.getTime().toString();
                try {
                    date_tv.setText(DateUtils.formateStringH(beginTime,"yyyy-MM-dd HH:mm"));
                    FootPrintNetWork(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPopupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Sets the opacity of the activity window: 0.6 dims it behind the popup and 1f restores
        // it.
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mMapView.setVisibility(View.INVISIBLE);
        // Pairs with onResume, which makes the map visible again and resumes it.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mMapView.setVisibility(View.VISIBLE);
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering location events after the map below has been
        // destroyed.
        if (EventBusFactory.EventLocationBus2.isRegistered(this)) {
            EventBusFactory.EventLocationBus2.unregister(this);
        }
        mMapView.destroyDrawingCache();
        mMapView.onDestroy();
    }
}
