/*
 * Collects up to four images for display in a horizontal list. Tapping the image view checks
 * storage permission on API 23 and above, then opens a dialog offering gallery or camera. Either
 * choice launches MultiImageSelectorActivity with request code 1, capped at the slots still free.
 * onActivityResult wraps each returned path in a SuccessBeans of type "1", appends it to
 * successList and imageListB, refreshes the adapter and stores the new count in size. Deletions
 * arrive as EventSuccessDel events on the main thread, so the activity stays registered with
 * EventBusFactory.eventSuccessDel between onCreate and onDestroy.
 */
package com.renbetor.yysh.ui.work;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SuccessDetailsAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventSuccessDel;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class MyPhoto extends BaseActivity {
    /**
     * Request code passed to requestPermissions; it only identifies this request when the result
     * comes back.
     */
    private final int REQUEST_EXTERNAL_STORAGE = 100;
    @BindView(R.id.success_details_rv)
    RecyclerView successDetailsRv;
    @BindView(R.id.img6)
    ImageView imageView;
    private Dialog dialog1;
    private SuccessDetailsAdapter successDetailsAdapter;
    private Dialog dialog;
    private List<SuccessBeans> successList;
    private List<String> path;
    /**
     * Holds only beans added from selector results; removal events of type "1" are mirrored here.
     */
    private List<SuccessBeans> imageListB = new ArrayList<>();
    /**
     * Cached successList.size(), updated after every add and every removal; both dialog buttons
     * compare it against the cap of 4.
     */
    int size;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.photo_activity);
        ButterKnife.bind(this);
        // Registered before any selection can happen so delete events from the list are received;
        // paired with the unregister in onDestroy.
        EventBusFactory.eventSuccessDel.register(this);
        successList = new ArrayList<>();
        successDetailsAdapter = new SuccessDetailsAdapter(this);
        successDetailsRv.setFocusable(false);
        // Horizontal layout places the selected images side by side.
        successDetailsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        successDetailsRv.setAdapter(successDetailsAdapter);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto();
            }
        });

    }

    @Override
    protected void onDestroy() {
        EventBusFactory.eventSuccessDel.unregister(this);
        super.onDestroy();
    }

    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= 23) {
            //检查权限
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(MyPhoto.this, WRITE_EXTERNAL_STORAGE);
            // When permission is already granted the chooser opens at once; otherwise only the
            // system request is shown and this tap does not open the chooser.
            if (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED) {
                choiceLocalOrPhoto();
            } else {
                //申请WRITE_EXTERNAL_STORAGE权限，第三个参数为申请权限的识别码
                ActivityCompat.requestPermissions(MyPhoto.this, new String[]{WRITE_EXTERNAL_STORAGE},
                        REQUEST_EXTERNAL_STORAGE);
            }
        } else {
            //手机版本号低于23，直接打开
            choiceLocalOrPhoto();
        }
    }


    private void choiceLocalOrPhoto() {
        // A fresh dialog is built on every tap and kept in the field so onActivityResult can
        // dismiss it.
        dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.uploadphoto, null);
        setFinishOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //是否显示对话框抬头  需要在setContentView之前
        dialog.setContentView(view);
        dialog.show();
        ImageView localIv = (ImageView) view.findViewById(R.id.local_iv);
        ImageView cameraIv = (ImageView) view.findViewById(R.id.camera_iv);
        localIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // At four or more images the selector is not opened and a limit toast is shown
                // instead.
                if (size >= 4) {
                    makeText("已达到最高选择数量");
                } else {
                    Intent intent = new Intent(MyPhoto.this, MultiImageSelectorActivity.class);
                    intent.putExtra("show_camera", false);
                    // Asks for at most the remaining slots: with size 1 the selector allows 3
                    // more.
                    intent.putExtra("max_select_count", 4 - size);
                    //多选
                    intent.putExtra("select_count_mode", 1);
                    startActivityForResult(intent, 1);
                }
            }
        });
        cameraIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (size >= 4) {
                    makeText("已达到最高选择数量");
                } else {
                    Intent intent = new Intent(MyPhoto.this, MultiImageSelectorActivity.class);
                    // 是否显示调用相机拍照
                    intent.putExtra("show_camera", true);
                    intent.putExtra("max_select_count", 4 - size);    //上传多张图片的数量
                    //多选
                    intent.putExtra("select_count_mode", 1);
                    //获取选择结果
                    startActivityForResult(intent, 1);
                }

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取返回的图片列表
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The chooser dialog is dismissed only after a successful selection; a cancelled
            // result leaves it open.
            dialog.dismiss();
            path = data.getStringArrayListExtra("select_result");
            // Each path gets its own bean, so picking the same path in two rounds yields two
            // entries.
            for (int i = 0; i < path.size(); i++) {
                SuccessBeans sussessBeans = new SuccessBeans();
                sussessBeans.setName(path.get(i));
                sussessBeans.setType("1");
                successList.add(sussessBeans);
                imageListB.add(sussessBeans);
            }
            successDetailsAdapter.freshData(successList);
            // The count comes from the whole list, so 1 existing image plus 3 returned paths gives
            // size 4 and the toast below warns that no more can be added.
            size = successList.size();
            if (size >= 4) {
                makeText("已达到最高选择数量");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventSuccessDel event) {
        // Type "1" marks beans created from selector results, the only ones also kept in
        // imageListB.
        if ("1".equals(event.getType())) {
            imageListB.remove(event.getSuccessBeans());
        }
        // List.remove matches with SuccessBeans.equals, which is identity unless that class
        // overrides it; size is then recomputed so the freed slot counts toward the next
        // selection.
        successList.remove(event.getSuccessBeans());
        size = successList.size();
        if (size >= 4) {
            makeText("已达到最高选择数量");
        }
    }

}
