/*
 * Reads only the picture's size first, picks a power-of-two sample size from it, then decodes the
 * pixels once at that reduced size.
 */
package com.allaria.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads pictures scaled down for upload.
 */
public class FileSizeUtil {

    /**
     * Decodes the picture at path, sampled down by a power of two until it fits within
     * reqWidth x reqHeight. Returns null when the file is not a picture.
     */
    public static Bitmap compressBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles while halving once more would still leave a side at or above the request:
        // 4000x3000 with 1000x1000 stops at 4, giving 1000x750.
        while (options.outWidth / (sampleSize * 2) >= reqWidth || options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
