/*
 * Records a client visit at the position last reported on the location event bus. onCreate binds
 * the form, starts location and wires the WeChat toggle, relocate button, photo picker and submit.
 * onEventRedirect keeps lat, lng and address current, and onActivityResult holds one photo path.
 * submit() checks the client name, contact and address, then sends every field plus the optional
 * photo as one multipart addVisit request. On success it opens the visit records and closes this
 * screen.
 */
package com.allaria.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.EmptyBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.EventLocationBus1;
import com.allaria.util.location.LocationService;
import com.allaria.util.only.DeviceUuidFactory;
import com.allaria.view.ContainsEmojiEditText;
import com.allaria.view.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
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
 * 拜访: records a client visit at the current position: client, contact, position, phone, added on
 * WeChat or not, notes, result and an optional photo (addVisit). The right text opens one's visit
 * records.
 */
public class VisitActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.enterprise_eva4)
    RelativeLayout enterprise_eva4;
    @BindView(R.id.lxname4)
    TextView lxname4;
    @BindView(R.id.checkOutTv)
    TextView checkOutTv;
    @BindView(R.id.lxname123)
    TextView lxname123;
    @BindView(R.id.lxname11)
    ContainsEmojiEditText lxname11;
    @BindView(R.id.lxname)
    ContainsEmojiEditText lxname;
    @BindView(R.id.lxnam2)
    ContainsEmojiEditText lxnam2;
    @BindView(R.id.lxname5)
    ContainsEmojiEditText lxname5;
    @BindView(R.id.editText11)
    ContainsEmojiEditText editText11;
    @BindView(R.id.editText12)
    ContainsEmojiEditText editText12;
    @BindView(R.id.visitGoTv)
    TextView visitGoTv;
    @BindView(R.id.ddddlayout)
    RelativeLayout ddddlayout;
    @BindView(R.id.imageView)
    ImageView imageView;

    private LocationService locationService;
    private double lat, lng;
    /**
     * Empty until a location event with an address arrives; submit() refuses while it is empty.
     */
    private String address = "";
    /**
     * 1 when the contact was added on WeChat, 0 otherwise.
     */
    private int isAddwx = 0;
    /**
     * Path of the single chosen photo; empty means no photo, and then no files part is sent.
     */
    private String photoPath = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        // Constructed before submit() can call the static DeviceUuidFactory.getUuid(); the
        // instance itself is not kept.
        new DeviceUuidFactory(this);
        title.setText("拜访");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("拜访记录");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VisitActivity.this, VisitDetailsActivity.class));
            }
        });
        // Starts as 否 to match isAddwx 0.
        lxname4.setText("否");
        enterprise_eva4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and its label, e.g. 0 becomes 1 and shows 是, and a
                // second tap goes back to 否.
                isAddwx = isAddwx == 1 ? 0 : 1;
                lxname4.setText(isAddwx == 1 ? "是" : "否");
            }
        });
        lxname123.setText("正在定位...");
        // Registered before the service starts, so the first fix reaches onEventRedirect;
        // onDestroy undoes both.
        EventBusFactory.EventLocationBus1.register(this);
        locationService = new LocationService(this);
        locationService.start();
        checkOutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting asks for a fresh fix; until it arrives, the old address and
                // coordinates stay in place and can still be submitted.
                locationService.stop();
                locationService.start();
            }
        });
        ddddlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks at most one image, with the camera offered; request code 1 is what
                // onActivityResult checks.
                Intent intent = new Intent(VisitActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", 1);
                intent.putExtra("select_count_mode", 0);
                startActivityForResult(intent, 1);
            }
        });
        visitGoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventLocationBus1 event) {
        // Delivered on the main thread; each fix overwrites the last, and a null address becomes
        // empty, which blocks submit().
        lat = event.getLatitude();
        lng = event.getLongitude();
        address = event.getAddress() == null ? "" : event.getAddress();
        lxname123.setText(address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            // Only the first path is kept, and it replaces any earlier photo; a cancelled or empty
            // pick leaves the previous one.
            if (path != null && !path.isEmpty()) {
                photoPath = path.get(0);
                ImageLoader.getInstance().displayImage("file:///" + photoPath, imageView);
            }
        }
    }

    /**
     * Checks run in order: client name, contact, then location. The first failure shows its toast
     * and stops. The remaining text fields are optional and are sent even when empty.
     */
    private void submit() {
        String comName = lxname.getText().toString().trim();
        String chargeName = lxname11.getText().toString().trim();
        if (TextUtils.isEmpty(comName)) {
            Toast.makeText(this, "请输入客户名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(chargeName)) {
            Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "正在定位,请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(photoPath)) {
            File file = new File(photoPath);
            // OkHttp reads the file when the request body is written, not here.
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        parts.add(MultipartBody.Part.createFormData("comName", comName));
        parts.add(MultipartBody.Part.createFormData("chargeName", chargeName));
        parts.add(MultipartBody.Part.createFormData("position", lxnam2.getText().toString().trim()));
        parts.add(MultipartBody.Part.createFormData("tel", lxname5.getText().toString().trim()));
        parts.add(MultipartBody.Part.createFormData("address", address));
        parts.add(MultipartBody.Part.createFormData("latitude", "" + lat));
        parts.add(MultipartBody.Part.createFormData("longitude", "" + lng));
        // Sent as "0" or "1".
        parts.add(MultipartBody.Part.createFormData("isAddwx", "" + isAddwx));
        parts.add(MultipartBody.Part.createFormData("visitNote", editText11.getText().toString().trim()));
        parts.add(MultipartBody.Part.createFormData("visitResult", editText12.getText().toString().trim()));
        parts.add(MultipartBody.Part.createFormData("phoneid", DeviceUuidFactory.getUuid() + ""));
        // The session id is read at submit time; an absent value goes as an empty string.
        parts.add(MultipartBody.Part.createFormData("sessionId", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")));
        // Both callbacks close this dialog.
        showProgressDialog("提交中...", false);
        RisHttp.createApi(MtApi.class).addVisit(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        dismissProgressDialog();
                        Toast.makeText(VisitActivity.this, "拜访记录已提交", Toast.LENGTH_SHORT).show();
                        // The form finishes after opening the records, so going back from the
                        // records does not return to the filled form.
                        startActivity(new Intent(VisitActivity.this, VisitDetailsActivity.class));
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the form stays filled, so the same input can be submitted
                        // again.
                        dismissProgressDialog();
                        Toast.makeText(VisitActivity.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops location, and unregisters only if still registered.
        super.onDestroy();
        if (locationService != null) {
            locationService.stop();
        }
        if (EventBusFactory.EventLocationBus1.isRegistered(this)) {
            EventBusFactory.EventLocationBus1.unregister(this);
        }
    }
}
