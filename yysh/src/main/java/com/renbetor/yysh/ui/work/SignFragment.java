/*
 * Runs a sign-in (check-in) screen: a radar animates until a location event arrives from the
 * location event bus, which centers the map, drops a marker and fetches today's sign-in count.
 * Once that count arrives, tapping the sign background swaps to a commit form showing the address,
 * visitor name, notes and up to four photos. Committing either posts the record at once or first
 * compresses and uploads the photos, joins the returned URLs with commas and then posts. A host
 * set through GoneInterface hears about the layout swap and the successful post, and a thread
 * started in onResume ticks a main-thread handler every second to refresh two clock labels until
 * onPause interrupts it.
 */
package com.renbetor.yysh.ui.work;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.ChoosePhotoAdapter;
import com.renbetor.yysh.api.mine.UploadApi;
import com.renbetor.yysh.api.work.RegisterhomeApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.work.RegisterhomeBean;
import com.renbetor.yysh.util.FileSizeUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventLocationBus1;
import com.renbetor.yysh.util.waterUtils.Const;
import com.renbetor.yysh.util.waterUtils.ToastUtil;
import com.renbetor.yysh.view.RadarView;
import com.renbetor.yysh.view.TakePhotoPopWin;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the photo-source callbacks from TakePhotoPopWin and the remove callback from
 * ChoosePhotoAdapter, so both pop-up choices and thumbnail deletions come back into this
 * fragment's shared photo list.
 */
public class SignFragment extends BaseFragment implements TakePhotoPopWin.TakePhotoInterface, ChoosePhotoAdapter.PhotoRemove {

    @BindView(R.id.radarview)
    RadarView radarview;
    @BindView(R.id.register_count_tv)
    TextView register_count_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.commit_layout)
    RelativeLayout commit_layout;
    @BindView(R.id.people_et)
    EditText people_et;
    @BindView(R.id.camera_iv)
    ImageView camera_iv;
    @BindView(R.id.photo_rv)
    RecyclerView photo_rv;
    @BindView(R.id.sign_address_tv)
    TextView sign_address_tv;
    @BindView(R.id.edit_et)
    EditText edit_et;
    @BindView(R.id.commit_tv)
    TextView commit_tv;
    @BindView(R.id.current_company_tv)
    TextView current_company_tv;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.mapView)
    TextureMapView mMapViews;
    @BindView(R.id.weitiao)
    TextView weitiao;
    @BindView(R.id.sign_layout)
    RelativeLayout sign_layout;
    @BindView(R.id.sign_bg)
    RelativeLayout sign_bg;
    @BindView(R.id.photo_layout)
    LinearLayout photo_layout;
    @BindView(R.id.visitName_tv_Layout)
    LinearLayout visitName_tv_Layout;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.visitName_tv)
    TextView visitName_tv;
    @BindView(R.id.sign_time_tv)
    TextView sign_time_tv;


    /**
     * Becomes true only in the success branch of the sign-in count request; until then taps on
     * sign_bg are ignored.
     */
    private boolean isSearch = false;
    /**
     * Kept across view recreation so the same inflated layout is reused when onCreateView runs
     * again.
     */
    View viewContent;
    private GoneInterface goneInterface;
    private boolean isOneLayout = true;
    /**
     * Start at 0.0; the adjust-address result only moves the map when both returned values are
     * non-zero.
     */
    private Double lat = 0.0, lng = 0.0;
    /**
     * Address holds the place name and addrStr the detailed address; both are sent with the
     * sign-in and shown joined by a comma on the commit form.
     */
    private String Address = "", addrStr = "";
    private Calendar calendar;
    private TakePhotoPopWin takePhotoPopWin;
    private ChoosePhotoAdapter adapter;
    /**
     * Paths of the chosen photos in display order; the adapter is refreshed from this list, so
     * adapter positions index straight into it.
     */
    private List<String> choose_path = new ArrayList<>();
    private BaiduMap mBaiduMap;
    /**
     * Count of chosen photos, used to cap the picker at 4 - size; for example with 1 photo already
     * chosen the picker allows 3 more. Reset to 0 after a successful sign-in.
     */
    private int size;
    /**
     * Comma-joined URLs returned by the photo upload, passed as the image argument of the sign-in
     * request.
     */
    String imageUrl = "";
    private static final int msgKey1 = 1;
    private TimeThread timeThread;
    private static final int REQUEST_EXTERNAL_STORAGE = 2;
    /**
     * All three permissions are requested together, though verifyStoragePermissions checks only
     * the write permission before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"
    };


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate only once; later calls reuse viewContent but still rebind ButterKnife so the
        // bound fields point at it.
        if (viewContent == null) {
            viewContent = inflater.inflate(R.layout.fragment_sign, container, false);
        }
        ButterKnife.bind(this, viewContent);
        // The guard stops a second registration when the view is recreated, which would otherwise
        // deliver each location event twice.
        if (!EventBusFactory.EventLocationBus1.isRegistered(this)) {
            EventBusFactory.EventLocationBus1.register(this);
        }
        // Every view creation starts on the sign layout with the radar running, waiting for the
        // first location event.
        sign_layout.setVisibility(View.VISIBLE);
        commit_layout.setVisibility(View.GONE);
        radarview.setSearching(true);
        initView();
        initMap();
        return viewContent;
    }

    private void initView() {
        // The company name comes from shared preferences; an empty string is shown if none is
        // stored.
        current_company_tv.setText((String) SPUtils.get(getContext(), "company", ""));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photo_rv.setLayoutManager(linearLayoutManager);
        if (adapter == null)
            adapter = new ChoosePhotoAdapter(getActivity());
        adapter.setPhotoRemove(this);
        photo_rv.setAdapter(adapter);
        //获取系统时间
        calendar = Calendar.getInstance();
        int init_year = calendar.get(Calendar.YEAR);
        int init_month = calendar.get(Calendar.MONTH);
        int init_day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1; month and day are zero-padded, so March 5 of
        // a year yields year + "年03月05日".
        date_tv.setText("" + init_year + "年" + ((init_month + 1) < 10 ? "0" + (init_month + 1) : (init_month + 1)) + "月"
                + (init_day < 10 ? "0" + init_day : init_day) + "日");
    }

    private void initMap() {
        mBaiduMap = mMapViews.getMap();
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // All gestures are turned off and the zoom controls hidden, so the map only displays the
        // position set by code.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        mMapViews.showZoomControls(false);
    }

    @OnClick({R.id.commit_tv, R.id.weitiao, R.id.sign_bg, R.id.camera_iv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.commit_tv:
                // With no photos the record is posted straight away using imageUrl; otherwise the
                // photos are uploaded first and the post happens in the upload's success callback.
                if (adapter.getData().size() == 0) {
                    RegisterNetWork(imageUrl);
                } else {
                    uploadImgNet(adapter.getData());
                }
                break;
            case R.id.weitiao:
                //微调位置
                Log.d("sdsdsd", lat + "///" + lng);
                Intent intentAddress = new Intent();
                intentAddress.setClass(getActivity(), AddressAdjustmentActivity.class);
                intentAddress.putExtra("lat", lat);
                intentAddress.putExtra("lng", lng);
                // Request code 1 routes the adjusted place back to the first branch of
                // onActivityResult.
                startActivityForResult(intentAddress, 1);
                getActivity().overridePendingTransition(R.anim.activity_anim_scenic_in, R.anim.activity_anim_scenic_out);
                break;
            case R.id.sign_bg:
                // Tapping is ignored until the sign-in count has loaded, which only happens after
                // a location event.
                if (isSearch) {
                    isOneLayout = false;
                    // The host is told about the swap before this fragment switches its own two
                    // layouts.
                    goneInterface.gone(false, sign_layout, commit_layout);
                    sign_layout.setVisibility(View.GONE);
                    commit_layout.setVisibility(View.VISIBLE);
                    sign_address_tv.setText(Address + "," + addrStr);
                    // The visitor name is copied into visitName_tv here, and RegisterNetWork reads
                    // it from there, so a name typed after this swap is not sent.
                    if (!TextUtils.isEmpty(people_et.getText().toString().trim())) {
                        visitName_tv_Layout.setVisibility(View.VISIBLE);
                        visitName_tv.setText(people_et.getText().toString().trim());
                    }
                }
                break;
            case R.id.camera_iv:
                //相机
                showPopFormBottom(viewContent);
                break;
        }
    }

    /**
     * 弹出选择拍照或者相册的PopupWindow
     */
    public void showPopFormBottom(View view) {
        if (takePhotoPopWin == null) {
            takePhotoPopWin = new TakePhotoPopWin(getActivity());
            takePhotoPopWin.setTakePhotoInterface(this);
        }
        //显示窗口
        takePhotoPopWin.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        // 改变透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The window behind the pop-up is dimmed to 70% opacity; the dismiss listener restores
        // full opacity when the pop-up closes.
        takePhotoPopWin.setBackgroundDrawable(new ColorDrawable(0x00000000));
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        takePhotoPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });


    }

    /**
     * Opens the multi-image picker with its built-in camera off, in multi-select mode, limited to
     * the slots left out of four; results come back under request code 2.
     */
    @Override
    public void photo() {
        // 判断是否显示
        if (takePhotoPopWin.isShowing()) {
            takePhotoPopWin.dismiss();
        }
        //准备选择图片
        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
        // 最大可选择图片数量
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 4 - size);
        //  选择模式 多选
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        startActivityForResult(intent, 2);
    }

    /**
     * The camera path goes through the permission check, which either opens the watermark camera
     * or asks for permissions and resumes in doNext.
     */
    @Override
    public void camera() {
        // 判断是否显示
        if (takePhotoPopWin.isShowing()) {
            takePhotoPopWin.dismiss();
        }
        verifyStoragePermissions(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Any returned data is applied regardless of result code; empty name or detail
                // strings become "".
                if (data != null) {
                    String resultName = data.getStringExtra("name");
                    String addressAttr = data.getStringExtra("addressAttr");
                    lat = data.getDoubleExtra("lat", 0);
                    lng = data.getDoubleExtra("lng", 0);
                    address.setText(!TextUtils.isEmpty(resultName) ? resultName : "");
                    Address = !TextUtils.isEmpty(resultName) ? resultName : "";
                    addrStr = !TextUtils.isEmpty(addressAttr) ? addressAttr : "";
                    // Zero coordinates are treated as no position, so the map keeps its current
                    // center and marker.
                    if (0.0 != lat && 0.0 != lng) {
                        //设置地图中心点
                        setUserMapCenter(lat, lng);
                        //标记
                        setMarker(lat, lng);
                    }
                }
                break;
            case 2:
                // Picker results are appended, so earlier picks stay in the list and size grows by
                // the number just returned.
                if (resultCode == Activity.RESULT_OK) {
                    List<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    size = size + path.size();
                    choose_path.addAll(path);
                    adapter.freshData(choose_path);
                }
                break;
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    // The inner switch re-tests the same request code, so it always takes the 200
                    // branch; the watermark camera returns a single file path under "path".
                    switch (requestCode) {
                        case 200:
                            String path = data.getStringExtra("path");
                            try {
                                size++;
                                choose_path.add(path);
                                adapter.freshData(choose_path);
                            } catch (Exception e) {
                                ToastUtil.showLongToast(getActivity(), "" + e.getMessage());
                            }
                            break;
                    }
                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each selected image is compressed through FileSizeUtil.compressBitmap with 500 and 500
     * bounds and re-saved under its original file name in Const.FILE_IMG_CACHE_TWO, so the upload
     * sends those copies rather than the originals.
     */
    private void uploadImgNet(List<String> path) {
        showProgressDialog("上传中...",  false);
        //组装图片
        List<File> files = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            File f = new File(path.get(i));
            Bitmap bidmap = FileSizeUtil.compressBitmap(f.getAbsolutePath(), 500, 500);
            //保存图片
            f = saveFile(bidmap, Const.FILE_IMG_CACHE_TWO, f.getName());
            files.add(f);
        }
        //组装Parts
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The multipart form carries the session id, an image type of "1" and one "file" part per
        // image, all in a single request.
        parts.add(MultipartBody.Part.createFormData("sessionId", (String) SPUtils.get(getContext(), "sessionId", "")));
        parts.add(MultipartBody.Part.createFormData("imagetype", "1"));
        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        RisHttp.createApi(UploadApi.class)
                .formUpload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> path) {
                        // 成功处理
                        imageUrl = "";
                        // Returned URLs are joined with commas, so ["a", "b"] becomes "a,b"; an
                        // empty list leaves imageUrl empty.
                        for (int i = 0; i < path.size(); i++) {
                            if (i == 0) {
                                imageUrl = imageUrl + path.get(i);
                            } else {
                                imageUrl = imageUrl + "," + path.get(i);
                            }
                        }
                        // The sign-in post starts only after the upload succeeds; on failure
                        // nothing is posted and the chosen photos stay.
                        RegisterNetWork(imageUrl);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgressDialog();
                        if (getContext() != null) {
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sends session id, visitor name, longitude and latitude as strings, the place name, the
     * detailed address, the trimmed notes and the image URL list, in that order.
     */
    private void RegisterNetWork(String imgid) {
        showProgressDialog("上传中...",  false);
        RisHttp.createApi(RegisterhomeApi.class)
                .register((String) SPUtils.get(getContext(), "sessionId", ""), visitName_tv.getText().toString(), String.valueOf(lng), String.valueOf(lat), Address, addrStr, edit_et.getText().toString().trim(), imgid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean registerhomeBean) {
                        // Success clears the photo count, URL list, visitor name, notes and
                        // thumbnails, returns to the sign layout, tells the host through
                        // back(true) and reloads today's count.
                        size = 0;
                        imageUrl = "";
                        sign_layout.setVisibility(View.VISIBLE);
                        commit_layout.setVisibility(View.GONE);
                        goneInterface.back(true);
                        visitName_tv_Layout.setVisibility(View.GONE);
                        visitName_tv.setText("");
                        RegisterCountNetWork();
                        adapter.clear();
                        edit_et.setText("");
                        people_et.setText("");
                        dismissProgressDialog();
                        Toast.makeText(getActivity(), "签到成功", Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgressDialog();
                        if (getContext() != null) {
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Creates the folder if needed and writes the bitmap as JPEG at quality 80; a write error is
     * only printed, and the File is returned either way.
     */
    public static File saveFile(Bitmap bm, String path, String fileName) {
        File dirFile = new File(path);
        if (!dirFile.exists()) {              //如果不存在，那就建立这个文件夹
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(path, fileName);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();  //刷新缓冲器
            bos.close();  //关闭流
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }

    /**
     * Delivered on the main thread, so map and view updates here are safe from any posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventLocationBus1 event) {
        lat = event.getLatitude();
        lng = event.getLongitude();
        Address = event.getAddress();
        addrStr = event.getAddr();
        weitiao.setVisibility(View.VISIBLE);
        address.setVisibility(View.VISIBLE);
        address.setText(!TextUtils.isEmpty(event.getAddress()) ? event.getAddress() : "");
        LatLng ll = new LatLng(event.getLatitude(), event.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0f);
        // The animated move to zoom 18 is followed by an immediate setMapStatus to the same point
        // in setUserMapCenter.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        setUserMapCenter(event.getLatitude(), event.getLongitude());
        setMarker(event.getLatitude(), event.getLongitude());
        // Each location event reloads the count, and only that request's success hides the radar
        // and enables the sign background tap.
        RegisterCountNetWork();
    }

    /**
     * 签到数量
     */
    private void RegisterCountNetWork() {
        RisHttp.createApi(RegisterhomeApi.class)
                .registerhome((String) SPUtils.get(getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<RegisterhomeBean>() {
                    @Override
                    public void onSuccess(RegisterhomeBean registerhomeBean) {
                        // Stores the manager flag under "ismanager" for other screens; an empty
                        // value is stored when the server sends none.
                        SPUtils.put(getContext(), "ismanager", !TextUtils.isEmpty(registerhomeBean.getIsmanger()) ? registerhomeBean.getIsmanger() : "");
                        // An empty size string shows the no-sign-ins message; otherwise the count
                        // is shown, for example size "3" gives "今日已签到3次".
                        register_count_tv.setText(!TextUtils.isEmpty(registerhomeBean.getSize()) ? "今日已签到" + registerhomeBean.getSize() + "次" : "今日暂无签到");
                        radarview.setSearching(false);
                        radarview.setVisibility(View.GONE);
                        isSearch = true;
                    }

                    @Override
                    public void onFail(String message) {
                        //失败处理
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void remove(int pos) {
        // pos is an adapter position, which matches choose_path because the adapter is always
        // refreshed from this list.
        choose_path.remove(pos);
        size--;
        adapter.freshData(choose_path);
    }

    public void setGoneInterface(GoneInterface goneInterface) {
        this.goneInterface = goneInterface;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the guarded registration in onCreateView.
        if (EventBusFactory.EventLocationBus1.isRegistered(this)) {
            EventBusFactory.EventLocationBus1.unregister(this);
        }
        // TextureMapView needs its lifecycle calls forwarded by the owner.
        mMapViews.onDestroy();
    }

    @Override
    public void onPause() {
        // Interrupting wakes the thread from its sleep, and its catch block returns, ending the
        // clock updates while the fragment is paused.
        if (timeThread != null) {
            timeThread.interrupt();
            timeThread = null;
        }
        // The map is hidden before pausing, and onResume shows it again before resuming.
        mMapViews.setVisibility(View.INVISIBLE);
        mMapViews.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // A new thread is made on every resume because the previous one was interrupted and
        // dropped in onPause.
        timeThread = new TimeThread();
        timeThread.start();
        mMapViews.setVisibility(View.VISIBLE);
        mMapViews.onResume();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Shows the map when the fragment is shown and hides it when hidden.
        if (!hidden) {
            mMapViews.setVisibility(View.VISIBLE);
        } else if (hidden) {
            mMapViews.setVisibility(View.INVISIBLE);
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Lets the host hide the map without hiding the fragment.
     */
    public void gones() {
        mMapViews.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置地图中心点
     */

    private void setUserMapCenter(double lat, double lng) {
        LatLng cenpt = new LatLng(lat, lng);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(18)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * 标记
     */
    private void setMarker(double lat, double lng) {
        //先清除图层
        mBaiduMap.clear();
        // 定义Maker坐标点
        LatLng point = new LatLng(lat, lng);
        // 构建Marker图标 
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_gcoding);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);

    }

    /**
     * 时间更新线程
     */
    public class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                try {
                    // Sleeps one second between ticks; an interrupt during the sleep ends the
                    // loop.
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = msgKey1;
                    // The tick goes through mHandler so the text views are changed on the main
                    // thread, not on this worker.
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (true);
        }
    }

    /**
     * 检查存储权限，未授权时请求权限，已授权时打开水印相机
     */
    public void verifyStoragePermissions(Activity activity) {
        // Only the write permission is checked; once granted, the cache folder is created if
        // missing and the watermark camera opens.
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            Toast.makeText(activity, "We don't have permission so prompt the user", Toast.LENGTH_SHORT).show();
            // Uses the fragment's requestPermissions so the answer comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        } else {
            File file = new File(Const.FILE_IMG_CACHE);
            if (!file.exists()) {
                file.mkdirs();
            }
            Intent intent = new Intent();
            intent.setClass(activity, WaterCameraActivity.class);
            // The current place name is passed under the key "bulid" for the camera to stamp on
            // the photo.
            intent.putExtra("bulid", Address);
            startActivityForResult(intent, 200);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }


    private void doNext(int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first result is checked, which matches the first permission in
                // PERMISSIONS_STORAGE.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    File file = new File(Const.FILE_IMG_CACHE);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), WaterCameraActivity.class);
                    intent.putExtra("bulid", Address);
                    startActivityForResult(intent, 200);
                } else {
                    Toast.makeText(getActivity(), "已拒绝", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Created on the thread that builds the fragment; each msgKey1 tick writes the current time to
     * both clock labels.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgKey1:
                    time_tv.setText(getTime());
                    sign_time_tv.setText(getTime());
            }
        }
    };

    /**
     * 获取当前时间
     */
    public String getTime() {
        // The time zone is fixed at GMT+8 whatever the device setting; hours get a leading space
        // and zero-padding, so 9:05 becomes " 09:05" and 14:30 becomes " 14:30".
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        long mHour = c.get(Calendar.HOUR_OF_DAY);//时
        long mMinute = c.get(Calendar.MINUTE);//分
        StringBuilder builder = new StringBuilder()
                .append(mHour < 10 ? " 0" + mHour : " " + mHour).append(":")
                .append(mMinute < 10 ? "0" + mMinute : mMinute);

        return builder.toString();
    }

    /**
     * Callbacks to the host: gone(false, signLayout, commitLayout) when the commit form opens, and
     * back(true) after a successful sign-in.
     */
    public interface GoneInterface {
        void gone(boolean isGone, View view1, View view2);

        void back(boolean b);
    }
}
