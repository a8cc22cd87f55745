/*
 * A screen with a take-photo button and a next button. Take photo opens the system camera, which
 * writes a JPEG into Const.FILE_IMG_CACHE, and the saved file is shown when the camera returns
 * RESULT_OK. Next opens EnteringStaffMessageActivity and passes the "id" extra along unchanged.
 * photoFile links the camera launch to its result, and next does not depend on a photo having been
 * taken.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.util.waterUtils.Const;
import com.renbetor.yysh.view.StatusBarUtil;

import java.io.File;

/**
 * 录入员工第一步:拍摄员工身份证(系统相机),再到 EnteringStaffMessageActivity 填写信息,
 * 部门 id 由 extra "id" 带过去。录入成功后本页由录入页关闭。
 */
public class CameraActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The request code that onActivityResult matches to recognise the camera's reply.
     */
    private static final int REQUEST_CAMERA = 1;
    private ImageView photoIv;
    /**
     * Set just before each camera launch; it stays null until the first launch.
     */
    private File photoFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("录入员工").withBack();
        photoIv = (ImageView) findViewById(R.id.camera_photo_iv);
        findViewById(R.id.camera_take_tv).setOnClickListener(this);
        findViewById(R.id.camera_next_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera_take_tv:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app can handle the capture intent, a toast is shown, nothing is launched,
                // and photoFile keeps its previous value.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
                    return;
                }
                File dir = new File(Const.FILE_IMG_CACHE);
                // Creates the cache directory, along with any missing parent directories, the
                // first time it is needed.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The millisecond timestamp gives each launch its own file name, so earlier shots
                // are not overwritten.
                photoFile = new File(dir, "IDCARD_" + System.currentTimeMillis() + ".jpg");
                // Because EXTRA_OUTPUT is set, the camera writes the full image to this file and
                // not into the result intent, so the result is read from the file.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(intent, REQUEST_CAMERA);
                break;
            case R.id.camera_next_tv:
                Intent entering = new Intent(this, EnteringStaffMessageActivity.class);
                // Passes the "id" extra on as it is; it is null if this activity was started
                // without one.
                entering.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(entering);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file must exist, because a cancelled or failed capture may leave none. photoFile is
        // null if the camera was never launched.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {
            photoIv.setImageURI(Uri.fromFile(photoFile));
        }
    }
}
