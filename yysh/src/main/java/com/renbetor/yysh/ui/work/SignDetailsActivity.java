/*
 * Shows one sign-in record built entirely from intent extras. The record covers the date, person,
 * avatar, company, time, place, remark, visited person and photo grid, plus a Baidu map centred on
 * the sign-in point with one marker. onCreate binds the views, then initView fills the text and
 * grid, then initMap sets up the map and places the marker. The MapView's lifecycle is passed
 * along from onResume, onPause and onDestroy.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.RecordDetailGridViewAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.util.ImageLoaderUtils;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.SodukuGridView2;
import com.renbetor.yysh.view.StatusBarUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SignDetailsActivity extends BaseActivity {
    @BindView(R.id.record_detail_date)
    TextView record_detail_date;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.head_image)
    CircleImageView head_image;
    @BindView(R.id.company_tv)
    TextView company_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.detail_address)
    TextView detail_address;
    @BindView(R.id.image_gv)
    SodukuGridView2 image_gv;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.visitName_tv)
    TextView visitName_tv;

    private BaiduMap mBaiduMap;
    @BindView(R.id.mMapViews)
    MapView mMapView;
    /**
     * Defaults to 0 when the extra is missing, so a record without coordinates centres the map at
     * latitude 0, longitude 0.
     */
    private double lat = 0;
    private double lng = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_detail);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("签到详情").withBack();
        ButterKnife.bind(this);
        initView();
        initMap();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The Baidu MapView must receive the activity's lifecycle calls; here it is paused and
        // destroyed before the activity's own handling.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        lat = getIntent().getDoubleExtra("lat", 0.0);
        lng = getIntent().getDoubleExtra("lng", 0.0);
        String time = getIntent().getStringExtra("time");
        String date = getIntent().getStringExtra("date");
        // The "date" extra holds epoch milliseconds as a string and is formatted in the device's
        // default time zone. For example, "0" becomes 1970-01-01 in UTC. Text that is not a number
        // makes Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String sd = sdf.format(new Date(Long.parseLong(date)));
            record_detail_date.setText(TextUtils.isEmpty(sd) ? "" : sd);
        }

        String image = getIntent().getStringExtra("image");
        String regbuild = getIntent().getStringExtra("regbuild");
        String regaddress = getIntent().getStringExtra("regaddress");
        String remarks = getIntent().getStringExtra("remarks");
        String company = getIntent().getStringExtra("company");
        String names = getIntent().getStringExtra("name");
        String visitname = getIntent().getStringExtra("visitname");
        ArrayList<String> imagePath= getIntent().getStringArrayListExtra("imagePath");


        // Loads the avatar from RisConstants.IMAGE_BASE_URL followed by the image extra, using the
        // shared options in ImageLoaderUtils.
        ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + image, head_image, ImageLoaderUtils.displayImageOptions);
        name.setText(TextUtils.isEmpty(names) ? "" : names);
        company_tv.setText(TextUtils.isEmpty(company) ? "" : company);

        time_tv.setText(TextUtils.isEmpty(time) ? "" : time);
        address.setText(TextUtils.isEmpty(regbuild) ? "" : regbuild);
        detail_address.setText(TextUtils.isEmpty(regaddress) ? "" : regaddress);

        // Empty remark and visitor fields are hidden (GONE), so they take no layout space. Their
        // text is still set below, to "" in that case.
        if(TextUtils.isEmpty(remarks)){
            remark.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(visitname)){
            visitName_tv.setVisibility(View.GONE);
        }
        remark.setText(!TextUtils.isEmpty(remarks) ? ("签到备注 : " + remarks) : "");
        visitName_tv.setText(!TextUtils.isEmpty(visitname) ? ("拜访对象 : " +visitname) : "");

        // The grid receives the "imagePath" list exactly as passed; it is null when the extra is
        // absent.
        RecordDetailGridViewAdapter adapter = new RecordDetailGridViewAdapter(this, imagePath);
        image_gv.setAdapter(adapter);

    }


    /**
     * Turns off all map gestures first, then re-enables overlooking and zoom; reversing that order
     * would leave every gesture disabled. The zoom buttons are hidden, so zooming works only by
     * gesture.
     */
    private void initMap() {
        mBaiduMap = mMapView.getMap();
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setAllGesturesEnabled(false);
        mUiSettings.setOverlookingGesturesEnabled(true);
        mUiSettings.setZoomGesturesEnabled(true);
        mMapView.showZoomControls(false);

        // Reads the same extras again as initView did, so both methods agree on the point used.
        lat = getIntent().getDoubleExtra("lat", 0.0);
        lng = getIntent().getDoubleExtra("lng", 0.0);

        LatLng ll = new LatLng(lat,lng);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Animates the camera to the sign-in point at zoom level 18, a close street-level view.
        builder.target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        setMarker(lat,lng);
    }

    private void setMarker(double latitude, double longitude) {
        // Clears any existing overlays first, so the map shows only this single marker.
        mBaiduMap.clear();

        LatLng markerlatilong = new LatLng(latitude, longitude);
        BitmapDescriptor bitmapDes = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_gcoding);

        OverlayOptions option = new MarkerOptions().position(markerlatilong)
                .icon(bitmapDes);

        mBaiduMap.addOverlay(option);
    }

}
