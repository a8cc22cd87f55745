/*
 * Collects up to three photos for a missed clock-in, uploads them, and then submits an attendance
 * application for the employee passed in the intent. The picker dialog launches
 * MultiImageSelectorActivity, whose results are appended to successList. successList feeds a
 * horizontal RecyclerView adapter, and size1 mirrors its size to limit further picks. On commit, a
 * non-empty list is compressed, re-saved to a cache folder and sent as a multipart upload. The
 * returned URLs are joined into imageUrl, which commits() sends along with the session id and the
 * supplementTime and emid extras. An EventSuccessDel posted on the event bus removes an item from
 * the list.
 */
package com.renbetor.yysh.ui.work;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SuccessDetailsAdapter;
import com.renbetor.yysh.api.mine.UploadApi;
import com.renbetor.yysh.api.work.ApplyAttendanceApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.renbetor.yysh.util.FileSizeUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventSuccessDel;
import com.renbetor.yysh.util.waterUtils.Const;
import com.renbetor.yysh.view.StatusBarUtil;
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

public class NoClockNextActivity extends BaseActivity {

    @BindView(R.id.entry_add_iv)
    ImageView entry_add_iv;//添加
    @BindView(R.id.entry_details_rv)
    RecyclerView entryDetailsRv;
    private SuccessDetailsAdapter successDetailsAdapter;
    private List<SuccessBeans> successList;
    /**
     * Number of images chosen so far. It is resynced from successList.size() after each add or
     * remove and compared against the cap of 3.
     */
    int size1;

    @BindView(R.id.name_tv)
    TextView name_tv;

    @BindView(R.id.commit_tv)
    TextView commit_tv;

    /**
     * Paths returned by the most recent selector result; each entry is copied into successList.
     */
    private List<String> path;
    /**
     * Picker dialog created in choiceLocalOrPhoto(); it stays open while the selector runs and is
     * dismissed when a result comes back.
     */
    private Dialog dialog1;
    /**
     * Progress dialog shown by commits() for the duration of the application request.
     */
    private ProgressDialog dialog;

    private final int REQUEST_EXTERNAL_STORAGE = 100;

    /**
     * Comma-separated URLs of uploaded images, filled by uploadImgNet() and read by commits(). It
     * stays empty when the user commits without images.
     */
    String imageUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_clock_next);
        ButterKnife.bind(this);
        showTitle("未打卡").withBack();
        // Receives delete events in onEventRedirect(); onDestroy() unregisters it.
        EventBusFactory.eventSuccessDel.register(this);

        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        // Must run before any listener fires, because the commit listener and onActivityResult()
        // both use successList and the adapter it creates.
        intSetImage();
        name_tv.setText(getIntent().getStringExtra("emName"));

        entry_add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               takePhoto();


            }
        });

        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no images the application is submitted directly with the current imageUrl.
                // Otherwise the upload runs first, and commits() is called from its success
                // callback.
                if (successList.size()==0){
                    commits();
                }else {
                    uploadImgNet(successList);
                }

            }
        });

    }

    /**
     * On API 23 and above, a missing write permission makes this call only request it, so the
     * picker does not open on that tap. Older versions go straight to the picker.
     */
    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否有写的权限
            int permission = ContextCompat.checkSelfPermission(this,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_EXTERNAL_STORAGE);
            } else {
                choiceLocalOrPhoto();
            }
        } else {
            choiceLocalOrPhoto();
        }
    }
    /**
     * Both choices open the same selector with request code 1 and differ only in show_camera.
     * max_select_count is 3 - size1, so with one image already chosen the user may pick up to two
     * more.
     */
    private void choiceLocalOrPhoto() {
        dialog1 = new Dialog(this);
        View v = LayoutInflater.from(this).inflate(R.layout.uploadphoto, null);
        setFinishOnTouchOutside(true);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        dialog1.setContentView(v);

        dialog1.show();

        ImageView local_iv = (ImageView) v.findViewById(R.id.local_iv);//本地上传
        ImageView camera_iv = (ImageView) v.findViewById(R.id.camera_iv);//拍照上传
        local_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the cap, the user gets a message and the dialog closes without launching the
                // selector.
                if (size1 >= 3) {
                    makeText("已达到最高选择数量");
                    dialog1.dismiss();
                } else {
                    Intent intent = new Intent(NoClockNextActivity.this, MultiImageSelectorActivity.class);
                    intent.putExtra("show_camera", false);
                    intent.putExtra("max_select_count", 3 - size1);
                    intent.putExtra("select_count_mode", 1);
                    NoClockNextActivity.this.startActivityForResult(intent, 1);
                }
            }
        });

        camera_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (size1 >= 3) {
                    makeText("已达到最高选择数量");
                    dialog1.dismiss();
                } else {
                    Intent intent = new Intent(NoClockNextActivity.this, MultiImageSelectorActivity.class);
                    intent.putExtra("show_camera", true);
                    intent.putExtra("max_select_count", 3 - size1);
                    intent.putExtra("select_count_mode", 1);
                    NoClockNextActivity.this.startActivityForResult(intent, 1);
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取返回的图片列表
        if (requestCode == 1 && resultCode == RESULT_OK) {
            dialog1.dismiss();
            path = data.getStringArrayListExtra("select_result");
            for (int i = 0; i < path.size(); i++) {
                SuccessBeans sussessBeans = new SuccessBeans();
                sussessBeans.setName(path.get(i));
                // Each new path becomes a SuccessBeans marked with type "1"; the adapter then
                // receives the whole list.
                sussessBeans.setType("1");
                successList.add(sussessBeans);
            }
            successDetailsAdapter.freshData(successList);
            // Example: one earlier image plus two new ones gives size1 = 3, which triggers the
            // message and blocks further picks.
            size1 = successList.size();
            if (size1 >= 3) {
                makeText("已达到最高选择数量");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventSuccessDel event) {
        // Runs on the main thread. List.remove(Object) matches by equals(), so the event must
        // carry an equal SuccessBeans for anything to be removed.
        successList.remove(event.getSuccessBeans());
        size1 = successList.size();
        if (size1 >= 3) {
            makeText("已达到最高选择数量");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that is not registered.
        if (EventBusFactory.eventSuccessDel.isRegistered(this)) {
            EventBusFactory.eventSuccessDel.unregister(this);
        }
    }

    /**
     * Each image is scaled by compressBitmap with 500/500 limits, then written as JPEG under
     * Const.FILE_IMG_CACHE_TWO with its original file name. The request carries a sessionId part
     * (empty string if none is stored), imagetype "3", and one "file" part per image. It runs on
     * the io scheduler and delivers callbacks on the main thread.
     */
    private void uploadImgNet(List<SuccessBeans> arrayList) {
        showProgressDialog("上传中...",false);
        List<File> files = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String name = arrayList.get(i).getName();
            File f = new File(name);
            Bitmap bm= FileSizeUtil.compressBitmap(f.getAbsolutePath(),500,500);
            f=saveFile(bm,Const.FILE_IMG_CACHE_TWO, f.getName());
            files.add(f);
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("sessionId", (String)SPUtils.get(BMapManager.getContext(),"sessionId","")));
        parts.add(MultipartBody.Part.createFormData("imagetype","3"));

        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        RisHttp.createApi(UploadApi.class)
                .formUpload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> t) {
                        // 重新上传时不保留上一次的地址
                        imageUrl = "";
                        // Joins the URLs in server order, e.g. ["a","b"] becomes "a,b".
                        for (int i=0;i<t.size();i++){
                            if (i==0){
                                imageUrl+=t.get(i);
                            }else {
                                imageUrl+=","+t.get(i);
                            }
                        }
                        // commits() opens its own dialog, so the upload progress is dismissed
                        // afterwards.
                        commits();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the application is not submitted, and the user can tap commit
                        // again to retry the whole upload.
                        dismissProgressDialog();
                        Toast.makeText(BMapManager.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * Creates the directory if it is absent and writes the bitmap as JPEG at quality 80,
     * overwriting a file with the same name. Any exception is printed and swallowed, so the caller
     * gets the target File whatever the outcome.
     */
    public static File saveFile(Bitmap bm, String path, String fileName){
        File dirFile=new File(path);
        //如果目录不存在，就创建这个目录
        if(!dirFile.exists()){
            dirFile.mkdirs();
        }
        File myCaptureFile=new File(path,fileName);
        BufferedOutputStream bos= null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG,80,bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }

    /**
     * Builds the empty list and the adapter and attaches them to a horizontal, non-focusable
     * RecyclerView.
     */
    private void intSetImage() {
        successList = new ArrayList<>();
        successDetailsAdapter = new SuccessDetailsAdapter(this);
        entryDetailsRv.setFocusable(false);
        entryDetailsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        entryDetailsRv.setAdapter(successDetailsAdapter);
    }

    /**
     * Submits the application with the stored session id, the literal "4", the supplementTime and
     * emid intent extras, and imageUrl. Both extras must be present, because toString() is called
     * on them. On success the activity finishes; on failure the message is shown and the screen
     * stays open for a retry.
     */
    private void commits() {
        dialog = ProgressDialog.show(this, "请稍后",
                "");
        RisHttp.createApi(ApplyAttendanceApi.class)
                .apply((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""),"4",
                        getIntent().getStringExtra("supplementTime").toString(),
                        getIntent().getStringExtra("emid").toString(),
                        imageUrl
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        dialog.dismiss();
                    finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        dialog.dismiss();
                        Toast.makeText(BMapManager.getContext(), ""+msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

}
