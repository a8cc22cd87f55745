/*
 * Shows the signed-in user's profile screen and routes taps on its rows to other screens. It
 * reloads name, avatar, sex and company status from the server each time the fragment resumes or
 * is shown again. The company status, kept in isCompany and getIscompany, gates the attendance and
 * colleague screens and decides which extras the company screen gets. Changing the avatar runs a
 * fixed chain: a storage permission check, a chooser dialog, the image selector (request 1), the
 * system crop (request 5), a compress-and-save step, a multipart upload, and then updatepic with
 * the returned URL, whose success reloads the profile.
 */
package com.renbetor.yysh.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.mine.MineHomeApi;
import com.renbetor.yysh.api.mine.UploadApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.mine.MineHomeBean;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.renbetor.yysh.bean.mine.UpImageBean;
import com.renbetor.yysh.util.DiskUtils;
import com.renbetor.yysh.util.FileSizeUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.MyScrollview;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.mine_colleague_layouts)
    RelativeLayout colleagueLayout;//我的同事
    @BindView(R.id.my_query_bank_card_layout)
    RelativeLayout bankCardLayout;//我的银行卡
    @BindView(R.id.fro_work_record_layout)
    RelativeLayout recordLayout ;//考勤记录
    @BindView(R.id.setting_layout)
    RelativeLayout setting_layout;//设置
    //我的消息
    @BindView(R.id.my_msg_layout)
    RelativeLayout my_msg_layout;
    //卡券
    @BindView(R.id.card_volume_layout)
    RelativeLayout card_volume_layout;
    //意见反馈
    @BindView(R.id.feed_back_layout)
    RelativeLayout feed_back_layout;
    //关于我们
    @BindView(R.id.about_layout)
    RelativeLayout about_layout;
    //我的公司
    @BindView(R.id.my_company_layout)
    RelativeLayout my_company_layout;

    @BindView(R.id.mine_head_iv)
    ImageView headIv;
    @BindView(R.id.head_big_iv)
    ImageView headBigIv;
    @BindView(R.id.mine_background)
    LinearLayout mine_background;
    //滑动控件
    @BindView(R.id.mine_myScrollview)
    MyScrollview mine_myScrollview;
    @BindView(R.id.sex_iv)
    ImageView sex_iv;
    @BindView(R.id.mine_name)
    TextView mine_name;
    @BindView(R.id.company_name)
    TextView company_name;
    @BindView(R.id.my_company_tv)
    TextView my_company_tv;
    /**
     * Company status from the last profile load: 0 not filled in, 2 under review, 1 joined; an int
     * field starts at 0, so checkCompany refuses entry until a load succeeds.
     */
    private int isCompany;
    /**
     * 加载视图布局
     */
    private View view;
    /**
     * 视图内容
     */
    View viewContent;
    /**
     * 真机所需要的动态权限
     */
    final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * 相册返回的照片地址列表
     */
    List<String> path;
    SuccessBeans sussessBeans;
    /**
     * 裁剪后图片的保存路径
     */
    private String photoPath = "";
    /**
     * 上传返回的照片URL
     */
    String imageUrl = "";
    /**
     * 编辑图片返回list，只有第一张
     */
    List<String> path1;
    /**
     * 从网络得到公司状态
     */
    int getIscompany;
    /**
     * 需要传到下个页面的公司名
     */
    String comName = "";
    /**
     * 部门名称
     */
    String depNmae = "";
    /**
     * Chooser made in choiceLocalOrPhoto; onActivityResult dismisses it when the selector returns
     * OK, so it is expected to exist by then.
     */
    Dialog dialog;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is kept in viewContent and reused when the fragment's view is
        // recreated, so views and their state survive instead of being built again.
        if (viewContent == null) {
            viewContent = inflater.inflate(R.layout.fragment_mine, container, false);
        }
        // A reused view may still be attached to its old container; a view can have only one
        // parent and adding it again would throw, so it is detached first.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent!=null) {
            parent.removeView(viewContent);
        }
        // Binding again on each call points the @BindView fields at the same reused views.
        ButterKnife.bind(this, viewContent);
        return viewContent;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs each time the fragment becomes visible again: scroll to the top, register the row
        // listeners and reload the profile.
        if (!hidden) {
           mine_myScrollview.smoothScrollTo(0, 0);
            // fullScroll is posted so it runs after the current layout pass, once the content
            // height is settled.
            mine_myScrollview.post(new Runnable() {
                public void run () {
                    mine_myScrollview.fullScroll(ScrollView.FOCUS_UP);
                }
            });
            setView();
            //从网络请求数据
            mineHomeNetwork();
            DiskUtils.getContext(getContext());
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * 设置布局
     */
    private void setView() {
        // Called only from onHiddenChanged; setting the same listener again on each show simply
        // replaces the previous one.
        colleagueLayout.setOnClickListener(this);
        bankCardLayout.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        headIv.setOnClickListener(this);
        setting_layout.setOnClickListener(this);
        my_msg_layout.setOnClickListener(this);
        card_volume_layout.setOnClickListener(this);
        feed_back_layout.setOnClickListener(this);
        about_layout.setOnClickListener(this);
        my_company_layout.setOnClickListener(this);
        mine_background.setOnClickListener(this);
    }
    /**
     * Reloads on every resume, so returning from any screen started here, such as the company or
     * settings screen, shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        //从网络请求数据
        mineHomeNetwork();
    }

    /**
     * 从网络拿个人数据
     */
    private void mineHomeNetwork() {
        // Sends the sessionId saved in SPUtils, or an empty string if none, to selectByEmid; the
        // request runs on the io scheduler and the callback on the main thread, which onSuccess
        // needs because it writes to views.
        RisHttp.createApi(MineHomeApi.class).selectByEmid((String) SPUtils.get(getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MineHomeBean>() {
                    @Override
                    public void onSuccess(MineHomeBean t) {
                            //存入个人信息
                        if(t.getComName() != null){
                            // The company name is cached under "company" only when non-null, so a
                            // null never overwrites a stored value.
                            SPUtils.put(getContext(),"company",t.getComName());
                        }
                            mine_name.setText(!TextUtils.isEmpty(t.getEmName()) ? t.getEmName() : "");
                            // The avatar URL is RisConstants.IMAGE_BASE_URL followed by the
                            // relative pic path; an empty pic leaves the current image and the
                            // cached "picture" value unchanged.
                            if (!TextUtils.isEmpty(t.getPic())) {
                                SPUtils.put(getContext(), "picture", t.getPic());
                                ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + t.getPic(), headIv);
                            }
                            // Only "1" and "0" change the sex icon; any other value keeps the icon
                            // already shown.
                            if (!TextUtils.isEmpty(t.getEmSex())) {
                                if (t.getEmSex().equals("1")) {
                                    sex_iv.setImageResource(R.mipmap.ic_sex_boy);
                                } else if (t.getEmSex().equals("0")) {
                                    sex_iv.setImageResource(R.mipmap.ic_sex_girl);
                                }
                            }
                            // The same status is stored twice: getIscompany drives the company row
                            // in onClick, isCompany drives checkCompany.
                            getIscompany = t.getIscompany();
                            comName = t.getComName();
                            depNmae = t.getDepName();
                            //公司或已加入、正在审核或未填写
                            isCompany = t.getIscompany();
                            //未填写
                            if (t.getIscompany() == 0) {
                                my_company_tv.setVisibility(View.VISIBLE);
                                my_company_tv.setText("未填写");
                                company_name.setText("");
                            } else if (t.getIscompany() == 2) {//正在审核
                                my_company_tv.setVisibility(View.VISIBLE);
                                my_company_tv.setText("正在审核中");
                                company_name.setText("");
                            } else {//公司
                                my_company_tv.setVisibility(View.GONE);
                                company_name.setText(!TextUtils.isEmpty(t.getComName()) ? t.getComName() : "");
                            }
                    }

                    // Failures are ignored, so the views keep whatever the last successful load
                    // put in them.
                    @Override
                    public void onFail(String msg) {
                    }
                });
    }
    /**
     * 检查是否加入公司
     * @return 是否加入公司
     */
    private boolean checkCompany(){
        // Returns true only for status 1; 0 and 2 show a toast with the reason, and any other
        // value returns false with no message.
        boolean isCanIn = false;
        if (isCompany == 0) {//未填写
            Toast.makeText(getActivity(), "暂未加入公司", Toast.LENGTH_SHORT).show();
        } else if (isCompany == 2) {//正在审核
            Toast.makeText(getActivity(), "所属公司正在审核中", Toast.LENGTH_SHORT).show();
        } else if(isCompany == 1){//公司
            isCanIn = true;
        }
        return isCanIn;
    }
    @Override
    public void onClick(View view) {
        Intent intent;
        // Dispatches on the id of the tapped view; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.mine_head_iv:
                takePhoto();
                break;
            //我的银行卡
            case R.id.my_query_bank_card_layout:
                startActivity(new Intent(getActivity(), MyQueryBankCardActivity.class));
                break;
            //我的消息
            case R.id.my_msg_layout:
                startActivity(new Intent(getActivity(), MyMsgActivity.class));
                break;
            //我的考勤记录
            case R.id.fro_work_record_layout:
                if(checkCompany()){
                    startActivity(new Intent(getActivity(), AttendanceRecordActivity.class));
                }
                break;
            //我的同事
            case R.id.mine_colleague_layouts:
                if(checkCompany()){
                    startActivity(new Intent(getActivity(), MyColleagueActivity.class));
                }
                break;
            //我的卡券
            case R.id.card_volume_layout:
                startActivity(new Intent(getActivity(), CardVolumeActivity.class));
                break;
            // 我的公司
            case R.id.my_company_layout:
                // Every branch opens MyCompanyActivity with the status sent as a string, for
                // example "2"; for status 0 the names go out empty instead of the loaded ones, and
                // a status outside 0, 1 and 2 opens nothing.
                if (getIscompany == 0) {
                    Intent intent1 = new Intent(getContext(), MyCompanyActivity.class);
                    intent1.putExtra("comName", "");
                    intent1.putExtra("depNmae", "");
                    intent1.putExtra("getIscompany", "" + getIscompany);
                    startActivity(intent1);
                } else if (getIscompany == 2) {
                    intent = new Intent(getContext(), MyCompanyActivity.class);
                    intent.putExtra("comName", comName);
                    intent.putExtra("depNmae", depNmae);
                    intent.putExtra("getIscompany", "" + getIscompany);
                    startActivity(intent);
                } else if (getIscompany == 1) {
                    Intent intent2 = new Intent(getContext(), MyCompanyActivity.class);
                    intent2.putExtra("comName", comName);
                    intent2.putExtra("depNmae", depNmae);
                    intent2.putExtra("getIscompany", "" + getIscompany);
                    startActivity(intent2);
                }
                break;
            //设置
            case R.id.setting_layout:
                startActivity(new Intent(getActivity(), MySettingActivity.class));
                break;
            //关于我们
            case R.id.about_layout:
                startActivity(new Intent(getActivity(), AboutMineActivity.class));
                break;
            //反馈
            case R.id.feed_back_layout:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
        }
    }
    /**
     * 判断是否有sd卡选择照片的权限
     */
    private void takePhoto() {
        // Below API 23 the storage permission is granted at install time, so the chooser opens at
        // once; from 23 on it is requested at runtime when missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0才用动态权限
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { //没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
                // The request is made on the activity with code 100 and the chooser is not opened
                // here, so it appears on the next avatar tap once the permission is granted.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MineFragment.this.REQUEST_EXTERNAL_STORAGE);
            } else {
                choiceLocalOrPhoto();
            }
        } else {
            choiceLocalOrPhoto();
        }
    }

    /**
     * 选择本地相册还是拍照
     */
    private void choiceLocalOrPhoto() {
        // A new dialog is made on each call and replaces the reference held in dialog.
        dialog = new Dialog(getContext());
        //获得LayoutInflater实例
        LayoutInflater layoutInflater =LayoutInflater.from(getActivity());
        //使用LayoutInflater的inflate方法，加载指定的布局XML文件，获得一个View实例
        View view = layoutInflater.inflate(R.layout.uploadphoto, null);
        getActivity().setFinishOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        ImageView localIv = view.findViewById(R.id.local_iv);
        ImageView cameraIv = view.findViewById(R.id.camera_iv);
        // Both options open the same selector limited to one picture (count 1, mode 1) under
        // request code 1; they differ only in whether the camera entry is offered.
        localIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineFragment.this.getActivity(), MultiImageSelectorActivity
                        .class);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, 1);
                startActivityForResult(intent, 1);
            }
        });
        cameraIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineFragment.this.getActivity(), MultiImageSelectorActivity
                        .class);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, 1);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the selector result: its first path becomes a file Uri that is sent to
        // cropping.
        if (requestCode == 1) {
            if (resultCode == getActivity().RESULT_OK) {
                dialog.dismiss();
                // 获取返回的图片列表
                path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                sussessBeans = new SuccessBeans();
                sussessBeans.setName(path.get(0));
                Uri uri = Uri.fromFile(new File(path.get(0)));
                crop(uri);
            }
        } else if (requestCode == 5) {
            // Request 5 is the crop result; because crop asked for return-data, the cropped bitmap
            // comes back inline under the "data" extra, and a missing intent ends handling here.
            if (data == null) {
                return;
            }
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap != null) {
                // 保存图片
                photoPath = DiskUtils.saveFile(bitmap, "newHeadPotol");
                path1 = new ArrayList<>();
                path1.add(photoPath);
                headIv.setImageBitmap(bitmap);
                uploadImgNet(path1);
                // Clearing right after the call is safe because uploadImgNet reads the list
                // synchronously and builds its own File list before returning.
                path1.clear();
            } else {
                // Without a bitmap nothing is saved, shown or uploaded.
                photoPath = null;
            }
        }
    }

    /**
     * 裁剪图片的方法
     */

    private void crop(Uri uri) {
        // Uses the implicit system crop action; the 1:1 aspect and the 250 by 250 output give a
        // square avatar, and return-data places the bitmap itself in the result that
        // onActivityResult reads under request 5.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 5);
    }
    /**
     * 上传图片,
     */
    private void uploadImgNet (List<String> path) {
        // The progress dialog opened here is closed in both onSuccess and onFail, so every upload
        // ends with it dismissed.
        showProgressDialog("上传中...", false);
        List<File> files = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            File file = new File(path.get(i));
            // Each image is decoded through FileSizeUtil at a 500 by 500 target and re-encoded by
            // saveFile into a folder under external storage with the same file name; that copy,
            // not the original, is what gets uploaded.
            Bitmap bitmap = FileSizeUtil.compressBitmap(file.getAbsolutePath(), 500, 500);
            file = saveFile(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/TIANXIAN", file.getName());
            files.add(file);
        }
        //requestBody表示请求服务器是传入的文件参数
        List<MultipartBody.Part> par = new ArrayList<>();
        // The form carries the sessionId and imagetype "0" as text parts, followed by one "file"
        // part per image, all posted in a single formUpload call.
        par.add(MultipartBody.Part.createFormData("sessionId", (String) SPUtils.get(getContext(), "sessionId", "")));
        par.add(MultipartBody.Part.createFormData("imagetype", "0"));
        for (File file : files) {
            RequestBody reqBody = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), reqBody);
            par.add(part);
        }
        RisHttp.createApi(UploadApi.class).formUpload(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> list) {
                        // Each pass assigns the first element, so after the loop imageUrl holds
                        // the first returned URL; with an empty list it keeps its earlier value.
                        for (int i = 0; i < list.size(); i++) {
                            imageUrl = list.get(0);
                        }
                        // updatepic only starts another asynchronous request, so the dialog is
                        // dismissed right after without waiting for it.
                        updatepic(imageUrl);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgressDialog();
                        // The context is checked because the fragment may be detached by the time
                        // the response arrives.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * 上传的图片压缩保存
     */
    public static File saveFile(Bitmap bm, String path, String fileName) {
        // Missing parent folders are created first; a file with the same name is overwritten.
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(path, fileName);
        BufferedOutputStream bos;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            // The bitmap is written as JPEG at quality 80; any exception is printed and the same
            // File object is returned anyway.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }
    /**
     * Asks the server to set the uploaded URL as the user's picture; on success the profile is
     * reloaded, so the avatar and the cached "picture" value come from the server.
     */
    public void updatepic(String imageUrl) {
        RisHttp.createApi(UploadApi.class).updatepic((String) SPUtils.get(getContext(), "sessionId", ""), imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<UpImageBean>() {
                    @Override
                    public void onSuccess(UpImageBean t) {
                        mineHomeNetwork();
                    }
                    @Override
                    public void onFail(String msg) {
                       // The message is prefixed with an empty string, so a null msg is shown as
                       // the text "null" rather than throwing.
                       if (getContext() != null) {
                           Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                       }
                    }
                });
    }
}
