/*
 * Writes bitmaps as JPEG files into the app's cache folder, preferring the external cache and
 * falling back to the internal one when it is unavailable. getContext must be called before
 * saveFile, which otherwise has no context with which to find the folder.
 */
package com.renbetor.yysh.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把图片存到应用的缓存目录
 */
public class DiskUtils {
    private static Context context;

    /**
     * 保存图片前先给出上下文
     */
    public static void getContext(Context c) {
        // Only the application context is kept, so no activity passed in is held.
        context = c.getApplicationContext();
    }

    /**
     * 把bitmap存为 fileName.jpg,返回文件路径;失败返回null
     */
    public static String saveFile(Bitmap bitmap, String fileName) {
        // Saving under the same fileName overwrites the earlier file.
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                fileName + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality is 100; the stream is closed in finally whether or not writing fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
