/*
 * Lets the user pick a place on a Baidu map and returns it to the calling activity. The list
 * starts from the "lat"/"lng" extras, which are reverse-geocoded with the platform Geocoder, or it
 * comes from a typed place name that is geocoded forward. Every geocoding call goes through
 * lookup, which runs it on an io thread and keeps one subscription at a time. Each result replaces
 * poiList and the adapter, then centres the map on the first entry. Tapping a row moves the
 * adapter's selection flag and the marker. Confirming returns poiList at that flag.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.AddressAdjustmentAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 签到地点微调:从 extra "lat"、"lng" 的位置出发,列出当前位置和附近地点,可搜索地点;选中一个后确定,
 * 把 "name"、"addressAttr"、"lat"、"lng" 作为结果返回。
 */
public class AddressAdjustmentActivity extends BaseActivity implements AddressAdjustmentAdapter.ItemClick {
    @BindView(R.id.chat_publish_complete_cancle)
    TextView cancel;
    @BindView(R.id.chat_publish_complete_publish)
    TextView sure;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.lv_location_nearby)
    ListView listview;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search_iv)
    ImageView search_iv;

    private BaiduMap mBaiduMap;
    private AddressAdjustmentAdapter adapter;
    /**
     * Backs the selection, and fresh replaces it as a whole, so adapter.getFlag() always indexes
     * the latest list. It stays empty until the first result, which is what the confirm button
     * checks.
     */
    private List<PoiInfo> poiList = new ArrayList<>();
    /**
     * The pending geocoding subscription, or null before the first query. It is replaced by each
     * new query and cancelled in onDestroy.
     */
    private Subscription lookup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        // The adapter starts on the empty list. Later lists reach it through adapter.fresh, not
        // through this reference.
        adapter = new AddressAdjustmentAdapter(this, poiList);
        adapter.setItemClick(this);
        listview.setAdapter(adapter);
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        // Called last because showNearby's callback uses mBaiduMap and adapter, which are set
        // above.
        startPosition();
    }

    protected int layoutId() {
        return R.layout.activity_address_adjustment;
    }

    /**
     * 起始位置来自签到页传入的经纬度。
     */
    protected void startPosition() {
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        // Both coordinates being 0 is read as "no position given", so no lookup runs and the list
        // stays empty.
        if (lat != 0 || lng != 0) {
            showNearby(lat, lng);
        }
    }

    /**
     * 列出该位置本身和附近的地点。
     */
    protected void showNearby(final double lat, final double lng) {
        final List<PoiInfo> list = new ArrayList<>();
        // 第一项是当前位置本身,其后是附近的地点
        String coordinates = String.format(Locale.CHINA, "北纬%.5f,东经%.5f", lat, lng);
        list.add(poi(coordinates, coordinates, lat, lng));
        lookup(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                // Asks for up to 10 addresses. A network or service failure throws here and
                // reaches the callback as null through lookup.
                return new Geocoder(AddressAdjustmentActivity.this, Locale.CHINA).getFromLocation(lat, lng, 10);
            }
        }, new Action1<List<Address>>() {
            @Override
            public void call(List<Address> nearby) {
                // 解析出错(null)时只显示当前位置
                if (nearby != null) {
                    for (Address address : nearby) {
                        list.add(poi(address));
                    }
                }
                // The list always holds at least the coordinate entry, so fresh is never given an
                // empty list here.
                fresh(list);
            }
        });
    }

    /**
     * 按输入的地名搜索地点。
     */
    protected void search() {
        final String text = search_et.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入要搜索的地点", Toast.LENGTH_SHORT).show();
            return;
        }
        hideSoftKeyboard();
        lookup(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                return new Geocoder(AddressAdjustmentActivity.this, Locale.CHINA).getFromLocationName(text, 10);
            }
        }, new Action1<List<Address>>() {
            @Override
            public void call(List<Address> found) {
                List<PoiInfo> list = new ArrayList<>();
                // 解析出错(null)按没有找到处理
                if (found != null) {
                    for (Address address : found) {
                        // Results without coordinates are dropped, because poi(Address) would
                        // otherwise place them at 0,0.
                        if (address.hasLatitude() && address.hasLongitude()) {
                            list.add(poi(address));
                        }
                    }
                }
                // With no usable result, the previous list, selection and marker are left as they
                // were.
                if (list.isEmpty()) {
                    Toast.makeText(AddressAdjustmentActivity.this, "没有找到该地点", Toast.LENGTH_SHORT).show();
                } else {
                    fresh(list);
                }
            }
        });
    }

    /**
     * 地址解析要联网:query在io线程执行,结果回到主线程交给shown,出错时交给它null。
     * 新的查询取代还没完成的,页面关闭时取消。
     */
    private void lookup(Callable<List<Address>> query, Action1<List<Address>> shown) {
        // Cancelling the older query first keeps its late result from overwriting the newer one.
        if (lookup != null) {
            lookup.unsubscribe();
        }
        lookup = Observable.fromCallable(query)
                .onErrorReturn(new Func1<Throwable, List<Address>>() {
                    @Override
                    public List<Address> call(Throwable e) {
                        // Both callers treat null as "no result" instead of receiving an error
                        // callback.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shown);
    }

    private PoiInfo poi(Address address) {
        // getMaxAddressLineIndex() is -1 when the address has no lines, and then the address text
        // is empty.
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
        // Without a feature name, the first address line doubles as the display name.
        String name = address.getFeatureName() != null ? address.getFeatureName() : line;
        return poi(name, line, address.hasLatitude() ? address.getLatitude() : 0, address.hasLongitude() ? address.getLongitude() : 0);
    }

    private PoiInfo poi(String name, String address, double lat, double lng) {
        PoiInfo info = new PoiInfo();
        info.name = name;
        info.address = address;
        info.location = new LatLng(lat, lng);
        return info;
    }

    private void fresh(List<PoiInfo> list) {
        // poiList is swapped before the flag is reset to 0, so confirming right away returns the
        // first entry of the new list.
        poiList = list;
        adapter.fresh(list);
        adapter.setFlag(0);
        // Needs a non-empty list. Both callers ensure this.
        moveTo(list.get(0).location);
    }

    private void moveTo(LatLng point) {
        // The map is centred at zoom 18. clear() then removes the earlier marker, so only one
        // marker is shown.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(18).build()));
        mBaiduMap.clear();
        mBaiduMap.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)));
    }

    /**
     * 点击列表中的地点:选中并移到地图中心。
     */
    @Override
    public void onclick(double dimen, double longt, String namess, String addresss, int position) {
        // Only the position and the coordinates are used. The name and address are read back from
        // poiList when the choice is confirmed.
        adapter.setFlag(position);
        moveTo(new LatLng(dimen, longt));
    }

    @OnClick({R.id.chat_publish_complete_cancle, R.id.chat_publish_complete_publish, R.id.search_iv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.chat_publish_complete_cancle:
                finish();
                break;
            case R.id.chat_publish_complete_publish:
                if (poiList.isEmpty()) {
                    Toast.makeText(this, "还没有获取到位置", Toast.LENGTH_SHORT).show();
                } else {
                    // The index comes from the adapter's flag, which is set by fresh (0) or by a
                    // row tap.
                    choose(poiList.get(adapter.getFlag()));
                }
                break;
            case R.id.search_iv:
                search();
                break;
        }
    }

    /**
     * 返回选中的地点。
     */
    protected void choose(PoiInfo poi) {
        Intent data = new Intent();
        data.putExtra("name", poi.name);
        data.putExtra("addressAttr", poi.address);
        // The coordinates are returned as double extras under the same keys that startPosition
        // reads.
        data.putExtra("lat", poi.location.latitude);
        data.putExtra("lng", poi.location.longitude);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The pending lookup is cancelled before the map is destroyed, so a late result cannot
        // update a destroyed map or list.
        if (lookup != null) {
            lookup.unsubscribe();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }
}
