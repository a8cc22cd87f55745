/*
 * Shows one day of sign-in records, for the user or for another employee, as a list and as markers
 * on a Baidu map. onCreate takes the name and avatar from preferences or extras depending on the
 * type extra. It sets up the date label, list and map, registers for sign-in click events and
 * calls setHttp. setHttp formats the chosen day and calls the own-footprint or one-person
 * endpoint, and its reply fills the adapter and redraws the markers. A click event from the list
 * opens the sign-in detail screen with the record's fields plus this page's name and avatar.
 */
package com.renbetor.yysh.ui.work;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.RecordDetailAdapter;
import com.renbetor.yysh.api.work.RegisterhomeApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.RecordDetailBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.CallSginDetailBus;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisHttpResult;
import com.welnoren.risenbsylib.network.RisSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 足迹详情:某人(extra "type" 为"0",extra "id" 为其员工id,"name"、"image" 为名字和头像)或自己(type "1")
 * 所选日期的签到记录,地图上标出每次签到的位置;点击一条签到进入签到详情。
 */
public class RecordDetailActivity extends BaseActivity {
    private TextView dayTv, emptyTv;
    private TextureMapView mapView;
    private BaiduMap baiduMap;
    private RecordDetailAdapter adapter;
    /**
     * Chosen day; it starts as today, and only its date part is sent.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * type "1" means the logged-in user. name and image are what the header shows and what is
     * forwarded to the detail screen.
     */
    private String type, name, image;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        type = getIntent().getStringExtra("type");
        // For the user's own footprint the name and picture come from preferences; otherwise they
        // come from the caller's extras and may be null.
        if ("1".equals(type)) {
            name = (String) SPUtils.get(this, "name", "");
            image = (String) SPUtils.get(this, "picture", "");
        } else {
            name = getIntent().getStringExtra("name");
            image = getIntent().getStringExtra("image");
        }
        showTitle("1".equals(type) ? "我的足迹" : "足迹详情").withBack();
        ((TextView) findViewById(R.id.record_detail_name_tv)).setText(TextUtils.isEmpty(name) ? "" : name);
        if (!TextUtils.isEmpty(image)) {
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + image,
                    (CircleImageView) findViewById(R.id.record_detail_head_iv));
        }
        dayTv = (TextView) findViewById(R.id.record_detail_day_tv);
        emptyTv = (TextView) findViewById(R.id.record_detail_empty_tv);
        dayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(RecordDetailActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker and Calendar both use zero-based months, so the values are
                        // stored as given; setHttp then updates the label.
                        calendar.set(year, month, dayOfMonth);
                        setHttp();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.record_detail_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordDetailAdapter(this);
        recyclerView.setAdapter(adapter);

        mapView = (TextureMapView) findViewById(R.id.record_detail_map);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        // Centres on the lat and lng double extras, or on 0,0 when they are absent, until a reply
        // with records moves the map.
        center(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));

        // Registration must come before any click event is posted; onDestroy undoes it.
        EventBusFactory.CallSignDetail.register(this);
        setHttp();
    }

    /**
     * Moves the camera only; markers are added separately.
     */
    private void center(double lat, double lng) {
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(16).build()));
    }

    private void setHttp() {
        // The day is sent as yyyy-MM-dd text, and the label is updated before the request.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        dayTv.setText(date);
        String sessionId = (String) SPUtils.get(this, "sessionId", "");
        RegisterhomeApi api = RisHttp.createApi(RegisterhomeApi.class);
        // The employee id extra is read only for other people; for type "1" the session alone
        // identifies the user.
        Observable<RisHttpResult<RecordDetailBean>> call = "1".equals(type)
                ? api.myfootprint(sessionId, date)
                : api.onefootprint(sessionId, getIntent().getStringExtra("id"), date);
        // The progress dialog is dismissed in both callbacks, so each request closes the dialog it
        // opened.
        showProgressDialog("请稍后", true);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<RecordDetailBean>() {
                    @Override
                    public void onSuccess(RecordDetailBean t) {
                        dismissProgressDialog();
                        // A null reply becomes a null list for both the adapter and the map.
                        List<RecordDetailBean.RegisterListVoList> days = t == null ? null : t.getRegisterListVoList();
                        adapter.freshData(days);
                        showMarkers(days);
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgressDialog();
                        Toast.makeText(RecordDetailActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 地图上标出每次签到的位置,以第一次签到为中心。
     */
    private void showMarkers(List<RecordDetailBean.RegisterListVoList> days) {
        // Old markers are cleared first, so a new day does not keep the previous day's points.
        baiduMap.clear();
        // first stays true until a record is drawn, so it also tells whether the day had any
        // records.
        boolean first = true;
        if (days != null) {
            for (RecordDetailBean.RegisterListVoList day : days) {
                // Days without a register list are skipped instead of failing.
                if (day.getRegisterList() == null) {
                    continue;
                }
                for (RecordDetailBean.RegisterListVoList.RegisterList register : day.getRegisterList()) {
                    if (first) {
                        // The camera goes to the first record of the first day that has one.
                        center(register.getLatitude(), register.getLongitude());
                        first = false;
                    }
                    baiduMap.addOverlay(new MarkerOptions()
                            .position(new LatLng(register.getLatitude(), register.getLongitude()))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)));
                }
            }
        }
        // The empty hint shows when the list is null, empty, or has no records in any day.
        emptyTv.setVisibility(first ? View.VISIBLE : View.GONE);
    }

    /**
     * 点击一条签到:打开签到详情。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(CallSginDetailBus event) {
        // Forwards the clicked record's fields, this page's name and image, and the company name
        // from preferences.
        Intent intent = new Intent(this, SignDetailsActivity.class);
        intent.putExtra("lat", event.getLatitude());
        intent.putExtra("lng", event.getLongitude());
        intent.putExtra("time", event.getTime());
        intent.putExtra("date", event.getRegdatetime());
        intent.putExtra("image", image);
        intent.putExtra("regbuild", event.getRegbuild());
        intent.putExtra("regaddress", event.getRegaddress());
        intent.putExtra("remarks", event.getRemarks());
        intent.putExtra("company", (String) SPUtils.get(this, "company", ""));
        intent.putExtra("name", name);
        intent.putExtra("visitname", event.getVisitName());
        // A null image list becomes an empty one; otherwise it is copied into an ArrayList, which
        // this extra requires.
        intent.putStringArrayListExtra("imagePath", event.getImagePath() == null
                ? new ArrayList<String>() : new ArrayList<>(event.getImagePath()));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused and destroyed before the activity's own callbacks, and resumed
        // after them.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops further click events from reaching a destroyed activity.
        if (EventBusFactory.CallSignDetail.isRegistered(this)) {
            EventBusFactory.CallSignDetail.unregister(this);
        }
        mapView.onDestroy();
        super.onDestroy();
    }
}
