/*
 * Shows a paged feed of colleague posts in a pull-to-refresh RecyclerView, with the user's head
 * image and a changeable background image above it. setHttp loads pages into ColleaguesAdapter for
 * the first load, pull-to-refresh and load-more. setHttp1 reloads page 1 after a comment, a reply
 * or a bus event. Comment and reply text comes from KeyMapDailog, whose send callback posts
 * addComment or addReComment and then reloads. Four EventBus channels, registered in onCreate and
 * released in onDestroy, drive scrolling, reloading and the reply dialog. Tapping the background
 * image checks permissions, opens an image picker, previews the chosen file and uploads it as
 * multipart data.
 */
package com.allaria.ui.colleagues;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.adapter.ColleaguesAdapter;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.ColleaBean;
import com.allaria.bean.ZanBean;
import com.allaria.ui.mine.SuccessBeans;
import com.allaria.util.CommonUtil;
import com.allaria.util.SPUtils;
import com.allaria.util.event.ChleanEvent2222;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent;
import com.allaria.util.event.collectEvent1;
import com.allaria.util.event.collectEvent2;
import com.allaria.view.StatusBarUtil;

import java.io.File;
import java.io.FileNotFoundException;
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
 * The adapter asks for a comment dialog through call, using the PhoneCall interface; operate and
 * operate2 are the CommonInterface and CommonInterface2 callbacks that post text typed into
 * EditDialog and EditDialog2.
 */
public class ColleaguesActivity extends BaseActivity implements ColleaguesAdapter.PhoneCall, CommonInterface, CommonInterface2 {

    @BindView(R.id.colleaguesRv)
    RecyclerView colleaguesRv;
    ColleaguesAdapter colleaguesAdapter;

    @BindView(R.id.activity_main)
    PullToRefreshLayout pullToRefreshLayout;

    @BindView(R.id.ic_colleague_1_1)
    ImageView ic_colleague_1_1;

    @BindView(R.id.send_pyq_iv)
    ImageView send_pyq_iv;

    /**
     * Its vertical scroll offset is read by the collectEvent handler to decide whether to jump
     * back to the top.
     */
    @BindView(R.id.alreadyScrollView)
    RecyclerScrollview alreadyScrollView;

    /**
     * Made visible, with the list hidden, when setHttp1 gets an empty post list back.
     */
    @BindView(R.id.tsqTv)
    TextView tsqTv;

    /**
     * Shows the background image and also starts the change-background flow when tapped.
     */
    @BindView(R.id.MIneCollIv)
    ImageView MIneCollIv;

    /**
     * The page setHttp last asked for; load-more raises it before fetching, and a failed page
     * after the first lowers it again.
     */
    int currPage = 1;
    /**
     * Adapter item count after the last successful fetch, sent by setHttp1. It is only written
     * when the adapter is non-empty, so it keeps its last positive value.
     */
    int number=0;;
    /**
     * Set by call and used as the target of addComment, both in call's dialog and in operate.
     */
    String commentid;
    /**
     * Set together with commentId2 from a collectEvent2 and passed to addReComment.
     */
    String misId;
    /**
     * Holds the most recently shown input dialog so the network callbacks can dismiss it; each new
     * dialog replaces the reference.
     */
    KeyMapDailog dialog1;
    KeyMapDailog2 dialog3;
    /**
     * Gates the two EditDialog callbacks: operate acts only when this is 1, operate2 only when it
     * is 2.
     */
    int Type = 1;
    String commentId2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_colleagues1);
        // Binding has to follow setContentView, because the views it looks up must already be
        // inflated.
        ButterKnife.bind(this);
        // Registers on four separate buses so each onEventRedirect overload receives its event
        // type; onDestroy undoes all four.
        EventBusFactory.collectEvent.register(this);
        EventBusFactory.collectEvent1.register(this);
        EventBusFactory.collectEvent2.register(this);
        EventBusFactory.ChleanEvent2222.register(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        colleaguesAdapter = new ColleaguesAdapter(this);
        colleaguesRv.setLayoutManager(new LinearLayoutManager(this));
        colleaguesAdapter.setPhoneCall(this);
        colleaguesRv.setAdapter(colleaguesAdapter);
        ((DefaultItemAnimator) colleaguesRv.getItemAnimator()).setSupportsChangeAnimations(false);
        setHttp(currPage);
        alreadyScrollView.smoothScrollTo(0, 0);
        send_pyq_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ColleaguesActivity.this, FhEnterpriseImageActivity1.class));

            }
        });
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 2-second delay, hides the refresh indicator and reloads page 1, which
                // replaces the whole list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishRefresh();
                        currPage = 1;
                        setHttp(currPage);
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                // The page is raised before the request. For example, with currPage at 2 this asks
                // for page 3, and if that call fails onFail puts currPage back to 2.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishLoadMore();
                        currPage++;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });
        MIneCollIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    /**
     * Asks for the given page with a fixed "8" as third argument. On success it updates the header
     * images and employee id, then replaces the list on page 1 or appends on later pages. An empty
     * post list leaves the adapter and the view visibility unchanged.
     */
    private void setHttp(int page) {
        RisHttp.createApi(MtApi.class).myMessageList(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),"8").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<ColleaBean>() {
            @Override
            public void onSuccess(ColleaBean t) {
                // The background is only reloaded when a URL came back, so an empty value keeps
                // the image already shown.
                if (!TextUtils.isEmpty(t.getMyBackUrl())) {
                    Glide.with(ColleaguesActivity.this).load("http://manage.portal.example/app/applogin/uploadAppLogin/" + t.getMyBackUrl()).asBitmap()
                            .fitCenter().placeholder(R.mipmap.ic_zanwei1).error(R.mipmap.ic_zanwei1).skipMemoryCache(false).dontAnimate().into(MIneCollIv);
                }
                ImageLoader.getInstance().displayImage("http://manage.portal.example/app/appcolleague/uploadColleaguen/" + t.getMyheadImgUrl(), ic_colleague_1_1, CommonUtil.displayImageOptionsHome);
                // Gives the adapter the current user's employee id from the response.
                colleaguesAdapter.setId(t.getMyEmpId());
                if (t.getColleagueMessageVoList().size() > 0) {
                    if(t.getColleagueMessageVoList().size()>0){
                        tsqTv.setVisibility(View.GONE);
                        colleaguesRv.setVisibility(View.VISIBLE);
                        // Page 1 goes through freshData so a refresh drops every page loaded
                        // before; later pages go through addAll.
                        if (page == 1) {
                            colleaguesAdapter.freshData(t.getColleagueMessageVoList());
                        } else {
                            if (t.getColleagueMessageVoList().size() != 0) {
                                colleaguesAdapter.addAll(t.getColleagueMessageVoList());
                            }else {
                                setHttp1(1);
                            }
                        }
                    }else {
                        if(page!=1){
                            colleaguesRv.setVisibility(View.GONE);
                            tsqTv.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Keeps number in step with what the adapter holds, for the next setHttp1 call.
                if(colleaguesAdapter.getData().size()!=0){
                    number=colleaguesAdapter.getData().size();
                }
            }

            @Override
            public void onFail(String msg) {
                // Rolls back only a later page that is still the current one. If page 3 fails
                // while currPage is 3, currPage becomes 2. If a refresh has already reset currPage
                // to 1, nothing changes.
                if (page != 1 && page == currPage) {
                    currPage--;
                }
            }
        });
    }

    /**
     * Works like setHttp but sends number in place of the fixed "8", and an empty list shows tsqTv
     * instead of the RecyclerView. For example, after two pages totalling 16 items, a comment
     * triggers setHttp1(1) with "16", and the result replaces the adapter contents through
     * freshData.
     */
    private void setHttp1(int page) {
        RisHttp.createApi(MtApi.class).myMessageList(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""),""+number).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<ColleaBean>() {
            @Override
            public void onSuccess(ColleaBean t) {
                if (!TextUtils.isEmpty(t.getMyBackUrl())) {
                    Glide.with(ColleaguesActivity.this).load("http://manage.portal.example/app/applogin/uploadAppLogin/" + t.getMyBackUrl()).asBitmap()
                            .fitCenter().placeholder(R.mipmap.ic_zanwei1).error(R.mipmap.ic_zanwei1).skipMemoryCache(false).dontAnimate().into(MIneCollIv);
                }
                ImageLoader.getInstance().displayImage("http://manage.portal.example/app/appcolleague/uploadColleaguen/" + t.getMyheadImgUrl(), ic_colleague_1_1, CommonUtil.displayImageOptionsHome);
                colleaguesAdapter.setId(t.getMyEmpId());
                if(t.getColleagueMessageVoList().size()>0){
                    tsqTv.setVisibility(View.GONE);
                    colleaguesRv.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        colleaguesAdapter.freshData(t.getColleagueMessageVoList());
                    } else {
                        if (t.getColleagueMessageVoList().size() != 0) {
                            colleaguesAdapter.addAll(t.getColleagueMessageVoList());
                        }else {
                            setHttp1(1);
                        }
                    }
                }else {
                    tsqTv.setVisibility(View.VISIBLE);
                    colleaguesRv.setVisibility(View.GONE);
                }
                if(colleaguesAdapter.getData().size()!=0){
                    number=colleaguesAdapter.getData().size();
                }
            }

            // Failures are ignored, so the list keeps whatever it showed before the reload.
            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Scrolls back to the top only when the current offset is between 0 and 620 pixels inclusive;
     * further down, the event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent event) {
        if (alreadyScrollView.getScrollY() >= 0 && alreadyScrollView.getScrollY() <= 620) {
            alreadyScrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Reloads page 1 through setHttp1, so the request carries the current item count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {
        setHttp1(1);
    }

    /**
     * Opens a reply dialog. The two ids are kept in fields because sendBack runs later, when the
     * user submits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent2 event) {
        commentId2 = event.getId();
        misId = event.getId2();
        dialog1 = new KeyMapDailog("输入评论:", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String inputText) {
                // Input that is empty after trimming shows a toast and sends nothing, and the
                // dialog stays open; otherwise the untrimmed text is sent.
                if (!TextUtils.isEmpty(inputText.toString().trim())) {
                    // Argument order is comment id, reply text, the second id from the event, then
                    // the stored session id.
                    RisHttp.createApi(MtApi.class).addReComment(commentId2, inputText.toString(), misId, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<ZanBean>() {
                        @Override
                        public void onSuccess(ZanBean t) {
                            // The dialog closes on both success and failure; only success reloads
                            // the list.
                            dialog1.dismiss();
                            setHttp1(1);
                        }

                        @Override
                        public void onFail(String msg) {
                            dialog1.dismiss();
                            Toast.makeText(ColleaguesActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(ColleaguesActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog1.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Full reset: scroll to top, set the page back to 1 and reload through setHttp, which replaces
     * the adapter contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(ChleanEvent2222 event) {
        alreadyScrollView.smoothScrollTo(0, 0);
        currPage = 1;
        setHttp(currPage);
    }

    @Override
    public void onDestroy() {
        // Each bus is checked before unregistering so the calls match the four registrations made
        // in onCreate.
        super.onDestroy();
        if (EventBusFactory.collectEvent.isRegistered(this)) {
            EventBusFactory.collectEvent.unregister(this);
        }
        if (EventBusFactory.collectEvent1.isRegistered(this)) {
            EventBusFactory.collectEvent1.unregister(this);
        }
        if (EventBusFactory.collectEvent2.isRegistered(this)) {
            EventBusFactory.collectEvent2.unregister(this);
        }
        if (EventBusFactory.ChleanEvent2222.isRegistered(this)) {
            EventBusFactory.ChleanEvent2222.unregister(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Stores the id passed by the adapter as commentid and opens a comment dialog. Its sendBack
     * posts addComment with the same empty-input rule as the reply dialog, then reloads page 1 on
     * success.
     */
    @Override
    public void call(String phone,int view) {
        commentid = phone;
        dialog1 = new KeyMapDailog("输入评论:", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String inputText) {
                if (!TextUtils.isEmpty(inputText.toString().trim())) {
                    RisHttp.createApi(MtApi.class).addComment(inputText.toString(), commentid, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<ZanBean>() {
                        @Override
                        public void onSuccess(ZanBean t) {
                            dialog1.dismiss();
                            setHttp1(1);
                        }

                        @Override
                        public void onFail(String msg) {
                            dialog1.dismiss();
                            Toast.makeText(ColleaguesActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(ColleaguesActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog1.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Posts the text from EditDialog as a comment on commentid, but only while Type is 1 and the
     * text is non-empty. Unlike sendBack, whitespace-only text is not filtered out here.
     */
    @Override
    public void operate(final Object object) {
        if (Type == 1 && !TextUtils.isEmpty(object.toString())) {
            RisHttp.createApi(MtApi.class).addComment(object.toString(), commentid, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<ZanBean>() {
                @Override
                public void onSuccess(ZanBean t) {
                    dialog.dismiss();
                    setHttp1(1);
                }

                @Override
                public void onFail(String msg) {
                    dialog.dismiss();
                    Toast.makeText(ColleaguesActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Posts the text from EditDialog2 as a reply, using the ids stored by the latest
     * collectEvent2, and only while Type is 2.
     */
    @Override
    public void operate2(Object object) {
        if (!TextUtils.isEmpty(object.toString()) && Type == 2) {
            RisHttp.createApi(MtApi.class).addReComment(commentId2, object.toString(), misId, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<ZanBean>() {
                @Override
                public void onSuccess(ZanBean t) {
                    dialog2.dismiss();
                    setHttp1(1);
                }

                @Override
                public void onFail(String msg) {
                    dialog2.dismiss();
                    Toast.makeText(ColleaguesActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private EditDialog dialog;
    private EditDialog2 dialog2;

    /**
     * On Android M and above, the storage permission is checked first, then the camera permission;
     * the chooser opens only once both are granted. Older versions open it directly.
     */
    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // Both permission requests use the same request code, 100.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
            } else {
                int permission2 = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA);
                if (permission2 != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_EXTERNAL_STORAGE);
                } else {
                    choiceLocalOrPhoto();
                }
            }
        } else {
            choiceLocalOrPhoto();
        }
    }

    final int REQUEST_EXTERNAL_STORAGE = 100;
    Dialog dialog123;
    private String photoPath = "";
    SuccessBeans sussessBeans;
    List<String> path;
    List<String> path1;
    Uri uriss;


    /**
     * Shows a dialog with a gallery option and a camera option. Each starts
     * MultiImageSelectorActivity with request code 1, limited to one image.
     */
    private void choiceLocalOrPhoto() {
        dialog123 = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.uploadphoto, null);
        this.setFinishOnTouchOutside(true);
        dialog123.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog123.setContentView(view);
        dialog123.show();
        ImageView local_iv = (ImageView) view.findViewById(R.id.local_iv);
        ImageView camera_iv = (ImageView) view.findViewById(R.id.camera_iv);

        local_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 启动MultiImageSelectorActivity
                Intent intent = new Intent(ColleaguesActivity.this, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("show_camera", false);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", 1);
                // 选择模式
                intent.putExtra("select_count_mode", 1);
                // Request code 1 is what onActivityResult checks before handling the picked image.
                startActivityForResult(intent, 1);
            }
        });
        camera_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extras as the gallery option except show_camera, which lets the picker
                // offer the camera.
                Intent intent = new Intent(ColleaguesActivity.this, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("show_camera", true);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", 1);
                // 选择模式
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled; a cancelled pick leaves the
        // chooser dialog open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            dialog123.dismiss();
            path = data.getStringArrayListExtra("select_result");
            sussessBeans = new SuccessBeans();
            // Only the first selected path is used, which matches the picker's limit of one image.
            sussessBeans.setName(path.get(0));
            Uri uri = Uri.fromFile(new File(path.get(0)));
            Bitmap bitmap = null;
            try {
                // Decodes the file for an immediate preview. If it cannot be opened, the exception
                // is printed and bitmap stays null.
                bitmap = BitmapFactory.decodeStream(BaseApplication.getInstance().getContentResolver().openInputStream(uri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            MIneCollIv.setImageBitmap(bitmap);
            // The upload runs after the preview is set, so the new background shows before the
            // server answers.
            uploadImgNet(path);
        }
    }

    String imageUrl = "";
    private void uploadImgNet(List<String> path) {
        showProgressDialog("上传中...", false);
        List<File> files = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            File file = new File(path.get(i));
            files.add(file);
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files){
            parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)));
        }
        // The session id goes in as a form field of the same multipart body, after the file parts.
        parts.add(MultipartBody.Part.createFormData("sessionId", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")));
        RisHttp.createApi(MtApi.class).updateBackUrl(parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<String>() {
            @Override
            public void onSuccess(String t) {
                Toast.makeText(ColleaguesActivity.this,"更换背景成功",Toast.LENGTH_SHORT).show();
                dismissProgressDialog();
            }

            @Override
            public void onFail(String msg) {
                dismissProgressDialog();
                Toast.makeText(ColleaguesActivity.this,msg,Toast.LENGTH_SHORT).show();

            }
        });
    }

}
