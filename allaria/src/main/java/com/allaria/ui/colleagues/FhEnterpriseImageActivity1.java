/*
 * Composes and posts a message made of text and picked images. Picked photos come back through
 * onActivityResult and go into the grid adapter, ahead of a trailing add tile, and into two lists.
 * Removal events from the grid come in over the event bus and prune those lists. The submit button
 * picks one of three upload paths, depending on whether the text box and the image list are empty.
 * Each successful upload posts a refresh event and closes the screen.
 */
package com.allaria.ui.colleagues;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.EmptyBean;
import com.allaria.ui.mine.SuccessBeans;
import com.allaria.util.FileSizeUtil;
import com.allaria.util.SPUtils;
import com.allaria.util.event.ChleanEvent2222;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.MessageChoiceAllEvent;
import com.allaria.view.StatusBarUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps several parallel lists of the same beans, so any change to the selection has to update
 * every list that is meant to track it.
 */
public class FhEnterpriseImageActivity1 extends BaseActivity {

    @BindView(R.id.upload_rv)
    RecyclerView uploadRv;
    @BindView(R.id.enTitle)
    EditText enTitle;
    @BindView(R.id.enContent)
    EditText enContent;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.rightText)
    TextView rightText;
    /**
     * Shows the picked images plus one trailing placeholder bean, which the adapter renders as the
     * add tile.
     */
    FhEnterpriselmageAdapter adapter;
    /**
     * Seeded in onCreate with exactly one empty bean, which is the add tile's slot.
     */
    ArrayList<SuccessBeans> list;
    SuccessBeans sussessBeans;
    List<String> path;
    int size;
    /**
     * Images currently selected; the submit button decides between the upload paths by whether
     * this list is empty.
     */
    List<SuccessBeans> arrayList = new ArrayList<>();
    /**
     * Images actually sent by the upload methods; it gets the same beans as arrayList but is
     * pruned only by "1" events.
     */
    List<SuccessBeans> arrayList1 = new ArrayList<>();
    /**
     * Scratch field overwritten on each pass of the compression loops, first with the source file
     * and then with the re-saved copy.
     */
    File file;
    String imageUrl = "";
    List<String> imageList = new ArrayList<String>();
    /**
     * Comma-joined form of delImageList, rebuilt on every "2" event.
     */
    String delImages = "";
    List<String> delImageList = new ArrayList();
    String Type="08";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_contract12);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit rules: text with no images goes to uploadImgNet1, text with images goes
                // to uploadImgNet, images alone go to uploadImgNet2 with an empty content part,
                // and neither shows a prompt.
                if (!TextUtils.isEmpty(enContent.getText().toString().trim())) {
                    if (arrayList.size() == 0) {
                        Type="0";
                        uploadImgNet1(arrayList1);
                    } else {
                        Type="1";
                        uploadImgNet(arrayList1);
                    }
                } else {
                    if (arrayList.size() == 0){
                        Toast.makeText(FhEnterpriseImageActivity1.this, "请输入这一刻的想法", Toast.LENGTH_SHORT).show();
                    }else{
                        uploadImgNet2(arrayList1);
                    }

                }

            }
        });
        // The filters run in array order, so the character check sees input before the
        // 20-character cap is applied.
        enTitle.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(20)});
        adapter = new FhEnterpriselmageAdapter(this);
        uploadRv.setFocusable(false);
        uploadRv.setLayoutManager(new GridLayoutManager(this, 3));
        uploadRv.setAdapter(adapter);
        list = new ArrayList<>();
        // The placeholder must stay last, because the adapter gives the last position the add-tile
        // view type and inserts picks before it.
        list.add(new SuccessBeans());
        adapter.freshData(list);
        EventBusFactory.messageChoiceAllEvent.register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; the result carries the picked file paths
        // under "select_result".
        if (requestCode == 1 && resultCode == RESULT_OK) {
            path = data.getStringArrayListExtra("select_result");
            for (int i = 0; i < path.size(); i++) {
                sussessBeans = new SuccessBeans();
                sussessBeans.setName(path.get(i));
                sussessBeans.setType("1");
                arrayList.add(sussessBeans);
                arrayList1.add(sussessBeans);
                // Inserts at count minus one, just before the add tile, so picks keep their order:
                // with one tile, the first pick goes to index 0 and the next to index 1.
                adapter.insert(sussessBeans, adapter.getItemCount() - 1);
            }
            adapter.setA("1");
            // Records the count after the whole batch, not per item.
            size = arrayList.size();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(MessageChoiceAllEvent event) {
        // A "1" event drops the bean from the upload list only; the final remove below also drops
        // it from arrayList.
        if (event.getType() == "1") {
            arrayList1.remove(event.getSuccessBeans());
        }
        // A "2" event moves the name from imageList to delImageList and rebuilds delImages from
        // scratch: for example ["a","b"] becomes "a,b", with no trailing comma.
        if (event.getType() == "2") {
            delImages = "";
            imageList.remove(event.getSuccessBeans().getName());
            delImageList.add(event.getSuccessBeans().getName());
            for (int i = 0; i < delImageList.size(); i++) {
                if (i + 1 == delImageList.size()) {
                    delImages = delImages + delImageList.get(i);
                } else {
                    delImages = delImages + delImageList.get(i) + ",";
                }
            }
        }
        // Runs for every event, whatever its type.
        arrayList.remove(event.getSuccessBeans());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps onDestroy from unregistering a subscriber that is not registered.
        if (EventBusFactory.messageChoiceAllEvent.isRegistered(this)) {
            EventBusFactory.messageChoiceAllEvent.unregister(this);
        }
    }

    //提交没有图片的
    private void uploadImgNet1(List<SuccessBeans> arrayList1) {
        // Text-only path: sends the content and the stored sessionId, which defaults to "" when
        // none is saved, through addMessageNoFile, with no multipart body.
        showProgressDialog("上传中...", false);
        RisHttp.createApi(MtApi.class)
                .addMessageNoFile(enContent.getText().toString(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        dismissProgressDialog();
                        // Posts the "pos" extra this screen was started with, together with "1",
                        // before finishing.
                        EventBusFactory.ChleanEvent2222.post(new ChleanEvent2222(getIntent().getStringExtra("pos"), "1"));
                        Toast.makeText(FhEnterpriseImageActivity1.this, "发起成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgressDialog();
                        Toast.makeText(FhEnterpriseImageActivity1.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //提交仅有图片没有文本的
    private void uploadImgNet2(List<SuccessBeans> arrayList1) {
        showProgressDialog("上传中...", false);
        List<File> files = new ArrayList<>();
        // Each picked image is decoded through compressBitmap with 1000 by 1000 arguments and
        // re-saved as a JPEG under the KGL folder of external storage, keeping its original file
        // name.
        for (int i = 0; i < arrayList1.size(); i++) {
            file = new File(arrayList1.get(i).getName());
            Bitmap bitmap = FileSizeUtil.compressBitmap(file.getAbsolutePath(), 1000, 1000);
            file = saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/KGL", file.getName());
            files.add(file);
        }
        List<MultipartBody.Part> parts = new ArrayList<MultipartBody.Part>();
        // The content part is still sent, with an empty value, in this image-only path.
        MultipartBody.Part part = MultipartBody.Part.createFormData("content", "");
        parts.add(part);
        for (File file : files) {
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            parts.add(body);
        }
        // Part order is content, then one "files" part per image, then sessionId.
        parts.add(MultipartBody.Part.createFormData("sessionId", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")));
        // With an empty upload list nothing is sent: only imageUrl is cleared, and the progress
        // dialog shown above is not dismissed here.
        if (arrayList1.size() == 0) {
            imageUrl = "";
        } else {
            RisHttp.createApi(MtApi.class).addMessage(parts).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RisSubscriber<EmptyBean>() {
                        @Override
                        public void onSuccess(EmptyBean t) {
                            dismissProgressDialog();
                            EventBusFactory.ChleanEvent2222.post(new ChleanEvent2222(getIntent().getStringExtra("pos"), "1"));
                            Toast.makeText(FhEnterpriseImageActivity1.this, "发起成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onFail(String msg) {
                            dismissProgressDialog();
                            Toast.makeText(FhEnterpriseImageActivity1.this, "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    //提交有文本有图片的
    private void uploadImgNet(List<SuccessBeans> arrayList1) {
        showProgressDialog("上传中...", false);
        List<File> files = new ArrayList<>();
        for (int i = 0; i < arrayList1.size(); i++) {
            file = new File(arrayList1.get(i).getName());
            Bitmap bitmap = FileSizeUtil.compressBitmap(file.getAbsolutePath(), 1000, 1000);
            file = saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/KGL", file.getName());
            files.add(file);
        }
        List<MultipartBody.Part> parts = new ArrayList<MultipartBody.Part>();
        // Same as uploadImgNet2 except that the content part carries the typed text.
        MultipartBody.Part part = MultipartBody.Part.createFormData("content", enContent.getText().toString());
        parts.add(part);
        for (File file : files) {
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            parts.add(body);
        }
        parts.add(MultipartBody.Part.createFormData("sessionId", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")));
        if (arrayList1.size() == 0) {
            imageUrl = "";
        } else {
            RisHttp.createApi(MtApi.class).addMessage(parts).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RisSubscriber<EmptyBean>() {
                        @Override
                        public void onSuccess(EmptyBean t) {
                            dismissProgressDialog();
                            EventBusFactory.ChleanEvent2222.post(new ChleanEvent2222(getIntent().getStringExtra("pos"), "1"));
                            Toast.makeText(FhEnterpriseImageActivity1.this, "发起成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onFail(String msg) {
                            dismissProgressDialog();
                            Toast.makeText(FhEnterpriseImageActivity1.this, "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Writes bm as JPEG at quality 80 to path/fileName, creating the directory if needed and
     * replacing any file of that name. Errors are only printed, so the returned File may be
     * missing or partial.
     */
    public static File saveFile(Bitmap bm, String path, String fileName) {
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(path, fileName);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }

    /**
     * Rejects a whole insertion when any character in it is outside the allowed set: ASCII letters
     * and digits, the CJK range U+4E00 to U+9FA5, underscore, ASCII and ideographic space, and the
     * listed ASCII and full-width punctuation.
     */
    InputFilter inputFilter = new InputFilter() {
        // The leading ^ negates the class, so a find() hit means one disallowed character is
        // enough to reject.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\u3000"
                + "\\u0020" + "`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            // Pasting "ab€" is dropped entirely, not just the "€", since "€" is not in the class;
            // returning "" discards the input, while null keeps it unchanged.
            if (matcher.find()) {
                Toast.makeText(FhEnterpriseImageActivity1.this, "标题只能输入汉字,英文,数字", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };
}
