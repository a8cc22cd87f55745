/*
 * Shows and submits a company certification form. On start it loads the company's saved record
 * with findcompany and either locks the form (status 3 or 1) or leaves it editable, prefilling it
 * for status 2. The industry is picked in CertificationIndustryActivity and comes back as two
 * EventBus events: one carries the name to display and the other carries the id. A licence photo
 * is picked, shrunk, written to external storage and uploaded as a multipart form; the returned
 * path goes into imageUrl, and getpic then refreshes the preview. The submit view checks each
 * field and calls applycompany, closing the screen on success. The fields id, imageUrl and isatt
 * are filled from the server, from events or from taps, and are read at submit time.
 */
package com.renbetor.yysh.ui.work;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.api.mine.UploadApi;
import com.renbetor.yysh.api.work.WorkApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.renbetor.yysh.bean.mine.UpImageBean;
import com.renbetor.yysh.bean.work.Findcompany;
import com.renbetor.yysh.bean.work.PicBean;
import com.renbetor.yysh.util.ComplexUtil;
import com.renbetor.yysh.util.FileSizeUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventAtySelect;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventBusText;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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
 * Every view field below is assigned by ButterKnife.bind in onCreate, so none of them may be read
 * before that call.
 */
public class CertificationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Licence type sent with the application: 1 when the yes row is highlighted and 0 when the no
     * row is. Every path that changes it also swaps the two indicator images, so the value and the
     * screen stay in step.
     */
    int isatt = 1;
    /**
     * Request code passed with the storage permission prompt raised in takePhoto.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;
    @BindView(R.id.industry_tv)
    TextView industry_tv;
    @BindView(R.id.industry_layout_c)
    RelativeLayout industry_layout_c;
    @BindView(R.id.enterprise_name_tv)
    EditText enterprise_name_tv;
    @BindView(R.id.yes_image)
    ImageView yes_image;
    @BindView(R.id.no_image)
    ImageView no_image;
    @BindView(R.id.yes_layout)
    LinearLayout yes_layout;
    @BindView(R.id.set_no_layout)
    LinearLayout set_no_layout;
    @BindView(R.id.authentication_iv)
    ImageView authentication_iv;
    @BindView(R.id.cer_true_tv)
    TextView cer_true_tv;
    @BindView(R.id.business_address_tv)
    EditText business_address_tv;
    @BindView(R.id.contacts_tv)
    EditText contacts_tv;
    @BindView(R.id.phone_tv)
    EditText phone_tv;
    @BindView(R.id.business_num_tv)
    EditText business_num_tv;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtai_tv;
    @BindView(R.id.back_layout)
    LinearLayout back_layout;
    private String photoPath = "";
    /**
     * Source chooser built by choiceLocalOrPhoto; onActivityResult dismisses it when a pick with
     * request code 1 succeeds.
     */
    Dialog dialog;
    /**
     * Paths returned by the picker; the first entry is recorded in sussessBeans and every entry is
     * uploaded.
     */
    List<String> path;
    List<String> path1;
    /**
     * Holds the first picked file path as its name.
     */
    SuccessBeans sussessBeans;
    /**
     * Server-side licence image path, relative to RisConstants.IMAGE_BASE_URL. An empty value
     * means no image yet and blocks submission.
     */
    String imageUrl = "";
    /**
     * Company name from the server record, replaced only when the response carries a non-null
     * name.
     */
    String GongSiMing = "";
    /**
     * Selected industry id, where 0 means none chosen and blocks submission. It is set from the
     * server record or from an EventAtySelect event.
     */
    int id;

    /**
     * The layout must be set before ButterKnife.bind, and binding must finish before setView
     * touches any view field.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        ButterKnife.bind(this);
        setView();
    }

    /**
     * Registers on both event buses, wires the click targets, starts the status request and
     * selects the yes option. The request is asynchronous, so its response arrives later and can
     * override this default.
     */
    private void setView() {
        // Keeps the keyboard closed on entry even though the form opens with editable text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Both registrations are undone in onDestroy behind isRegistered checks.
        EventBusFactory.EventBusText.register(this);
        EventBusFactory.EventAtySelect.register(this);
        industry_layout_c.setOnClickListener(this);
        back_layout.setOnClickListener(this);
        yes_layout.setOnClickListener(this);
        set_no_layout.setOnClickListener(this);
        authentication_iv.setOnClickListener(this);
        cer_true_tv.setOnClickListener(this);
        setHttp1();
        yes_image.setImageResource(R.mipmap.ic_yellow);
        no_image.setImageResource(R.mipmap.ic_quan1);
        isatt = 1;
    }

    /**
     * Fetches the company record for the stored session id and applies it to the form according to
     * getIsCertification.
     */
    private void setHttp1() {
        RisHttp.createApi(WorkApi.class)
                .findcompany((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<Findcompany>() {
                    @Override
                    public void onSuccess(Findcompany t) {
                        // Statuses 3 (under review) and 1 (certified) show the saved data
                        // read-only; any other status leaves the form editable.
                        if (t.getIsCertification() == 3 || t.getIsCertification() == 1) {
                            // Only a non-zero id or a non-null picture or name overwrites the
                            // stored field, so a blank server value keeps whatever was already
                            // held.
                            if (t.getHangYeid() != 0) {
                                id = t.getHangYeid();
                            }
                            if (t.getLicensePic() != null) {
                                imageUrl = t.getLicensePic();
                            }
                            if (t.getComname() != null) {
                                GongSiMing = t.getComname();
                            }

                            // Both focus flags are cleared so the EditTexts can't be edited by
                            // touch or by keyboard navigation. The clickable rows, the photo and
                            // the submit view are disabled for the same reason.
                            enterprise_name_tv.setFocusable(false);
                            enterprise_name_tv.setFocusableInTouchMode(false);
                            business_address_tv.setFocusable(false);
                            business_address_tv.setFocusableInTouchMode(false);
                            contacts_tv.setFocusable(false);
                            contacts_tv.setFocusableInTouchMode(false);
                            phone_tv.setFocusable(false);
                            phone_tv.setFocusableInTouchMode(false);
                            business_num_tv.setFocusable(false);
                            business_num_tv.setFocusableInTouchMode(false);
                            industry_layout_c.setEnabled(false);
                            authentication_iv.setEnabled(false);
                            yes_layout.setEnabled(false);
                            set_no_layout.setEnabled(false);
                            cer_true_tv.setEnabled(false);
                            enterprise_name_tv.setText(t.getComname());
                            business_address_tv.setText(t.getComAddress());
                            contacts_tv.setText(t.getContactsName());
                            phone_tv.setText(t.getContactsTel());
                            industry_tv.setText(t.getHangYeName());
                            business_num_tv.setText(t.getLicenseNum());
                            // The licence path is relative and is appended to the image base URL
                            // for display.
                            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + t.getLicensePic(), authentication_iv);
                            // A licence type other than 1 or 0 leaves isatt and the indicators as
                            // setView left them.
                            if (t.getLicenseType() == 1) {
                                isatt = 1;
                                yes_image.setImageResource(R.mipmap.ic_yellow);
                                no_image.setImageResource(R.mipmap.ic_quan1);
                            } else if (t.getLicenseType() == 0) {
                                isatt = 0;
                                yes_image.setImageResource(R.mipmap.ic_quan1);
                                no_image.setImageResource(R.mipmap.ic_yellow);
                            }
                            // Hiding the submit view means no new application can be sent while
                            // the record is under review or certified.
                            cer_true_tv.setVisibility(View.GONE);
                            if (t.getIsCertification() == 3) {
                                zhuangtai_tv.setText("正在审核");
                            } else if (t.getIsCertification() == 1) {
                                zhuangtai_tv.setText("认证成功");
                            }
                        } else {
                            // Status 0 only shows the not-certified label and keeps the form empty
                            // and editable. Status 2 prefills the rejected data and shows the
                            // failure reason so it can be corrected and sent again. Any other
                            // value changes nothing.
                            if (t.getIsCertification() == 0) {
                                zhuangtai_tv.setText("未认证");
                            } else if (t.getIsCertification() == 2) {
                                if (t.getHangYeid() != 0) {
                                    id = t.getHangYeid();
                                }
                                if (t.getLicensePic() != null) {
                                    imageUrl = t.getLicensePic();
                                }
                                if (t.getComname() != null) {
                                    GongSiMing = t.getComname();
                                }

                                zhuangtai_tv.setText("认证失败,重新提交审核原因:" + t.getLicenseFail());
                                enterprise_name_tv.setText(t.getComname());
                                business_address_tv.setText(t.getComAddress());
                                contacts_tv.setText(t.getContactsName());
                                phone_tv.setText(t.getContactsTel());
                                industry_tv.setText(t.getHangYeName());
                                business_num_tv.setText(t.getLicenseNum());
                                ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + t.getLicensePic(), authentication_iv);
                                if (t.getLicenseType() == 1) {
                                    isatt = 1;
                                    yes_image.setImageResource(R.mipmap.ic_yellow);
                                    no_image.setImageResource(R.mipmap.ic_quan1);
                                } else if (t.getLicenseType() == 0) {
                                    isatt = 0;
                                    yes_image.setImageResource(R.mipmap.ic_quan1);
                                    no_image.setImageResource(R.mipmap.ic_yellow);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Prefixing an empty string turns a null message into the text "null"
                        // rather than passing null to makeText.
                        Toast.makeText(BMapManager.getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reads the licence picture the server now holds for this session and puts it into both
     * imageUrl and the preview; it runs after an upload. A failure is ignored and the earlier
     * value stays.
     */
    private void mineHomeNetwork() {
        RisHttp.createApi(WorkApi.class)
                .getpic((String) SPUtils.get(CertificationActivity.this, "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<PicBean>() {
                    @Override
                    public void onSuccess(PicBean t) {
                        imageUrl = t.getPic();
                        ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + t.getPic(), authentication_iv);
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    /**
     * The isRegistered checks avoid unregistering from a bus this activity is not on.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBusFactory.EventBusText.isRegistered(this)) {
            EventBusFactory.EventBusText.unregister(this);
        }
        if (EventBusFactory.EventAtySelect.isRegistered(this)) {
            EventBusFactory.EventAtySelect.unregister(this);
        }
    }

    /**
     * Receives the chosen industry name for display; an empty name leaves the current label as it
     * is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventBusText event) {
        if (!event.getName().equals("")) {
            industry_tv.setText(event.getName());
        }
    }

    /**
     * The industry id arrives separately from its name, so the id checked at submit time comes
     * only from this event or from the server record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventAtySelect event) {
        id = event.getA();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.industry_layout_c:
                startActivity(new Intent(this, CertificationIndustryActivity.class));
                break;
            // The yes and no rows form a two-way choice: each sets isatt and swaps which indicator
            // shows the selected image.
            case R.id.set_no_layout:
                isatt = 0;
                yes_image.setImageResource(R.mipmap.ic_quan1);
                no_image.setImageResource(R.mipmap.ic_yellow);
                break;
            case R.id.yes_layout:
                isatt = 1;
                yes_image.setImageResource(R.mipmap.ic_yellow);
                no_image.setImageResource(R.mipmap.ic_quan1);
                break;
            // Opens the source chooser, once storage permission is granted on API 23 and up.
            case R.id.authentication_iv:
                takePhoto();
                break;
            // Checks run in a fixed order and stop at the first failure with one toast. For
            // example, with a name filled in but id still 0, only the industry message shows. The
            // mobile-number format check runs last, after all emptiness checks have passed.
            case R.id.cer_true_tv:
                if (enterprise_name_tv.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (id == 0) {
                    Toast.makeText(this, "请选择行业类型", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (business_address_tv.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入办公地址", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (contacts_tv.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (phone_tv.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (business_num_tv.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入营业执照号码", Toast.LENGTH_SHORT).show();
                    break;
                }
                // imageUrl is non-empty only after the server record or an upload has supplied a
                // path.
                if (imageUrl.equals("")) {
                    Toast.makeText(this, "请上传企业照片", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!ComplexUtil.isMobile(phone_tv.getText().toString())) {
                    Toast.makeText(this, "手机号不正确", Toast.LENGTH_SHORT).show();
                    break;
                }
                setHttp();
                break;
        }
    }

    /**
     * Sends the application with every value as a string. The ints are converted by concatenation,
     * so id 5 becomes "5" and isatt 0 becomes "0". On success the activity closes; on failure the
     * message is shown and the form stays filled.
     */
    private void setHttp() {
        RisHttp.createApi(WorkApi.class)
                .applycompany((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""),
                        enterprise_name_tv.getText().toString(),
                        business_address_tv.getText().toString(),
                        enterprise_name_tv.getText().toString(),
                        id + "",
                        contacts_tv.getText().toString(),
                        phone_tv.getText().toString(),
                        business_num_tv.getText().toString(),
                        imageUrl,
                        isatt + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(BMapManager.getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * On API 23 and later, writing the compressed copy to external storage needs a runtime grant.
     * Without it, the system prompt is shown and the chooser does not open on this tap.
     */
    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                choiceLocalOrPhoto();
            } else {
                // 没有授权，编写申请权限代码
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_EXTERNAL_STORAGE);
            }
        } else {
            choiceLocalOrPhoto();
        }
    }

    /**
     * Both options start the same picker with request code 1 and a limit of one image. They differ
     * only in whether the picker offers the camera.
     */
    private void choiceLocalOrPhoto() {
        dialog = new Dialog(this);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.uploadphoto, null);
        // This call applies to the activity window, not to the dialog built here.
        this.setFinishOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.show();
        ImageView local_iv = (ImageView) contentView.findViewById(R.id.local_iv);
        ImageView camera_iv = (ImageView) contentView.findViewById(R.id.camera_iv);
        local_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificationActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                startActivityForResult(intent, 1);
            }
        });
        camera_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificationActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Only request code 1 with RESULT_OK is handled, so a cancelled pick changes nothing. The
     * picker's result list is uploaded right away.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取选择器返回的数据
        // 获取返回的图片列表
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The chooser dialog is closed only once a pick has succeeded.
            dialog.dismiss();
            path = data.getStringArrayListExtra(
                    MultiImageSelectorActivity.EXTRA_RESULT);
            sussessBeans = new SuccessBeans();
            sussessBeans.setName(path.get(0));
            uploadImgNet(path);
        }
    }

    /**
     * Each picked image is decoded scaled toward 500 by 500 by FileSizeUtil.compressBitmap and
     * re-encoded as JPEG in the TIANXIAN folder on external storage. All of them are posted in one
     * multipart request together with the session id and imagetype 2.
     */
    private void uploadImgNet(List<String> path) {
        // The progress dialog can't be cancelled; both upload callbacks dismiss it.
        showProgressDialog("上传中...", false);

        List<File> files = new ArrayList<>();
        //处理照片上传防止OOM
        for (int i = 0; i < path.size(); i++) {
            File picfile = new File(path.get(i));
            Bitmap bitmap = FileSizeUtil.compressBitmap(picfile.getAbsolutePath(), 500, 500);
            // The copy keeps the source file name, so picking another file with the same name
            // overwrites the earlier copy.
            picfile = saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/TIANXIAN", picfile.getName());
            files.add(picfile);
        }
        List<MultipartBody.Part> list_file = new ArrayList<>();
        // Plain form fields go first, followed by one part named "file" per image.
        list_file.add(MultipartBody.Part.createFormData("sessionId", (String) SPUtils.get(this, "sessionId", "")));
        list_file.add(MultipartBody.Part.createFormData("imagetype", "2"));
        //将图片转换为表单文件部分加入列表
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            list_file.add(part);
        }

        RisHttp.createApi(UploadApi.class).formUpload(list_file).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<String>>() {//可多张上传

                    @Override
                    public void onSuccess(List<String> bean) {
                        // Each pass reads index 0, so imageUrl ends as the first returned path; an
                        // empty list leaves it unchanged.
                        for (int i = 0; i < bean.size(); i++) {
                            imageUrl = bean.get(0);
                        }
                        // getpic then reloads the picture the server holds, and that value
                        // replaces imageUrl again.
                        mineHomeNetwork();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgressDialog();
                        Toast.makeText(CertificationActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 保存bitmap图片到手机空间
     */
    public static File saveFile(Bitmap bm, String path, String fileName) {
        // The folder is created first if absent. Any exception while writing is only printed and
        // the File is still returned, so callers receive the path whether or not the write
        // succeeded.
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(path, fileName);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            // JPEG quality 80 on the 0 to 100 scale.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }

    /**
     * Sends imageUrl to the server as the picture for this session, then refreshes it through
     * getpic; a failure shows the server message.
     */
    public void updatepic(String imageUrl) {
        RisHttp.createApi(UploadApi.class)
                .updatepic((String) SPUtils.get(this, "sessionId", ""), imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<UpImageBean>() {

                    @Override
                    public void onSuccess(UpImageBean t) {
                        mineHomeNetwork();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(CertificationActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
