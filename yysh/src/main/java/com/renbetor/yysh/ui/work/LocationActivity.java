/*
 * Shows a single point on a Baidu map. onCreate reads the latitude and longitude extras as
 * strings, turns them into numbers and prints them, then centres the map on the point at zoom 16
 * and adds a marker. The map view's own lifecycle is driven from the activity's onResume, onPause
 * and onDestroy.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.view.StatusBarUtil;

/**
 * 地图上显示一个地点(extra "lat"、"lng" 为字符串)。
 */
public class LocationActivity extends BaseActivity {
    private MapView mMapView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("位置").withBack();
        mMapView = (MapView) findViewById(R.id.bmapView);
        TextView locationTv = (TextView) findViewById(R.id.location_tv);
        // A missing extra or text that is not a number becomes 0, so the map then centres on 0,0.
        double lat = parse(getIntent().getStringExtra("lat"));
        double lng = parse(getIntent().getStringExtra("lng"));
        locationTv.setText("纬度:" + lat + "  经度:" + lng);

        BaiduMap baiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        LatLng point = new LatLng(lat, lng);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(16).build()));
        baiduMap.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)));
    }

    /**
     * 空或不是数字时为0。
     */
    private double parse(String value) {
        try {
            // A null value throws NullPointerException and bad text throws NumberFormatException;
            // both are caught below.
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused and destroyed before the activity's own callbacks run, and
        // resumed after them.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
