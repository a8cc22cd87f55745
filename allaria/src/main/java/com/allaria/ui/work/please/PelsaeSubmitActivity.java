/*
 * Collects a payment-request form, uploads its attachments and submits everything to the server
 * through MtApi. Six category rows set type and two invoice rows set type1, and these decide which
 * fields SetSelect requires before setHttp sends the form with the session id read from SPUtils.
 * Attachments arrive by two routes. Documents picked through ACTION_GET_CONTENT are copied into
 * app storage and sent by uploadImgNet. Images from MultiImageSelectorActivity are sent by
 * uploadImgNet2. Both routes append the returned FileBeans to fileList, whose ids become the Ids
 * string on submit, and two looping bottom dialogs pick the approver (DepId) and the unit while
 * sharing selectPos.
 */
package com.allaria.ui.work.please;

import android.Manifest;
import android.app.Activity;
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
 * Screen controller whose state lives in fields shared by click handlers, activity results and
 * network callbacks. All of these run on the main thread, because every subscription observes on
 * AndroidSchedulers.mainThread().
 */
public class PelsaeSubmitActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.txddd)
    TextView txddd;
    @BindView(R.id.wulayout)
    LinearLayout wulayout;
    @BindView(R.id.QjEt)
    EditText QjEt;
    @BindView(R.id.QjEt1)
    EditText QjEt1;
    @BindView(R.id.QjEt2)
    EditText QjEt2;
    @BindView(R.id.QjEt23)
    EditText QjEt23;
    @BindView(R.id.QjEt24)
    EditText QjEt24;
    @BindView(R.id.QjEt77)
    TextView QjEt77;
    @BindView(R.id.QjEt7)
    EditText QjEt7;
    @BindView(R.id.QjEt66)
    EditText QjEt66;
    @BindView(R.id.editQt)
    EditText editQt;
    @BindView(R.id.yesTv)
    TextView yesTv;
    @BindView(R.id.BzEt)
    EditText BzEt;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.finaceRlayout)
    RelativeLayout finaceRlayout;
    @BindView(R.id.youlaoyout)
    LinearLayout youlaoyout;
    /**
     * Category chosen by the six rows Liyout to Liyout5, with values 1 to 6. It defaults to 1,
     * which matches goneLayout being hidden in onCreate. 1 is the only value for which SetSelect
     * skips the bank and account fields.
     */
    int type = 1;
    /**
     * Invoice choice: 1 when youlaoyout is tapped (the default), 2 when wulayout is tapped. A
     * value of 2 makes wuEdit text mandatory and sends it as the wu argument of setHttp.
     */
    int type1 = 1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wuEdit)
    EditText wuEdit;
    /**
     * Server records of every uploaded attachment. Both upload callbacks append to it and nothing
     * here removes entries. The yesTv handler joins their ids into Ids.
     */
    private List<FileBean> fileList = new ArrayList<FileBean>();
    PelsaeAdapter finanadapter;
    /**
     * Comma-joined attachment ids, rebuilt from fileList on each submit tap just before SetSelect
     * runs.
     */
    String Ids = "";
    /**
     * Source-picker dialog created in the yesTv11 handler. requestPermission and
     * choiceLocalOrPhoto dismiss it, so they rely on that handler having run first.
     */
    Dialog dialog;
    /**
     * Approvers from the last setdephttp response. showDialog1 opens only when this list has at
     * least one entry, which keeps the modulo in DialogAdapter1 from dividing by zero.
     */
    private List<ApproverBean> comdeps = new ArrayList<>();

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
    /**
     * Adapter position treated as the highlighted row, shared by both picker dialogs. Each
     * onScroll sets it to the row just below the first visible one, and the confirm buttons map it
     * back through getItemId. It starts at -1, where every row is drawn plain.
     */
    int selectPos = -1;
    @BindView(R.id.zhidingLayout)
    RelativeLayout zhidingLayout;
    @BindView(R.id.zhidingTv)
    TextView zhidingTv;
    @BindView(R.id.youiv)
    ImageView youiv;
    @BindView(R.id.wuiv)
    ImageView wuiv;
    @BindView(R.id.finanRv)
    RecyclerView finanRv;
    @BindView(R.id.goneLayout)
    LinearLayout goneLayout;
    @BindView(R.id.leibieLayout)
    RelativeLayout leibieLayout;
    /**
     * Id of the approver confirmed in showDialog1. It stays 0 until a choice is confirmed and is
     * sent as text by setHttp.
     */
    int DepId = 0;
    @BindView(R.id.yesTv11)
    TextView yesTv11;
    /**
     * Request code handed to EasyPermissions when storage access is missing.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;
    File file1;
    private int selectionStart;
    private int selectionEnd;

    /**
     * Request code for the document chooser result. takePhoto also uses the value 100, but as a
     * permission request code, which travels on a separate channel from activity results.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * Images picked in the current batch. uploadImgNet2 sends all of them and clears the list only
     * on success.
     */
    List<SuccessBeans> arrayList = new ArrayList<>();
    ListView lv;
    SuccessBeans sussessBeans;
    int size;
    /**
     * Every picked image across all batches. It is filled alongside arrayList and never cleared
     * here.
     */
    List<SuccessBeans> arrayList1 = new ArrayList<>();
    String imageUrl = "";
    ArrayList<SuccessBeans> list;
    List<String> imageList = new ArrayList<>();
    /**
     * Fixed options for the unit dialog, filled in onCreate. Their order fixes the unit numbers 1
     * to 4 assigned in showDialog.
     */
    private List<String> contacts = new ArrayList<>();
    @BindView(R.id.noTv)
    TextView noTv;

    /**
     * Binds the views, routes every selectable row to onClick, fills contacts and installs the
     * amount watcher. That watcher holds QjEt to a money format and mirrors the value into txddd.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_please_type_submit);
        ButterKnife.bind(this);
        // Hidden because type starts at 1, the one category whose extra fields are not shown. The
        // category rows toggle it from then on.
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

        // Order matters here, because showDialog maps these texts to unit 1 to 4.
        contacts.add("甲公司");
        contacts.add("乙公司");
        contacts.add("丙公司");
        contacts.add("其他");

        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("请款申请");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter starts empty. Both upload callbacks later call freshData with the whole
        // fileList.
        finanadapter = new PelsaeAdapter(PelsaeSubmitActivity.this);
        finanRv.setLayoutManager(new LinearLayoutManager(this));
        finanRv.setAdapter(finanadapter);


        leibieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        QjEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Counts the digits after the point. For 12.345 the point is at index 2, so 6
                    // - 1 - 2 = 3 > 2 and the text is cut at index 5, giving 12.34. setText fires
                    // this watcher again, and that pass finds at most two decimals.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        QjEt.setText(s);
                        // Puts the cursor at the end so typing continues after the cut text.
                        QjEt.setSelection(s.length());
                    }
                }

                // Blocks leading zeros: 05 becomes 0 and the method returns. 0.5 passes because
                // its second character is the point.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        QjEt.setText(s.subSequence(0, 1));
                        QjEt.setSelection(1);
                        return;
                    } else {
                        // At length 4 the text has the form 0.dd. Any such value below 0.01 that
                        // is not already 0.00 is rewritten as 0.00.
                        if (s.toString().length() == 4) {
                            if (Double.valueOf(s.toString()) < 0.01 && !s.toString().equals("0.00")) {
                                QjEt.setText("0.00");
                                QjEt.setSelection(QjEt.getText().toString().trim().length());
                            }
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s, so it sees any rewrite done in onTextChanged. The
                // parsed double goes back as text, so 12.30 reaches ConvertUpMoney.toChinese as
                // 12.3. Text that does not parse, such as a lone point, and an empty field both
                // show the words for 0.00.
                if (!TextUtils.isEmpty(QjEt.getText().toString())) {
                    try {
                        Double b = Double.parseDouble(QjEt.getText().toString());
                        txddd.setText(ConvertUpMoney.toChinese("" + b));
                    } catch (NumberFormatException e) {
                        txddd.setText(ConvertUpMoney.toChinese("0.00"));
                    }
                } else {
                    QjEt.setHint("0.00");
                    txddd.setText(ConvertUpMoney.toChinese("0.00"));
                }
            }

        });


    }

    /**
     * Accepts digits, an optional point and at most two decimals. 12, 12., 12.3 and 12.34 match.
     * 12.345 and .5 do not, because at least one digit must come first.
     */
    public static boolean isOnlyPointNumber(String number) {
        // 判断最多两位小数的数字的正则表达式
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher match = pattern.matcher(number);
        return match.matches();
    }

    /**
     * Builds the app's databases folder path from the package name and deletes the files directly
     * inside it.
     */
    public void clearDatabases() {
        final File file = new File("/data/data/" + getPackageName() + "/databases");
        deleteFilesByDirectory(file);
    }

    /**
     * Deletes only direct children; a child folder that still holds files stays, because
     * File.delete fails on a non-empty folder. Nothing happens when the path is missing or is not
     * a folder.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    /**
     * Once storage access is granted, opens the system chooser for any MIME type. Otherwise it
     * asks EasyPermissions for both storage permissions under REQUEST_CODE_SAVE_IMG, and before
     * Android M it skips the runtime check. The picker dialog is dismissed on every branch, so
     * dialog must already exist.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            //检查权限
            if (EasyPermissions.hasPermissions(getApplicationContext(), mPermissionList)) {
                dialog.dismiss();
                //若已有权限
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any type is offered here. onActivityResult later narrows uploads to Word and
                // Excel extensions.
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_EXTERNAL_STORAGE);
            } else {
                //若没有权限，申请权限。
                dialog.dismiss();
                EasyPermissions.requestPermissions(this, "票样需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG, mPermissionList);
            }
        } else {
            //直接执行相应操作
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_EXTERNAL_STORAGE);
        }

    }

    /**
     * Acts only on RESULT_OK. Document picks are copied, size-checked and filtered by extension
     * before uploadImgNet. Image picks are queued in arrayList and arrayList1 and sent together by
     * uploadImgNet2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_EXTERNAL_STORAGE) {
                Uri uri = data.getData();
                // The content is copied into app-specific storage first, so that a real File path
                // exists for the multipart body.
                String path = PelsaeSubmitActivity.getFilePathFromURI(this, uri);

                ContentResolver cR = this.getContentResolver();
                //通过uri 获取文件的 MIME 类型。
                String type = cR.getType(uri);
                //通过文件类型，获取文件后缀名。
                MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                //然后 根据文件路径，获取对应的文件，用于上传。
                File ff = new File(path);
                try {
                    // Files over 10737418 bytes are refused with a toast. getFileSizes returns 0
                    // for a missing file, so such a file passes this check.
                    if (getFileSizes(ff) > 10737418L) {
                        Toast.makeText(this, "文件过大，不可上传", Toast.LENGTH_SHORT).show();
                    } else {

                        // Only doc, docx, xlsx and xls go on to upload. Any other extension,
                        // images included, gets a toast pointing to the gallery route.
                        if (MimeTypeMap.getSingleton().getExtensionFromMimeType(type).equals("doc")) {
                            uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(type));
                        } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(type).equals("docx")) {
                            uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(type));
                        } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(type).equals("xlsx")) {
                            uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(type));
                        } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(type).equals("xls")) {
                            uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(type));
                        } else {
                            Toast.makeText(this, "文件格式不支持上传,上传图片请选择图库", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {

                // The selector returns file paths under select_result. Each path becomes a
                // SuccessBeans whose name holds the path, and uploadImgNet2 turns it back into a
                // File.
                path = data.getStringArrayListExtra("select_result");

                for (int i = 0; i < path.size(); i++) {
                    sussessBeans = new SuccessBeans();
                    sussessBeans.setName(path.get(i));
                    sussessBeans.setType("1");
                    arrayList.add(sussessBeans);
                    arrayList1.add(sussessBeans);
                }

                // Sends the whole of arrayList, so images from an earlier batch whose upload did
                // not succeed go again with the new ones.
                uploadImgNet2(arrayList);
                size = arrayList.size();
            }
        }
    }

    /**
     * 取得文件大小
     *
     * @param f
     * @return
     * @throws Exception
     */
    @SuppressWarnings("resource")
    public static long getFileSizes(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            // For a freshly opened local file, available() gives the bytes left to read, which is
            // the whole length, as an int.
            size = fis.available();
            fis.close();
        } else {
            // A missing file is created empty and 0 is returned.
            f.createNewFile();
            System.out.println("文件夹不存在");
        }
        return size;
    }

    /**
     * Copies the content behind a URI into getExternalFilesDir(null) under the URI's last path
     * segment and returns the copy's absolute path. It returns null when no name can be derived. A
     * later copy with the same name replaces the earlier one.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        //copy file and send new file path
        String fileName = getFileName(contentUri);
        File rootDataDir = context.getExternalFilesDir(null);
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(rootDataDir + File.separator + fileName);
            copyFile(context, contentUri, copyFile);
            return copyFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * Returns the text after the last slash of the URI path, for example report.docx for
     * /docs/report.docx. It returns null for a null URI or a path without a slash, and empty text
     * for a path ending in a slash.
     */
    public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * Streams the source into dstFile through copyStream. A null stream from the resolver returns
     * quietly, and any exception is printed and swallowed, so the caller cannot tell whether the
     * copy is complete.
     */
    public static void copyFile(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            copyStream(inputStream, outputStream);
            // copyStream has already closed both streams in its finally block, so these calls
            // repeat that close.
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 2048-byte chunks and returns the byte count; a 5000-byte source is read as 2048,
     * 2048 and 904. Closing both buffered wrappers on exit also closes the given streams, and
     * close failures are ignored. The int count wraps past 2 GiB.
     */
    public static int copyStream(InputStream input, OutputStream output) throws Exception, IOException {
        final int BUFFER_SIZE = 1024 * 2;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            // Flushing before close makes a write error surface inside the try, where it
            // propagates, instead of inside the close that ignores failures.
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
     * Uploads one file as a multipart part named files and records the returned FileBeans in
     * fileList. With a jpg extension the file is first recompressed to fit 500 by 500 and saved
     * under MTJZ on external storage. Any other extension sends the file unchanged. Each loop runs
     * exactly once, for path1.
     */
    private void uploadImgNet(String path1, String filename) {


        List<File> files = new ArrayList<>();

        /**
         * 模拟循环多张图片路径
         */
        if (filename.equals("jpg")) {
            for (int i = 0; i < 1; i++) {
                File file = new File(path1);
                Bitmap bitmap = FileSizeUtil.compressBitmap(file.getAbsolutePath(), 500, 500);
                file = PelsaeSubmitActivity.saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/MTJZ", file.getName());
                files.add(file);

            }
        } else {
            for (int i = 0; i < 1; i++) {

                File file = new File(path1);

                files.add(file);

            }
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            parts.add(part);
        }

        RisHttp.createApi(MtApi.class)
                .uploadFile(parts)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<FileBean>>() {
                    @Override
                    public void onSuccess(List<FileBean> t) {
                        dismissProgressDialog();
                        Toast.makeText(PelsaeSubmitActivity.this, "上传文件成功", Toast.LENGTH_SHORT).show();


                        // Copies each returned record field by field into a new FileBean and
                        // appends it, keeping earlier uploads. freshData then receives the whole
                        // list.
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
                        // On failure fileList is unchanged and only the server message is shown.
                        dismissProgressDialog();

                        Toast.makeText(PelsaeSubmitActivity.this, msg, Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * 保存图片
     *
     * @param fileName -保存的文件
     */
    public static File saveFile(Bitmap bm, String path, String fileName) {
        // Creates the target folder if needed, then writes the bitmap as JPEG at quality 80 under
        // the given name, replacing any file already there. The File is returned even when writing
        // failed, because the exception is only printed.
        File dirFile = new File(path);
        if (!dirFile.exists()) {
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

    /**
     * Single click handler for every row wired in onCreate. Category rows set type, invoice rows
     * set type1, and the remaining ids open dialogs or submit the form.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.zhidingLayout:

                // The approver list is fetched fresh on each tap, and the dialog opens only from
                // the response callback.
                setdephttp();


                break;
            case R.id.yesTv:


                // Joins attachment ids with commas and no trailing comma, so ids 5, 9 and 12 give
                // 5,9,12. An empty fileList gives an empty string.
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

                // Validation and the network submit happen in SetSelect, which runs only after Ids
                // is current.
                SetSelect();

                break;
            case R.id.finaceRlayout:

                showDialog();

                break;
            // Each category row lights its own indicator, clears the other five and sets type.
            // Only this first row hides goneLayout.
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
                // Types 2 to 6 show goneLayout. For these types SetSelect also requires the bank,
                // account, payee and phone fields.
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

            // youiv and wuiv act as a two-way radio pair whose state is kept in type1.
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
            case R.id.yesTv11:

                // Each tap creates a new dialog and stores it in the field. Its two icons lead to
                // the document route through requestPermission and to the image route through
                // takePhoto, and both routes dismiss this dialog.
                dialog = new Dialog(this);

                LayoutInflater inflater = LayoutInflater.from(this);
                View view = inflater.inflate(R.layout.uploadphoto2, null);
                setFinishOnTouchOutside(true);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(view);
                dialog.show();


                ImageView localTv = (ImageView) view.findViewById(R.id.local_iv);
                ImageView cameraTv = (ImageView) view.findViewById(R.id.camera_iv);


                localTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestPermission();
                    }
                });
                cameraTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        takePhoto();

                    }
                });

                break;
        }

    }

    /**
     * Submits every form value as text together with shared state: DepId, Ids, type1, type, unit
     * and the sessionId stored by SPUtils. qita carries the other-category remark and wu the
     * no-invoice remark, each empty when not required. On success it posts collectEvent1 to
     * collectEvent8 and closes the screen. On failure it only shows the message, and the form
     * stays filled for another try.
     */
    private void setHttp(String qita, String wu) {
        RisHttp.createApi(MtApi.class)
                .addFinanceRequestApplication(
                        QjEt.getText().toString(),
                        "" + DepId,
                        QjEt2.getText().toString(),
                        QjEt23.getText().toString(),
                        QjEt7.getText().toString(),
                        Ids,
                        wu,
                        "" + type1,
                        "" + type,
                        qita,

                        QjEt1.getText().toString(),
                        QjEt66.getText().toString(),
                        BzEt.getText().toString(),
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), QjEt24.getText().toString(), "" + unit)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        EventBusFactory.collectEvent8.post(new collectEvent1());
                        Toast.makeText(PelsaeSubmitActivity.this, "请款申请提交成功", Toast.LENGTH_SHORT).show();

                        finish();

                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(PelsaeSubmitActivity.this, "" + msg, Toast.LENGTH_SHORT).show();


                    }
                });
    }

    /**
     * Fetches approvers with the fixed arguments 0 and 1 around the session id and replaces
     * comdeps with name and id pairs. It opens showDialog1 only when the list is non-empty, and
     * failures only toast.
     */
    private void setdephttp() {
        RisHttp.createApi(MtApi.class)
                .reimbursementApplication("0", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<SprBean>() {
                    @Override
                    public void onSuccess(SprBean t) {
                        // Cleared first so a repeated tap does not duplicate approvers.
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

                        Toast.makeText(PelsaeSubmitActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //显示对话框
    private void showDialog1() {
        // This local dialog shadows the field, so the source-picker dialog held in dialog is not
        // affected by it.
        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        // Sizes the window to the full display width and 30 percent of its height, anchored at the
        // bottom. A 1920-pixel-tall display gives a 576-pixel dialog.
        lp.width = d.getWidth();
        lp.height = (int) (d.getHeight() * 0.3);
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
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
                // Maps the highlighted adapter position back to a list index by modulo. It then
                // stores the name shown in zhidingTv and the id sent as DepId. SetSelect treats a
                // zhidingTv that still reads 请选择 as no approver chosen.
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

                // The row below the first visible one is taken as the selection, and the redraw
                // enlarges it. Any scroll event updates it, including the one caused by the
                // initial setSelection.
                selectPos = firstVisibleItem + 1;
                dialogAdapter1.notifyDataSetChanged();
            }
        });

        //initSelectPos的目的就是无限循环之后，回到中间，然后选中的哪个位置
        lv.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2 % comdeps.size()));
        dialog.show();
    }

    /**
     * On Android M and later, checks storage write access first and camera second, requesting
     * whichever is missing with code 100. Only when both are held does it open the selector.
     * Earlier versions open the selector directly.
     */
    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    choiceLocalOrPhoto();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
                }

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

            }
        } else {
            choiceLocalOrPhoto();
        }
    }

    /**
     * Dismisses the source dialog, so it depends on the yesTv11 handler having created it. It then
     * opens the multi-image selector with its camera tile, up to nine picks, in multi-select mode,
     * and results return under REQUEST_IMAGE.
     */
    private void choiceLocalOrPhoto() {
        dialog.dismiss();
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 9);
        // 设置模式 (多选)
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Request code for the image selector. It differs from REQUEST_EXTERNAL_STORAGE, which lets
     * onActivityResult tell the two routes apart.
     */
    private static final int REQUEST_IMAGE = 1;
    /**
     * Paths returned by the last image selection.
     */
    List<String> path;

    private void uploadImgNet2(List<SuccessBeans> arrayList1) {

        showProgressDialog("上传中...", false);
        List<File> files1 = new ArrayList<>();
        for (int i = 0; i < arrayList1.size(); i++) {
            // After the loop, file1 holds the last image of the batch.
            file1 = new File(arrayList1.get(i).getName());
            FileSizeUtil.compressBitmap(file1.getAbsolutePath(), 800, 800);
            files1.add(file1);
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files1) {
            //MediaType.parse("image/*"): 图片
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            parts.add(part);
        }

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

                            Toast.makeText(PelsaeSubmitActivity.this, "上传文件成功", Toast.LENGTH_SHORT).show();

                            for (int i = 0; i < t.size(); i++) {
                                FileBean bannerBean = new FileBean();
                                bannerBean.setId(t.get(i).getId());
                                bannerBean.setName(t.get(i).getName());
                                bannerBean.setSuffix(t.get(i).getSuffix());
                                bannerBean.setUrl(t.get(i).getUrl());
                                fileList.add(bannerBean);
                            }
                            finanadapter.freshData(fileList);

                            // The queue is cleared only on success, so a failed batch stays queued
                            // and goes out with the next pick.
                            arrayList.clear();

                        }

                        @Override
                        public void onFail(String msg) {
                            dismissProgressDialog();

                        }
                    });
        }


    }

    /**
     * Row holder for DialogAdapter, cached in each row's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv;
    }

    /**
     * Adapter for the unit picker. It reports Integer.MAX_VALUE rows and maps each position onto
     * contacts by modulo, so scrolling appears to loop.
     */
    private class DialogAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            //设置成无限循环
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {
            return contacts.get((int) getItemId(position));
        }

        /**
         * With four contacts, position 1073741821 gives 1, the second entry.
         */
        @Override
        public long getItemId(int position) {
            // 位置对列表长度取模，实现循环显示
            return position % (contacts.size());
        }

        /**
         * Inflates or reuses a row, sets its looped text, then styles it. The row equal to
         * selectPos gets 20sp in txt_32. Every other row, and all rows while selectPos is -1, gets
         * 15sp in txt_86. Style is set on every call because recycled rows keep their previous
         * look.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {

                holder = new ViewHolder();
                convertView = LayoutInflater.from(PelsaeSubmitActivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv.setText(getItem(position));

            //选中的位置放大显示，其余正常显示
            if (selectPos == -1) {
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            } else if (selectPos == position) {
                //等比放大   sp为单位
                holder.tv.setTextSize(20);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_32));
            } else {
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));

            }
            return convertView;
        }
    }

    /**
     * Same holder shape as ViewHolder, used by the approver adapter.
     */
    static class ViewHolder1 {
        TextView tv;
    }

    /**
     * Approver counterpart of DialogAdapter, with the same looping and highlight rules. It reads
     * names from comdeps, which must be non-empty before any getItemId call.
     */
    private class DialogAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            //设置成无限循环
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {
            return comdeps.get((int) getItemId(position)).getName();
        }

        @Override
        public long getItemId(int position) {
            // 位置对列表长度取模，实现循环显示
            return position % (comdeps.size());
        }

        /**
         * Styling matches DialogAdapter.getView. selectPos is shared, so each open dialog resets
         * it through its own onScroll.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder1 holder;
            if (convertView == null) {

                holder = new ViewHolder1();
                convertView = LayoutInflater.from(PelsaeSubmitActivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder1) convertView.getTag();
            }
            holder.tv.setText(getItem(position));

            //选中的位置放大显示，其余正常显示
            if (selectPos == -1) {
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            } else if (selectPos == position) {
                //等比放大   sp为单位
                holder.tv.setTextSize(20);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_32));
            } else {
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));

            }
            return convertView;
        }
    }

    /**
     * Unit picker with the same bottom-sheet setup as showDialog1, but over contacts. On confirm
     * it writes the chosen text into QjEt77 and sets unit from that text.
     */
    private void showDialog() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.width = d.getWidth();
        lp.height = (int) (d.getHeight() * 0.3);
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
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
                // The chosen text is matched back to a number: the first to fourth entries of
                // contacts give unit 1 to 4. If no text matches, unit keeps its old value.
                QjEt77.setText(contacts.get((int) dialogAdapter.getItemId(selectPos)));
                if (QjEt77.getText().toString().equals("甲公司")) {

                    unit = 1;
                } else if (QjEt77.getText().toString().equals("乙公司")) {

                    unit = 2;
                } else if (QjEt77.getText().toString().equals("丙公司")) {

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

                // Same rule as in the approver dialog: the row below the first visible one is
                // selected.
                selectPos = firstVisibleItem + 1;
                dialogAdapter.notifyDataSetChanged();
            }
        });

        //initSelectPos的目的就是无限循环之后，回到中间，然后选中的哪个位置
        lv.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2 % contacts.size()));
        dialog.show();
    }

    /**
     * Unit number sent by setHttp. It is 0 until a choice is confirmed in showDialog.
     */
    int unit = 0;

    /**
     * Validates the form in a fixed order, shows only the first failure as a toast, and sends
     * nothing until every check passes. Type 1 needs amount, approver, QjEt66, QjEt77 and QjEt7.
     * Other types need amount, approver, bank QjEt2, account QjEt23 and QjEt7. After those come
     * the other remark for type 6 and the no-invoice remark for type1 2. Last come payee QjEt1,
     * QjEt66, phone QjEt24 and QjEt77.
     */
    private void SetSelect() {
        if (type == 1) {
            if (TextUtils.isEmpty(QjEt.getText().toString())) {
                Toast.makeText(this, "请款金额不能为空", Toast.LENGTH_SHORT).show();
            } else if (zhidingTv.getText().toString().equals("请选择")) {
                Toast.makeText(this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                Toast.makeText(this, "请款事项不能为空", Toast.LENGTH_SHORT).show();
            } else if (QjEt77.getText().toString().equals("请选择")) {

                Toast.makeText(this, "请款用途不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt7.getText().toString())) {
                Toast.makeText(this, "请款说明不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (type == 6) {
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
                } else {
                    // Type 1 with invoice choice 2 still needs the no-invoice remark before
                    // sending.
                    if (type1 == 2) {
                        if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                            Toast.makeText(this, "无发票不能为空", Toast.LENGTH_SHORT).show();

                        } else {
                            setHttp("", wuEdit.getText().toString());
                        }
                    } else {
                        // Neither remark is required in this case, so setHttp receives empty text
                        // for both.
                        setHttp("", "");
                    }
                }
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
            } else if (TextUtils.isEmpty(QjEt7.getText().toString())) {
                Toast.makeText(this, "请款说明不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // Type 6 makes editQt required, checks it before all remaining fields, and passes
                // its text as qita.
                if (type == 6) {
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
                } else {
                    // Types 2 to 5 send an empty qita. The two invoice branches differ only in
                    // requiring and sending the no-invoice remark.
                    if (type1 == 2) {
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
        }
    }
}
