/*
 * Takes a photo through the system camera intent into a new file in Const.FILE_IMG_CACHE. On
 * success it decodes the file at reduced size, draws the time and the place over it, and writes
 * the result back to the same file. The stamped picture is previewed; retake starts another
 * capture, and use returns the path to the caller. hasPhoto decides whether a cancelled or failed
 * capture closes the screen or leaves the earlier photo in place.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.util.FileSizeUtil;
import com.renbetor.yysh.util.waterUtils.Const;
import com.renbetor.yysh.view.StatusBarUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 水印相机:用系统相机拍照,在照片上印上拍摄时间和地点(extra "bulid"),存到 Const.FILE_IMG_CACHE;
 * 使用照片时以 extra "path" 返回。
 */
public class WaterCameraActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_CAMERA = 1;
    private ImageView photoIv;
    /**
     * The photo last stamped successfully; this is the path that use returns.
     */
    private File photoFile;
    /**
     * Target of the capture in progress; each capture gets a new name from the current time in
     * milliseconds, so a retake never overwrites the accepted photo.
     */
    private File shotFile;
    /**
     * Becomes true after the first stamped photo and never returns to false.
     */
    private boolean hasPhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_camera);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("拍照").withBack();
        photoIv = (ImageView) findViewById(R.id.water_photo_iv);
        findViewById(R.id.water_retake_tv).setOnClickListener(this);
        findViewById(R.id.water_use_tv).setOnClickListener(this);
        takePhoto();
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            // With no camera app, the screen closes only when there is no earlier photo to keep.
            if (!hasPhoto) {
                finish();
            }
            return;
        }
        File dir = new File(Const.FILE_IMG_CACHE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        shotFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The camera writes the full picture to shotFile; the returned data intent is not read for
        // the image.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(shotFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // The watermark step runs only when the capture succeeded and the file exists; if it fails
        // or the capture was cancelled, an earlier photo stays, and with none the screen closes.
        if (resultCode == RESULT_OK && shotFile != null && shotFile.exists() && addWatermark(shotFile)) {
            photoFile = shotFile;
            hasPhoto = true;
            photoIv.setImageBitmap(BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
        } else if (!hasPhoto) {
            finish();
        }
    }

    /**
     * 在照片左下角印上时间和地点,覆盖原文件。
     */
    private boolean addWatermark(File file) {
        // The picture is read with power-of-two downsampling aimed at 1280 x 1280 (see
        // FileSizeUtil), so the file written back is this smaller version.
        Bitmap source = FileSizeUtil.compressBitmap(file.getAbsolutePath(), 1280, 1280);
        if (source == null) {
            Toast.makeText(this, "照片读取失败", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Canvas needs a mutable bitmap, so the decoded picture is copied into a mutable ARGB_8888
        // one.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size scales with width: a 1280-pixel-wide picture gets 1280 / 24 ≈ 53.3 px text and
        // a margin of about 26.7 px, and very narrow pictures still get 12 px.
        paint.setTextSize(Math.max(12, bitmap.getWidth() / 24f));
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        String place = getIntent().getStringExtra("bulid");
        float margin = paint.getTextSize() / 2;
        // Lines are drawn from the bottom up: the place sits on the last line and the time 1.3
        // text heights above it; without a place, the time takes the bottom line.
        float y = bitmap.getHeight() - margin;
        if (!TextUtils.isEmpty(place)) {
            canvas.drawText(place, margin, y, paint);
            y -= paint.getTextSize() * 1.3f;
        }
        canvas.drawText(time, margin, y, paint);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The original file is overwritten with JPEG quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return true;
        } catch (Exception e) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.water_retake_tv:
                takePhoto();
                break;
            case R.id.water_use_tv:
                if (hasPhoto) {
                    setResult(RESULT_OK, new Intent().putExtra("path", photoFile.getAbsolutePath()));
                    finish();
                } else {
                    Toast.makeText(this, "请先拍照", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
