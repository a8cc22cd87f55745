/*
 * Loads an existing borrowing (lend) request by the intent extra "payId" and lets the user edit
 * it, attach files and resubmit it. GetData fills the form from the server when the activity
 * starts. The user then picks a payment type, an invoice option, a borrowing unit and an approver,
 * and attaches office documents or gallery images; each attachment is uploaded at once and its
 * server record is kept in fileList. Tapping yesTv joins the stored file ids, SetSelect checks the
 * fields that the chosen payment type requires, and setHttp sends the update and closes the
 * screen. Several fields are shared between these steps: type, type1, unit, DepId, selectPos,
 * dialog and the upload lists.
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

public class BorrowingGoGoActivity1 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.yesTv11)
    TextView yesTv11;
    @BindView(R.id.goneLayout)
    LinearLayout goneLayout;
    @BindView(R.id.QjEt24)
    EditText QjEt24;
    @BindView(R.id.yesTv)
    TextView yesTv;
    @BindView(R.id.QjEt1)
    EditText QjEt1;
    @BindView(R.id.QjEt2)
    EditText QjEt2;
    @BindView(R.id.QjEt23)
    EditText QjEt23;
    @BindView(R.id.QjEt66)
    EditText QjEt66;
    @BindView(R.id.Liyout1)
    LinearLayout Liyout1;
    @BindView(R.id.wuEdit)
    EditText wuEdit;
    @BindView(R.id.txddd)
    TextView txddd;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.Liyout)
    LinearLayout Liyout;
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
    @BindView(R.id.youlaoyout)
    LinearLayout youlaoyout;
    @BindView(R.id.zhidingLayout)
    RelativeLayout zhidingLayout;
    /**
     * Payment type, from 1 to 6. It is set by GetData from the server's payType and by the six
     * Liyout rows; it picks the validation branch in SetSelect and is sent as a string by setHttp.
     */
    int type = 1;
    int type1 = 1;//是否发票 1开发票 2不开发票
    /**
     * Upload chooser dialog built by the yesTv11 click. requestPermission and choiceLocalOrPhoto
     * dismiss it, so they must only be reached from that dialog's buttons.
     */
    Dialog dialog;
    @BindView(R.id.wuiv)
    ImageView wuiv;
    @BindView(R.id.wulayout)
    LinearLayout wulayout;
    @BindView(R.id.editQt)
    EditText editQt;
    @BindView(R.id.leibieLayout)
    RelativeLayout leibieLayout;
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
    @BindView(R.id.zhidingTv)
    TextView zhidingTv;
    @BindView(R.id.QjEt)
    EditText QjEt;
    @BindView(R.id.noTv)
    TextView noTv;
    @BindView(R.id.finaceRlayout)
    RelativeLayout finaceRlayout;
    @BindView(R.id.QjEt77)
    TextView QjEt77;
    @BindView(R.id.BzEt)
    EditText BzEt;
    ArrayList<SuccessBeans> list;
    SuccessBeans sussessBeans;
    ListView lv;
    @BindView(R.id.finanRv)
    RecyclerView finanRv;
    BorrowingAdapter1 finanadapter;
    /**
     * Server records of every file uploaded on this screen, in upload order. Both upload paths
     * append to it, and their ids are joined into Ids on submit.
     */
    private List<FileBean> fileList = new ArrayList<>();

    /**
     * Comma-separated ids of fileList, rebuilt on each yesTv tap just before SetSelect runs, and
     * sent by setHttp.
     */
    String Ids = "";
    /**
     * Request code for the EasyPermissions storage prompt; no result is read for it here, so the
     * picker is not opened after the user grants access.
     */
    private final static int REQUEST_CODE_SAVE_IMG = 10;
    /**
     * Approvers loaded by setdephttp. The list is cleared and refilled on each load and is read by
     * DialogAdapter1 and the approver dialog's confirm button.
     */
    private List<ApproverBean> comdeps = new ArrayList<>();
    /**
     * Row that is highlighted and confirmed in whichever picker dialog is open. Both pickers share
     * it, and it is rewritten on every scroll callback, so it always refers to the dialog that
     * scrolled last.
     */
    int selectPos = -1;
    private int selectionStart;
    private int selectionEnd;
    /**
     * Number of pending gallery images at the moment their upload starts.
     */
    int size;
    File file1;
    /**
     * Image paths returned by the gallery selector in its latest result.
     */
    List<String> path;
    /**
     * Gallery images waiting to be uploaded. It is passed to uploadImgNet2 and cleared only when
     * that upload succeeds.
     */
    List<SuccessBeans> arrayList = new ArrayList<>();
    /**
     * Every gallery image picked on this screen; entries are added here but never removed.
     */
    List<SuccessBeans> arrayList1 = new ArrayList<>();
    String imageUrl = "";
    List<String> imageList = new ArrayList<>();

    /**
     * Sets up the form, then requests the stored request. The server reply is delivered on the
     * main thread after onCreate returns, so all views are bound and the amount watcher is
     * attached by the time GetData's callback writes into them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrowing_go);
        // Binding must come before GetData and the listener calls, because every @BindView field
        // is null until this runs.
        ButterKnife.bind(this);
        GetData();
        zhidingLayout.setEnabled(false);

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
        // The order of these four labels matches unit codes 1 to 4 in GetData and in showDialog's
        // confirm button, so new entries must keep that mapping. showDialog takes the list size as
        // a modulo divisor, so the list must not be empty.
        contacts.add("星河科技");
        contacts.add("远山人力");
        contacts.add("远峰服务");
        contacts.add("其他");
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("借款申请");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Shows fileList. It is refreshed through freshData after each successful upload.
        finanadapter = new BorrowingAdapter1(BorrowingGoGoActivity1.this);
        finanRv.setLayoutManager(new LinearLayoutManager(BorrowingGoGoActivity1.this));
        finanRv.setAdapter(finanadapter);

        leibieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Keeps the amount field to a plain decimal with at most two fractional digits, and keeps
        // the uppercase Chinese amount in txddd in step with it.
        QjEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 小数点后最多保留2位
                if (s.toString().contains(".")) {
                    // Cuts off any digits beyond the second one after the point. Example: "12.345"
                    // has length 6 and its point at index 2, so 6-1-2 = 3 > 2 and the text becomes
                    // subSequence(0, 5) = "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText re-enters this watcher with the shortened text. The recursion
                        // ends because that text passes the check, and the cursor is moved to the
                        // end so typing continues after the last digit.
                        QjEt.setText(s);
                        QjEt.setSelection(s.length());
                    }
                }
                // A leading zero may only be followed by a point. Example: "05" has "5" at index
                // 1, so the field is reset to "0" and the cursor is set to 1.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        QjEt.setText(s.subSequence(0, 1));
                        QjEt.setSelection(1);
                        return;
                    } else {
                        // When the value is a four-character "0.xx" string below 0.01 other than
                        // "0.00", it is replaced by "0.00"; the return skips the remaining checks
                        // on the old text.
                        if (s.toString().length() == 4) {
                            if (Double.valueOf(s.toString()) < 0.01 && !s.toString().equals("0.00")) {
                                QjEt.setText("0.00");
                                QjEt.setSelection(QjEt.getText().toString().trim().length());
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // txddd mirrors the amount through ConvertUpMoney.toChinese. An empty field shows
                // the conversion of "0.00", and so does a lone point.
                if (!TextUtils.isEmpty(QjEt.getText().toString()) && !QjEt.getText().toString().equals(".")) {
                    Double b = Double.parseDouble(QjEt.getText().toString());
                    txddd.setText(ConvertUpMoney.toChinese("" + b));

                } else {

                    QjEt.setHint("0.00");
                    txddd.setText(ConvertUpMoney.toChinese("0.00"));

                }


            }
        });


    }

    /**
     * Fetches the request named by the "payId" extra with the stored sessionId and copies each
     * field into the form. Text fields left empty by the server get a hint instead of text, and a
     * failed request only shows the server message.
     */
    private void GetData() {
                                RisHttp.createApi(MtApi.class)
                    .updateReim2( getIntent().getStringExtra("payId"), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<UpdateRem2Bean>() {
            @Override
            public void onSuccess(UpdateRem2Bean t) {

                // Unit codes 1 to 4 show the matching label from contacts. Any other code sets
                // unit to 0 and shows the placeholder 请选择, which SetSelect treats as "no unit
                // chosen".
                if(t.getFinanceLendOrders().getUnit()==1){
                    QjEt77.setText("星河科技");
                    unit=1;
                }
                else if(t.getFinanceLendOrders().getUnit()==2){
                    QjEt77.setText("远山人力");
                    unit=2;
                }
                else if(t.getFinanceLendOrders().getUnit()==3){
                    unit=3;
                    QjEt77.setText("远峰服务");
                }
                else if(t.getFinanceLendOrders().getUnit()==4){
                    unit=4;
                    QjEt77.setText("其他");
                }
                else {
                    unit=0;
                    QjEt77.setText("请选择");
                }
                if(!TextUtils.isEmpty(t.getFinanceLendOrders().getPurpose())){
                    QjEt66.setText(t.getFinanceLendOrders().getPurpose()+"");
                }
                else {
                    QjEt66.setText("暂无数据");
                }

                // Setting the amount fires the watcher on QjEt, so txddd is filled there as well
                // as on the next line.
                QjEt.setText(t.getFinanceLendOrders().getApplicantAmount());

                txddd.setText(ConvertUpMoney.toChinese( t.getFinanceLendOrders().getApplicantAmount()));
                // Payment types 1 to 6 mark one of the six icons the same way the Liyout clicks
                // do. Type 1 hides goneLayout and every other type shows it. A payType outside 1
                // to 6 leaves type and the icons as they were (type starts at 1).
                if(t.getFinanceLendOrders().getPayType()==1){
                    type=1;
                    finiv11.setImageResource(R.mipmap.ic_select_2);
                    finiv22.setImageResource(R.mipmap.ic_select_1);
                    finiv33.setImageResource(R.mipmap.ic_select_1);
                    finiv44.setImageResource(R.mipmap.ic_select_1);
                    finiv55.setImageResource(R.mipmap.ic_select_1);
                    finiv66.setImageResource(R.mipmap.ic_select_1);
                    goneLayout.setVisibility(View.GONE);
                }
                else if(t.getFinanceLendOrders().getPayType()==2){
                    finiv11.setImageResource(R.mipmap.ic_select_1);
                    finiv22.setImageResource(R.mipmap.ic_select_2);
                    finiv33.setImageResource(R.mipmap.ic_select_1);
                    finiv44.setImageResource(R.mipmap.ic_select_1);
                    finiv55.setImageResource(R.mipmap.ic_select_1);
                    finiv66.setImageResource(R.mipmap.ic_select_1);
                    type=2;
                    goneLayout.setVisibility(View.VISIBLE);
                }
                else if(t.getFinanceLendOrders().getPayType()==3){
                    finiv11.setImageResource(R.mipmap.ic_select_1);
                    finiv22.setImageResource(R.mipmap.ic_select_1);
                    finiv33.setImageResource(R.mipmap.ic_select_2);
                    finiv44.setImageResource(R.mipmap.ic_select_1);
                    finiv55.setImageResource(R.mipmap.ic_select_1);
                    finiv66.setImageResource(R.mipmap.ic_select_1);
                    type=3;
                    goneLayout.setVisibility(View.VISIBLE);
                }
                else if(t.getFinanceLendOrders().getPayType()==4){
                    finiv11.setImageResource(R.mipmap.ic_select_1);
                    finiv22.setImageResource(R.mipmap.ic_select_1);
                    finiv33.setImageResource(R.mipmap.ic_select_1);
                    finiv44.setImageResource(R.mipmap.ic_select_2);
                    finiv55.setImageResource(R.mipmap.ic_select_1);
                    finiv66.setImageResource(R.mipmap.ic_select_1);
                    type=4;
                    goneLayout.setVisibility(View.VISIBLE);
                }
                else if(t.getFinanceLendOrders().getPayType()==5){
                    finiv11.setImageResource(R.mipmap.ic_select_1);
                    finiv22.setImageResource(R.mipmap.ic_select_1);
                    finiv33.setImageResource(R.mipmap.ic_select_1);
                    finiv44.setImageResource(R.mipmap.ic_select_1);
                    finiv55.setImageResource(R.mipmap.ic_select_2);
                    finiv66.setImageResource(R.mipmap.ic_select_1);
                    type=5;
                    goneLayout.setVisibility(View.VISIBLE);
                }
                else if(t.getFinanceLendOrders().getPayType()==6){
                    finiv11.setImageResource(R.mipmap.ic_select_1);
                    finiv22.setImageResource(R.mipmap.ic_select_1);
                    finiv33.setImageResource(R.mipmap.ic_select_1);
                    finiv44.setImageResource(R.mipmap.ic_select_1);
                    finiv55.setImageResource(R.mipmap.ic_select_1);
                    finiv66.setImageResource(R.mipmap.ic_select_2);
                    goneLayout.setVisibility(View.VISIBLE);
                    type=6;
                }
                // For payee, bank, account, phone, notes and remarks, a non-empty server value
                // fills the field. Otherwise only the hint is set, so the field stays empty and
                // SetSelect's emptiness checks still apply.
                if(!TextUtils.isEmpty(t.getFinanceLendOrders().getPayee())){
                    QjEt1.setText(t.getFinanceLendOrders().getPayee()+"");
                }
                else {
                    QjEt1.setHint("请填写收款单位");
                }


                if(!TextUtils.isEmpty(t.getFinanceLendOrders().getBank())){
                    QjEt2.setText(t.getFinanceLendOrders().getBank()+"");
                }
                else {
                    QjEt2.setHint("请填写开户银行");
                }

                if(!TextUtils.isEmpty(t.getFinanceLendOrders().getBankno())){
                    QjEt23.setText(t.getFinanceLendOrders().getBankno()+"");
                }
                else {
                    QjEt23.setHint("请填写账号");
                }

                if(!TextUtils.isEmpty(t.getFinanceLendOrders().getTel())){
                    QjEt24.setText(t.getFinanceLendOrders().getTel()+"");
                }
                else {
                    QjEt24.setHint("请填写经办人电话");
                }
                // 1 means with invoice and 2 means without. Any other value keeps type1 at its
                // current value, which starts at 1.
                if (t.getFinanceLendOrders().getIsInvoice()==1){
                    youiv.setImageResource(R.mipmap.ic_select_2);
                    wuiv.setImageResource(R.mipmap.ic_select_1);
                    type1=1;
                }
                else if(t.getFinanceLendOrders().getIsInvoice()==2) {
                    youiv.setImageResource(R.mipmap.ic_select_1);
                    wuiv.setImageResource(R.mipmap.ic_select_2);
                    type1=2;
                }
                if(!TextUtils.isEmpty(t.getFinanceLendOrders().getPayTypeOther())){
                    editQt.setText(t.getFinanceLendOrders().getPayTypeOther()+"");
                }
                else {
                    editQt.setHint("输入其他备注");
                }

                if(!TextUtils.isEmpty(t.getFinanceLendOrders().getInvoiceRemarks())){
                    wuEdit.setText(t.getFinanceLendOrders().getInvoiceRemarks()+"");
                }
                else {
                    wuEdit.setHint("输入无发票备注");
                }

                // The approver's id is only taken when a name is present. Otherwise DepId is reset
                // to 0 and the placeholder is shown, which SetSelect rejects.
                if(!TextUtils.isEmpty(t.getFinanceLendOrders().getApproverName())){
                    zhidingTv.setText(t.getFinanceLendOrders().getApproverName()+"");
                    DepId=t.getFinanceLendOrders().getApproverId();
                }
                else {
                    DepId=0;
                    zhidingTv.setText("请选择");
                }

                if(!TextUtils.isEmpty(t.getFinanceLendOrders().getRemarks())){
                    BzEt.setText(t.getFinanceLendOrders().getRemarks()+"");
                }
                else {
                    BzEt.setHint("请填写请款备注");
                }

            }

            @Override
            public void onFail(String msg) {
                Toast.makeText(BorrowingGoGoActivity1.this, msg + "", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 验证输入的字符串是否为数字，而且只有2位小数
     */
    public static boolean isOnlyPointNumber(String number) {
        // One or more digits, an optional point, then up to two digits, matched against the whole
        // string. Examples: "12.5" and "12." match, while "12.345" and ".5" do not.
        String regex = "^\\d+\\.?\\d{0,2}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();

    }


    /**
     * 删除应用数据库目录下的文件
     */
    public void clearDatabases() {
        // Targets the app's private databases folder under its package name.
        File dbDir = new File("/data/data/" + getPackageName() + "/databases");
        deleteFilesByDirectory(dbDir);
    }

    /**
     * Deletes only the direct entries of the folder, not the files inside any subfolder. A null,
     * missing or non-folder argument is ignored.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }


    /**
     * Opens the system document picker for any file type once both storage permissions are held.
     * The chooser dialog is dismissed on every path.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

            // With both permissions granted, the picker opens right away, and its result comes
            // back in onActivityResult under REQUEST_EXTERNAL_STORAGE.
            if (EasyPermissions.hasPermissions(getApplicationContext(), mPermissionList)) {
                //有权限

                dialog.dismiss();



                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Request code 100 routes the picked document to the file branch of
                // onActivityResult.
                startActivityForResult(intent,REQUEST_EXTERNAL_STORAGE);


            } else {
                //没权限
                dialog.dismiss();

                // When a permission is missing, only the permission prompt is shown; the user has
                // to tap the local-file button again afterwards.
                EasyPermissions.requestPermissions(BorrowingGoGoActivity1.this, "票样需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG,
                        mPermissionList);
            }
        } else {
            // Below API 23, storage permissions are granted at install, so the picker opens
            // directly.
            dialog.dismiss();

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_EXTERNAL_STORAGE);

        }
    }

    /**
     * Handles two results: a document from the system picker (request code 100) and an image list
     * from the gallery selector (request code 1). Cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //文件
            if (requestCode == REQUEST_EXTERNAL_STORAGE) {
                Uri fileUri = data.getData();
                // The content URI is copied into the app's external files folder, so the upload
                // works from a real file path.
                String path = getFilePathFromURI(this, fileUri);
                ContentResolver cR = getContentResolver();
                String mimeType = cR.getType(fileUri);

                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

                File ff = new File(path);

                try {
                    // Files larger than this many bytes, as measured by getFileSizes, are refused
                    // with a toast before any upload.
                    if (getFileSizes(ff) > 10737418) {

                        Toast.makeText(this, "文件过大，不可上传", Toast.LENGTH_SHORT).show();


                    } else {

                        // Only the doc, docx, xlsx and xls extensions, derived from the MIME type,
                        // are uploaded; any other type shows a toast that points the user to the
                        // gallery for images.
                        if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType).equals("doc")) {

                            uploadImgNet(path,MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));


                        } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType).equals("docx")) {


                            uploadImgNet(path,MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));


                        } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType).equals("xlsx")) {


                            uploadImgNet(path,MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));

                        } else if (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType).equals("xls")) {

                            uploadImgNet(path,MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));


                        } else {

                            Toast.makeText(this, "文件格式不支持上传,上传图片请选择图库", Toast.LENGTH_SHORT).show();


                        }


                    }
                } catch (Exception e) {
                    // Any failure while measuring or uploading is printed and otherwise dropped,
                    // so the user sees no message.
                    e.printStackTrace();
                }




            }
            //相册
            else if (requestCode == 1 && resultCode == RESULT_OK) {
                // 获取返回的图片列表
                path = data.getStringArrayListExtra("select_result");
                // Each returned path is wrapped as a SuccessBeans of type "1" and added both to
                // the pending list and to the full history.
                for (int i = 0; i < path.size(); i++) {
                    sussessBeans = new SuccessBeans();
                    sussessBeans.setName(path.get(i));
                    sussessBeans.setType("1");
                    arrayList.add(sussessBeans);
                    arrayList1.add(sussessBeans);
                }
                // Only the pending list is uploaded. Entries left over from a failed earlier
                // upload are still in it, so they are sent again together with the new ones.
                uploadImgNet2(arrayList);

                // The upload callback runs later on the main thread, so this is the pending count
                // before arrayList is cleared.
                size = arrayList.size();
            }


        }

    }

    /**
     * Reports the size as FileInputStream.available() on a freshly opened stream.
     */
    public static long getFileSizes(File f) throws Exception {
        long s = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            s = fis.available();
            fis.close();
        } else {
            // A missing file is created empty and reported as size 0.
            f.createNewFile();
            System.out.println("文件夹不存在");

        }
        return s;
    }

    /**
     * Builds a local copy of the content behind the URI and returns its absolute path, or null
     * when the URI yields no file name or the name would place the copy outside the external files
     * folder.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        //copy file and send new file path
        String fileName = getFileName(contentUri);

        File rootDataDir = context.getExternalFilesDir(null);

        String wholePath = null;
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(rootDataDir + File.separator + fileName);
            // The copy is written only when the resolved target stays inside rootDataDir. Example:
            // a name of ".." resolves to the folder's parent, so nothing is copied and null is
            // returned.
            if (isInsideDirectory(rootDataDir, copyFile)) {
                copyFile(context, contentUri, copyFile);

                wholePath = copyFile.getAbsolutePath();
            }
        }

        // A copy that failed inside copyFile still returns the path here, because copyFile reports
        // nothing back.
        return wholePath;


    }

    /**
     * Compares canonical paths, so "." and ".." segments and links are resolved before the prefix
     * test. Any IOException counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = new File(String.valueOf(dir)).getCanonicalPath();
            String target = file.getCanonicalPath();
            // The added separator keeps a sibling folder from passing the test. Example: base
            // "/x/files" does not accept "/x/files2/a", because "/x/files2/a" does not start with
            // "/x/files/".
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Takes the last path segment of the URI as the file name, or null for a null URI.
     */
    public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        // Example: the path "/docs/report.xlsx" gives "report.xlsx". A path with no slash yields
        // null, and a path ending in a slash yields "".
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }


    /**
     * Streams the URI's content into dstFile. Errors are printed and swallowed, so the caller
     * cannot tell whether the copy succeeded.
     */
    public static void copyFile(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            // A null stream from the resolver means nothing is copied and dstFile is not created.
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
     * Copies in blocks of up to 2048 bytes until end of stream and returns the total number of
     * bytes copied. Both buffered wrappers, and the streams under them, are closed before it
     * returns, even when the copy fails.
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
            out.flush();
        } finally {
            // Errors while closing are ignored so that the second close still runs.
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


    // 单个文件上传
    private void uploadImgNet(String path,String fileName) {

        // fileName holds the file extension, not a name. Each loop below runs exactly once, so one
        // file is uploaded per call.
        List<File> files = new ArrayList<>();
        // A jpg is scaled through FileSizeUtil.compressBitmap and written as a new JPEG under
        // /MTJZ on external storage, keeping the original file name; any other extension is sent
        // as it is.
        if (fileName.equals("jpg")) {
            for (int i = 0; i < 1; i++) {
                File file = new File(path);

                Bitmap bitmap = FileSizeUtil.compressBitmap(file.getAbsolutePath(), 500, 500);
                file = saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/MTJZ", file.getName());
                files.add(file);
            }
        } else {
            for (int i = 0; i < 1; i++) {
                File file = new File(path);
                files.add(file);
            }
        }


        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // Every file goes out as a multipart field named "files" with the wildcard media type.
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("*/*"), file)));
        }



        RisHttp.createApi(MtApi.class)
                .uploadFile(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new RisSubscriber<List<FileBean>>() {
                    @Override
                    public void onSuccess(List<FileBean> t) {
                        dismissProgressDialog();
                        Toast.makeText(BorrowingGoGoActivity1.this, "上传文件成功", Toast.LENGTH_SHORT).show();
                        // Each returned record is copied field by field (id, name, suffix, url)
                        // into a new FileBean and appended, so earlier uploads stay in fileList.
                        for (int i = 0; i < t.size(); i++) {
                            FileBean bannerBean = new FileBean();
                            bannerBean.setId(t.get(i).getId());
                            bannerBean.setName(t.get(i).getName());
                            bannerBean.setSuffix(t.get(i).getSuffix());
                            bannerBean.setUrl(t.get(i).getUrl());
                            fileList.add(bannerBean);
                        }

                        // The adapter receives the whole accumulated list, not only this batch.
                        finanadapter.freshData(fileList);


                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgressDialog();
                        Toast.makeText(BorrowingGoGoActivity1.this, msg, Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * 将Bitmap保存为JPEG文件
     *
     * @param bm
     * @param path     路径
     * @param fileName 文件名称
     * @return
     */
    public static File saveFile(Bitmap bm, String path, String fileName) {
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(path, fileName);
        try {
            // Written as JPEG at quality 80. Any write error is printed, and the File is still
            // returned even when the write failed.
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
     * Routes every click registered in onCreate. The six Liyout rows set the payment type,
     * youlaoyout and wulayout set the invoice flag, and yesTv starts the submission.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhidingLayout:
                //指派审批人
                setdephttp();
                break;
            case R.id.yesTv:
                //提交请款
                //循环文件id
                StringBuilder str = new StringBuilder();
                // Joins ids with commas and no trailing comma. Example: ids 7, 9 and 12 give
                // "7,9,12"; an empty fileList gives "".
                for (int i = 0; i < fileList.size(); i++) {
                    if (i == (fileList.size() - 1)) {
                        str.append(fileList.get(i).getId());
                    } else {
                        str.append(fileList.get(i).getId());
                        str.append(",");
                    }
                }
                System.out.println(str);
                Ids = ""+str;
                // Ids must be built before SetSelect, because setHttp reads the field when the
                // request is made.
                SetSelect();
                break;
            case R.id.finaceRlayout:
                //借款单位
                showDialog();

                break;
            // The row ids are offset from the types: Liyout maps to type 1, Liyout1 to type 2, and
            // so on up to Liyout5 mapping to type 6. Only type 1 hides goneLayout.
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
            // Invoice choice: youlaoyout sets type1 to 1 and wulayout sets type1 to 2. SetSelect
            // requires the wuEdit note only when type1 is 2.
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
            // Builds the chooser dialog and keeps it in the shared dialog field. Its local button
            // goes to the document picker, and its camera button goes to the gallery selector once
            // permissions are held.
            case R.id.yesTv11:
                dialog = new Dialog(BorrowingGoGoActivity1.this);
                View view = LayoutInflater.from(BorrowingGoGoActivity1.this).inflate(R.layout.uploadphoto2, null);
                setFinishOnTouchOutside(true);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(view);
                dialog.show();
                ImageView local_iv = (ImageView) view.findViewById(R.id.local_iv);
                ImageView camera_iv = (ImageView) view.findViewById(R.id.camera_iv);
                local_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        requestPermission();


                    }
                });
                camera_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        takePhoto();

                    }
                });
            default:
                break;
        }
    }

    //请款http
    private void setHttp(String qita, String wu) {

        // Sends the update with the arguments in the fixed order that updateLend expects. qita
        // carries the other-payment note and wu the no-invoice note; SetSelect passes "" when they
        // do not apply.
        RisHttp.createApi(MtApi.class)
                .updateLend(QjEt.getText().toString(),"" + DepId,QjEt2.getText().toString(),QjEt23.getText().toString(),getIntent().getStringExtra("payId"),Ids,wu,""+type1,""+type,qita,QjEt1.getText().toString(),QjEt66.getText().toString(),BzEt.getText().toString(),(String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),QjEt24.getText().toString(),""+unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        // Tells other screens, through the collectEvent8 bus, that a request
                        // changed, then closes this screen. A failure keeps the form open and
                        // shows the server message.
                        EventBusFactory.collectEvent8.post(new collectEvent1());
                        Toast.makeText(BorrowingGoGoActivity1.this, "借款申请提交成功", Toast.LENGTH_SHORT).show();

                        finish();


                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(BorrowingGoGoActivity1.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void setdephttp() {

        // Loads the approver list and rebuilds comdeps from its name and id. The picker opens only
        // when the list is not empty, which keeps the modulo in DialogAdapter1 from dividing by
        // zero.
        RisHttp.createApi(MtApi.class)
                .reimbursementApplication("0", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),"1")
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
                        Toast.makeText(BorrowingGoGoActivity1.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Opens the approver picker as a full-width sheet at the bottom, 30% of the screen height. It
     * uses the same looping-list scheme as showDialog, with rows from comdeps.
     */
    private void showDialog1() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x0000000A)); //设置对话框背景为透明
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // The width is the full display width and the height is 30% of the display height, cut
        // down to an int.
        attributes.width = display.getWidth();
        attributes.height = (int) (display.getHeight() * 0.3);
        attributes.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(attributes);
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
                // Confirms the highlighted row. getItemId turns the virtual position into an index
                // into comdeps, and the chosen id goes into DepId for setHttp.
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

                // The row just below the first visible one is treated as selected, and the list is
                // redrawn so the highlight moves with it. Example with four approvers: the start
                // position 1073741823 - 1073741823 % 4 = 1073741820 maps to index 0, so selectPos
                // 1073741821 picks index 1.
                selectPos = firstVisibleItem + 1;
                dialogAdapter1.notifyDataSetChanged();
            }
        });
        // 从无限列表的中间位置开始显示，便于上下循环滚动
        lv.setSelection(1073741823 - 1073741823 % comdeps.size());
        dialog.show();
    }


    // 调取系统拍照权限
    private void takePhoto() {
        // On API 23 and above, storage permission is checked first and then camera permission.
        // Only one missing permission is requested per tap, and the selector opens only when both
        // are already granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            // 先判断有没有权限
            if (ContextCompat.checkSelfPermission(BorrowingGoGoActivity1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(BorrowingGoGoActivity1.this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    choiceLocalOrPhoto();

                } else {
                    // Only the request is made here; the selector does not open in this call.
                    ActivityCompat.requestPermissions(BorrowingGoGoActivity1.this,
                            new String[]{android.Manifest.permission.CAMERA}, 100);
                }
            } else {
                ActivityCompat.requestPermissions(BorrowingGoGoActivity1.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }


        } else {

            choiceLocalOrPhoto();

        }
    }

    /**
     * 从相册中选取图片或拍照上传
     */
    private void choiceLocalOrPhoto() {

        // Closes the chooser, then opens the image selector with the camera shown, at most 9
        // images and mode 1. The chosen paths come back in the request-code 1 branch of
        // onActivityResult.
        dialog.dismiss();
        Intent intent = new Intent(BorrowingGoGoActivity1.this, MultiImageSelectorActivity.class);
// 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
// 最大图片选择数量
        intent.putExtra("max_select_count", 9);
// 设置选择模式
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, 1);

    }


    // 多图或单张上传
    private void uploadImgNet2(List<SuccessBeans> arrayList1) {
        // The parameter shadows the field arrayList1; the only caller passes the pending list
        // arrayList. The progress dialog is shown before any upload work starts.
        showProgressDialog("上传中...", false);
        List<File> files = new ArrayList<>();
        for (int i = 0; i < arrayList1.size(); i++) {
            // Each entry's name holds a local image path, which is turned straight into the File
            // to upload.
            file1 = new File(arrayList1.get(i).getName());

            FileSizeUtil.compressBitmap(file1.getAbsolutePath(), 800, 800);
            files.add(file1);
        }


        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }

        // An empty list sends no request and only resets imageUrl.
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
                            Toast.makeText(BorrowingGoGoActivity1.this, "上传文件成功", Toast.LENGTH_SHORT).show();
                            for (int i = 0; i < t.size(); i++) {
                                FileBean bannerBean = new FileBean();
                                bannerBean.setId(t.get(i).getId());
                                bannerBean.setName(t.get(i).getName());
                                bannerBean.setSuffix(t.get(i).getSuffix());
                                bannerBean.setUrl(t.get(i).getUrl());
                                fileList.add(bannerBean);
                            }

                            finanadapter.freshData(fileList);
                            // Clearing the pending list after success means the next gallery pick
                            // uploads only its own images.
                            arrayList.clear();




                        }

                        @Override
                        public void onFail(String msg) {

                            // On failure only the progress dialog is closed; the pending images
                            // stay in arrayList, and no message is shown.
                            dismissProgressDialog();


                        }
                    });
        }
    }

    /**
     * Opens the borrowing-unit picker over contacts. Confirming writes the label into QjEt77 and
     * maps it to unit 1 to 4 in the same order as contacts.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x0000000A)); //设置对话框背景为透明
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        attributes.width = display.getWidth();
        attributes.height = (int) (display.getHeight() * 0.3);
        attributes.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(attributes);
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
                // The label is looked up through getItemId(selectPos), which wraps the virtual
                // position into contacts. Example with four labels: selectPos 1073741821 gives
                // 1073741821 % 4 = 1, the second label, which then sets unit to 2.
                QjEt77.setText(contacts.get((int) dialogAdapter.getItemId(selectPos)) + "");
                if(QjEt77.getText().toString().equals("星河科技")){
                    unit=1;
                }
               else if(QjEt77.getText().toString().equals("远山人力")){
                    unit=2;
                }
                else  if(QjEt77.getText().toString().equals("远峰服务")){
                    unit=3;
                }
               else if(QjEt77.getText().toString().equals("其他")){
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

                // The start selection 1073741823 - 1073741823 % 4 = 1073741820 is a multiple of
                // the list size, so the list opens on index 0, far from both ends, and can be
                // scrolled either way.
                selectPos = firstVisibleItem + 1;
                dialogAdapter.notifyDataSetChanged();
            }
        });
        // 从无限列表的中间位置开始显示，便于上下循环滚动
        lv.setSelection(1073741823 - 1073741823 % contacts.size());
        dialog.show();
    }

    /**
     * Labels for the unit picker, filled in onCreate; the field initializer runs before onCreate,
     * so the list exists there.
     */
    private List<String> contacts = new ArrayList<>();


    /**
     * Presents contacts as a list that looks endless: each position is wrapped back onto the real
     * entries by modulo.
     */
    private class DialogAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The reported count is Integer.MAX_VALUE, so the list can be scrolled far in either
            // direction from the middle start position.
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int i) {
            return contacts.get((int) getItemId(i));
        }

        @Override
        public long getItemId(int i) {
            // Example with four labels: position 9 gives 9 % 4 = 1, the second label.
            return i % contacts.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Reuses the row view and its holder when the list recycles one, and inflates a new
            // row only on the first call for it.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(BorrowingGoGoActivity1.this).inflate(R.layout.dialog_contacts_item, viewGroup, false);
                holder.tv = (TextView) view.findViewById(R.id.text1);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tv.setText(getItem(i));
            // The selected row is drawn larger (20) in color txt_32; all other rows use 15 and
            // txt_86. Recycled rows are reset in both cases.
            if (selectPos != -1 && selectPos == i) {
                holder.tv.setTextSize(20);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_32));
            } else {
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            }
            return view;
        }

    }

    /**
     * Approver id sent by setHttp. It is 0 until GetData or the approver picker sets it.
     */
    int DepId = 0;
    /**
     * Request code for the document picker. The chooser's local button routes its result to the
     * file branch of onActivityResult.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;

    /**
     * Caches the text view of a DialogAdapter row so that recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv;
    }

    static class ViewHolder1 {
        TextView tv;
    }

    /**
     * Same looping-list scheme as DialogAdapter, but over comdeps, showing approver names.
     */
    private class DialogAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int i) {
            return comdeps.get((int) getItemId(i)).getName();
        }

        @Override
        public long getItemId(int i) {
            // comdeps must not be empty here; setdephttp only opens the dialog after checking that
            // it has entries.
            return i % comdeps.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder1 holder;
            if (view == null) {
                holder = new ViewHolder1();
                view = LayoutInflater.from(BorrowingGoGoActivity1.this).inflate(R.layout.dialog_contacts_item, viewGroup, false);
                holder.tv = (TextView) view.findViewById(R.id.text1);
                view.setTag(holder);
            } else {
                holder = (ViewHolder1) view.getTag();
            }
            holder.tv.setText(getItem(i));
            if (selectPos != -1 && selectPos == i) {
                holder.tv.setTextSize(20);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_32));
            } else {
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            }
            return view;
        }

    }

    /**
     * Borrowing-unit code from 1 to 4, or 0 when none is chosen. It is set by GetData and
     * showDialog and sent by setHttp.
     */
    int unit=0;
    /**
     * Validates the form in a fixed order and stops at the first failing check with a toast. Only
     * a fully valid form reaches setHttp, and the other-payment and no-invoice notes are passed as
     * "" when type or type1 make them irrelevant.
     */
    private void SetSelect() {

        // Type 1 requires the amount, an approver, QjEt66 and a unit, and requires the wuEdit note
        // when type1 is 2. It does not check the bank, account, payee or phone fields.
        if (type == 1) {
            if (TextUtils.isEmpty(QjEt.getText().toString())) {
                Toast.makeText(BorrowingGoGoActivity1.this, "请款金额不能为空", Toast.LENGTH_SHORT).show();
            } else {
                //审批人
                if (zhidingTv.getText().toString().equals("请选择")) {
                    Toast.makeText(BorrowingGoGoActivity1.this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
                } else {
                    //请款事项
                    if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                        Toast.makeText(BorrowingGoGoActivity1.this, "请款事项不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        //借款单位
                        if (QjEt77.getText().toString().equals("请选择")) {
                            Toast.makeText(BorrowingGoGoActivity1.this, "请款用途不能为空", Toast.LENGTH_SHORT).show();
                        } else {

                            if (type == 6) {
                                if (TextUtils.isEmpty(editQt.getText().toString())) {
                                    Toast.makeText(BorrowingGoGoActivity1.this, "其他备注不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    //发票
                                    if (type1 == 2) {
                                        if (TextUtils.isEmpty(wuEdit.getText().toString())) {

                                            Toast.makeText(BorrowingGoGoActivity1.this, "无发票不能为空", Toast.LENGTH_SHORT).show();
                                        } else {

                                            setHttp(editQt.getText().toString(), wuEdit.getText().toString());


                                        }


                                    } else {
                                        setHttp(editQt.getText().toString(), "");
                                    }
                                }

                            } else {
                                if (type1 == 2) {
                                    if (TextUtils.isEmpty(wuEdit.getText().toString())) {

                                        Toast.makeText(BorrowingGoGoActivity1.this, "无发票不能为空", Toast.LENGTH_SHORT).show();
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
            }


        } else {
            // Every other type requires the amount, approver, bank (QjEt2) and account (QjEt23)
            // first. It then needs the payee, QjEt66, the phone and a unit before submitting.
            if (TextUtils.isEmpty(QjEt.getText().toString())) {
                Toast.makeText(BorrowingGoGoActivity1.this, "请款金额不能为空", Toast.LENGTH_SHORT).show();
            } else {
                //审批人
                if (zhidingTv.getText().toString().equals("请选择")) {
                    Toast.makeText(BorrowingGoGoActivity1.this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
                } else {
                    //开户银行
                    if (TextUtils.isEmpty(QjEt2.getText().toString())) {
                        Toast.makeText(BorrowingGoGoActivity1.this, "银行开户行不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        //账户
                        if (TextUtils.isEmpty(QjEt23.getText().toString())) {
                            Toast.makeText(BorrowingGoGoActivity1.this, "账户不能为空", Toast.LENGTH_SHORT).show();
                        } else {

                            // Type 6 also requires the other-payment note in editQt, and that text
                            // is sent as qita.
                            if (type == 6) {
                                //其他备注
                                if (TextUtils.isEmpty(editQt.getText().toString())) {
                                    Toast.makeText(BorrowingGoGoActivity1.this, "其他备注不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (type1 == 2) {
                                        if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                                            Toast.makeText(BorrowingGoGoActivity1.this, "无发票备注不能为空", Toast.LENGTH_SHORT).show();
                                        } else {
                                            //收款单位
                                            if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                                                Toast.makeText(BorrowingGoGoActivity1.this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                                            } else {
                                                //请款用途不能为空
                                                if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                                                    Toast.makeText(BorrowingGoGoActivity1.this, "请款用途不能为空", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    //经办人电话不能为空
                                                    if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                                                        Toast.makeText(BorrowingGoGoActivity1.this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        //借款单位
                                                        if (QjEt77.getText().toString().equals("请选择")) {
                                                            Toast.makeText(BorrowingGoGoActivity1.this, "请款单位不能为空", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            setHttp(editQt.getText().toString(), wuEdit.getText().toString());

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        //收款单位
                                        if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                                            Toast.makeText(BorrowingGoGoActivity1.this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                                        } else {
                                            //请款用途不能为空
                                            if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                                                Toast.makeText(BorrowingGoGoActivity1.this, "请款用途不能为空", Toast.LENGTH_SHORT).show();
                                            } else {
                                                //经办人电话不能为空
                                                if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                                                    Toast.makeText(BorrowingGoGoActivity1.this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    //借款单位
                                                    if (QjEt77.getText().toString().equals("请选择")) {
                                                        Toast.makeText(BorrowingGoGoActivity1.this, "请款单位不能为空", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        setHttp(editQt.getText().toString(), "");

                                                    }

                                                }
                                            }

                                        }
                                    }
                                }
                            } else {
                                // For types 2 to 5 the other-payment note is neither required nor
                                // sent; the no-invoice note is still required when type1 is 2.
                                if (type1 == 2) {
                                    if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                                        Toast.makeText(BorrowingGoGoActivity1.this, "无发票备注不能为空", Toast.LENGTH_SHORT).show();
                                    } else {
                                        //收款单位
                                        if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                                            Toast.makeText(BorrowingGoGoActivity1.this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                                        } else {
                                            //请款用途不能为空
                                            if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                                                Toast.makeText(BorrowingGoGoActivity1.this, "请款用途不能为空", Toast.LENGTH_SHORT).show();
                                            } else {
                                                //经办人电话不能为空
                                                if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                                                    Toast.makeText(BorrowingGoGoActivity1.this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    //借款单位
                                                    if (QjEt77.getText().toString().equals("请选择")) {
                                                        Toast.makeText(BorrowingGoGoActivity1.this, "请款单位不能为空", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        setHttp("", wuEdit.getText().toString());

                                                    }

                                                }
                                            }
                                        }
                                    }
                                } else {
                                    //收款单位
                                    if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                                        Toast.makeText(BorrowingGoGoActivity1.this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                                    } else {
                                        //请款用途不能为空
                                        if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                                            Toast.makeText(BorrowingGoGoActivity1.this, "请款用途不能为空", Toast.LENGTH_SHORT).show();
                                        } else {
                                            //经办人电话不能为空
                                            if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                                                Toast.makeText(BorrowingGoGoActivity1.this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                                            } else {
                                                //借款单位
                                                if (QjEt77.getText().toString().equals("请选择")) {
                                                    Toast.makeText(BorrowingGoGoActivity1.this, "请款单位不能为空", Toast.LENGTH_SHORT).show();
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
