/*
 * Drives a write-off form for an existing payment record: onCreate loads the record named by the
 * payId extra and fills purpose, unit and applied amount, while three amount fields are held to
 * two decimals and mirrored through ConvertUpMoney.toChinese. Attachments arrive two ways, a
 * document picker whose doc, docx, xls and xlsx files are copied into app storage and uploaded,
 * and a multi-image selector whose images go up in one batch; both append the returned FileBeans
 * to fileList, which feeds the adapter and the comma-joined Ids. The approver and the unit are
 * picked in bottom dialogs that fake endless scrolling over comdeps or contacts and share
 * selectPos. Submitting runs the approver and no-invoice checks in onClick, then SetSelect's
 * type-dependent validation, then setHttp, which posts every field with the current type, type1,
 * unit and DepId.
 */
package com.allaria.ui.work.borrowing;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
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
import com.allaria.bean.HxBean;
import com.allaria.bean.SprBean;
import com.allaria.ui.mine.SuccessBeans;
import com.allaria.ui.work.finance.FinanAdapter;
import com.allaria.ui.work.finance.FinanMainActivity1;
import com.allaria.util.ActivityManager1;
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

public class CancelAfterVerificationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Selected option out of six, set to 1 through 6 by Liyout through Liyout5; 1 hides goneLayout
     * and takes the shorter validation branch in SetSelect, and the value is sent to the server as
     * a string.
     */
    int type = 1;
    /**
     * Toggled by youlaoyout and wulayout; at 2 the wuEdit note becomes required both in onClick
     * and in SetSelect and is passed to setHttp as the wu argument.
     */
    int type1 = 1;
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
    @BindView(R.id.wuiv)
    ImageView wuiv;
    @BindView(R.id.youiv)
    ImageView youiv;
    @BindView(R.id.QjEt2)
    EditText QjEt2;
    @BindView(R.id.QjEt23)
    EditText QjEt23;
    @BindView(R.id.QjEt909)
    EditText QjEt909;
    @BindView(R.id.QjEt808)
    EditText QjEt808;
    @BindView(R.id.QjEt24)
    EditText QjEt24;
    @BindView(R.id.goneLayout)
    LinearLayout goneLayout;
    @BindView(R.id.txddd)
    TextView txddd;
    @BindView(R.id.txddd2)
    TextView txddd2;
    @BindView(R.id.txddd1)
    TextView txddd1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.leibieLayout)
    RelativeLayout leibieLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.noTv)
    TextView noTv;
    @BindView(R.id.QjEt77111)
    TextView QjEt77111;
    @BindView(R.id.QjEt66)
    TextView QjEt66;
    @BindView(R.id.QjEt77)
    TextView QjEt77;
    /**
     * Attachment chooser created on each yesTv11 tap; requestPermission and choiceLocalOrPhoto
     * dismiss it, so they may only run after that tap has built it.
     */
    Dialog dialog;
    @BindView(R.id.QjEt)
    EditText QjEt;
    @BindView(R.id.BzEt)
    EditText BzEt;
    @BindView(R.id.QjEt1)
    EditText QjEt1;
    @BindView(R.id.yesTv)
    TextView yesTv;
    @BindView(R.id.yesTv11)
    TextView yesTv11;
    @BindView(R.id.finaceRlayout)
    RelativeLayout finaceRlayout;
    @BindView(R.id.finanRv)
    RecyclerView finanRv;
    /**
     * Displays fileList; each successful upload hands it the whole accumulated list again.
     */
    FinanAdapter finanadapter;
    @BindView(R.id.wuEdit)
    EditText wuEdit;
    @BindView(R.id.youlaoyout)
    LinearLayout youlaoyout;
    @BindView(R.id.wulayout)
    LinearLayout wulayout;
    @BindView(R.id.zhidingTv)
    TextView zhidingTv;
    @BindView(R.id.zhidingLayout)
    RelativeLayout zhidingLayout;
    @BindView(R.id.editQt)
    EditText editQt;
    /**
     * Server-side records of every uploaded attachment; this class only appends to it, so files
     * from several picks accumulate and all of their ids are submitted.
     */
    private List<FileBean> fileList = new ArrayList<>();
    /**
     * Comma-joined attachment ids, rebuilt from fileList on each submit tap before validation
     * runs.
     */
    String Ids = "";
    /**
     * Approvers fetched by setdephttp; cleared before each refill so repeated taps do not
     * duplicate rows.
     */
    private List<ApproverBean> comdeps = new ArrayList<>();
    /**
     * Shared by both picker dialogs: -1 until the list first scrolls, then the adapter position
     * one row below the first visible row, which is highlighted and read by the confirm button.
     */
    int selectPos = -1;
    /**
     * Approver id taken from the confirmed row of showDialog1; stays 0 until a confirm happens and
     * is sent as text.
     */
    int DepId = 0;
    /**
     * Holds the last file built in uploadImgNet2; uploadImgNet declares its own local of the same
     * name and does not touch this field.
     */
    File file1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_after_verification);
        ButterKnife.bind(this);
        // Hidden at start because type begins at 1, the one option that keeps goneLayout
        // collapsed.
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
        // Order matters: the unit codes 1 to 4 used by the record load and by showDialog
        // correspond to these four labels in this order.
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

        StatusBarUtil.setColor(CancelAfterVerificationActivity.this, getResources().getColor(R.color.tx9));
        title.setText("申请核销");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        finanadapter = new FinanAdapter(this);
        finanRv.setLayoutManager(new LinearLayoutManager(this));
        finanRv.setAdapter(finanadapter);
        leibieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Keeps QjEt a plain money amount with at most two decimals and no leading zeros, and
        // mirrors it into txddd.
        QjEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts anything past two decimals. Example: "12.345" gives 6 - 1 - 2 = 3 > 2, so
                // the text becomes subSequence(0, 5) = "12.34"; setText fires this watcher again,
                // where 5 - 1 - 2 = 2 stops the loop.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        QjEt.setText(s);
                        QjEt.setSelection(s.length());
                    }
                }
                // A leading zero may only be followed by a dot. Example: "07" has "7" as its
                // second character, so the field is reset to "0" with the cursor after it and the
                // method returns; "0.5" passes through.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        QjEt.setText(s.subSequence(0, 1));
                        QjEt.setSelection(1);
                        return;
                    } else if (s.toString().length() == 4) {
                        if (Double.valueOf(s.toString()) < 0.01 && !s.toString().equals("0.00")) {
                            QjEt.setText("0.00");
                            QjEt.setSelection(QjEt.getText().toString().trim().length());
                        }

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone dot would make parseDouble throw, so it is treated like an empty field.
                // The text goes through Double first, so "12." reaches toChinese as "12.0"; empty
                // input restores the 0.00 hint and shows the conversion of "0.00".
                if (!TextUtils.isEmpty(QjEt.getText().toString()) && !QjEt.getText().toString().equals(".")) {
                    Double b = Double.parseDouble(QjEt.getText().toString());
                    txddd.setText(ConvertUpMoney.toChinese("" + b));
                } else {
                    QjEt.setHint("0.00");
                    txddd.setText(ConvertUpMoney.toChinese("0.00"));
                }
            }
        });
        // Same two-decimal and leading-zero rules as QjEt, mirrored into txddd2.
        QjEt808.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        QjEt808.setText(s);
                        QjEt808.setSelection(s.length());
                    }
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        QjEt808.setText(s.subSequence(0, 1));
                        QjEt808.setSelection(1);
                        return;
                    } else if (s.toString().length() == 4) {
                        if (Double.valueOf(s.toString()) < 0.01 && !s.toString().equals("0.00")) {
                            QjEt808.setText("0.00");
                            QjEt808.setSelection(QjEt808.getText().toString().trim().length());
                        }

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(QjEt808.getText().toString()) && !QjEt808.getText().toString().equals(".")) {
                    Double b = Double.parseDouble(QjEt808.getText().toString());
                    txddd2.setText(ConvertUpMoney.toChinese("" + b));
                } else {
                    QjEt808.setHint("0.00");
                    txddd2.setText(ConvertUpMoney.toChinese("0.00"));
                }
            }
        });
        // Same rules again for QjEt909, mirrored into txddd1.
        QjEt909.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        QjEt909.setText(s);
                        QjEt909.setSelection(s.length());
                    }
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        QjEt909.setText(s.subSequence(0, 1));
                        QjEt909.setSelection(1);
                        return;
                    } else if (s.toString().length() == 4) {
                        if (Double.valueOf(s.toString()) < 0.01 && !s.toString().equals("0.00")) {
                            QjEt909.setText("0.00");
                            QjEt909.setSelection(QjEt909.getText().toString().trim().length());
                        }

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(QjEt909.getText().toString()) && !QjEt909.getText().toString().equals(".")) {
                    Double b = Double.parseDouble(QjEt909.getText().toString());
                    txddd1.setText(ConvertUpMoney.toChinese("" + b));
                } else {
                    QjEt909.setHint("0.00");
                    txddd1.setText(ConvertUpMoney.toChinese("0.00"));
                }
            }
        });

        // Loads the record named by the payId extra with the stored session id; the result
        // prefills the form, and a failure only shows the server message.
        RisHttp.createApi(MtApi.class).reimbursementApplication2(getIntent().getStringExtra("payId"), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<HxBean>() {
                    @Override
                    public void onSuccess(HxBean t) {
                        if (!TextUtils.isEmpty(t.getPurpose())) {
                            QjEt66.setText(t.getPurpose());
                        }
                        // Codes 1 to 4 select the matching contacts label and set unit; any other
                        // code leaves unit at 0 and shows the 请选择 placeholder, which SetSelect
                        // later rejects.
                        if (t.getUnit() == 1) {
                            QjEt77.setText("甲公司");
                            unit=1;
                        } else if (t.getUnit() == 2) {
                            QjEt77.setText("乙公司");
                            unit=2;
                        } else if (t.getUnit() == 3) {
                            unit=3;
                            QjEt77.setText("丙公司");
                        } else if (t.getUnit() == 4) {
                            unit=4;
                            QjEt77.setText("其他");
                        } else {
                            unit=0;
                            QjEt77.setText("请选择");
                        }
                        // The applied amount is shown read-only and is sent back unchanged as the
                        // fourth field of the submit request.
                        if (!TextUtils.isEmpty(t.getApplicant_Amount())) {
                            QjEt77111.setText(t.getApplicant_Amount());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(CancelAfterVerificationActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Accepts digits, an optional dot, then up to two digits: "123", "12." and "12.34" match,
     * while "12.345", ".5" and "" do not, since at least one leading digit is required.
     */
    public static boolean isOnlyPointNumber(String number) {
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();

    }

    public void clearDatabases() {
        // Builds the path from the package name under /data/data rather than asking the context
        // for the databases directory.
        File file = new File("/data/data/" + getPackageName() + "/databases");
        deleteFilesByDirectory(file);
    }

    /**
     * Deletes only the direct children of the directory; File.delete fails on a non-empty
     * subdirectory, so nested content survives. A missing path or a plain file is ignored.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    /**
     * On API 23 and later the two storage permissions are checked at runtime; when both are held,
     * or on older releases where install-time grants apply, the document picker opens directly.
     * The chooser dialog is dismissed on every path.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // The picker accepts any MIME type and only openable items; onActivityResult filters
            // by extension after the fact.
            if (EasyPermissions.hasPermissions(getApplicationContext(), mPermissionList)) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setType("*/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_EXTERNAL_STORAGE);
            } else {
                dialog.dismiss();
                // Asks for the permissions with request code 10 instead of opening the picker, so
                // the user has to tap the local option again once access is granted.
                EasyPermissions.requestPermissions(this, "票样需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG, mPermissionList);
            }
        } else {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_EXTERNAL_STORAGE);
        }

    }

    /**
     * Request code for the document picker, matched in onActivityResult; takePhoto also passes 100
     * as a permission request code, which comes back through a different callback and so cannot be
     * confused with this one.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;

    /**
     * Handles two kinds of result, both ignored unless RESULT_OK: code 100 for the document picker
     * and code 1 for the multi-image selector.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_EXTERNAL_STORAGE) {
                // The chosen content is first copied into the app's external files directory,
                // because the upload needs a real file path rather than a content URI.
                Uri uri = data.getData();
                String path = getFilePathFromURI(this, uri);
                ContentResolver contentResolver = getContentResolver();
                // The MIME type reported by the resolver, not the file name, decides the
                // extension; a type with no known extension makes the lookup return null, and the
                // resulting exception is caught below, so nothing is uploaded.
                String mimeType = contentResolver.getType(uri);
                //得到文件后缀名
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                File ff = new File(path);
                try {
                    // Files above the fixed byte limit are refused with a toast; getFileSizes
                    // creates an empty file when none exists and reports 0 for it.
                    if (getFileSizes(ff) > 10737418L) {
                        Toast.makeText(this, "文件过大，不可上传", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the four office extensions doc, docx, xlsx and xls are uploaded;
                        // every other type gets a toast pointing the user to the gallery for
                        // images.
                        if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType).equals("doc")) {
                            uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));
                        } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType).equals("docx")) {
                            uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));
                        } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType).equals("xlsx")) {
                            uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));
                        } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType).equals("xls")) {
                            uploadImgNet(path, MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));
                        } else {
                            Toast.makeText(this, "文件格式不支持上传,上传图片请选择图库", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    // 获取返回的图片列表
                    path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    for (int i = 0; i < path.size(); i++) {
                        sussessBeans = new SuccessBeans();
                        sussessBeans.setName(path.get(i));
                        sussessBeans.setType("1");
                        arrayList.add(sussessBeans);
                        arrayList1.add(sussessBeans);
                    }
                    // Uploads the whole pending batch, which can include entries left over from an
                    // earlier batch whose upload failed, since only success clears arrayList.
                    uploadImgNet2(arrayList);
                    // Read right after the upload starts; the request runs asynchronously, so
                    // arrayList still holds the batch at this point.
                    size = arrayList.size();
                }

            }
        }
    }

    /**
     * Returns the byte count from FileInputStream.available for an existing file. For a missing
     * file it creates an empty one, prints a message and returns 0; I/O errors propagate to the
     * caller.
     */
    public static long getFileSizes(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
            fis.close();
        } else {
            f.createNewFile();
            System.out.println("文件夹不存在");
        }
        return size;


    }


    /**
     * Copies the content behind the URI into the app-specific external files directory, under the
     * last segment of the URI path, and returns the copy's absolute path; a name already there is
     * overwritten. Returns null when no name can be taken or the name would resolve outside that
     * directory.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        File rootDataDir = context.getExternalFilesDir(null);
        String fileName = getFileName(contentUri);
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(rootDataDir + File.separator + fileName);
            // Guards against names that escape the directory: a segment of ".." resolves to the
            // parent of the root, fails the prefix test and yields null.
            if (!isInsideDirectory(String.valueOf(rootDataDir), copyFile)) {
                return null;
            }
            copyFile(context, contentUri, copyFile);
            return copyFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * Compares canonical paths so that "." or ".." segments and symbolic links are resolved first.
     * Appending the separator means the directory itself and a sibling such as ".../files2" next
     * to ".../files" are both rejected; an IOException counts as outside.
     */
    private static boolean isInsideDirectory(String dirPath, File file) {
        try {
            String base = new File(dirPath).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Takes the text after the last slash of the URI path. Example: a path of
     * "/document/report.doc" yields "report.doc"; a null URI, or a path with no slash, yields
     * null.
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
     * Streams the source into dstFile; a null stream from the resolver returns before the
     * destination is created, and any exception is printed and swallowed, so callers get no signal
     * of failure.
     */
    public static void copyFile(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies through 2048-byte buffered wrappers and returns the number of bytes moved; a
     * 5000-byte source, for instance, is read in at least three chunks and returns 5000. Closing
     * the wrappers in the finally block also closes the streams passed in.
     */
    public static int copyStream(InputStream input, OutputStream output) throws Exception, IOException {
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
            // Flushes before close so that buffered bytes reach the output even when closing later
            // fails silently.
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

    private void uploadImgNet(String path1, String filename) {
        List<File> files = new ArrayList<>();
        if (filename.equals("jpg")) {
            for (int i = 0; i < 1; i++) {
                File file1 = new File(path1);
                // The file is resized through FileSizeUtil with bounds 500 and 500, then rewritten
                // as a JPEG into an MTJZ folder on external storage under the same name.
                Bitmap bitmap = FileSizeUtil.compressBitmap(file1.getAbsolutePath(), 500, 500);
                file1 = saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "MTJZ", file1.getName());//输出路径

                files.add(file1);
            }

        } else {
            for (int i = 0; i < 1; i++) {
                File file = new File(path1);
                files.add(file);
            }

        }
        List<MultipartBody.Part> parts = new ArrayList<>();

        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("*/*"), file)));
        }

        // On success each returned record is copied into a new FileBean and appended to fileList,
        // and the adapter is handed the whole list again, so earlier attachments stay visible.
        RisHttp.createApi(MtApi.class).uploadFile(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<FileBean>>() {
                    @Override
                    public void onSuccess(List<FileBean> t) {
                        dismissProgressDialog();
                        Toast.makeText(CancelAfterVerificationActivity.this, "上传文件成功", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(CancelAfterVerificationActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Description 将图片保存为指定目录下的JPEG文件
     */
    public static File saveFile(Bitmap bm, String path, String fileName) {
        // Creates the target directory tree when missing, then writes the bitmap as JPEG at
        // quality 80; if compressing or writing fails the exception is printed and the File is
        // still returned.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//            type1当type1等于1的时候表示有发票,等于2表示无发票
            case R.id.zhidingLayout:
                setdephttp();
                break;
            case R.id.yesTv: {
                // Joins the attachment ids with commas and no trailing separator. Example: ids 7,
                // 9 and 12 give "7,9,12"; an empty fileList gives "".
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
                // An approver must be confirmed, and with type1 at 2 the no-invoice note must be
                // filled in, before SetSelect runs the full validation.
                if (zhidingTv.getText().toString().equals("请选择")) {
                    Toast.makeText(this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
                } else {
                    if (type1 == 2) {
                        if (!TextUtils.isEmpty(wuEdit.getText().toString())) {
                            // SetSelect checks the remaining fields and sends the other-note for
                            // type 6.
                            SetSelect();
                        } else {
                            Toast.makeText(this, "请添加无发票备注再进行申请核销", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        SetSelect();
                    }
                }
            }
            break;
            // The six option rows behave as one radio group: each shows the selected icon on its
            // own image, the unselected one on the other five, and sets type to its position from
            // 1 to 6. Only option 1 hides goneLayout.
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
            // The invoice and no-invoice rows form a second radio group that drives type1.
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
            // Builds a fresh chooser on each tap and keeps it in the dialog field, where the
            // permission and selector paths later dismiss it. Local leads to the document picker,
            // camera leads to the multi-image selector.
            case R.id.yesTv11:
                dialog = new Dialog(this);
                View view = LayoutInflater.from(this).inflate(R.layout.uploadphoto1, null);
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
     * Unit code sent with the submit request: 0 when nothing is chosen, 1 to 4 from the loaded
     * record or from the showDialog picker.
     */
    int unit=0;

    /**
     * Submits the form; qita is the other-note, filled only for type 6, and wu is the no-invoice
     * note, filled only when type1 is 2, with "" sent otherwise. Callers must validate first,
     * since fields go out exactly as typed.
     */
    private void setHttp(String qita, String wu) {
        // Arguments are positional, so their order must match the MtApi method: four amounts,
        // approver id, bank and account, attachment ids, both type codes, the payId extra, both
        // notes, the payee and purpose, the remark, session id, phone, a constant "2" and the unit
        // code.
        RisHttp.createApi(MtApi.class).addReimbursement(QjEt.getText().toString(), QjEt909.getText().toString(), QjEt808.getText().toString(), QjEt77111.getText().toString(), DepId + "", QjEt2.getText().toString(), QjEt23.getText().toString(), Ids, wu, type1 + "", getIntent().getStringExtra("payId"), "" + type, qita, QjEt1.getText().toString(), QjEt66.getText().toString(), BzEt.getText().toString(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), QjEt24.getText().toString(), "2",unit+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        // On success the list screen is opened, collectEvent8 listeners are told
                        // to refresh, this screen finishes and the BorroActivity1 instance is
                        // closed by class name, so the user returns to the list rather than the
                        // borrowing screen.
                        Intent intent = new Intent(CancelAfterVerificationActivity.this, FinanMainActivity1.class);
                        startActivity(intent);
                        Toast.makeText(CancelAfterVerificationActivity.this, "报销申请提交成功", Toast.LENGTH_SHORT).show();
                        EventBusFactory.collectEvent8.post(new collectEvent1());
                        finish();
                        ActivityManager1.closeActivityByName("com.allaria.ui.work.borrowing.BorroActivity1");

                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(CancelAfterVerificationActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the approver list with the fixed arguments "0" and "1" plus the stored session id.
     */
    private void setdephttp() {
        RisHttp.createApi(MtApi.class).reimbursementApplication("0", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "1")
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
                        // The picker opens only when approvers came back; showDialog1 takes a
                        // modulo by comdeps.size(), which an empty list would turn into a division
                        // by zero.
                        if (!comdeps.isEmpty()) {
                            showDialog1();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(CancelAfterVerificationActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The ListView of whichever picker dialog was opened last; both dialogs assign it.
     */
    ListView lv;

    /**
     * Bottom-anchored approver picker using the full screen width and 30% of its height, so a 1080
     * by 1920 display gives a 1080 by 576 window. Rows repeat comdeps endlessly and the confirm
     * button stores the highlighted approver.
     */
    private void showDialog1() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        WindowManager wm = getWindowManager();
        Display disp = wm.getDefaultDisplay();
        p.width = disp.getWidth();
        p.height = (int) (disp.getHeight() * 0.3);
        p.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(p);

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
                // The highlighted row is mapped back to a list index by modulo; with 4 approvers
                // and selectPos 1073741821 this resolves to index 1, whose name is shown and whose
                // id goes to DepId.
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
                // Every scroll moves the highlight to the row just below the first visible one and
                // rebinds the visible rows so their text size and colour follow it.
                selectPos = firstVisibleItem + 1;
                dialogAdapter1.notifyDataSetChanged();
            }
        });
        // Starts in the middle of the huge virtual list so the user can scroll both ways, aligned
        // to a multiple of the list size. Example: Integer.MAX_VALUE / 2 is 1073741823, and with 4
        // approvers its remainder 3 is subtracted, giving 1073741820, which maps to index 0.
        lv.setSelection(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % comdeps.size());
        dialog.show();
    }

    /**
     * Caches the row's TextView in the view tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv;
    }

    /**
     * ListView适配器
     */
    private class DialogAdapter extends BaseAdapter {

        //        返回一个非常大的值，使ListView可以循环滚动
        @Override
        public int getCount() {
            // Rows are mapped onto contacts by getItemId, so the real list repeats for as long as
            // the user scrolls.
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {

            // Resolves the label through the same modulo mapping used by the confirm button.
            return contacts.get((int) getItemId(position));
        }

        @Override
        public long getItemId(int position) {

            // Example: with 4 contacts, position 10 maps to index 2.
            return position % contacts.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when present and creates and tags a new one otherwise.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(CancelAfterVerificationActivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv.setText(getItem(position));
            // Only the row at selectPos gets the larger size and the txt_32 colour; every other
            // row is reset to size 15 and txt_86, which matters because recycled views keep their
            // old styling.
            if (selectPos != -1 && selectPos == position) {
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
     * Same row cache as ViewHolder, used by the approver adapter.
     */
    static class ViewHolder1 {
        TextView tv;
    }

    /**
     * ListView适配器
     */

    private class DialogAdapter1 extends BaseAdapter {

        //        返回一个非常大的值，使ListView可以循环滚动
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {

            // Returns the approver name at the position mapped back into comdeps.
            return comdeps.get((int) getItemId(position)).getName();
        }

        @Override
        public long getItemId(int position) {

            // Example: with 3 approvers, position 10 maps to index 1; comdeps must not be empty
            // when rows are bound.
            return position % comdeps.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder1 holder = null;
            if (convertView == null) {
                holder = new ViewHolder1();
                convertView = LayoutInflater.from(CancelAfterVerificationActivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder1) convertView.getTag();
            }

            holder.tv.setText(getItem(position));
            // Same highlight rule as the unit picker, driven by the shared selectPos.
            if (selectPos != -1 && selectPos == position) {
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
     * Pending images for the next uploadImgNet2 call; emptied only after a successful upload.
     */
    List<SuccessBeans> arrayList = new ArrayList<>();
    /**
     * Every image picked during this screen's life; nothing shown here clears it.
     */
    List<SuccessBeans> arrayList1 = new ArrayList<>();

    /**
     * On API 23 and later both storage write and camera access must already be granted before the
     * selector opens; otherwise only the first missing permission is requested, so a user lacking
     * both needs two more taps after granting.
     */
    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // checkSelfPermission returns PackageManager.PERMISSION_GRANTED, which is 0, when the
            // permission is held.
            int isExternalStorageWritable = ContextCompat.checkSelfPermission(CancelAfterVerificationActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 如果有权限
            if (isExternalStorageWritable == 0) {
                int iscameraStorageWritable = ContextCompat.checkSelfPermission(
                        CancelAfterVerificationActivity.this, Manifest.permission.CAMERA);
                if (iscameraStorageWritable == 0) {
                    choiceLocalOrPhoto();
                } else {
                    ActivityCompat.requestPermissions(
                            CancelAfterVerificationActivity.this,
                            new String[]{ Manifest.permission.CAMERA},
                            100);
                }
            } else {
                ActivityCompat.requestPermissions(
                        CancelAfterVerificationActivity.this,
                        new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        100);
            }
        } else {
            // Below API 23 permissions are granted at install, so the selector opens directly.
            choiceLocalOrPhoto();
        }
    }

    /**
     * Request code for the storage permission request made from requestPermission.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;
    ArrayList<SuccessBeans> list;
    List<String> path;
    private int selectionEnd;
    private int selectionStart;
    /**
     * Count of pending images recorded right after an image upload starts.
     */
    int size;
    /**
     * Scratch holder for the entry being built in the image result loop.
     */
    SuccessBeans sussessBeans;

    /**
     * Closes the chooser, then opens the image selector with its camera tile, up to nine picks in
     * multi mode; the result returns with request code 1.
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

    String imageUrl = "";
    List<String> imageList = new ArrayList<>();

    private void uploadImgNet2(List<SuccessBeans> arrayList1) {
        // The progress dialog cannot be cancelled by the user and is dismissed in either upload
        // callback.
        showProgressDialog("上传中...", false);
        List<File> files1 = new ArrayList<>();
        for (int i = 0; i < arrayList1.size(); i++) {
            file1 = new File(arrayList1.get(i).getName());
            FileSizeUtil.compressBitmap(file1.getAbsolutePath(), 800, 800);
            files1.add(file1);
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files1) {
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        // With no entries no request is sent and only imageUrl is reset.
        if (arrayList1.size() == 0) {
            imageUrl = "";
        } else {
            RisHttp.createApi(MtApi.class).uploadFile(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RisSubscriber<List<FileBean>>() {
                        @Override
                        public void onSuccess(List<FileBean> t) {
                            dismissProgressDialog();
                            Toast.makeText(CancelAfterVerificationActivity.this, "上传文件成功", Toast.LENGTH_SHORT).show();
                            for (int i = 0; i < t.size(); i++) {
                                FileBean bannerBean = new FileBean();
                                bannerBean.setId(t.get(i).getId());
                                bannerBean.setName(t.get(i).getName());
                                bannerBean.setSuffix(t.get(i).getSuffix());
                                bannerBean.setUrl(t.get(i).getUrl());
                                fileList.add(bannerBean);
                            }
                            finanadapter.freshData(fileList);
                            // Clearing the pending batch after success keeps the next pick from
                            // uploading the same images again; fileList already holds their server
                            // records.
                            arrayList.clear();
                        }

                        @Override
                        public void onFail(String msg) {
                            // A failed upload only closes the progress dialog without a message,
                            // and the batch stays in arrayList for the next attempt.
                            dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * The four unit labels filled in onCreate; their order gives the unit codes 1 to 4.
     */
    private List<String> contacts = new ArrayList<>();

    /**
     * Same bottom picker as showDialog1, but over the unit labels; confirming sets QjEt77 and
     * unit.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        WindowManager wm = getWindowManager();
        Display disp = wm.getDefaultDisplay();
        p.width = disp.getWidth();
        p.height = (int) (disp.getHeight() * 0.3);
        p.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(p);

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
                // The confirmed label is mapped back to its code by text comparison; since
                // contacts holds only the four known labels, every pick sets one of 1 to 4.
                QjEt77.setText(contacts.get((int) dialogAdapter.getItemId(selectPos)));
                if (QjEt77.getText().toString().equals("甲公司")) {
                    unit=1;
                } else if (QjEt77.getText().toString().equals("乙公司")) {
                    unit=2;
                } else if (QjEt77.getText().toString().equals("丙公司")) {
                    unit=3;
                } else if (QjEt77.getText().toString().equals("其他")) {
                    unit=4;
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
        // Same middle-of-list start as the approver picker; with 4 labels the first row shown is
        // 1073741820, which maps to the first label.
        lv.setSelection(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % contacts.size());
        dialog.show();
    }

    /**
     * Validates fields in a fixed order and shows a toast for the first missing one, sending
     * nothing in that case; when every check passes it calls setHttp with the notes that apply to
     * the current type and type1.
     */
    private void SetSelect() {
        // Option 1 needs only the amount, the approver, the purpose and the unit, and sends the
        // other-note as "".
        if (type == 1) {
            if (TextUtils.isEmpty(QjEt.getText().toString())) {
                Toast.makeText(this, "报销金额不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (zhidingTv.getText().toString().equals("请选择")) {
                    Toast.makeText(this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                        Toast.makeText(this, "报销事项不能为空", Toast.LENGTH_SHORT).show();
                    } else if (QjEt77.getText().toString().equals("请选择")) {
                        Toast.makeText(this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (type == 6) {
                            if (TextUtils.isEmpty(editQt.getText().toString())) {
                                Toast.makeText(this, "其他备注不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                if (type1 == 2) {
                                    if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                                        Toast.makeText(this, "无发票不能为空", Toast.LENGTH_SHORT).show();
                                    } else {
                                        setHttp(editQt.getText().toString(), wuEdit.getText().toString());
                                    }
                                } else {
                                    setHttp(editQt.getText().toString(), "");
                                }
                            }
                        } else {
                            // The no-invoice note is required and sent only when type1 is 2;
                            // otherwise both notes go out empty.
                            if (type1 == 2) {
                                if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                                    Toast.makeText(this, "无发票不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    setHttp("", wuEdit.getText().toString());
                                }
                            } else {
                                setHttp("", "");
                            }

                        }
                    }
                }
            }
        } else {
            // Options 2 to 6 additionally require the bank and account fields, then the payee,
            // purpose, phone and unit, checked in that order after the notes.
            if (TextUtils.isEmpty(QjEt.getText().toString())) {
                Toast.makeText(this, "报销金额不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (zhidingTv.getText().toString().equals("请选择")) {
                    Toast.makeText(this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(QjEt2.getText().toString())) {
                        Toast.makeText(this, "银行开户行不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (TextUtils.isEmpty(QjEt23.getText().toString())) {
                            Toast.makeText(this, "账户不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // Only option 6 requires the other-note in editQt and sends it as
                            // qita; options 2 to 5 send "" and skip the check.
                            if (type == 6) {
                                if (TextUtils.isEmpty(editQt.getText().toString())) {
                                    Toast.makeText(this, "其他备注不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    // With option 6 and no invoice both notes must be present, and
                                    // both are sent once the remaining fields pass.
                                    if (type1 == 2) {
                                        if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                                            Toast.makeText(this, "无发票备注不能为空", Toast.LENGTH_SHORT).show();
                                        } else {
                                            if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                                                Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                                            } else {
                                                if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                                                    Toast.makeText(this, "报销事项不能为空", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                                                        Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        if (QjEt77.getText().toString().equals("请选择")) {
                                                            Toast.makeText(this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            setHttp(editQt.getText().toString(), wuEdit.getText().toString());
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    } else {
                                        if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                                            Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                                        } else {
                                            if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                                                Toast.makeText(this, "报销事项不能为空", Toast.LENGTH_SHORT).show();
                                            } else {
                                                if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                                                    Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    if (QjEt77.getText().toString().equals("请选择")) {
                                                        Toast.makeText(this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        setHttp(editQt.getText().toString(), "");
                                                    }

                                                }

                                            }

                                        }

                                    }

                                }
                            } else {
                                // Options 2 to 5 without an invoice: the no-invoice note comes
                                // first, then the same payee, purpose, phone and unit checks.
                                if (type1 == 2) {

                                    if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                                        Toast.makeText(this, "无发票备注不能为空", Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                                            Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                                        } else {
                                            if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                                                Toast.makeText(this, "报销事项不能为空", Toast.LENGTH_SHORT).show();
                                            } else {
                                                if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                                                    Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    if (QjEt77.getText().toString().equals("请选择")) {
                                                        Toast.makeText(this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        setHttp("", wuEdit.getText().toString());
                                                    }

                                                }

                                            }

                                        }

                                    }

                                } else {
                                    // Options 2 to 5 with an invoice need no notes, so both are
                                    // sent as "".
                                    if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                                        Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                                            Toast.makeText(this, "报销事项不能为空", Toast.LENGTH_SHORT).show();
                                        } else {
                                            if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                                                Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                                            } else {
                                                if (QjEt77.getText().toString().equals("请选择")) {
                                                    Toast.makeText(this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    setHttp("", "");
                                                }

                                            }

                                        }

                                    }

                                }
                            }
                        }
                    }
                }

            }
        }
    }


}
