/*
 * Edits an existing reimbursement request: it loads the stored order named by the "payId" intent
 * extra, fills the form, and lets the user change the payment method, the invoice flag, the unit,
 * the approver and the attachments before posting the whole form back. Form state lives both in
 * the views and in the codes type, type1, unit and DepId, which GetData, the click handlers and
 * the two wheel dialogs keep in step. Documents and images go through separate pickers and
 * uploads, and both feed fileList, whose ids are joined into Ids on submit. The chooser dialog
 * must be created by the yesTv11 click before requestPermission or choiceLocalOrPhoto run, since
 * both of them dismiss it.
 */
package com.allaria.ui.work.finance;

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
import com.allaria.bean.BxBean;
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
 * Every click except back, noTv and leibieLayout is routed through the single onClick switch
 * below, which identifies the tapped view by its id.
 */
public class FinanceApplicationActivityNew extends BaseActivity implements View.OnClickListener {
    /**
     * Request code handed to EasyPermissions when requestPermission asks for the storage
     * permissions.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;
    @BindView(R.id.noTv)
    TextView noTv;
    @BindView(R.id.yesTv)
    TextView yesTv;
    @BindView(R.id.finaceRlayout)
    RelativeLayout finaceRlayout;
    /**
     * The upload chooser dialog built in the yesTv11 branch of onClick. requestPermission and
     * choiceLocalOrPhoto dismiss this field, while showDialog and showDialog1 use their own local
     * dialogs.
     */
    Dialog dialog;
    /**
     * List of whichever wheel dialog was built last; showDialog and showDialog1 each reassign it.
     */
    ListView lv;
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
    @BindView(R.id.youiv)
    ImageView youiv;
    @BindView(R.id.youlaoyout)
    LinearLayout youlaoyout;
    @BindView(R.id.wuiv)
    ImageView wuiv;
    @BindView(R.id.wulayout)
    LinearLayout wulayout;
    /**
     * Payment method code 1 to 6, set by the Liyout to Liyout5 rows (offset by one: Liyout1 gives
     * 2) and by the loaded payType. Code 1 hides goneLayout and skips the bank checks in
     * SetSelect; code 6 also requires editQt.
     */
    int type = 1;
    /**
     * Invoice flag: 1 when youlaoyout is chosen and 2 when wulayout is chosen. With 2, SetSelect
     * requires wuEdit and sends its text.
     */
    int type1 = 1;
    @BindView(R.id.yesTv11)
    TextView yesTv11;
    @BindView(R.id.finanRv)
    RecyclerView finanRv;
    /**
     * Every attachment returned by either upload, in arrival order; onClick joins their ids into
     * Ids on submit.
     */
    private List<FileBean> fileList = new ArrayList<>();
    /**
     * Entries from the most recent image upload only, kept so the next image upload can remove
     * them from fileList before adding its own.
     */
    private List<FileBean> imageFileList = new ArrayList<>();
    FinanAdapter1 finanadapter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.leibieLayout)
    RelativeLayout leibieLayout;
    @BindView(R.id.txddd)
    TextView txddd;
    @BindView(R.id.QjEt66)
    EditText QjEt66;
    @BindView(R.id.QjEt)
    EditText QjEt;
    @BindView(R.id.QjEt77)
    TextView QjEt77;
    /**
     * Comma-joined attachment ids sent by setHttp; rebuilt on each submit tap.
     */
    String Ids = "";
    @BindView(R.id.zhidingTv)
    TextView zhidingTv;
    @BindView(R.id.zhidingLayout)
    RelativeLayout zhidingLayout;
    @BindView(R.id.QjEt1)
    EditText QjEt1;
    @BindView(R.id.QjEt2)
    EditText QjEt2;
    @BindView(R.id.QjEt23)
    EditText QjEt23;
    @BindView(R.id.editQt)
    EditText editQt;
    @BindView(R.id.wuEdit)
    EditText wuEdit;
    @BindView(R.id.BzEt)
    EditText BzEt;
    /**
     * Approvers rebuilt by setdephttp on every tap of zhidingLayout and shown by showDialog1.
     */
    private List<ApproverBean> comdeps = new ArrayList<>();
    /**
     * Adapter position of the highlighted wheel row, shared by both wheel dialogs; -1 until a
     * scroll callback sets it.
     */
    int selectPos = -1;
    /**
     * Approver id sent to the server; 0 when the loaded order has no approver name and none has
     * been picked.
     */
    int DepId = 0;
    /**
     * Request code for the document picker result. takePhoto also passes 100 to
     * requestPermissions, but permission results and activity results arrive through separate
     * callbacks.
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * Each picked image is appended to both lists. arrayList1 is passed whole to uploadImgNet2 and
     * is not cleared here, so a later pick uploads all images chosen so far.
     */
    List<SuccessBeans> arrayList = new ArrayList<>();
    List<SuccessBeans> arrayList1 = new ArrayList<>();
    List<String> path;
    SuccessBeans sussessBeans;
    String imageUrl = "";
    @BindView(R.id.QjEt24)
    EditText QjEt24;
    List<String> imageList = new ArrayList<String>();
    /**
     * Count of picked images, updated after each image selection.
     */
    int size; 
    File file1;
    ArrayList<SuccessBeans> list;
    private List<String> contacts = new ArrayList<>();
    /**
     * Unit code: 1 to 4 match the four contacts entries in order, and 0 means none chosen yet
     * ("请选择" shown).
     */
    int unit = 0;
    @BindView(R.id.goneLayout)
    LinearLayout goneLayout;
    private int selectionEnd;
    private int selectionStart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_application);
        ButterKnife.bind(this);
        // Kept hidden until GetData or a payment row shows the non-cash layout.
        goneLayout.setVisibility(View.GONE);
        zhidingLayout.setEnabled(false);
        // Asynchronous: the fields are filled later, in GetData's onSuccess on the main thread.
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
        // Order matters: showDialog maps these labels back to unit codes 1 to 4, and GetData
        // writes the same labels for those codes.
        contacts.add("北辰科技");
        contacts.add("远航咨询");
        contacts.add("青禾服务");
        contacts.add("其他");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("报销申请");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        finanadapter = new FinanAdapter1(this);
        finanRv.setLayoutManager(new LinearLayoutManager(this));
        finanRv.setAdapter(finanadapter);
        leibieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Keeps the amount to at most two decimals and no leading zeros, and mirrors it in Chinese
        // upper-case money in txddd.
        QjEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the text to two digits after the point. Example: "12.345" has length 6 and
                // the point at 2, so 6-1-2 = 3 > 2 and the text becomes "12.34". setText calls the
                // watcher again, and that pass is left as is.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        QjEt.setText(s);
                        QjEt.setSelection(s.length());
                    }
                }
                // A leading zero followed by anything but a point is reduced to "0". Example:
                // typing "05" leaves "0" with the cursor after it.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        QjEt.setText(s.subSequence(0, 1));
                        QjEt.setSelection(1);
                    } else {
                        // For a four-character entry starting with "0." whose value is below 0.01
                        // and not "0.00", the text is forced to "0.00".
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
                // A lone "." is excluded because Double.parseDouble(".") throws. The text is
                // parsed and passed back as Double's string form, so "12.50" reaches toChinese as
                // "12.5".
                if (!TextUtils.isEmpty(QjEt.getText().toString()) && !QjEt.getText().toString().equals(".")) {
                    Double b = Double.parseDouble(QjEt.getText().toString());
                    txddd.setText(ConvertUpMoney.toChinese("" + b));
                } else {
                    // Empty text shows the "0.00" hint and the Chinese form of zero.
                    QjEt.setHint("0.00");
                    txddd.setText(ConvertUpMoney.toChinese("0.00"));
                }
            }
        });
    }

    /**
     * Fetches the order to edit by the "payId" extra and the stored "sessionId", then copies each
     * field into the form. An empty server value usually sets only a hint, so the field stays
     * empty and SetSelect reports it.
     */
    private void GetData() {
        RisHttp.createApi(MtApi.class)
                .updateReim(getIntent().getStringExtra("payId"), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<BxBean>() {
                    @Override
                    public void onSuccess(BxBean t) {
                        // Unit codes 1 to 4 map to the same labels as contacts. Any other code
                        // gives unit 0 and "请选择", which SetSelect rejects as no unit chosen.
                        if (t.getFinanceExpenseOrders().getUnit() == 1) {
                            QjEt77.setText("北辰科技");
                            unit = 1;
                        } else if (t.getFinanceExpenseOrders().getUnit() == 2) {
                            QjEt77.setText("远航咨询");
                            unit = 2;
                        } else if (t.getFinanceExpenseOrders().getUnit() == 3) {
                            unit = 3;
                            QjEt77.setText("青禾服务");
                        } else if (t.getFinanceExpenseOrders().getUnit() == 4) {
                            unit = 4;
                            QjEt77.setText("其他");
                        } else {
                            unit = 0;
                            QjEt77.setText("请选择");
                        }
                        // The fallback is set as text, not as a hint, so SetSelect's emptiness
                        // check on QjEt66 passes with it.
                        if (!TextUtils.isEmpty(t.getFinanceExpenseOrders().getPurpose())) {
                            QjEt66.setText(t.getFinanceExpenseOrders().getPurpose());
                        } else {
                            QjEt66.setText("暂无数据");
                        }
                        // Setting the amount fires the TextWatcher, which writes txddd from the
                        // parsed number. The next line then overwrites txddd with the raw server
                        // string.
                        QjEt.setText(t.getFinanceExpenseOrders().getAmountCash());
                        txddd.setText(ConvertUpMoney.toChinese(t.getFinanceExpenseOrders().getAmountCash()));
                        // payType 1 to 6 selects one of the six icons and sets type. Code 1 hides
                        // goneLayout and the others show it. Any other value leaves type at 1 and
                        // goneLayout hidden, as set in onCreate.
                        if (t.getFinanceExpenseOrders().getPayType() == 1) {
                            type = 1;
                            finiv11.setImageResource(R.mipmap.ic_select_2);
                            finiv22.setImageResource(R.mipmap.ic_select_1);
                            finiv33.setImageResource(R.mipmap.ic_select_1);
                            finiv44.setImageResource(R.mipmap.ic_select_1);
                            finiv55.setImageResource(R.mipmap.ic_select_1);
                            finiv66.setImageResource(R.mipmap.ic_select_1);
                            goneLayout.setVisibility(View.GONE);
                        } else if (t.getFinanceExpenseOrders().getPayType() == 2) {
                            finiv11.setImageResource(R.mipmap.ic_select_1);
                            finiv22.setImageResource(R.mipmap.ic_select_2);
                            finiv33.setImageResource(R.mipmap.ic_select_1);
                            finiv44.setImageResource(R.mipmap.ic_select_1);
                            finiv55.setImageResource(R.mipmap.ic_select_1);
                            finiv66.setImageResource(R.mipmap.ic_select_1);
                            type = 2;
                            goneLayout.setVisibility(View.VISIBLE);
                        } else if (t.getFinanceExpenseOrders().getPayType() == 3) {
                            finiv11.setImageResource(R.mipmap.ic_select_1);
                            finiv22.setImageResource(R.mipmap.ic_select_1);
                            finiv33.setImageResource(R.mipmap.ic_select_2);
                            finiv44.setImageResource(R.mipmap.ic_select_1);
                            finiv55.setImageResource(R.mipmap.ic_select_1);
                            finiv66.setImageResource(R.mipmap.ic_select_1);
                            type = 3;
                            goneLayout.setVisibility(View.VISIBLE);
                        } else if (t.getFinanceExpenseOrders().getPayType() == 4) {
                            finiv11.setImageResource(R.mipmap.ic_select_1);
                            finiv22.setImageResource(R.mipmap.ic_select_1);
                            finiv33.setImageResource(R.mipmap.ic_select_1);
                            finiv44.setImageResource(R.mipmap.ic_select_2);
                            finiv55.setImageResource(R.mipmap.ic_select_1);
                            finiv66.setImageResource(R.mipmap.ic_select_1);
                            type = 4;
                            goneLayout.setVisibility(View.VISIBLE);
                        } else if (t.getFinanceExpenseOrders().getPayType() == 5) {
                            finiv11.setImageResource(R.mipmap.ic_select_1);
                            finiv22.setImageResource(R.mipmap.ic_select_1);
                            finiv33.setImageResource(R.mipmap.ic_select_1);
                            finiv44.setImageResource(R.mipmap.ic_select_1);
                            finiv55.setImageResource(R.mipmap.ic_select_2);
                            finiv66.setImageResource(R.mipmap.ic_select_1);
                            type = 5;
                            goneLayout.setVisibility(View.VISIBLE);
                        } else if (t.getFinanceExpenseOrders().getPayType() == 6) {
                            finiv11.setImageResource(R.mipmap.ic_select_1);
                            finiv22.setImageResource(R.mipmap.ic_select_1);
                            finiv33.setImageResource(R.mipmap.ic_select_1);
                            finiv44.setImageResource(R.mipmap.ic_select_1);
                            finiv55.setImageResource(R.mipmap.ic_select_1);
                            finiv66.setImageResource(R.mipmap.ic_select_2);
                            goneLayout.setVisibility(View.VISIBLE);
                            type = 6;
                        }
                        if (!TextUtils.isEmpty(t.getFinanceExpenseOrders().getPayee())) {
                            QjEt1.setText(t.getFinanceExpenseOrders().getPayee());
                        } else {
                            QjEt1.setHint("请填写收款单位");
                        }

                        if (!TextUtils.isEmpty(t.getFinanceExpenseOrders().getBank())) {
                            QjEt2.setText(t.getFinanceExpenseOrders().getBank());
                        } else {
                            QjEt2.setHint("请填写开户银行");
                        }
                        if (!TextUtils.isEmpty(t.getFinanceExpenseOrders().getBankno())) {
                            QjEt23.setText(t.getFinanceExpenseOrders().getBankno());
                        } else {
                            QjEt23.setHint("请填写账号");
                        }
                        if (!TextUtils.isEmpty(t.getFinanceExpenseOrders().getTel())) {
                            QjEt24.setText(t.getFinanceExpenseOrders().getTel());
                        } else {
                            QjEt24.setHint("请填写经办人电话");
                        }
                        // Only 1 and 2 are handled; any other value leaves type1 at its initial 1
                        // and both icons as the layout draws them.
                        if (t.getFinanceExpenseOrders().getIsInvoice() == 1) {
                            youiv.setImageResource(R.mipmap.ic_select_2);
                            wuiv.setImageResource(R.mipmap.ic_select_1);
                            type1 = 1;
                        } else if (t.getFinanceExpenseOrders().getIsInvoice() == 2) {
                            youiv.setImageResource(R.mipmap.ic_select_1);
                            wuiv.setImageResource(R.mipmap.ic_select_2);
                            type1 = 2;
                        }
                        if (!TextUtils.isEmpty(t.getFinanceExpenseOrders().getPayTypeOther())) {
                            editQt.setText(t.getFinanceExpenseOrders().getPayTypeOther());
                        } else {
                            editQt.setHint("输入其他备注");
                        }
                        if (!TextUtils.isEmpty(t.getFinanceExpenseOrders().getInvoiceRemarks())) {
                            wuEdit.setText(t.getFinanceExpenseOrders().getInvoiceRemarks());
                        } else {
                            wuEdit.setHint("输入无发票备注");
                        }

                        // The approver id is taken only when a name is present; otherwise DepId is
                        // reset and the placeholder is shown, which SetSelect rejects.
                        if (!TextUtils.isEmpty(t.getFinanceExpenseOrders().getApproverName())) {
                            zhidingTv.setText(t.getFinanceExpenseOrders().getApproverName());
                            DepId = t.getFinanceExpenseOrders().getApproverId();
                        } else {
                            DepId = 0;
                            zhidingTv.setText("请选择");
                        }
                        if (!TextUtils.isEmpty(t.getFinanceExpenseOrders().getRemarks())) {
                            BzEt.setText(t.getFinanceExpenseOrders().getRemarks());
                        } else {
                            BzEt.setHint("请填写报销备注");
                        }
                    }

                    // On failure the form keeps its initial state.
                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * Accepts one or more digits, an optional point and at most two more digits. Example: "12.34"
     * and "12." match, while ".5" and "1.234" do not.
     */
    public static boolean isOnlyPointNumber(String number) {
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

    /**
     * Deletes the entries of the app's databases folder, built from a fixed "/data/data/<package>"
     * path.
     */
    public void clearDatabases() {
        deleteFilesByDirectory(new File("/data/data/" + getPackageName()
                + "/databases"));
    }


    /**
     * Null, missing or non-directory arguments do nothing. Only direct children are deleted, and
     * File.delete returns false without error on a non-empty subfolder.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    /**
     * Opens the system document picker for any MIME type, with its result handled under
     * REQUEST_EXTERNAL_STORAGE. From API 23 it first needs both storage permissions. When they are
     * missing it only asks for them, so the user taps again once granted. Every path dismisses the
     * chooser dialog first.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE//存储权限
            };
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
     * Handles two results: documents from the system picker, which are copied, size-checked,
     * filtered by type and uploaded one at a time, and images from the multi-image selector, which
     * are uploaded as a batch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_EXTERNAL_STORAGE) {
                // The content Uri is copied into the app's external files folder so the upload has
                // a real file path.
                Uri uri = data.getData();
                String path = getFilePathFromURI(this, uri);
                ContentResolver contentResolver = getContentResolver();
                String mimeType = contentResolver.getType(uri);
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                File ff = new File(path);
                try {
                    // Files larger than 10737418 bytes, measured by getFileSizes, are refused with
                    // a toast.
                    if (getFileSizes(ff) > 10737418L) {
                        Toast.makeText(this, "文件过大，不可上传", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only MIME types that map to the extensions doc, docx, xlsx and xls are
                        // uploaded, and the extension is passed on as uploadImgNet's second
                        // argument. An unmapped type yields null, and the exception from calling
                        // equals on it is caught and printed, so nothing is uploaded.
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
                // Each selected path becomes a SuccessBeans with type "1" in both lists. The
                // accumulated arrayList1 then goes to uploadImgNet2.
                path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                for (int i = 0; i < path.size(); i++) {
                    sussessBeans = new SuccessBeans();
                    sussessBeans.setName(path.get(i));
                    sussessBeans.setType("1");
                    arrayList.add(sussessBeans);
                    arrayList1.add(sussessBeans);
                }
                uploadImgNet2(arrayList1);
                size = arrayList.size();
            }
        }

    }

    /**
     * Takes the file size from available() on a fresh stream. A missing file is created empty and
     * reported as 0 bytes.
     */
    public static long getFileSizes(File f) throws Exception {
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
     * Copies the content into the app-specific external folder under the Uri's last path segment
     * and returns the copy's absolute path. It returns null when there is no segment or when the
     * target resolves outside that folder. Example: a path ending "/report.docx" gives
     * "report.docx", while a segment ".." resolves to the parent folder and is refused. A file
     * with the same name is overwritten.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        String res = null;
        File rootDataDir = context.getExternalFilesDir(null);
        String fileName = getFileName(contentUri);
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(rootDataDir + File.separator + fileName);
            if (!isInsideDirectory(new File(String.valueOf(rootDataDir)), copyFile)) {
                return null;
            }
            copyFile(context, contentUri, copyFile);
            res = copyFile.getAbsolutePath();
        }
        return res;
    }

    /**
     * Compares canonical paths so ".." and symbolic links are resolved first. The trailing
     * separator stops a sibling such as "files2" from passing as inside "files". An IOException
     * counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the text after the last '/', or null for a null Uri or a path with no slash.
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
     * A null stream from the resolver returns without creating the target. Copy failures are
     * printed and swallowed, so the caller still gets the path of a partial or missing file.
     */
    public static void copyFile(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            // copyStream's finally block already closes the buffered wrappers, which in turn close
            // these streams.
            copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies through 2 KB buffers and returns the bytes moved. Example: a 5000-byte source is read
     * as 2048, 2048 and 904 bytes, giving 5000. Errors while closing are ignored, but a read or
     * write error propagates once both streams are closed.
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
     * Uploads one file as form part "files". The second argument is an extension: "jpg" is first
     * shrunk with compressBitmap to a 500 by 500 bound and rewritten under external storage
     * "/MTJZ", while other extensions are sent unchanged. Each one-iteration loop adds exactly one
     * file.
     */
    private void uploadImgNet(String path1, String filename) {
        List<File> files = new ArrayList<File>();
        File file;
        if (filename.equals("jpg")) {
            for (int i = 0; i < 1; i++) {
                file = new File(path1);
                Bitmap bitmap = FileSizeUtil.compressBitmap(file.getAbsolutePath(), 500, 500);//进行压缩得到本次有效区域的Bmp
                file = saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/MTJZ", file.getName());
                files.add(file);
            }
        } else {
            for (int i = 0; i < 1; i++) {
                file = new File(path1);
                files.add(file);
            }
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file1 : files) {
            parts.add(MultipartBody.Part.createFormData("files", file1.getName(), RequestBody.create(MediaType.parse("*/*"), file1)));
        }
        RisHttp.createApi(MtApi.class)
                .uploadFile(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<FileBean>>() {
                    @Override
                    public void onSuccess(List<FileBean> t) {
                        dismissProgressDialog();
                        Toast.makeText(FinanceApplicationActivityNew.this, "上传文件成功", Toast.LENGTH_SHORT).show();
                        // Returned entries go only into fileList, not imageFileList, so a later
                        // image upload leaves these documents in place.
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
                        Toast.makeText(FinanceApplicationActivityNew.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Saves the bitmap as a JPEG file named fileName under the directory path.
     */
    public static File saveFile(Bitmap bm, String path, String fileName) {
        // Creates the folder if needed and writes the bitmap as JPEG at quality 80. The file
        // object is returned even when writing fails; a null bitmap throws inside the try, and the
        // error is printed.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhidingLayout:
                setdephttp();
                break;
            case R.id.yesTv:
                // Joins attachment ids with commas and no trailing comma. Example: ids 7, 9, 12
                // give "7,9,12", and an empty list gives "". SetSelect then validates the form
                // and, if it passes, calls setHttp.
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
            // Each payment row marks its own icon with ic_select_2 and resets the other five, so
            // exactly one shows as selected. Only this first row hides goneLayout.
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
            // The two invoice rows behave like radio buttons, setting type1 to 1 or 2.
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
            // Builds the chooser into the shared dialog field. local_iv leads to the document
            // picker through requestPermission, and camera_iv leads to the image selector through
            // takePhoto; both dismiss this dialog.
            case R.id.yesTv11:
                dialog = new Dialog(this);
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
            default:
                break;
        }

    }

    /**
     * qita is the other-method note and wu is the no-invoice note, each "" when not required. The
     * amount goes as typed text, and all arguments are strings, so a change to the order of
     * MtApi.updateReimbursement's parameters would still compile and send the wrong fields.
     */
    private void setHttp(String qita, String wu) {
        RisHttp.createApi(MtApi.class)
                .updateReimbursement(QjEt.getText().toString(), "0", "0", "0", DepId + "", QjEt2.getText().toString(), QjEt23.getText().toString(), Ids, wu, type1 + "", getIntent().getStringExtra("payId"), type + "", qita, QjEt1.getText().toString(), QjEt66.getText().toString(), BzEt.getText().toString(), (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), QjEt24.getText().toString(),unit + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        // On success, posts a collectEvent1 on the collectEvent8 bus, then closes
                        // the screen. On failure the form stays open with its data.
                        EventBusFactory.collectEvent8.post(new collectEvent1());
                        Toast.makeText(FinanceApplicationActivityNew.this, "报销申请修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(FinanceApplicationActivityNew.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reloads the approver list on every tap. An empty list shows a toast instead of the dialog,
     * which also keeps showDialog1 from taking a modulo by zero.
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
                        if (comdeps.isEmpty()) {
                            Toast.makeText(FinanceApplicationActivityNew.this, "暂无审批人", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showDialog1();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(FinanceApplicationActivityNew.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shows the approvers as a wheel in a dialog pinned to the bottom, full width and 30 percent
     * of the screen height. DialogAdapter1 repeats the list endlessly, and the row after the first
     * visible one counts as selected.
     */
    private void showDialog1() {

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        attributes.width = display.getWidth();
        attributes.height = (int) (display.getHeight() * .3);
        attributes.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(attributes);
        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);
        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView tcv = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        tcv.setText("指定审批人");
        final FinanceApplicationActivityNew.DialogAdapter1 dialogAdapter1 = new FinanceApplicationActivityNew.DialogAdapter1();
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
                // selectPos is mapped back to a list index by the adapter's modulo, so confirming
                // relies on onScroll having set it after the list was laid out.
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
                // The row after the first visible one is taken as the centre pick. Re-rendering
                // enlarges it. Example: first visible 1073741820 gives selectPos 1073741821, which
                // is index 1 in a list of four.
                selectPos = firstVisibleItem + 1;
                dialogAdapter1.notifyDataSetChanged();
            }
        });
        // Starts scrolling at a multiple of the list size near the middle of the endless range, so
        // index 0 appears first and the user can scroll both ways. Example: Integer.MAX_VALUE / 2
        // is 1073741823. For size 4 the remainder is 3, giving 1073741820; for size 3 the
        // remainder is 0.
        lv.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % comdeps.size());
        dialog.show();
    }

    /**
     * From API 23 it needs write storage and then camera. Only the first missing one is requested
     * in a call, so the user taps again after each grant; on older versions the selector opens
     * directly.
     */
    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 读取SD卡权限判断

            if (ContextCompat.checkSelfPermission(FinanceApplicationActivityNew.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    choiceLocalOrPhoto();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
                }
            } else {
                ActivityCompat.requestPermissions(FinanceApplicationActivityNew.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else {
            choiceLocalOrPhoto();
        }

    }

    /**
     * 选择相册或相机
     */
    private void choiceLocalOrPhoto() {
        // Opens the multi-image selector with the camera option, in multi mode, capped at 9
        // images. The result comes back under request code 1.
        dialog.dismiss();
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        startActivityForResult(intent, 1);
    }

    private void uploadImgNet2(List<SuccessBeans> arrayList1) {
        showProgressDialog("上传中...", false);
        List<File> files = new ArrayList<File>();
        for (int i = 0; i < arrayList1.size(); i++) {
            file1 = new File(arrayList1.get(i).getName());
            Bitmap bitmap = FileSizeUtil.compressBitmap(file1.getAbsolutePath(), 800, 800);//进行压缩得到本次有效区域的Bmp
            file1 = saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/MTJZ1", file1.getName());
            files.add(file1);
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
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
                            Toast.makeText(FinanceApplicationActivityNew.this, "上传文件成功", Toast.LENGTH_SHORT).show();
                            // The image entries in fileList are replaced with the server's answer,
                            // so attachments added earlier by uploadImgNet stay in it.
                            fileList.removeAll(imageFileList);
                            // Each new entry is recorded in both lists so the next image upload
                            // can replace exactly these entries.
                            imageFileList.clear();
                            for (int i = 0; i < t.size(); i++) {
                                FileBean bannerBean = new FileBean();
                                bannerBean.setId(t.get(i).getId());
                                bannerBean.setName(t.get(i).getName());
                                bannerBean.setSuffix(t.get(i).getSuffix());
                                bannerBean.setUrl(t.get(i).getUrl());
                                fileList.add(bannerBean);
                                imageFileList.add(bannerBean);
                            }
                            finanadapter.freshData(fileList);
                        }

                        @Override
                        public void onFail(String msg) {
                            dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * Same wheel dialog as showDialog1, but over the unit labels in contacts. Confirming writes
     * the label and maps it back to unit 1 to 4 by comparing the text. Those comparisons must stay
     * in step with contacts and with the labels GetData writes.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        attributes.width = display.getWidth();
        attributes.height = (int) (display.getHeight() * .3);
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
                QjEt77.setText(contacts.get((int) dialogAdapter.getItemId(selectPos)));
                if(QjEt77.getText().toString().equals("北辰科技")){
                    unit = 1;
                }else if(QjEt77.getText().toString().equals("远航咨询")){
                    unit = 2;
                }else if(QjEt77.getText().toString().equals("青禾服务")){
                    unit = 3;
                }else if(QjEt77.getText().toString().equals("其他")){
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
        lv.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % contacts.size());
        dialog.show();
    }

    /**
     * Checks the form in a fixed order and shows a toast for the first failing check only, with
     * nothing sent. Cash (type 1) needs the amount, approver, purpose and unit. Other types need
     * the amount, approver, bank and account, then the type 6 note, the no-invoice note, payee,
     * purpose, phone and unit. Checks use the raw text, so spaces alone count as filled.
     */
    private void SetSelect() {
        if (type == 1) {

            if (TextUtils.isEmpty(QjEt.getText().toString())) {
                Toast.makeText(this, "报销金额不能为空", Toast.LENGTH_SHORT).show();
            } else if (zhidingTv.getText().toString().equals("请选择")) {
                Toast.makeText(this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                Toast.makeText(this, "报销事项不能为空", Toast.LENGTH_SHORT).show();
            }else if (QjEt77.getText().toString().equals("请选择")) {
                Toast.makeText(this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
            }else {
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
                    // The no-invoice note is sent only when wulayout is chosen; otherwise wu is
                    // "".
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
        }else {
            // Non-cash path: the bank and account fields in goneLayout are checked here before the
            // remaining fields.
            if (TextUtils.isEmpty(QjEt.getText().toString())) {
                Toast.makeText(this, "报销金额不能为空", Toast.LENGTH_SHORT).show();
            } else if (zhidingTv.getText().toString().equals("请选择")) {
                Toast.makeText(this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt2.getText().toString())) {
                Toast.makeText(this, "银行开户行不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(QjEt23.getText().toString())) {
                Toast.makeText(this, "账户不能为空", Toast.LENGTH_SHORT).show();
            }else{
                // The other-method note is sent only for type 6, and every branch below still
                // requires payee, purpose, phone and unit before setHttp.
                if (type == 6) {
                    if (TextUtils.isEmpty(editQt.getText().toString())) {
                        Toast.makeText(this, "其他备注不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (type1 == 2) {
                            if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                                Toast.makeText(this, "无发票备注不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                                    Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                                } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                                    Toast.makeText(this, "报销事项不能为空", Toast.LENGTH_SHORT).show();
                                } else if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                                    Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                                }else if (QjEt77.getText().toString().equals("请选择")) {
                                    Toast.makeText(this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    setHttp(editQt.getText().toString(), wuEdit.getText().toString());
                                }
                            }
                        } else {
                            if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                                Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                                Toast.makeText(this, "报销事项不能为空", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                                Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                            }else if (QjEt77.getText().toString().equals("请选择")) {
                                Toast.makeText(this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                setHttp(editQt.getText().toString(), "");
                            }
                        }
                    }
                } else {
                    if (type1 == 2) {
                        if (TextUtils.isEmpty(wuEdit.getText().toString())) {
                            Toast.makeText(this, "无发票备注不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                                Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                                Toast.makeText(this, "报销事项不能为空", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                                Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                            }else if (QjEt77.getText().toString().equals("请选择")) {
                                Toast.makeText(this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                setHttp("", wuEdit.getText().toString());
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(QjEt1.getText().toString())) {
                            Toast.makeText(this, "收款单位不能为空", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(QjEt66.getText().toString())) {
                            Toast.makeText(this, "报销事项不能为空", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(QjEt24.getText().toString())) {
                            Toast.makeText(this, "经办人电话不能为空", Toast.LENGTH_SHORT).show();
                        }else if (QjEt77.getText().toString().equals("请选择")) {
                            Toast.makeText(this, "借款单位不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            setHttp("", "");
                        }
                    }
                }
            }
        }
    }

    /**
     * Caches the row's text view for the unit wheel so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv;
    }

    /**
     * Same cache for the approver wheel rows.
     */
    static class ViewHolder1 {
        TextView tv;
    }

    /**
     * Approver wheel adapter. It reports Integer.MAX_VALUE rows and maps any position to comdeps
     * by modulo, so the list seems endless. Example: with 3 approvers, position 1073741824 is
     * index 1.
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            FinanceApplicationActivityNew.ViewHolder1 holder;
            if (convertView == null) {
                holder = new FinanceApplicationActivityNew.ViewHolder1();
                convertView = (LayoutInflater.from(FinanceApplicationActivityNew.this)).inflate(R.layout.dialog_contacts_item, parent, false);

                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (FinanceApplicationActivityNew.ViewHolder1) convertView.getTag();
            }

            holder.tv.setText(getItem(position));
            // Both branches set size and colour because rows are recycled; a row once drawn as
            // selected would otherwise keep the 20sp style.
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
     * Unit wheel adapter, built like DialogAdapter1 but over the four contacts labels. Example:
     * position 1073741821 gives index 1.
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            FinanceApplicationActivityNew.ViewHolder holder;
            if (convertView == null) {
                holder = new FinanceApplicationActivityNew.ViewHolder();
                convertView = (LayoutInflater.from(FinanceApplicationActivityNew.this)).inflate(R.layout.dialog_contacts_item, parent, false);

                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (FinanceApplicationActivityNew.ViewHolder) convertView.getTag();
            }

            holder.tv.setText(getItem(position));
            // The selected row is drawn at 20sp in txt_32 and the others at 15sp in txt_86, set on
            // every bind for recycled views.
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


}
