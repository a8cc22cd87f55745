/*
 * Fetches the signed-in employee with the stored session id and fills the profile rows. Name,
 * province and city are kept in fields because the save request sends them back. The region dialog
 * changes those fields in place. The save button posts them with the edited nickname and
 * signature. The avatar row goes through the picture selector, then onActivityResult, then a
 * multipart upload. A successful save or upload posts a ChleanEvent22223 on ChleanEvent22226, and
 * save also closes the screen.
 */
package com.allaria.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.EmptyBean;
import com.allaria.bean.MineBean;
import com.allaria.util.CommonUtil;
import com.allaria.util.SPUtils;
import com.allaria.util.event.ChleanEvent22223;
import com.allaria.util.event.EventBusFactory;
import com.allaria.view.CircleImageView;
import com.allaria.view.ContainsEmojiEditText;
import com.allaria.view.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人资料: the user's own profile (getEmployee). The avatar row uploads a new picture
 * (updateImgUrl); the region row, nickname and signature are saved with updateEmployeeMsg. The mine
 * tab reloads after each change.
 */
public class MineDetailsActivity extends BaseActivity {
    @BindView(R.id.enterprise_eva2)
    RelativeLayout enterprise_eva2;
    @BindView(R.id.lxname3)
    TextView lxname3;
    @BindView(R.id.mineciv)
    CircleImageView mineciv;
    @BindView(R.id.enterprise_eva4)
    RelativeLayout enterprise_eva4;
    @BindView(R.id.lxname4)
    TextView lxname4;
    @BindView(R.id.lxname)
    TextView lxname;
    @BindView(R.id.lxnam2)
    TextView lxnam2;
    @BindView(R.id.lxname11)
    ContainsEmojiEditText lxname11;
    @BindView(R.id.lxname5)
    ContainsEmojiEditText lxname5;
    @BindView(R.id.DsendTv)
    TextView DsendTv;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;

    /**
     * These start empty and are filled when getEmployee answers. save sends whatever they hold at
     * that moment, and the region dialog can overwrite province and city.
     */
    String name = "";
    String province = "";
    String city = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_details);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("个人资料");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        enterprise_eva2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector offers the camera and allows one picture. Request code 1 is what
                // onActivityResult checks for.
                Intent intent = new Intent(MineDetailsActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", 1);
                intent.putExtra("select_count_mode", 0);
                startActivityForResult(intent, 1);
            }
        });
        enterprise_eva4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRegionDialog();
            }
        });
        DsendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // The profile request starts as soon as the views and listeners are ready.
        setHttp();
    }

    private void setHttp() {
        // Work runs on the io scheduler and results come back on the main thread, so the callbacks
        // can update views directly.
        RisHttp.createApi(MtApi.class)
                .getEmployee((String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MineBean>() {
                    @Override
                    public void onSuccess(MineBean t) {
                        // Nulls become empty strings so the region row never shows the text null.
                        // For example, province null and city "X" displays just "X".
                        name = t.getName() == null ? "" : t.getName();
                        province = t.getProvince() == null ? "" : t.getProvince();
                        city = t.getCity() == null ? "" : t.getCity();
                        lxname.setText(name);
                        lxnam2.setText(t.getDepName());
                        lxname3.setText(t.getPosition());
                        lxname4.setText(province + city);
                        lxname11.setText(t.getNickname());
                        lxname5.setText(t.getSign());
                        // The avatar is only requested when a file name came back; that name sits
                        // under applogin/uploadAppLogin/ on the image server.
                        if (!TextUtils.isEmpty(t.getImgUrl())) {
                            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + "applogin/uploadAppLogin/" + t.getImgUrl(), mineciv, CommonUtil.displayImageOptions);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(MineDetailsActivity.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Region is typed as a province and a city.
     */
    private void showRegionDialog() {
        // The dialog's content is built in code: two edit fields prefilled with the current
        // province and city.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText provinceEt = new EditText(this);
        provinceEt.setId(R.id.provinceEt);
        provinceEt.setHint("省份");
        provinceEt.setText(province);
        final EditText cityEt = new EditText(this);
        cityEt.setId(R.id.cityEt);
        cityEt.setHint("城市");
        cityEt.setText(city);
        layout.addView(provinceEt);
        layout.addView(cityEt);
        new AlertDialog.Builder(this)
                .setTitle("选择地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the fields and the row change here; nothing is sent until the save
                        // button is pressed.
                        province = provinceEt.getText().toString().trim();
                        city = cityEt.getText().toString().trim();
                        lxname4.setText(province + city);
                    }
                })
                .show();
    }

    private void save() {
        String nickname = lxname11.getText().toString().trim();
        // Trimming first means a nickname of only spaces also stops the save before any request is
        // made.
        if (TextUtils.isEmpty(nickname)) {
            Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        // The strings are positional: city, name, nickname, province, an empty value, then
        // signature and session id. Their order must match the MtApi method's parameters, because
        // swapping two strings still compiles.
        RisHttp.createApi(MtApi.class)
                .updateEmployeeMsg(city, name, nickname, province, "", lxname5.getText().toString().trim(),
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        Toast.makeText(MineDetailsActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        // The reload event is posted on success only; a failed save keeps the
                        // screen open with the server message.
                        EventBusFactory.ChleanEvent22226.post(new ChleanEvent22223());
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(MineDetailsActivity.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's request with a positive result and data is handled, so a cancelled
        // pick does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            if (path != null && !path.isEmpty()) {
                // Only the first path is used, which matches the one-picture limit set when the
                // selector was opened.
                uploadImg(new File(path.get(0)));
            }
        }
    }

    private void uploadImg(final File file) {
        // The progress dialog is dismissed in both callbacks below, so every outcome closes it.
        showProgressDialog("上传中...", false);
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The picture goes in a part named files with a generic image type, and the session id
        // travels as a plain form part beside it.
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        parts.add(MultipartBody.Part.createFormData("sessionId", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")));
        RisHttp.createApi(MtApi.class)
                .updateImgUrl(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        dismissProgressDialog();
                        // On success the chosen local file is shown directly rather than reloading
                        // the avatar from the server.
                        ImageLoader.getInstance().displayImage("file:///" + file.getPath(), mineciv);
                        Toast.makeText(MineDetailsActivity.this, "头像已更新", Toast.LENGTH_SHORT).show();
                        EventBusFactory.ChleanEvent22226.post(new ChleanEvent22223());
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgressDialog();
                        Toast.makeText(MineDetailsActivity.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
