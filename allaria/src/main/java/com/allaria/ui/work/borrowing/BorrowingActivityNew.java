/*
 * Shows an editable loan request form, fills it from the server record named by the "payId" intent
 * extra, lets the user attach images and office documents, and submits the whole form back.
 * GetData loads the record on creation and sets the form fields and the shared state type, type1,
 * unit and DepId. Taps routed through onClick change that state, open the approver or unit wheel
 * dialog, or start a file or image pick. Picked files return through onActivityResult and are
 * uploaded, and the returned FileBean records collect in fileList. When the submit button is
 * tapped, the record ids are joined into Ids and SetSelect validates the form; setHttp sends it
 * only once every required field passes.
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
import com.allaria.bean.UpdateRem2Bean;
import com.allaria.ui.mine.SuccessBeans;
import com.allaria.ui.work.finance.FinanAdapter1;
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
 * Acts as the click listener for the option rows, the dialog triggers and the submit and attach
 * buttons registered in onCreate; noTv, back and leibieLayout use their own anonymous listeners.
 */
public class BorrowingActivityNew extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.leibieLayout)
    RelativeLayout leibieLayout;
    @BindView(R.id.BzEt)
    EditText BzEt;
    @BindView(R.id.noTv)
    TextView noTv;
    @BindView(R.id.yesTv)
    TextView yesTv;
    @BindView(R.id.Liyout)
    LinearLayout Liyout;
    @BindView(R.id.finiv11)
    ImageView finiv11;
    @BindView(R.id.Liyout1)
    LinearLayout Liyout1;
    @BindView(R.id.finiv22)
    ImageView finiv22;
    @BindView(R.id.Liyout2)
    LinearLayout Liyout2;
    @BindView(R.id.finiv33)
    ImageView finiv33;
    @BindView(R.id.Liyout3)
    LinearLayout Liyout3;
    @BindView(R.id.finiv44)
    ImageView finiv44;
    @BindView(R.id.Liyout4)
    LinearLayout Liyout4;
    @BindView(R.id.finiv55)
    ImageView finiv55;
    @BindView(R.id.Liyout5)
    LinearLayout Liyout5;
    @BindView(R.id.finiv66)
    ImageView finiv66;
    @BindView(R.id.QjEt1)
    EditText QjEt1;
    @BindView(R.id.QjEt2)
    EditText QjEt2;
    @BindView(R.id.QjEt23)
    EditText QjEt23;
    @BindView(R.id.QjEt24)
    EditText QjEt24;
    @BindView(R.id.QjEt66)
    EditText QjEt66;
    @BindView(R.id.QjEt7)
    EditText QjEt7;

    @BindView(R.id.youiv)
    ImageView youiv;
    @BindView(R.id.youlaoyout)
    LinearLayout youlaoyout;
    @BindView(R.id.wuiv)
    ImageView wuiv;
    @BindView(R.id.wulayout)
    LinearLayout wulayout;
    @BindView(R.id.wuEdit)
    EditText wuEdit;
    @BindView(R.id.goneLayout)
    LinearLayout goneLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * Payment option, 1 to 6, matching the rows Liyout through Liyout5; 1 picks the shorter
     * validation path in SetSelect and hides goneLayout, while every other value shows it.
     */
    int type = 1;
    /**
     * Invoice choice: 1 after tapping youlaoyout, 2 after wulayout; 2 makes the wuEdit remark
     * required and sent as the wu argument of setHttp.
     */
    int type1 = 1;
    @BindView(R.id.zhidingTv)
    TextView zhidingTv;
    @BindView(R.id.zhidingLayout)
    RelativeLayout zhidingLayout;
    @BindView(R.id.finanRv)
    RecyclerView finanRv;
    /**
     * Adapter for finanRv, given the whole of fileList again after every successful upload.
     */
    FinanAdapter1 finanadapter;
    /**
     * Records returned by the upload calls, appended in arrival order and never removed here;
     * their ids become Ids on submit.
     */
    private List<FileBean> fileList = new ArrayList<>();

    @BindView(R.id.finaceRlayout)
    RelativeLayout finaceRlayout;
    @BindView(R.id.yesTv11)
    TextView yesTv11;
    @BindView(R.id.editQt)
    EditText editQt;
    /**
     * Comma-joined ids of fileList, rebuilt on every submit tap before SetSelect runs.
     */
    String Ids = "";
    /**
     * Approver choices rebuilt by setdephttp from the server list and read by DialogAdapter1 and
     * by the approver dialog's confirm button.
     */
    private List<ApproverBean> comdeps = new ArrayList<>();
    /**
     * Adapter position of the highlighted row in whichever wheel dialog is open; both dialogs
     * write it from their scroll listener, and it stays -1 until the first scroll event arrives.
     */
    int selectPos = -1;
    SuccessBeans sussessBeans;
    ListView lv;
    /**
     * The attach-source dialog built in the yesTv11 case; requestPermission and choiceLocalOrPhoto
     * dismiss it, so they may only run after that dialog has been created.
     */
    Dialog dialog;
    /**
     * Approver id sent by setHttp; 0 while no approver is chosen.
     */
    int DepId = 0;
    @BindView(R.id.QjEt77)
    TextView QjEt77;//借款单位
    /**
     * Serves both as the request code of the document picker, matched in onActivityResult, and as
     * the permission request code in takePhoto.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * Request code for the storage permission request made through EasyPermissions in
     * requestPermission.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;
    /**
     * Every image picked during this screen's life, added batch after batch.
     */
    List<SuccessBeans> arrayList = new ArrayList<>();
    /**
     * Only the latest batch of picked images; it is cleared before each batch so uploadImgNet2
     * does not send earlier images again.
     */
    List<SuccessBeans> arrayList1 = new ArrayList<>();
    /**
     * Count of arrayList after the latest batch.
     */
    int size;
    @BindView(R.id.QjEt)
    EditText QjEt;
    @BindView(R.id.txddd)
    TextView txddd;
    private int selectionStart;
    private int selectionEnd;
    /**
     * Holds the compressed copy of the image most recently processed in uploadImgNet2.
     */
    File file1;
    String imageUrl = "";
    /**
     * Paths returned by the image selector for the latest pick.
     */
    List<String> path;
    List<String> imageList = new ArrayList<>();

    //确保只能输入小数点后几位，并且去除输入多个小数点的情况
    public static boolean isOnlyPointNumber(String number) {
        // Accepts one or more digits, an optional dot, then at most two digits: "12", "12." and
        // "12.34" match, while "12.345", ".5" and "1.2.3" do not.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher matcher = pattern.matcher(number);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 清除数据库/data/data/文件夹下databases
     */
    public void clearDatabases() {
        //获取到app的DataBases目录
        String dbDir = "/data/data/" + getPackageName() + "/databases";
        // The path is built by hand from the package name; deleteFilesByDirectory then removes the
        // entries inside that folder but keeps the folder itself.
        File file = new File(dbDir);
        deleteFilesByDirectory(file);
    }

    /**
     * Deletes each direct entry of directory; a subfolder that still holds files stays, because
     * File.delete only removes empty folders. Does nothing when the argument is null, missing or
     * not a folder.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    /**
     * Opens the system picker for any openable file when storage read and write access are held,
     * or at once below API 23; otherwise this call only asks for the two permissions. The attach
     * dialog is dismissed in every branch, so the dialog field must already be set.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (EasyPermissions.hasPermissions(getApplicationContext(), mPermissionList)) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*"); //选择任意文件
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The result comes back to onActivityResult under REQUEST_EXTERNAL_STORAGE, where
                // only doc, docx, xls and xlsx types are uploaded.
                startActivityForResult(intent, REQUEST_EXTERNAL_STORAGE);
            } else {
                dialog.dismiss();
                EasyPermissions.requestPermissions(this, "票样需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG, mPermissionList);
            }
        } else {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*"); //选择任意文件
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored in full, for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_EXTERNAL_STORAGE) {
                // For a document pick, the content is first copied into the app's external files
                // folder, so that it can be read as a plain File for the size check and the
                // upload.
                Uri uri = data.getData();
                String path = getFilePathFromURI(BorrowingActivityNew.this, uri);
                ContentResolver resolver = getContentResolver();
                String mimeType = resolver.getType(uri);
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                File ff = new File(path);
                try {
                    // The size comes from getFileSizes; anything above 10737418 bytes is refused
                    // with a toast and never uploaded.
                    long l = getFileSizes(ff);
                    if (l > 10737418L) {
                        Toast.makeText(this, "文件过大，不可上传", Toast.LENGTH_SHORT).show();
                    } else {
                        // The extension is looked up from the MIME type the content resolver
                        // reports, not from the file name; only doc, docx, xlsx and xls pass, and
                        // each is sent through uploadImgNet with that extension. When no extension
                        // is known for the type, the exception this raises lands in the catch
                        // below and nothing is uploaded.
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
            } else if (requestCode == 1 && resultCode == RESULT_OK) {
                path = data.getStringArrayListExtra("select_result"); //选择的地址
                // arrayList1 is reset so that only this batch is uploaded, while arrayList keeps
                // every image picked so far; each path becomes a SuccessBeans with type "1".
                arrayList1.clear();
                for (int i = 0; i < path.size(); i++) {
                    sussessBeans = new SuccessBeans();
                    sussessBeans.setName(path.get(i));
                    sussessBeans.setType("1");
                    arrayList.add(sussessBeans);
                    arrayList1.add(sussessBeans);
                }
                // Example: picking 2 images and then 3 more uploads 2 files and then 3, and leaves
                // size at 5.
                uploadImgNet2(arrayList1);
                size = arrayList.size();

            }
        }
    }

    /**
     * Returns the byte count reported by FileInputStream.available for an existing file. For a
     * missing path it creates an empty file there and returns 0, which then passes the size limit
     * in onActivityResult.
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
     * Copies the content behind a URI into getExternalFilesDir(null) under the URI's last path
     * segment and returns the copy's absolute path. Returns null when no name can be taken from
     * the URI. A copy with the same name replaces an earlier one, and the path is returned even if
     * copyFile only printed an error.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        String fileName = null;
        String filePath = null;
        File rootDataDir = context.getExternalFilesDir(null);
        fileName = getFileName(contentUri);
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(rootDataDir + File.separator + fileName);
            copyFile(context, contentUri, copyFile);
            filePath = copyFile.getAbsolutePath();
        }
        return filePath;
    }

    /**
     * Takes the part of the URI path after its last slash, so "/external/file/42" gives "42"; a
     * null URI or a path with no slash gives null.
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
     * Streams the URI's content into dstFile through copyStream. A null stream from the resolver
     * ends the call quietly, and any exception is only printed, which can leave a partial or empty
     * file behind.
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
     * Copies input to output in 2 KiB chunks through buffered wrappers and returns the number of
     * bytes copied; a 5000-byte source read in full chunks goes as 2048, 2048 and 904 bytes and
     * returns 5000. Both wrappers, and the streams under them, are closed in the finally block
     * even when copying throws, and errors on close are ignored.
     */
    public static int copyStream(InputStream input, OutputStream output)
            throws Exception, IOException {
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
            // Pushes the last partial buffer on to the underlying stream before the wrappers are
            // closed.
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
     * Uploads the single file at s as a multipart part named "files". The second parameter carries
     * an extension, not a name: for "jpg" the image is first scaled through
     * FileSizeUtil.compressBitmap with 500 by 500 and rewritten as JPEG under MTJZ on external
     * storage, and any other extension is sent unchanged.
     */
    private void uploadImgNet(String s, String fileName) {
        List<File> files = new ArrayList<>();
        if (fileName.equals("jpg")) {
            for (int i = 0; i < 1; i++) {
                File file = new File(s);
                Bitmap bitmap = FileSizeUtil.compressBitmap(file.getAbsolutePath(), 500, 500);
                file = saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/MTJZ", file.getName());
                files.add(file);
            }
        } else {
            for (int i = 0; i < 1; i++) {
                File file = new File(s);
                files.add(file);
            }
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));
            parts.add(part);
        }
        RisHttp.createApi(MtApi.class).uploadFile(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<FileBean>>() {

                    @Override
                    public void onSuccess(List<FileBean> t) {
                        dismissProgressDialog();
                        Toast.makeText(BorrowingActivityNew.this, "上传文件成功", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(BorrowingActivityNew.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Writes bm as JPEG at quality 80 to pathDir/fileName, creating the folder first, and
     * overwrites any file of that name. The File is returned even when writing failed and only a
     * stack trace was printed, in which case it may be empty or absent.
     */
    public static File saveFile(Bitmap bm, String pathDir, String fileName) {
        File dirFile = new File(pathDir);  //目录转化成文件夹
        if (!dirFile.exists()) {             //如果不存在，那就建立这个文件夹
            dirFile.mkdirs();
        }                            //文件夹有啦，就可以保存图片啦
        File myCaptureFile = new File(pathDir, fileName);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);     //将图片压缩到流中
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }

    @Override
    public void onClick(View v) {
        // Dispatches every view registered with this listener in onCreate.
        switch (v.getId()) {
            case R.id.zhidingLayout:
                setdephttp();
                break;
            // Submit: joins the id of every uploaded file with commas, so ids 7, 9 and 12 give
            // "7,9,12" and an empty fileList gives "", then hands over to SetSelect for
            // validation.
            case R.id.yesTv:
                StringBuilder str = new StringBuilder();
                for (int i = 0; i < fileList.size(); i++) {
                    if (i == fileList.size() - 1) {
                        //当i为该数组最后一位时，不需要添加
                        str.append(fileList.get(i).getId());
                    } else {//否则，每个元素之间需要添加分隔符
                        //此处，在每个元素之后都添加一个逗号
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
            // Each of the six option rows marks itself with ic_select_2 and the rest with
            // ic_select_1, stores its number 1 to 6 in type, and shows goneLayout for every option
            // but the first.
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
            // The two invoice rows work the same way for type1, with values 1 and 2.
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
            // Opens the attach-source dialog and keeps it in the dialog field; its local icon
            // leads to the document picker through requestPermission, and its camera icon to the
            // multi-image selector through takePhoto.
            case R.id.yesTv11:
                dialog = new Dialog(this);
                View view = LayoutInflater.from(this).inflate(R.layout.uploadphoto2, null);
                // setFinishOnTouchOutside acts on the activity window, not on the dialog.
                this.setFinishOnTouchOutside(true);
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
     * Sends the form to MtApi.update, whose arguments are positional, so this order must match it:
     * amount QjEt, DepId, bank QjEt2, account QjEt23, QjEt7, the "payId" extra, Ids, wu, type1,
     * type, qita, payee QjEt1, purpose QjEt66, remarks BzEt, session id, phone QjEt24, unit. qita
     * carries the other-option remark and wu the no-invoice remark, each "" when not required.
     */
    private void setHttp(String qita, String wu) {
        RisHttp.createApi(MtApi.class)
                .update(QjEt.getText().toString(), DepId + "", QjEt2.getText().toString(),
                        QjEt23.getText().toString(), QjEt7.getText().toString(), getIntent().getStringExtra("payId"), Ids, wu, type1 + "", type + "", qita, QjEt1.getText().toString(), QjEt66.getText().toString(), BzEt.getText().toString(),
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), QjEt24.getText().toString() + "",
                        unit + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        // A collectEvent1 goes out on EventBusFactory.collectEvent8 before the
                        // screen closes.
                        EventBusFactory.collectEvent8.post(new collectEvent1());
                        Toast.makeText(BorrowingActivityNew.this, "请款申请提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the form stays open with its contents, so the user can send
                        // again.
                        Toast.makeText(BorrowingActivityNew.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the approver list with the fixed arguments "0" and "1" plus the session id, replaces
     * comdeps with the names and ids, and opens the approver dialog; every tap issues a new
     * request.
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
                        showDialog1();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(BorrowingActivityNew.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Wheel-style adapter for the approver dialog: it reports Integer.MAX_VALUE rows and maps each
     * row onto comdeps by modulo, so the list seems to repeat without end. It is only used while
     * comdeps is non-empty, because getItemId divides by its size.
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
            // Example: with 3 approvers, row 1073741822 maps to index 1073741822 % 3 = 2.
            return position % comdeps.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder1 holder;
            if (convertView == null) {
                holder = new ViewHolder1();
                convertView = LayoutInflater.from(BorrowingActivityNew.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder1) convertView.getTag();
            }

            holder.tv.setText(getItem(position));

            // The row at selectPos, which the scroll listener sets to the second visible row, is
            // enlarged to 20 and recoloured; every other row goes back to 15, so recycled views
            // lose an old highlight.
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
     * Keeps the row's text view on the row through setTag, so recycled rows skip findViewById.
     */
    static class ViewHolder1 {
        TextView tv;
    }

    /**
     * Shows comdeps in a dialog pinned to the bottom, as wide as the display and 30% of its
     * height, so 576 px on a 1920 px tall screen. Returns at once when comdeps is empty, which
     * also keeps DialogAdapter1 from a modulo by zero.
     */
    private void showDialog1() {
        if (comdeps.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager wm = this.getWindowManager();
        Display d = wm.getDefaultDisplay();
        lp.width = d.getWidth();
        lp.height = (int) (d.getHeight() * 0.3);
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);

        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView textView = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        textView.setText("指定审批人");

        final DialogAdapter1 dialogAdapter = new DialogAdapter1();
        lv.setAdapter(dialogAdapter);
        //取消对话框
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //选中并选择对话框
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm takes the highlighted row: getItemId(selectPos) turns the adapter
                // position into a comdeps index, whose name goes to zhidingTv and whose id goes to
                // DepId.
                zhidingTv.setText(comdeps.get((int) dialogAdapter.getItemId(selectPos)).getName());
                DepId = comdeps.get((int) dialogAdapter.getItemId(selectPos)).getId();
                dialog.dismiss();
            }
        });
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The second visible row counts as selected, so a first visible row of 1073741820
                // makes selectPos 1073741821; the refresh redraws the highlight.
                selectPos = firstVisibleItem + 1;
                dialogAdapter.notifyDataSetChanged();
            }
        });
        // Starts the list near the middle of its Integer.MAX_VALUE rows, at a multiple of the list
        // size, so the top row shows index 0. Example: mid is 1073741823; with 4 entries mid % 4
        // is 3, giving 1073741820, which is 0 modulo 4.
        int mid = Integer.MAX_VALUE / 2;
        int initSelectPos = mid - mid % comdeps.size();
        lv.setSelection(initSelectPos);
        dialog.show();
    }

    /**
     * Row holder for DialogAdapter, in the same role as ViewHolder1.
     */
    static class ViewHolder {
        TextView tv;
    }

    /**
     * Unit code sent by setHttp: 1 to 4 for the four labels in contacts, in their order, and 0
     * when none is chosen.
     */
    int unit = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_please_type_submit);
        // Views are bound before GetData is called, because its callback writes to them.
        ButterKnife.bind(this);
        goneLayout.setVisibility(View.GONE);
        GetData();
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
        // The four unit labels; showDialog maps them back to unit 1 to 4 by their text, and
        // GetData shows the same texts, so the three places must agree word for word.
        contacts.add("示例科技");
        contacts.add("样本咨询");
        contacts.add("演示服务");
        contacts.add("其他");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("借款申请");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created here because both upload callbacks call freshData on it.
        finanadapter = new FinanAdapter1(BorrowingActivityNew.this);
        finanRv.setLayoutManager(new LinearLayoutManager(BorrowingActivityNew.this));
        finanRv.setAdapter(finanadapter);
        leibieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Keeps the amount to at most two decimals, with no leading zero before another digit, and
        // mirrors the value into txddd through ConvertUpMoney.toChinese.
        QjEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts anything past two decimals, so "12.345" becomes "12.34"; setText runs this
                // watcher again with the shorter text, which then passes.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        QjEt.setText(s);
                        QjEt.setSelection(s.length());
                    }
                }
                // A leading zero may only be followed by a dot, so typing "05" resets the field to
                // "0". A four-character value that starts "0." and is below 0.01 is forced to
                // "0.00".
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
                // A lone "." is skipped because Double.parseDouble cannot read it, and an empty
                // field shows the hint and a zero amount. The parsed number is passed on as Double
                // text, so "12." becomes "12.0".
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
     * Labels for the unit dialog, filled in onCreate; a label's index plus one is its unit code.
     */
    List<String> contacts = new ArrayList<>();

    /**
     * Loads the record named by the "payId" extra and fills the form from it. Fields the record
     * leaves empty get a hint instead of text, and codes outside the known ranges fall back to
     * defaults.
     */
    private void GetData() {
        RisHttp.createApi(MtApi.class)
                .updateReim2(getIntent().getStringExtra("payId"), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<UpdateRem2Bean>() {
                    @Override
                    public void onSuccess(UpdateRem2Bean t) {
                        // Codes 1 to 4 show the matching contacts label; anything else resets unit
                        // to 0 and shows the placeholder text that SetSelect treats as not chosen.
                        if (t.getFinanceLendOrders().getUnit() == 1) {
                            QjEt77.setText("示例科技");
                            unit = 1;
                        } else if (t.getFinanceLendOrders().getUnit() == 2) {
                            QjEt77.setText("样本咨询");
                            unit = 2;
                        } else if (t.getFinanceLendOrders().getUnit() == 3) {
                            unit = 3;
                            QjEt77.setText("演示服务");
                        } else if (t.getFinanceLendOrders().getUnit() == 4) {
                            unit = 4;
                            QjEt77.setText("其他");
                        } else {
                            unit = 0;
                            QjEt77.setText("请选择");
                        }
                        if (!TextUtils.isEmpty(t.getFinanceLendOrders().getPurpose())) {
                            QjEt66.setText(t.getFinanceLendOrders().getPurpose());
                        } else {
                            QjEt66.setText("暂无数据");
                        }
                        //报销金额
                        QjEt.setText(t.getFinanceLendOrders().getApplicantAmount());
                        // Setting QjEt already ran its TextWatcher, which filled txddd; this sets
                        // it again from the raw server value.
                        txddd.setText(ConvertUpMoney.toChinese(t.getFinanceLendOrders().getApplicantAmount()));
                        // payType 1 to 6 selects a row and sets type the way the click handlers
                        // do, but with ic_no11 and ic_launcher icons; any other value leaves type
                        // and the icons as they were. goneLayout is hidden only for 1.
                        if (t.getFinanceLendOrders().getPayType() == 1) {
                            type = 1;
                            finiv11.setImageResource(R.mipmap.ic_no11);
                            finiv22.setImageResource(R.mipmap.ic_launcher);
                            finiv33.setImageResource(R.mipmap.ic_launcher);
                            finiv44.setImageResource(R.mipmap.ic_launcher);
                            finiv55.setImageResource(R.mipmap.ic_launcher);
                            finiv66.setImageResource(R.mipmap.ic_launcher);
                            goneLayout.setVisibility(View.GONE);
                        } else if (t.getFinanceLendOrders().getPayType() == 2) {
                            finiv11.setImageResource(R.mipmap.ic_launcher);
                            finiv22.setImageResource(R.mipmap.ic_no11);
                            finiv33.setImageResource(R.mipmap.ic_launcher);
                            finiv44.setImageResource(R.mipmap.ic_launcher);
                            finiv55.setImageResource(R.mipmap.ic_launcher);
                            finiv66.setImageResource(R.mipmap.ic_launcher);
                            type = 2;
                            goneLayout.setVisibility(View.VISIBLE);
                        } else if (t.getFinanceLendOrders().getPayType() == 3) {
                            finiv11.setImageResource(R.mipmap.ic_launcher);
                            finiv22.setImageResource(R.mipmap.ic_launcher);
                            finiv33.setImageResource(R.mipmap.ic_no11);
                            finiv44.setImageResource(R.mipmap.ic_launcher);
                            finiv55.setImageResource(R.mipmap.ic_launcher);
                            finiv66.setImageResource(R.mipmap.ic_launcher);
                            type = 3;
                            goneLayout.setVisibility(View.VISIBLE);
                        } else if (t.getFinanceLendOrders().getPayType() == 4) {
                            finiv11.setImageResource(R.mipmap.ic_launcher);
                            finiv22.setImageResource(R.mipmap.ic_launcher);
                            finiv33.setImageResource(R.mipmap.ic_launcher);
                            finiv44.setImageResource(R.mipmap.ic_no11);
                            finiv55.setImageResource(R.mipmap.ic_launcher);
                            finiv66.setImageResource(R.mipmap.ic_launcher);
                            type = 4;
                            goneLayout.setVisibility(View.VISIBLE);
                        } else if (t.getFinanceLendOrders().getPayType() == 5) {
                            finiv11.setImageResource(R.mipmap.ic_launcher);
                            finiv22.setImageResource(R.mipmap.ic_launcher);
                            finiv33.setImageResource(R.mipmap.ic_launcher);
                            finiv44.setImageResource(R.mipmap.ic_launcher);
                            finiv55.setImageResource(R.mipmap.ic_no11);
                            finiv66.setImageResource(R.mipmap.ic_launcher);
                            type = 5;
                            goneLayout.setVisibility(View.VISIBLE);
                        } else if (t.getFinanceLendOrders().getPayType() == 6) {
                            finiv11.setImageResource(R.mipmap.ic_launcher);
                            finiv22.setImageResource(R.mipmap.ic_launcher);
                            finiv33.setImageResource(R.mipmap.ic_launcher);
                            finiv44.setImageResource(R.mipmap.ic_launcher);
                            finiv55.setImageResource(R.mipmap.ic_launcher);
                            finiv66.setImageResource(R.mipmap.ic_no11);
                            goneLayout.setVisibility(View.VISIBLE);
                            type = 6;
                        }

                        //收款单位
                        if (!TextUtils.isEmpty(t.getFinanceLendOrders().getPayee())) {
                            QjEt1.setText(t.getFinanceLendOrders().getPayee());
                        } else {
                            QjEt1.setHint("请填写收款单位");
                        }

                        //开户银行
                        if (!TextUtils.isEmpty(t.getFinanceLendOrders().getBank())) {
                            QjEt2.setText(t.getFinanceLendOrders().getBank());
                        } else {
                            QjEt2.setHint("请填写开户银行");
                        }

                        //账号
                        if (!TextUtils.isEmpty(t.getFinanceLendOrders().getBankno())) {
                            QjEt23.setText(t.getFinanceLendOrders().getBankno());
                        } else {
                            QjEt23.setHint("请填写账号");
                        }
                        //电话
                        if (!TextUtils.isEmpty(t.getFinanceLendOrders().getTel())) {
                            QjEt24.setText(t.getFinanceLendOrders().getTel());
                        } else {
                            QjEt24.setHint("请填写经办人电话");
                        }
                        // isInvoice 1 or 2 sets type1 and the two icons; any other value keeps
                        // type1 at its default of 1.
                        if (t.getFinanceLendOrders().getIsInvoice() == 1) {
                            youiv.setImageResource(R.mipmap.ic_no11);
                            wuiv.setImageResource(R.mipmap.ic_launcher);
                            type1 = 1;
                        } else if (t.getFinanceLendOrders().getIsInvoice() == 2) {
                            youiv.setImageResource(R.mipmap.ic_launcher);
                            wuiv.setImageResource(R.mipmap.ic_no11);
                            type1 = 2;
                        }
                        if (!TextUtils.isEmpty(t.getFinanceLendOrders().getPayTypeOther())) {
                            editQt.setText(t.getFinanceLendOrders().getPayTypeOther());
                        } else {
                            editQt.setHint("输入其他备注");
                        }
                        //无发票备注
                        if (!TextUtils.isEmpty(t.getFinanceLendOrders().getInvoiceRemarks())) {
                            wuEdit.setText(t.getFinanceLendOrders().getInvoiceRemarks());
                        } else {
                            wuEdit.setHint("输入无发票备注");
                        }
                        // An approver name from the server also restores DepId, so the form can be
                        // sent again without choosing; with no name DepId is 0 and zhidingTv shows
                        // the placeholder that SetSelect rejects.
                        if (!TextUtils.isEmpty(t.getFinanceLendOrders().getApproverName())) {
                            zhidingTv.setText(t.getFinanceLendOrders().getApproverName());
                            DepId = t.getFinanceLendOrders().getApproverId();
                        } else {
                            DepId = 0;
                            zhidingTv.setText("请选择");
                        }
                        if (!TextUtils.isEmpty(t.getFinanceLendOrders().getRemarks())) {
                            BzEt.setText(t.getFinanceLendOrders().getRemarks());
                        } else {
                            BzEt.setHint("请填写请款备注");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(BorrowingActivityNew.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * On API 23 and above it asks first for storage write access and, once that is held, for the
     * camera, both under REQUEST_EXTERNAL_STORAGE; the selector opens only if both are held at the
     * moment of the tap. Below API 23 it opens at once.
     */
    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int i2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (i2 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_EXTERNAL_STORAGE);
            } else {
                choiceLocalOrPhoto();
            }
        } else {
            choiceLocalOrPhoto();
        }
    }

    /**
     * Dismisses the attach-source dialog before leaving, then starts MultiImageSelectorActivity;
     * its results arrive in onActivityResult under request code 1.
     */
    private void choiceLocalOrPhoto() {
        dialog.dismiss();
        Intent intent = new Intent(BorrowingActivityNew.this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 9);
        // 设置选择模式
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, 1);
    }

    private void uploadImgNet2(List<SuccessBeans> arrayList1) {
        showProgressDialog("上传中...", false);
        List<File> files = new ArrayList<>();
        for (int i = 0; i < arrayList1.size(); i++) {
            file1 = new File(arrayList1.get(i).getName());
            Bitmap bitmap = FileSizeUtil.compressBitmap(file1.getAbsolutePath(), 800, 800);
            file1 = saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/MTJZ1", file1.getName());
            files.add(file1);
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            parts.add(part);
        }

        // An empty batch sends no request and only clears imageUrl.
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
                            Toast.makeText(BorrowingActivityNew.this, "上传文件成功", Toast.LENGTH_SHORT).show();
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
                            // On failure only the progress dialog is closed, and no message is
                            // shown.
                            dismissProgressDialog();
                        }
                    });
        }


    }

    /**
     * 弹出选择列表
     */
    private class DialogAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The same endless-wheel scheme as DialogAdapter1, over contacts; contacts holds four
            // entries from onCreate by the time this dialog can open, so the modulo below has a
            // non-zero divisor.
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(BorrowingActivityNew.this).inflate(R.layout.dialog_contacts_item, parent, false);

                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv.setText(getItem(position));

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
     * Unit picker with the same window size, position and wheel behaviour as showDialog1, but over
     * contacts.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager wm = this.getWindowManager();
        Display d = wm.getDefaultDisplay();
        lp.width = d.getWidth();
        lp.height = (int) (d.getHeight() * 0.3);
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);

        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView textView = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        textView.setText("选择");

        final DialogAdapter dialogAdapter = new DialogAdapter();
        lv.setAdapter(dialogAdapter);
        //取消对话框
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //选中并选择对话框
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen label is written to QjEt77 and then compared by text to set unit, so
                // these strings must stay equal to the labels added in onCreate.
                QjEt77.setText(contacts.get((int) dialogAdapter.getItemId(selectPos)));
                if (QjEt77.getText().toString().equals("示例科技")) {
                    unit = 1;
                } else if (QjEt77.getText().toString().equals("样本咨询")) {
                    unit = 2;
                } else if (QjEt77.getText().toString().equals("演示服务")) {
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
        // The same centring as in showDialog1: with 4 labels the list opens at row 1073741820,
        // label index 0.
        int mid = Integer.MAX_VALUE / 2;
        int initSelectPos = mid - mid % contacts.size();
        lv.setSelection(initSelectPos);
        dialog.show();
    }

    /**
     * 校验输入并提交
     */
    private void SetSelect() {
        // Type 1 requires the amount, an approver, QjEt66, a unit and QjEt7; every other type also
        // requires bank QjEt2 and account QjEt23, then payee QjEt1, QjEt66, phone QjEt24 and a
        // unit. Only the first failing check is reported, as a toast, and setHttp runs once all of
        // them pass.
        if (type == 1) {
            if (TextUtils.isEmpty(QjEt.getText().toString())) {
                Toast.makeText(this, "报销金额不能为空", Toast.LENGTH_SHORT).show();
            } else if (zhidingTv.getText().toString().equals("请选择")) {
                Toast.makeText(this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                Toast.makeText(this, "报销事项不能为空", Toast.LENGTH_SHORT).show();
            } else if (QjEt77.getText().toString().equals("请选择")) {
                Toast.makeText(this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt7.getText().toString())) {
                Toast.makeText(this, "请款说明不能为空", Toast.LENGTH_SHORT).show();
            } else if (type == 6) {
                if (TextUtils.isEmpty(editQt.getText().toString())) {
                    Toast.makeText(this, "其他备注不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Here type1 2 requires wuEdit, whose text goes out as the wu argument;
                    // otherwise wu is sent as "".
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
                // qita is sent as "" on this path, and the invoice rule is the same as for option
                // 6.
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
        } else {
            // Checked in this order: amount, approver, bank, account and QjEt7; the remaining
            // checks depend on type and type1 below.
            if (TextUtils.isEmpty(QjEt.getText().toString())) {
                Toast.makeText(this, "报销金额不能为空", Toast.LENGTH_SHORT).show();
            } else if (zhidingTv.getText().toString().equals("请选择")) {
                Toast.makeText(this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt2.getText().toString())) {
                Toast.makeText(this, "银行开户行不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt23.getText().toString())) {
                Toast.makeText(this, "账户不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt7.getText().toString())) {
                Toast.makeText(this, "请款说明不能为空", Toast.LENGTH_SHORT).show();
            } else if (type == 6) {
                if (TextUtils.isEmpty(editQt.getText().toString())) {
                    Toast.makeText(this, "其他备注不能为空", Toast.LENGTH_SHORT).show();
                } else {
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
                                            Toast.makeText(BorrowingActivityNew.this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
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
                                        Toast.makeText(BorrowingActivityNew.this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                                    } else {
                                        setHttp(editQt.getText().toString(), "");
                                    }
                                }
                            }

                        }
                    }
                }

            } else {
                // For options 2 to 5 qita is always sent as "", with the same remaining checks in
                // the same order.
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
                                        Toast.makeText(BorrowingActivityNew.this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                                    } else {
                                        setHttp("", wuEdit.getText().toString());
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
                                    Toast.makeText(BorrowingActivityNew.this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The one path that sends neither remark.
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
