/*
 * Signs the user in while out, at the position last reported on the location event bus, and shows
 * the chosen day's summary and sign-ins. onCreate binds views, starts location, builds the day
 * picker and loads today, while onEventRedirect keeps lat, lng and address current. sign() refuses
 * until address is non-empty. Photos collect in the photos list through the image picker, capped
 * at MAX_PHOTOS, and sign() sends a plain request or a multipart one depending on whether a photo
 * or remark is present. A successful sign-in clears the form, resets listDay to today and reloads
 * through setHttp.
 */
package com.allaria.ui.work;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.CheckDeatilsBean;
import com.allaria.bean.EmptyBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.EventLocationBus1;
import com.allaria.util.location.LocationService;
import com.allaria.util.only.DeviceUuidFactory;
import com.allaria.view.StatusBarUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 外出签到: signs in at the device's current position, with a note and up to three photos
 * (addAttSignNew) or without either (addAttSign), and lists one's sign-ins of a day (getAttSign for
 * the day's summary, getAttSignList for the rows). The right text picks the day.
 */
public class CheckOutActivity extends BaseActivity {
    /**
     * The cap is enforced twice: before the picker opens, and again when its results are merged,
     * in case more paths come back than slots remained.
     */
    private static final int MAX_PHOTOS = 3;

    TextView title;
    TextView rightText;
    TextView signTimeTv;
    TextView signAddressTv;
    EditText signRemarkEt;
    TextView signPhotoTv;
    LinearLayout signPhotosLl;
    TextView signTv;
    TextView signSummaryTv;
    RecyclerView signListRv;
    CheckDetailsAdapter checkDetailsAdapter;
    TimePickerView pvTime;

    private LocationService locationService;
    /**
     * These stay 0.0 until the first location event, but sign() is gated on address, not on these
     * values.
     */
    private double lat, lng;
    /**
     * Empty until a location event with an address arrives; sign() treats empty as not yet
     * located.
     */
    private String address = "";
    /**
     * Absolute paths of the chosen photos, in pick order; the list is cleared only after a
     * successful sign-in.
     */
    private final ArrayList<String> photos = new ArrayList<>();
    /**
     * The day the list shows, yyyy-MM-dd.
     */
    private String listDay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        // Constructed before sign() can call the static DeviceUuidFactory.getUuid(); the instance
        // itself is not kept.
        new DeviceUuidFactory(this);
        title = (TextView) findViewById(R.id.title);
        rightText = (TextView) findViewById(R.id.rightText);
        signTimeTv = (TextView) findViewById(R.id.signTimeTv);
        signAddressTv = (TextView) findViewById(R.id.signAddressTv);
        signRemarkEt = (EditText) findViewById(R.id.signRemarkEt);
        signPhotoTv = (TextView) findViewById(R.id.signPhotoTv);
        signPhotosLl = (LinearLayout) findViewById(R.id.signPhotosLl);
        signTv = (TextView) findViewById(R.id.signTv);
        signSummaryTv = (TextView) findViewById(R.id.signSummaryTv);
        signListRv = (RecyclerView) findViewById(R.id.signListRv);

        title.setText("外出签到");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Set once from the clock when the screen opens and never refreshed; neither sign request
        // sends this value.
        signTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        signAddressTv.setText("正在定位...");
        // Registered before the service starts, so the first fix posted on this bus reaches
        // onEventRedirect; onDestroy undoes both.
        EventBusFactory.EventLocationBus1.register(this);
        locationService = new LocationService(this);
        locationService.start();

        signPhotoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photos.size() >= MAX_PHOTOS) {
                    Toast.makeText(CheckOutActivity.this, "最多上传" + MAX_PHOTOS + "张照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(CheckOutActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                // Asks only for the slots left, e.g. with 1 photo held the picker allows 2 more.
                intent.putExtra("max_select_count", MAX_PHOTOS - photos.size());
                intent.putExtra("select_count_mode", 1);
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent, 1);
            }
        });
        signTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sign();
            }
        });

        checkDetailsAdapter = new CheckDetailsAdapter(this);
        signListRv.setLayoutManager(new LinearLayoutManager(this));
        signListRv.setAdapter(checkDetailsAdapter);

        listDay = getTimes(new Date());
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(listDay);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvTime is assigned further down in onCreate, so it is set by the time any click
                // can arrive.
                pvTime.show(rightText);
            }
        });
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);
        // A day-only picker (year, month and day columns) limited to fixed bounds; a choice
        // replaces listDay and reloads both the summary and the list for that day.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listDay = getTimes(date);
                rightText.setText(listDay);
                setHttp();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true)
                .setCancelColor(getResources().getColor(R.color.txt_32))
                .setSubmitColor(getResources().getColor(R.color.txt_32))
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        // Initial load for today.
        setHttp();
    }

    private String getTimes(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Delivered on the main thread, so these fields are only touched there. Each fix overwrites
     * the last, and a null address becomes empty, which keeps sign() blocked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventLocationBus1 event) {
        lat = event.getLatitude();
        lng = event.getLongitude();
        address = event.getAddress() == null ? "" : event.getAddress();
        signAddressTv.setText(address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, leaving photos as it was.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            if (path != null) {
                for (String p : path) {
                    // Paths beyond the cap are dropped in order, e.g. with 2 held and 3 returned
                    // only the first is kept; paths are not checked for duplicates.
                    if (photos.size() < MAX_PHOTOS) {
                        photos.add(p);
                    }
                }
                showPhotos();
            }
        }
    }

    /**
     * Rebuilds the thumbnail strip from the whole photos list each time, so it must be called
     * after every change to photos.
     */
    private void showPhotos() {
        signPhotosLl.removeAllViews();
        // 64 dp in pixels, truncated, e.g. a density of 3.0 gives 192 px squares.
        int size = (int) (getResources().getDisplayMetrics().density * 64);
        for (String p : photos) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            signPhotosLl.addView(iv, new LinearLayout.LayoutParams(size, size));
            ImageLoader.getInstance().displayImage("file:///" + p, iv);
        }
        // The label also shows the count, e.g. 2 photos gives 添加照片(已选2张).
        signPhotoTv.setText(photos.isEmpty() ? "添加照片" : "添加照片(已选" + photos.size() + "张)");
    }

    private void sign() {
        // An empty address means no location event with an address has arrived yet, so nothing is
        // sent.
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "正在定位,请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        String remark = signRemarkEt.getText().toString().trim();
        // Read fresh on each sign-in; an absent value is sent as an empty string.
        String sessionId = (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "");
        // Shared by both request kinds; both callbacks close the progress dialog opened below.
        RisSubscriber<EmptyBean> subscriber = new RisSubscriber<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean t) {
                dismissProgressDialog();
                Toast.makeText(CheckOutActivity.this, "签到成功", Toast.LENGTH_SHORT).show();
                // Success clears the photos, strip and remark, then switches the list back to
                // today, so the new sign-in shows even if another day was being viewed.
                photos.clear();
                showPhotos();
                signRemarkEt.setText("");
                listDay = getTimes(new Date());
                rightText.setText(listDay);
                setHttp();
            }

            @Override
            public void onFail(String msg) {
                dismissProgressDialog();
                Toast.makeText(CheckOutActivity.this, msg + "", Toast.LENGTH_SHORT).show();
            }
        };
        showProgressDialog("签到中...", false);
        // The plain request is used only when there is neither a photo nor a remark; e.g. one
        // photo with an empty remark still goes multipart, with remark sent empty.
        if (photos.isEmpty() && TextUtils.isEmpty(remark)) {
            // Coordinates go as their default double text, e.g. 30.5 becomes "30.5".
            RisHttp.createApi(MtApi.class)
                    .addAttSign(address, "" + lat, "" + lng, DeviceUuidFactory.getUuid() + "", sessionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        } else {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (String p : photos) {
                File file = new File(p);
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
            }
            // The text parts carry the same values as the plain request, plus remark.
            parts.add(MultipartBody.Part.createFormData("address", address));
            parts.add(MultipartBody.Part.createFormData("latitude", "" + lat));
            parts.add(MultipartBody.Part.createFormData("longitude", "" + lng));
            parts.add(MultipartBody.Part.createFormData("phoneid", DeviceUuidFactory.getUuid() + ""));
            parts.add(MultipartBody.Part.createFormData("remark", remark));
            parts.add(MultipartBody.Part.createFormData("sessionId", sessionId));
            RisHttp.createApi(MtApi.class)
                    .addAttSignNew(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    /**
     * Loads the chosen day's summary and its sign-ins.
     */
    private void setHttp() {
        // Fires two independent requests for listDay; they may complete in either order and
        // neither waits for the other.
        String sessionId = (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "");
        RisHttp.createApi(MtApi.class).getAttSign(listDay, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<String>() {
                    @Override
                    public void onSuccess(String t) {
                        // A null summary shows as blank, and a failure also blanks it rather than
                        // leaving the previous day's text.
                        signSummaryTv.setText(t == null ? "" : t);
                    }

                    @Override
                    public void onFail(String msg) {
                        signSummaryTv.setText("");
                    }
                });
        RisHttp.createApi(MtApi.class).getAttSignList(listDay, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<CheckDeatilsBean>>() {
                    @Override
                    public void onSuccess(List<CheckDeatilsBean> t) {
                        // Replaces the rows wholesale with the day's list.
                        checkDetailsAdapter.freshData(t);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the previous day's rows stay on screen while rightText
                        // already shows the new day.
                        Toast.makeText(CheckOutActivity.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops location so no further fixes arrive, and unregisters only if still registered.
        super.onDestroy();
        if (locationService != null) {
            locationService.stop();
        }
        if (EventBusFactory.EventLocationBus1.isRegistered(this)) {
            EventBusFactory.EventLocationBus1.unregister(this);
        }
    }
}
