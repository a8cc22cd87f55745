/*
 * Runs a loan-application form screen. The user picks one of six category rows (type) and one of
 * two invoice rows (type1), types an amount that is shaped to two decimals and echoed in Chinese
 * uppercase, picks an approver from a server list and a unit from four fixed labels, and attaches
 * files. Documents come from the system picker and are copied locally first, while images come
 * from a multi-image selector. Both upload paths append the returned FileBean entries to fileList.
 * On submit the file ids are joined into Ids, SetSelect checks the fields required for the chosen
 * type and type1, and setHttp posts everything together with the stored session id. The two
 * scrolling picker dialogs share selectPos and lv, so only one should be open at a time.
 */
package com.allaria.ui.work.borrowing;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.allaria.bean.ApproverBean;
import com.allaria.bean.EmptyBean;
import com.allaria.bean.FileBean;
import com.allaria.bean.SprBean;
import com.allaria.ui.mine.SuccessBeans;
import com.allaria.util.ConvertUpMoney;
import com.allaria.util.FileSizeUtil;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles every clickable row and button of the form itself through onClick. The back, cancel and
 * amount listeners are separate anonymous objects set up in onCreate.
 */
public class BorrowingGoGoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.Liyout)
    LinearLayout Liyout;
    @BindView(R.id.Liyout1)
    LinearLayout Liyout1;
    @BindView(R.id.Liyout2)
    LinearLayout Liyout2;
    @BindView(R.id.Liyout3)
    LinearLayout Liyout3;
    @BindView(R.id.Liyout4)
    LinearLayout Liyout4;
    @BindView(R.id.Liyout5)
    LinearLayout Liyout5;
    @BindView(R.id.youiv)
    ImageView youiv;
    @BindView(R.id.wuiv)
    ImageView wuiv;

    @BindView(R.id.finiv11)
    ImageView finiv11;
    @BindView(R.id.finiv22)
    ImageView finiv22;
    @BindView(R.id.finiv33)
    ImageView finiv33;
    @BindView(R.id.finiv44)
    ImageView finiv44;
    @BindView(R.id.finiv55)
    ImageView finiv55;
    @BindView(R.id.finiv66)
    ImageView finiv66;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.finanRv)
    RecyclerView finanRv;
    @BindView(R.id.zhidingLayout)
    RelativeLayout zhidingLayout;
    @BindView(R.id.zhidingTv)
    TextView zhidingTv;
    @BindView(R.id.QjEt)
    EditText QjEt;
    @BindView(R.id.QjEt2)
    EditText QjEt2;
    @BindView(R.id.QjEt23)
    EditText QjEt23;
    @BindView(R.id.QjEt24)
    EditText QjEt24;
    @BindView(R.id.QjEt1)
    EditText QjEt1;
    @BindView(R.id.QjEt66)
    EditText QjEt66;
    @BindView(R.id.QjEt77)
    TextView QjEt77;
    @BindView(R.id.wulayout)
    LinearLayout wulayout;
    @BindView(R.id.goneLayout)
    LinearLayout goneLayout;
    @BindView(R.id.youlaoyout)
    LinearLayout youlaoyout;
    @BindView(R.id.wuEdit)
    EditText wuEdit;
    @BindView(R.id.yesTv)
    TextView yesTv;

    @BindView(R.id.editQt)
    EditText editQt;
    @BindView(R.id.yesTv11)
    TextView yesTv11;
    @BindView(R.id.finaceRlayout)
    RelativeLayout finaceRlayout;
    @BindView(R.id.leibieLayout)
    RelativeLayout leibieLayout;
    @BindView(R.id.txddd)
    TextView txddd;
    @BindView(R.id.BzEt)
    EditText BzEt;
    /**
     * Category chosen by the six rows Liyout to Liyout5, from 1 to 6. Any value other than 1 shows
     * goneLayout, and SetSelect asks for the bank, payee and phone fields in that case. A value of
     * 6 also requires the editQt remark.
     */
    int type = 1;
    /**
     * Invoice choice: 1 after youlaoyout is tapped (the default) and 2 after wulayout. When it is
     * 2, SetSelect requires wuEdit and sends its text as the wu argument of setHttp.
     */
    int type1 = 1;
    /**
     * Shows the attachments in fileList and is refreshed after each successful upload.
     */
    BorrowingAdapter finanadapter;
    /**
     * Chooser dialog built when yesTv11 is tapped. requestPermission and choiceLocalOrPhoto
     * dismiss it without a null check, so they must only be reached from that dialog's buttons.
     */
    Dialog dialog;
    /**
     * Attachments returned by the server from both upload paths, in upload order. Nothing in this
     * class removes entries, so every upload of the session is submitted.
     */
    private List<FileBean> fileList = new ArrayList<>();
    /**
     * Comma-joined ids from fileList, built when yesTv is tapped. For example, ids 7, 9 and 12
     * give "7,9,12", and an empty list gives "".
     */
    String Ids = "";
    /**
     * List view of whichever picker dialog was opened last. showDialog and showDialog1 both
     * overwrite it.
     */
    ListView lv;
    /**
     * Approvers from the last successful setdephttp call. It is cleared and refilled on each
     * fetch, and DialogAdapter1 indexes it modulo its size.
     */
    private List<ApproverBean> comdeps = new ArrayList<>();
    /**
     * Adapter position of the highlighted row in the open picker, set to the first visible
     * position plus one on every scroll. It starts at -1, which leaves every row unhighlighted.
     * Both dialogs share it, and their confirm buttons read the entry at this position.
     */
    int selectPos = -1;
    /**
     * Id of the chosen approver, sent by setHttp. It stays 0 until the approver dialog is
     * confirmed.
     */
    int DepId = 0;
    ArrayList<SuccessBeans> list;
    /**
     * Holds the last file that uploadImgNet2 handled. uploadImgNet uses its own local variable of
     * the same name.
     */
    File file1;
    @BindView(R.id.noTv)
    TextView noTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrowing_go);
        ButterKnife.bind(this);
        // Hides the extra section so the screen matches the default type of 1, which is the only
        // category that does not show it.
        goneLayout.setVisibility(View.GONE);
        Liyout1.setOnClickListener(this);
        Liyout.setOnClickListener(this);
        Liyout2.setOnClickListener(this);
        Liyout3.setOnClickListener(this);
        Liyout4.setOnClickListener(this);
        Liyout5.setOnClickListener(this);
        youlaoyout.setOnClickListener(this);
        wulayout.setOnClickListener(this);
        yesTv.setOnClickListener(this);
        zhidingLayout.setOnClickListener(this);
        yesTv11.setOnClickListener(this);
        finaceRlayout.setOnClickListener(this);

        // Fills the unit labels before any dialog can read them. showDialog maps these exact texts
        // to unit codes 1 to 4 in this order, so changing a label here also requires changing the
        // mapping there.
        contacts.add("星河公司");
        contacts.add("远山公司");
        contacts.add("青松公司");
        contacts.add("其他");
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setColor(BorrowingGoGoActivity.this, getResources().getColor(R.color.tx9));
        title.setText("借款申请");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        finanadapter = new BorrowingAdapter(this);
        finanRv.setLayoutManager(new LinearLayoutManager(this));
        finanRv.setAdapter(finanadapter);
        leibieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Shapes the amount as it is typed. Calling setText inside the watcher fires it again with
        // the corrected text, which then passes the checks unchanged.
        QjEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts everything past two decimal places. For "12.345", the point is at index 2
                // and 6 - 1 - 2 = 3 > 2, so the text becomes subSequence(0, 5) = "12.34" and the
                // cursor moves to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        QjEt.setText(s);
                        QjEt.setSelection(s.length());
                    }
                }

                // A leading zero may only be followed by a point. For example, "05" is reset to
                // "0", while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        QjEt.setText(s.subSequence(0, 1));
                        QjEt.setSelection(1);
                    } else if (s.toString().length() == 4) {
                        Double aDouble = Double.valueOf(s.toString());
                        if (aDouble < 0.01 && !s.toString().equals("0.00")) {
                            QjEt.setText("0.00");
                            QjEt.setSelection(QjEt.getText().toString().trim().length());
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Converts the amount to Chinese uppercase through its Double form, so "12.50" is
                // passed on as "12.5". An empty field or a lone "." cannot be parsed, so both show
                // the hint and the uppercase form of "0.00" instead.
                if (!TextUtils.isEmpty(QjEt.getText().toString()) && !QjEt.getText().toString().equals(".")) {
                    Double b = Double.parseDouble(QjEt.getText().toString());
                    txddd.setText(ConvertUpMoney.toChinese(b + ""));
                } else {
                    QjEt.setHint("0.00");
                    txddd.setText(ConvertUpMoney.toChinese("0.00"));
                }
            }
        });

    }


    /**
     * 正则表达式验证只保留两位小数
     */
    public static boolean isOnlyPointNumber(String number) {
        // Accepts one or more digits, an optional point and at most two further digits. For
        // example, "12", "12." and "12.34" match, while ".5" and "12.345" do not.
        String regex = "^\\d+\\.?\\d{0,2}$";// 只保留两位小数
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(number);
        return m.matches();
    }

    /**
     * Deletes the files directly inside this app's databases folder, found by building the path
     * from the package name. It does nothing when that folder is missing.
     */
    public void clearDatabases() {
        File dbDir = new File("/data/data/" + getPackageName() + "/databases");
        if (dbDir.exists() && dbDir.isDirectory()) {
            deleteFilesByDirectory(dbDir);
        }
    }

    /**
     * Walks only the top level of the folder. File.delete does not remove a subfolder that still
     * holds files, so such subfolders remain.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }


    /**
     * Opens the system document picker for any openable file type, with the result arriving under
     * REQUEST_EXTERNAL_STORAGE. The chooser dialog is dismissed on every branch before anything
     * else happens.
     */
    private void requestPermission() {
        // From Android 6.0 on, both storage permissions must already be granted before the picker
        // opens. Otherwise only the EasyPermissions request is started, under
        // REQUEST_CODE_SAVE_IMG, and the picker is not launched on that call. Older versions grant
        // these permissions at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(getApplicationContext(), mPermissionList)) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_EXTERNAL_STORAGE);
            } else {
                dialog.dismiss();
                EasyPermissions.requestPermissions(this, "票样需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG, mPermissionList);
            }
        } else {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_EXTERNAL_STORAGE);
        }
    }
    /**
     * Request code passed to EasyPermissions when storage access is missing.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;
    /**
     * Request code that routes the document picker result to the document branch of
     * onActivityResult. takePhoto also uses the value 100, but only for permission requests, which
     * arrive through a different callback.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;

    /**
     * Handles two kinds of result, and only when the result is RESULT_OK. Code 100 is a single
     * document to upload, and code 1 is the list of paths from the image selector.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_EXTERNAL_STORAGE) {
                Uri uri = data.getData();
                // The picked content is first copied into the app's external files folder, because
                // the upload needs a real File. The returned path is null when the URI has no
                // usable name or the name resolves outside that folder.
                String path = getFilePathFromURI(this, uri);
                final ContentResolver contentResolver = this.getContentResolver();
                String mimeStr = contentResolver.getType(uri);
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeStr);
                File ff = new File(path);
                try {
                    // Rejects files above this byte limit with a toast before any upload starts.
                    // getFileSizes creates an empty file when the path does not exist, so such a
                    // file counts as size 0.
                    if (getFileSizes(ff) > 10737418L) {
                        Toast.makeText(this, "文件过大，不可上传", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeStr).equals("doc")) {
                        uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeStr));
                    } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeStr).equals("docx")) {
                        uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeStr));
                    } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeStr).equals("xlsx")) {
                        uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeStr));
                    } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeStr).equals("xls")) {
                        uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeStr));
                    } else {
                        Toast.makeText(this, "文件格式不支持上传,上传图片请选择图库", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1 && resultCode == RESULT_OK) {
                // Each selected image path is wrapped as a SuccessBeans of type "1". It goes into
                // arrayList, the pending upload batch, and into arrayList1, which keeps every
                // selection. Only arrayList is sent.
                path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                for (int i = 0; i < path.size(); i++) {
                    sussessBeans = new SuccessBeans();
                    sussessBeans.setName(path.get(i));
                    sussessBeans.setType("1");
                    arrayList.add(sussessBeans);
                    arrayList1.add(sussessBeans);
                }
                uploadImgNet2(arrayList);
                // Records the batch size just after the asynchronous upload starts, before its
                // result arrives.
                size = arrayList.size();
            }

        }
    }

    /**
     * 文件大小，文件不存在时创建空文件
     */
    public static long getFileSizes(File f) throws Exception {
        // Size comes from available() on a fresh FileInputStream, which for a local file is the
        // number of unread bytes. A missing file is created empty and reported as 0.
        long s = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            s = fis.available();
            fis.close();
        } else {
            f.createNewFile();
            System.out.println("文件夹不存在");
        }
        return s;
    }

    /**
     * Names the copy after the last segment of the URI path. Its canonical path must begin with
     * the canonical target folder plus a separator, so a name that resolves to the parent folder,
     * such as "..", returns null instead of being written there.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        String fileName = null;
        File rootDataDir = context.getExternalFilesDir(null);
        fileName = getFileName(contentUri);
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(rootDataDir + File.separator + fileName);
            try {
                String basePath = new File(rootDataDir + File.separator).getCanonicalPath();
                if (!copyFile.getCanonicalPath().startsWith(basePath + File.separator)) {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            // Any failure during the copy is only printed, so the path is still returned and may
            // point to an empty or partly written file.
            copyFile(context, contentUri, copyFile);

            return copyFile.getAbsolutePath();
        }
        return null;
    }


    /**
     * Get file name from uri
     *
     * @param uri uri
     * @return file name
     */
    public static String getFileName(Uri uri) {
        // Takes whatever follows the last '/' in the URI path. For example,
        // "/document/report.docx" gives "report.docx", and a path with no '/' gives null.
        if (uri == null) {
            return null;
        }
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * Copy the content behind the uri to the destination file
     *
     * @param context    context
     * @param uri        srcFile uri
     * @param destFile   destFile file
     */
    public static void copyFile(Context context, Uri uri, File destFile) {
        // Does nothing when the resolver returns no stream. copyStream already closes both
        // streams, so the close calls here act on streams that are already closed.
        try {
            InputStream is = context.getContentResolver().openInputStream(uri);
            if (is != null) {
                OutputStream os = new FileOutputStream(destFile);
                copyStream(is, os);
                is.close();
                os.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 2048-byte chunks through buffered wrappers and returns the number of bytes copied.
     * Both streams are closed in the finally block even when a read or write fails, and errors
     * from closing are ignored.
     */
    public static int copyStream(InputStream input, OutputStream output)
            throws Exception, IOException {
        final int BUFFER_SIZE = 2048;
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            // Flushes the buffered output before close so that the last partial chunk is written.
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }

    /**
     * The second argument is a file extension, not a name. A "jpg" is scaled to 500 by 500, saved
     * as JPEG under MTJZ in external storage and uploaded from there, while any other extension
     * uploads the original file. The shown caller only passes doc, docx, xlsx or xls.
     */
    private void uploadImgNet(String path1, String filename) {
        List<File> files = new ArrayList<>();
        File file1;
        if (filename.equals("jpg")) {
            for (int i = 0; i < 1; i++) {
                file1 = new File(path1);
                Bitmap bitmap = FileSizeUtil.compressBitmap(file1.getAbsolutePath(), 500, 500);
                file1 = saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/MTJZ", file1.getName());
                files.add(file1);
            }
        } else {
            for (int i = 0; i < 1; i++) {
                file1 = new File(path1);
                files.add(file1);
            }
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // Each file becomes a multipart part under the form key "files", keeping its own name
            // and using a wildcard media type.
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("*/*"), file)));
        }
        // The request runs on the IO scheduler, and the callbacks run on the main thread, where
        // the adapter and toasts may be touched.
        RisHttp.createApi(MtApi.class)
                .uploadFile(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<FileBean>>() {
                    @Override
                    public void onSuccess(List<FileBean> t) {
                        dismissProgressDialog();
                        Toast.makeText(BorrowingGoGoActivity.this, "上传文件成功", Toast.LENGTH_SHORT).show();
                        // Copies the id, name, suffix and url of each returned bean into a new
                        // FileBean appended to fileList, so the attachment list and Ids grow with
                        // every successful upload.
                        for (int i = 0; i < t.size(); i++) {
                            FileBean bannerBean = new FileBean();
                            bannerBean.setId(t.get(i).getId());
                            bannerBean.setName(t.get(i).getName());
                            bannerBean.setSuffix(t.get(i).getSuffix());
                            bannerBean.setUrl(t.get(i).getUrl());
                            fileList.add(bannerBean);
                        }
                        finanadapter.freshData(fileList);
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgressDialog();
                        Toast.makeText(BorrowingGoGoActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Creates the target folder if needed and writes the bitmap as JPEG at quality 80. Write
     * errors are only printed, and the File is returned either way.
     */
    public static File saveFile(Bitmap bm, String path, String fileName) {
        File dirFile = new File(path);
        if (!dirFile.exists()) { // 判断文件是否存在，不存在时创建
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(path, fileName);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhidingLayout:
                setdephttp();
                break;
            case R.id.yesTv:
                // Joins the ids with commas and no trailing comma before validation. For three
                // files with ids 4, 5 and 6 the loop appends "4,", "5," and then "6". SetSelect
                // then decides whether setHttp is reached.
                StringBuilder str = new StringBuilder();
                for (int i = 0; i < fileList.size(); i++) {
                    if (i == fileList.size() - 1) {
                        str.append(fileList.get(i).getId());
                    } else {
                        str.append(fileList.get(i).getId());
                        str.append(",");
                    }
                }
                System.out.println(str);
                Ids = str + "";
                SetSelect();
                break;
            case R.id.finaceRlayout:
                showDialog();
                break;
            // Each of the six category rows marks its own icon with ic_select_2, resets the other
            // five to ic_select_1 and stores its number in type. Only this first row hides
            // goneLayout.
            case R.id.Liyout:
                type = 1;
                finiv11.setImageResource(R.mipmap.ic_select_2);
                finiv22.setImageResource(R.mipmap.ic_select_1);
                finiv33.setImageResource(R.mipmap.ic_select_1);
                finiv44.setImageResource(R.mipmap.ic_select_1);
                finiv55.setImageResource(R.mipmap.ic_select_1);
                finiv66.setImageResource(R.mipmap.ic_select_1);
                goneLayout.setVisibility(View.GONE);
                break;
            case R.id.Liyout1:
                finiv11.setImageResource(R.mipmap.ic_select_1);
                finiv22.setImageResource(R.mipmap.ic_select_2);
                finiv33.setImageResource(R.mipmap.ic_select_1);
                finiv44.setImageResource(R.mipmap.ic_select_1);
                finiv55.setImageResource(R.mipmap.ic_select_1);
                finiv66.setImageResource(R.mipmap.ic_select_1);
                type = 2;
                goneLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.Liyout2:
                finiv11.setImageResource(R.mipmap.ic_select_1);
                finiv22.setImageResource(R.mipmap.ic_select_1);
                finiv33.setImageResource(R.mipmap.ic_select_2);
                finiv44.setImageResource(R.mipmap.ic_select_1);
                finiv55.setImageResource(R.mipmap.ic_select_1);
                finiv66.setImageResource(R.mipmap.ic_select_1);
                type = 3;
                goneLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.Liyout3:
                finiv11.setImageResource(R.mipmap.ic_select_1);
                finiv22.setImageResource(R.mipmap.ic_select_1);
                finiv33.setImageResource(R.mipmap.ic_select_1);
                finiv44.setImageResource(R.mipmap.ic_select_2);
                finiv55.setImageResource(R.mipmap.ic_select_1);
                finiv66.setImageResource(R.mipmap.ic_select_1);
                type = 4;
                goneLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.Liyout4:
                finiv11.setImageResource(R.mipmap.ic_select_1);
                finiv22.setImageResource(R.mipmap.ic_select_1);
                finiv33.setImageResource(R.mipmap.ic_select_1);
                finiv44.setImageResource(R.mipmap.ic_select_1);
                finiv55.setImageResource(R.mipmap.ic_select_2);
                finiv66.setImageResource(R.mipmap.ic_select_1);
                type = 5;
                goneLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.Liyout5:
                finiv11.setImageResource(R.mipmap.ic_select_1);
                finiv22.setImageResource(R.mipmap.ic_select_1);
                finiv33.setImageResource(R.mipmap.ic_select_1);
                finiv44.setImageResource(R.mipmap.ic_select_1);
                finiv55.setImageResource(R.mipmap.ic_select_1);
                finiv66.setImageResource(R.mipmap.ic_select_2);
                goneLayout.setVisibility(View.VISIBLE);
                type = 6;
                break;
            // The two invoice rows work the same way as the category rows, storing 1 or 2 in
            // type1.
            case R.id.youlaoyout:
                youiv.setImageResource(R.mipmap.ic_select_2);
                wuiv.setImageResource(R.mipmap.ic_select_1);
                type1 = 1;
                break;
            case R.id.wulayout:
                youiv.setImageResource(R.mipmap.ic_select_1);
                wuiv.setImageResource(R.mipmap.ic_select_2);
                type1 = 2;
                break;
            // A new chooser dialog replaces the field each time. setFinishOnTouchOutside applies
            // to this activity's window, not to the dialog. The local image opens the document
            // flow, and the camera image opens the multi-image flow.
            case R.id.yesTv11:
                dialog = new Dialog(BorrowingGoGoActivity.this);
                View view = LayoutInflater.from(this).inflate(R.layout.uploadphoto2, null);
                setFinishOnTouchOutside(true);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(view);
                dialog.show();
                ImageView localIv = (ImageView) view.findViewById(R.id.local_iv);
                ImageView cameraIv = (ImageView) view.findViewById(R.id.camera_iv);
                localIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermission();
                    }
                });

                cameraIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takePhoto();
                    }
                });
                break;

        }
    }

    /**
     * Sends every form value in one call. The arguments are positional, so their order has to
     * match the MtApi method. qita carries the editQt remark for type 6 and wu carries the wuEdit
     * text when type1 is 2. The session id falls back to "" when none is stored, and unit is 0
     * when no unit was chosen.
     */
    private void setHttp(String qita, String wu) {
        RisHttp.createApi(MtApi.class)
                .addLoanApplication(QjEt.getText().toString(), DepId + "", QjEt2.getText().toString(),
                        QjEt23.getText().toString(), Ids, wu, type1 + "", type + "",
                        qita, QjEt1.getText().toString(), QjEt66.getText().toString(), BzEt.getText().toString(),
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), QjEt24.getText().toString(), unit + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        // On success, an event is posted on collectEvent8 so that its subscribers
                        // can react, and then the screen closes.
                        EventBusFactory.collectEvent8.post(new collectEvent1());
                        Toast.makeText(BorrowingGoGoActivity.this, "借款申请提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(BorrowingGoGoActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the approver list and opens the picker only when the list is not empty.
     * DialogAdapter1 divides by comdeps.size(), so an empty list would throw an
     * ArithmeticException once the list view asks for items.
     */
    private void setdephttp() {
        RisHttp.createApi(MtApi.class)
                .reimbursementApplication("0", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<SprBean>() {
                    @Override
                    public void onSuccess(SprBean t) {
                        comdeps.clear();
                        for (int i = 0; i < t.getList().size(); i++) {
                            ApproverBean bannerBean = new ApproverBean();
                            bannerBean.setName(t.getList().get(i).getName());
                            bannerBean.setId(t.getList().get(i).getId());
                            comdeps.add(bannerBean);
                        }
                        if (!comdeps.isEmpty()) {
                            showDialog1();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(BorrowingGoGoActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shows a bottom-anchored dialog at full screen width and 30% of the screen height, holding a
     * list that appears endless. The row after the first visible one is highlighted, and Sure
     * takes that row's approver.
     */
    private void showDialog1() {
        final Dialog dialog = new Dialog(BorrowingGoGoActivity.this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));// 设置空的背景
        dialog.setCancelable(true);// true表示可以用返回键关闭dialog
        dialog.setCanceledOnTouchOutside(true);// 默认true表示点击外部消失，为false表示不消失
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
        WindowManager m = BorrowingGoGoActivity.this.getWindowManager();
        Display d = m.getDefaultDisplay();
        dialogParams.width = d.getWidth();// 宽度为屏幕宽度
        dialogParams.height = (int) (d.getHeight() * 0.3); // 高度设置为屏幕的0.3
        dialogParams.gravity = Gravity.BOTTOM;// 底部
        dialog.getWindow().setAttributes(dialogParams);
        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);
        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView tcv = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        tcv.setText("指定审批人");
        final DialogAdapter1 dialogAdapter1 = new DialogAdapter1();
        lv.setAdapter(dialogAdapter1);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Maps the adapter position back to a list index with position % size. For
                // example, with 4 approvers, position 1073741821 gives 1073741821 % 4 = 1. The
                // name fills zhidingTv, which SetSelect checks, and the id goes into DepId.
                zhidingTv.setText(comdeps.get((int) dialogAdapter1.getItemId(selectPos)).getName());
                DepId = comdeps.get((int) dialogAdapter1.getItemId(selectPos)).getId();
                dialog.dismiss();
            }
        });
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Selects the row just below the top visible one and redraws, so the highlight
                // follows the scroll.
                selectPos = firstVisibleItem + 1;
                dialogAdapter1.notifyDataSetChanged();
            }
        });
        // Starts near the middle of the Integer.MAX_VALUE rows so the list can scroll either way,
        // aligned to a multiple of the list size so the first row shows entry 0. For example,
        // 1073741823 % 4 = 3, so the list starts at 1073741820, and with 3 entries the offset is
        // 0.
        int startPos = Integer.MAX_VALUE / 2;
        int offset = startPos % comdeps.size();
        startPos = startPos - offset;// 这样既保证从最开始滚动，另加最开始正好与我们的数据匹配上。偏移量为0
        lv.setSelection(startPos);
        dialog.show();
    }

    /**
     * From Android 6.0 on, storage is checked first and camera second, and only the first missing
     * permission is requested on a given call. The image selector opens only when both are
     * granted, and on older versions it opens directly.
     */
    private void takePhoto() {
        if(Build.VERSION.SDK_INT >= 23) {
            int REQUEST_CODE_CONTACT = 100;
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            String[] permissions1 = {Manifest.permission.CAMERA};
            //验证是否许可权限
            if(ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, permissions1[0]) == PackageManager.PERMISSION_GRANTED) {
                    choiceLocalOrPhoto();
                } else {
                    ActivityCompat.requestPermissions(this, permissions1, REQUEST_CODE_CONTACT);
                }
            } else {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_CONTACT);
            }
        }else {
            choiceLocalOrPhoto();
        }
    }

    /**
     * Opens the multi-image selector with its camera option, multiple selection and at most 9
     * images. The result comes back under request code 1.
     */
    private void choiceLocalOrPhoto() {
        dialog.dismiss();
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // 最大可选择图片数量
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9);
        // 选择模式
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        startActivityForResult(intent, 1);
    }

    /**
     * Temporary holder reused for each path while a selection is turned into beans.
     */
    SuccessBeans sussessBeans;
    /**
     * Pending image batch passed to uploadImgNet2. It is cleared only after a successful upload,
     * so after a failure the same images are sent again together with the next selection.
     */
    List<SuccessBeans> arrayList = new ArrayList<>();
    /**
     * Every image picked in this session. It is only ever added to in this class.
     */
    List<SuccessBeans> arrayList1 = new ArrayList<>();
    /**
     * Paths from the last image-selector result.
     */
    List<String> path;
    /**
     * Size of the pending batch at the moment the last upload started.
     */
    int size;


    /**
     * The parameter hides the field of the same name, and the shown caller passes the pending
     * arrayList. The progress dialog cannot be cancelled, and on success or failure it is closed
     * by the callbacks.
     */
    private void uploadImgNet2(List<SuccessBeans> arrayList1) {
        showProgressDialog("上传中...", false);
        List<File> files1 = new ArrayList<>();
        for (int i = 0; i < arrayList1.size(); i++) {
            file1 = new File(arrayList1.get(i).getName());
            // The scaled bitmap returned here is not stored, and the part below is built from
            // file1, the original file.
            FileSizeUtil.compressBitmap(file1.getAbsolutePath(), 800, 800);
            files1.add(file1);
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files1) {
            // Images are sent under the same "files" key as documents, but with an image media
            // type.
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        // An empty batch sends no request and only resets imageUrl.
        if (arrayList1.size() == 0) {
            imageUrl = "";
        } else {
            RisHttp.createApi(MtApi.class)
                    .uploadFile(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RisSubscriber<List<FileBean>>() {
                        @Override
                        public void onSuccess(List<FileBean> t) {
                            dismissProgressDialog();
                            Toast.makeText(BorrowingGoGoActivity.this, "上传文件成功", Toast.LENGTH_SHORT).show();
                            for (int i = 0; i < t.size(); i++) {
                                FileBean bannerBean = new FileBean();
                                bannerBean.setId(t.get(i).getId());
                                bannerBean.setName(t.get(i).getName());
                                bannerBean.setSuffix(t.get(i).getSuffix());
                                bannerBean.setUrl(t.get(i).getUrl());
                                fileList.add(bannerBean);
                            }
                            finanadapter.freshData(fileList);
                            // Clearing the pending batch after success keeps these images from
                            // being uploaded again with the next selection. arrayList1 still keeps
                            // them.
                            arrayList.clear();
                        }

                        @Override
                        public void onFail(String msg) {
                            // A failure only closes the progress dialog, with no message, and the
                            // batch stays pending.
                            dismissProgressDialog();
                        }
                    });

        }
    }

    /**
     * Works the same way as showDialog1 but over the four fixed unit labels, and the title says to
     * choose. Because contacts always holds four entries here, the modulo in DialogAdapter never
     * divides by zero.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(BorrowingGoGoActivity.this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));// 设置空的背景
        dialog.setCancelable(true);// true表示可以用返回键关闭dialog
        dialog.setCanceledOnTouchOutside(true);// 默认true表示点击外部消失，为false表示不消失
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
        WindowManager m = BorrowingGoGoActivity.this.getWindowManager();
        Display d = m.getDefaultDisplay();
        dialogParams.width = d.getWidth();// 宽度为屏幕宽度
        dialogParams.height = (int) (d.getHeight() * 0.3); // 高度设置为屏幕的0.3
        dialogParams.gravity = Gravity.BOTTOM;// 底部
        dialog.getWindow().setAttributes(dialogParams);
        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);
        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView tcv = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        tcv.setText("选择");
        final DialogAdapter dialogAdapter = new DialogAdapter();
        lv.setAdapter(dialogAdapter);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the label first and then converts its text to the unit code, 1 to 4 in the
                // order the labels were added in onCreate. Any other text would leave unit
                // unchanged.
                QjEt77.setText(contacts.get((int) dialogAdapter.getItemId(selectPos)));
                if (QjEt77.getText().toString().equals("星河公司")) {
                    unit = 1;
                } else if (QjEt77.getText().toString().equals("远山公司")) {
                    unit = 2;
                } else if (QjEt77.getText().toString().equals("青松公司")) {
                    unit = 3;
                } else if (QjEt77.getText().toString().equals("其他")) {
                    unit = 4;
                }
                dialog.dismiss();
            }
        });
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                selectPos = firstVisibleItem + 1;
                dialogAdapter.notifyDataSetChanged();
            }
        });
        // The same centring as the approver picker, with a size of 4. 1073741823 % 4 = 3, so the
        // list starts at position 1073741820, which shows the first label.
        int startPos = Integer.MAX_VALUE / 2;
        int offset = startPos % contacts.size();
        startPos = startPos - offset;// 这样既保证从最开始滚动，另加最开始正好与我们的数据匹配上。偏移量为0
        lv.setSelection(startPos);
        dialog.show();
    }

    /**
     * Checks the required fields in a fixed order and shows a toast for the first one that fails,
     * so only one message appears per tap. setHttp is reached only when every check passes. Type 1
     * needs the amount, an approver, QjEt66, a unit and, when type1 is 2, wuEdit.
     */
    private void SetSelect() {
        // A chooser counts as unset while its text still equals the placeholder "请选择", so that
        // literal must match the layout's initial text.
        if (type == 1) {
            if (TextUtils.isEmpty(QjEt.getText().toString())) {
                Toast.makeText(this, "请款金额不能为空", Toast.LENGTH_SHORT).show();
            } else if (zhidingTv.getText().toString().equals("请选择")) {
                Toast.makeText(this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                Toast.makeText(this, "请款事项不能为空", Toast.LENGTH_SHORT).show();
            } else if (QjEt77.getText().toString().equals("请选择")) {
                Toast.makeText(this, "请款用途不能为空", Toast.LENGTH_SHORT).show();
            } else if (type == 6) {
                if (TextUtils.isEmpty(editQt.getText().toString())) {
                    Toast.makeText(this, "其他备注不能为空", Toast.LENGTH_SHORT).show();
                } else if (type1 == 2) {
                    if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                        Toast.makeText(this, "无发票不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        setHttp(editQt.getText().toString(), wuEdit.getText().toString());
                    }
                } else {
                    setHttp(editQt.getText().toString(), "");
                }
            } else if (type1 == 2) {
                if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                    Toast.makeText(this, "无发票不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    setHttp("", wuEdit.getText().toString());
                }
            } else {
                setHttp("", "");
            }
        } else {
            if (TextUtils.isEmpty(QjEt.getText().toString())) {
                Toast.makeText(this, "请款金额不能为空", Toast.LENGTH_SHORT).show();
            } else if (zhidingTv.getText().toString().equals("请选择")) {
                Toast.makeText(this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt2.getText().toString())) {
                Toast.makeText(this, "银行开户行不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt23.getText().toString())) {
                Toast.makeText(this, "账户不能为空", Toast.LENGTH_SHORT).show();
            } else if (type == 6) {
                if (TextUtils.isEmpty(editQt.getText().toString())) {
                    Toast.makeText(this, "其他备注不能为空", Toast.LENGTH_SHORT).show();
                } else if (type1 == 2) {
                    if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                        Toast.makeText(this, "无发票备注不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                        Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                        Toast.makeText(this, "请款用途不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                        Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                    } else if (QjEt77.getText().toString().equals("请选择")) {
                        Toast.makeText(this, "请款单位不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        setHttp(editQt.getText().toString(), wuEdit.getText().toString());
                    }
                } else {
                    if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                        Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                        Toast.makeText(this, "请款用途不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                        Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                    } else if (QjEt77.getText().toString().equals("请选择")) {
                        Toast.makeText(this, "请款单位不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        setHttp(editQt.getText().toString(), "");
                    }
                }

            } else if (type1 == 2) {
                if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                    Toast.makeText(this, "无发票备注不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                    Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                    Toast.makeText(this, "请款用途不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                    Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                } else if (QjEt77.getText().toString().equals("请选择")) {
                    Toast.makeText(this, "请款单位不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    setHttp("", wuEdit.getText().toString());
                }
            } else {
                if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                    Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                    Toast.makeText(this, "请款用途不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                    Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                } else if (QjEt77.getText().toString().equals("请选择")) {
                    Toast.makeText(this, "请款单位不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    setHttp("", "");
                }
            }
        }

    }

    /**
     * Unit code sent with the application. It is 0 until the unit dialog is confirmed and 1 to 4
     * after that.
     */
    int unit = 0;
    List<String> imageList = new ArrayList<>();
    /**
     * Set to "" when an empty image batch is passed to uploadImgNet2.
     */
    String imageUrl = "";
    /**
     * The four unit labels shown by showDialog. Their order decides each label's adapter index.
     */
    private List<String> contacts = new ArrayList<>();

    /**
     * Presents contacts as an endless cycle. The count is Integer.MAX_VALUE and each position maps
     * to position % contacts.size(). For example, with four labels, position 1073741822 shows
     * entry 2.
     */
    private class DialogAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {
            return contacts.get((int) getItemId(position));
        }

        @Override
        public long getItemId(int position) {
            return position % contacts.size();
        }

        /**
         * Reuses recycled rows through the holder tag. Every branch sets both size and colour,
         * because a recycled row may still carry the highlight from an earlier position. The row
         * at selectPos gets 20sp text in txt_32, and every other row gets 15sp text in txt_86.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(BorrowingGoGoActivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv.setText(getItem(position));
            if (selectPos != -1) {
                if (selectPos == position) {
                    holder.tv.setTextSize(20);
                    holder.tv.setTextColor(getResources().getColor(R.color.txt_32));
                } else {
                    holder.tv.setTextSize(15);
                    holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
                }
            } else {
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            }
            return convertView;
        }
    }

    /**
     * Caches the row's text view so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv;
    }

    /**
     * Same endless cycle as DialogAdapter but over comdeps names. It needs a non-empty comdeps,
     * which setdephttp ensures before the dialog opens.
     */
    private class DialogAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {
            return comdeps.get((int) getItemId(position)).getName();
        }

        @Override
        public long getItemId(int position) {
            return position % comdeps.size();
        }

        /**
         * Same recycling and highlight rules as DialogAdapter.getView, with its own holder type.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder1 holder = null;
            if (convertView == null) {
                holder = new ViewHolder1();
                convertView = LayoutInflater.from(BorrowingGoGoActivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder1) convertView.getTag();
            }
            holder.tv.setText(getItem(position));
            if (selectPos != -1) {
                if (selectPos == position) {
                    holder.tv.setTextSize(20);
                    holder.tv.setTextColor(getResources().getColor(R.color.txt_32));
                } else {
                    holder.tv.setTextSize(15);
                    holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
                }
            } else {
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            }
            return convertView;
        }
    }

    /**
     * Holder for DialogAdapter1 rows. It holds the same single text view as ViewHolder.
     */
    static class ViewHolder1 {
        TextView tv;
    }
}
