/*
 * Shows a paged feed of colleague posts in a pull-to-refresh list, lets the user comment on posts
 * or reply to comments, and lets the user replace the feed's background image. Posts come from
 * selectMessageList in one of two ways: setHttp pages through the feed 8 posts at a time, and
 * setHttp1 reloads every loaded post as one page. The currPage and number fields keep these two
 * paths in step, and both fill ColleaguesAdapter. Event-bus subscribers and the adapter callback
 * trigger scrolling, reloads and comment dialogs, and each successful comment or reply ends in a
 * setHttp1(1) reload. The background change runs takePhoto, then choiceLocalOrPhoto, then
 * onActivityResult, then uploadImgNet.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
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
import com.allaria.base.BaseApplication;
import com.allaria.base.BaseFragment;
import com.allaria.bean.ColleaBean;
import com.allaria.bean.ZanBean;
import com.allaria.ui.mine.SuccessBeans;
import com.allaria.util.SPUtils;
import com.allaria.util.event.ChleanEvent2222;
import com.allaria.util.event.ChleanEvent22223;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent;
import com.allaria.util.event.collectEvent1;
import com.allaria.util.event.collectEvent2;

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
 * 同事圈
 */

public class ColleaguesFragment extends BaseFragment implements ColleaguesAdapter.PhoneCall, CommonInterface, CommonInterface2 {
    @BindView(R.id.colleaguesRv)
    RecyclerView colleaguesRv;
    View viewContent;
    ColleaguesAdapter colleaguesAdapter;
    /**
     * Page last requested by setHttp, counted from 1. Refresh and ChleanEvent2222 reset it to 1,
     * and setHttp's onFail steps it back when a later page fails.
     */
    int currPage = 1;
    @BindView(R.id.activity_main)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.ic_colleague_1_1)
    ImageView ic_colleague_1_1;
    @BindView(R.id.send_pyq_iv)
    ImageView send_pyq_iv;

    @BindView(R.id.MIneCollIv)
    ImageView MIneCollIv;

    @BindView(R.id.alreadyScrollView)
    RecyclerScrollview alreadyScrollView;
    /**
     * Post id stored by call(). The send listener reads this field when the user submits, so a
     * newer call() made before sending changes which post gets the comment.
     */
    String commentid;
    /**
     * Reply target ids taken from the collectEvent2 event (getId and getId2) and passed to
     * addReComment together with misId.
     */
    String commentId2;

    String misId;
    /**
     * Count of posts in the adapter after the last successful load. It is updated only when the
     * list is non-empty, so an empty response keeps the previous count. setHttp1 sends it as the
     * page size so that all loaded posts come back in one request.
     */
    int number = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_colleagues, container, false);
        ButterKnife.bind(this, viewContent);
        // Each of these buses is registered only when this fragment is not already subscribed,
        // because onCreateView can run again for the same fragment instance.
        if (!EventBusFactory.collectEvent.isRegistered(this)) {
            EventBusFactory.collectEvent.register(this);
        }
        if (!EventBusFactory.collectEvent1.isRegistered(this)) {
            EventBusFactory.collectEvent1.register(this);
        }
        // This bus is released in onDestroyView, while the other four stay registered until
        // onDestroy.
        EventBusFactory.ChleanEvent22225.register(this);
        if (!EventBusFactory.collectEvent2.isRegistered(this)) {
            EventBusFactory.collectEvent2.register(this);
        }
        if (!EventBusFactory.ChleanEvent2222.isRegistered(this)) {
            EventBusFactory.ChleanEvent2222.register(this);
        }

        colleaguesAdapter = new ColleaguesAdapter(getContext());
        colleaguesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        colleaguesAdapter.setPhoneCall(this);
        colleaguesRv.setAdapter(colleaguesAdapter);
        ((DefaultItemAnimator) colleaguesRv.getItemAnimator()).setSupportsChangeAnimations(false);
        alreadyScrollView.smoothScrollTo(0, 0);
        send_pyq_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FhEnterpriseImageActivity1.class));
            }
        });


        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The 2-second delay keeps the pull indicator on screen. The indicator is closed
                // before the request is sent, so a slow or failing request shows no spinner.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pullToRefreshLayout.finishRefresh();
                        // Page 1 makes setHttp replace the list instead of appending to it.
                        currPage = 1;
                        setHttp(currPage);
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pullToRefreshLayout.finishLoadMore();
                        // The page counter is advanced before the request and is rolled back
                        // if the request fails.
                        currPage++;
                        setHttp(currPage);
                    }
                }, 2000);
            }
        });


        // Tapping the background image starts the background-change flow.
        MIneCollIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });


        return viewContent;
    }

    /**
     * Loads one page of 8 posts. The parameter shadows the field, which lets onFail compare the
     * requested page with the current field to detect a newer request.
     */
    private void setHttp(int currPage) {
        // The session id stored through SPUtils goes with the request, and an empty string is sent
        // when none is stored.
        RisHttp.createApi(MtApi.class)
                .selectMessageList("" + currPage, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "8")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ColleaBean>() {
                    @Override
                    public void onSuccess(ColleaBean colleaBeans) {
                        // The response can arrive after the fragment is detached or its view is
                        // destroyed. Glide and the bound views must not be touched then, so the
                        // result is dropped.
                        if (getContext() == null || getView() == null) {
                            return;
                        }
                        // An empty background URL leaves MIneCollIv as it is, keeping any image
                        // already shown.
                        if (!TextUtils.isEmpty(colleaBeans.getMyBackUrl())) {
                            Glide.with(getContext())
                                    .load("http://app-server.example/app/appcolleague/uploadColleaguen/" + colleaBeans.getMyBackUrl())
                                    .asBitmap()
                                    .fitCenter()
                                    .placeholder(R.mipmap.ic_zanwei1)
                                    .error(R.mipmap.ic_zanwei1)
                                    .skipMemoryCache(false)
                                    .dontAnimate()
                                    .into(MIneCollIv);
                        }
                        ImageLoader.getInstance().displayImage("http://app-server.example/app/applogin/uploadAppLogin/" + colleaBeans.getMyheadImgUrl(), ic_colleague_1_1);
                        colleaguesAdapter.setId(colleaBeans.getMyEmpId());
                        // Page 1 replaces the adapter contents, and later non-empty pages are
                        // appended.
                        if (currPage == 1) {
                            colleaguesAdapter.freshData(colleaBeans.getColleagueMessageVoList());
                        } else {
                            // An empty later page ends paging: instead of appending nothing, every
                            // loaded post is fetched again in one request. Example: pages 1 and 2
                            // gave 8 posts each, so number is 16. An empty page 3 then requests
                            // page 1 with size 16, replacing the list with fresh copies of those
                            // 16 posts.
                            if (colleaBeans.getColleagueMessageVoList().size() != 0) {
                                colleaguesAdapter.addAll(colleaBeans.getColleagueMessageVoList());

                            } else {
                                setHttp1(1);
                            }
                        }
                        if (colleaguesAdapter.getData().size() != 0) {
                            number = colleaguesAdapter.getData().size();
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // Rolls back only for pages after 1, and only if no newer refresh or load
                        // has changed the field since. For example, a failed page 3 sets the field
                        // back to 2, so the next load-more asks for page 3 again.
                        if (currPage > 1 && ColleaguesFragment.this.currPage == currPage) {
                            ColleaguesFragment.this.currPage = currPage - 1;
                        }
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Reloads all loaded posts at once by requesting page currPage with number as the page size.
     * Every caller in this class passes 1, so the result replaces the list through freshData,
     * which picks up new comments on posts already shown.
     */
    private void setHttp1(int currPage) {

        RisHttp.createApi(MtApi.class)
                .selectMessageList("" + currPage, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "" + number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<ColleaBean>() {
                    @Override
                    public void onSuccess(ColleaBean colleaBeans) {
                        if (getContext() == null || getView() == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(colleaBeans.getMyBackUrl())) {
                            Glide.with(getContext())
                                    .load("http://app-server.example/app/appcolleague/uploadColleaguen/" + colleaBeans.getMyBackUrl())
                                    .asBitmap()
                                    .fitCenter()
                                    .placeholder(R.mipmap.ic_zanwei1)
                                    .error(R.mipmap.ic_zanwei1)
                                    .skipMemoryCache(false)
                                    .dontAnimate()
                                    .into(MIneCollIv);
                        }
                        ImageLoader.getInstance().displayImage("http://app-server.example/app/applogin/uploadAppLogin/" + colleaBeans.getMyheadImgUrl(), ic_colleague_1_1);
                        if (currPage == 1) {
                            colleaguesAdapter.freshData(colleaBeans.getColleagueMessageVoList());
                        } else {

                            colleaguesAdapter.addAll(colleaBeans.getColleagueMessageVoList());
                        }
                        if (colleaguesAdapter.getData().size() != 0) {
                            number = colleaguesAdapter.getData().size();
                        }
                    }

                    // Failures are ignored: the list keeps its old contents and no message
                    // appears.
                    @Override
                    public void onFail(String msg) {

                    }
                });
    }


    private EditDialog dialog;
    /**
     * Input dialog currently used for a comment or a reply. Each new request replaces it, and the
     * send callbacks dismiss whichever instance the field holds at that moment.
     */
    KeyMapDailog dialog1;
    private EditDialog2 dialog2;
    KeyMapDailog2 dialog3;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent event) {

        // Scrolls back to the top only when the current offset is within the first 620 pixels, and
        // leaves deeper positions alone.
        if (alreadyScrollView.getScrollY() >= 0 && alreadyScrollView.getScrollY() <= 620) {
            alreadyScrollView.smoothScrollTo(0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent1 event) {

        // Refreshes every loaded post in place, with the page size taken from number.
        setHttp1(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(collectEvent2 event) {
        // Stores the reply target in fields. The send listener reads them when the user submits,
        // not when the dialog opens.
        commentId2 = event.getId();
        misId = event.getId2();
        dialog1 = new KeyMapDailog("输入评论:", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String inputText) {
                // Whitespace-only input is rejected with a toast and the dialog stays open.
                // Otherwise the untrimmed text is sent.
                if (!TextUtils.isEmpty(inputText.toString().trim())) {
                    RisHttp.createApi(MtApi.class)
                            .addReComment(commentId2, inputText.toString(), misId, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<ZanBean>() {
                                @Override
                                public void onSuccess(ZanBean zanBean) {
                                    // The dialog closes on both success and failure, and only
                                    // success reloads the posts so the new reply appears.
                                    dialog1.dismiss();
                                    setHttp1(1);
                                }

                                @Override
                                public void onFail(String msg) {
                                    dialog1.dismiss();
                                    if (getContext() != null) {
                                        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    Toast.makeText(getContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog1.show(getChildFragmentManager(), "dialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(ChleanEvent2222 event) {
        // Scrolls to the top, then reloads from page 1 so the list is replaced rather than
        // extended.
        alreadyScrollView.smoothScrollTo(0, 0);
        currPage = 1;
        setHttp(currPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the four buses that onCreateView registered behind an isRegistered check.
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
     * Adapter callback for commenting on a post. s is the post id, stored in commentid before the
     * input dialog opens, and the flow matches the reply dialog but calls addComment.
     */
    @Override
    public void call(String s, int pos) {

        commentid = s;
        dialog1 = new KeyMapDailog("输入评论:", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String inputText) {
                if (!TextUtils.isEmpty(inputText.toString().trim())) {
                    RisHttp.createApi(MtApi.class)
                            .addComment(inputText.toString(), commentid, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<ZanBean>() {
                                @Override
                                public void onSuccess(ZanBean zanBean) {
                                    dialog1.dismiss();
                                    setHttp1(1);
                                }

                                @Override
                                public void onFail(String msg) {
                                    dialog1.dismiss();
                                    if (getContext() != null) {
                                        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    Toast.makeText(getContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialog1.show(getChildFragmentManager(), "dialog");
    }

    /**
     * Mode flag: operate acts only while it is 1, and operate2 only while it is 2.
     */
    int Type = 1;

    /**
     * Sends the object's text as a comment on the post in commentid, then closes dialog and
     * reloads all loaded posts. Empty text is ignored without a message.
     */
    @Override
    public void operate(Object object) {
        if (Type == 1) {
            if (!TextUtils.isEmpty(object.toString())) {
                RisHttp.createApi(MtApi.class)
                        .addComment(object.toString(), commentid, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<ZanBean>() {
                            @Override
                            public void onSuccess(ZanBean zanBean) {
                                dialog.dismiss();
                                setHttp1(1);
                            }

                            @Override
                            public void onFail(String msg) {
                                dialog.dismiss();
                                if (getContext() != null) {
                                    Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

        }


    }


    /**
     * Works like operate, but sends a reply through addReComment with commentId2 and misId, and
     * closes dialog2.
     */
    @Override
    public void operate2(Object object) {
        if (!TextUtils.isEmpty(object.toString())) {
            if (Type == 2) {
                RisHttp.createApi(MtApi.class)
                        .addReComment(commentId2, object.toString(), misId, (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<ZanBean>() {
                            @Override
                            public void onSuccess(ZanBean zanBean) {
                                dialog2.dismiss();
                                setHttp1(1);
                            }

                            @Override
                            public void onFail(String msg) {
                                dialog2.dismiss();
                                if (getContext() != null) {
                                    Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }


    }


    /**
     * On Android 6.0 and later, storage permission is checked first and camera permission second.
     * The first missing one is requested with code 100 through the activity, and that branch does
     * not open the chooser. Older versions grant permissions at install time, so the chooser opens
     * directly.
     */
    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否有写的权限
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                // 有写SD卡的权限
                // 检测是否有访问相机的权限
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    choiceLocalOrPhoto();
                } else {
                    int REQUEST_CODE_CONTACT = 100;
                    String[] permissions = {Manifest.permission.CAMERA};
                    //申请权限
                    ActivityCompat.requestPermissions(getActivity(), permissions, REQUEST_CODE_CONTACT);

                }

            } else {
                int REQUEST_CODE_CONTACT = 100;
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                //申请权限
                ActivityCompat.requestPermissions(getActivity(), permissions, REQUEST_CODE_CONTACT);

            }
        } else {

            choiceLocalOrPhoto();
        }

    }


    /**
     * Chooser dialog from choiceLocalOrPhoto, dismissed by onActivityResult after a successful
     * pick.
     */
    Dialog dialog123;
    /**
     * Paths returned by the image selector. Only the first entry is used.
     */
    List<String> path;
    List<String> path1;
    SuccessBeans sussessBeans;
    Uri uriss;

    /**
     * Opens a dialog with no title and two icons. Both start MultiImageSelectorActivity for a
     * single image with request code 1, and they differ only in whether the camera entry is shown.
     */
    private void choiceLocalOrPhoto() {
        dialog123 = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.uploadphoto, null);
        getActivity().setFinishOnTouchOutside(true);
        // 无title
        dialog123.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog123.setContentView(view);
        dialog123.show();
        ImageView localIv = (ImageView) view.findViewById(R.id.local_iv);
        ImageView cameraIv = (ImageView) view.findViewById(R.id.camera_iv);

        localIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                intent.putExtra("max_select_count", 1);
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, 1);
            }
        });
        cameraIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", 1);
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. A cancelled pick leaves the chooser
        // dialog open.
        if (requestCode == 1) {
            if (resultCode == getActivity().RESULT_OK) {

                dialog123.dismiss();
                path = data.getStringArrayListExtra("select_result");
                sussessBeans = new SuccessBeans();
                sussessBeans.setName(path.get(0));
                Uri uri = Uri.fromFile(new File(path.get(0)));
                Bitmap bitmap = null;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the image dimensions, so a large photo is not
                    // fully decoded just to measure it.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(BaseApplication.getInstance().getContentResolver().openInputStream(uri), null, options);
                    int reqWidth = getResources().getDisplayMetrics().widthPixels;
                    int reqHeight = getResources().getDisplayMetrics().heightPixels;
                    options.inSampleSize = 1;
                    // Doubles the sample size while the next halving would still be at least
                    // screen size in both dimensions. Example: a 4320x7680 photo on a 1080x1920
                    // screen. 2160x3840 fits, so the size becomes 2; 1080x1920 still fits, so it
                    // becomes 4; 540x960 does not fit, so the decode uses 4 and yields 1080x1920.
                    while (options.outWidth / (options.inSampleSize * 2) >= reqWidth
                            && options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
                        options.inSampleSize *= 2;
                    }
                    options.inJustDecodeBounds = false;
                    // The stream is opened again because the bounds pass has already read the
                    // first one.
                    bitmap = BitmapFactory.decodeStream(BaseApplication.getInstance().getContentResolver().openInputStream(uri), null, options);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // If the file could not be opened, bitmap stays null and the image view is
                // cleared. The upload below still runs with the same path.
                MIneCollIv.setImageBitmap(bitmap);
                uploadImgNet(path);
            }
        }
    }

    private final int REQUEST_EXTERNAL_STORAGE = 100;
    private String photoPath = "";

    String imageUrl = "";

    private void uploadImgNet(List<String> path) {
        showProgressDialog("上传中...", false);
        List<File> file = new ArrayList<>();
        for (int j = 0; j < path.size(); j++) {
            File file1 = new File(path.get(j));
            file.add(file1);
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file1 : file) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), file1);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("files", file1.getName(), requestFile);
            parts.add(body);
        }
        // The session id travels as an extra form field in the same multipart body.
        parts.add(MultipartBody.Part.createFormData("sessionId", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")));
        RisHttp.createApi(MtApi.class)
                .updateBackUrl(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<String>() {
                    @Override
                    public void onSuccess(String venueOwn) {
                        Toast.makeText(getContext(), "更换背景成功", Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgressDialog();
                        if (getContext() != null) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration of this bus in onCreateView, so the next view creation can
        // register it again.
        if (EventBusFactory.ChleanEvent22225.isRegistered(this)) {
            EventBusFactory.ChleanEvent22225.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(ChleanEvent22223 event) {
        // Re-requests page 1 with size 8 when only one page is loaded; otherwise reloads all
        // currently loaded posts.
        if (currPage == 1) {
            setHttp(currPage);
        } else {
            setHttp1(1);
        }
    }
}
