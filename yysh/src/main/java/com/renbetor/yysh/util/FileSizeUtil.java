/*
 * Decodes an image file at reduced size, first reading only its bounds to pick a power-of-two
 * sample rate.
 */
package com.renbetor.yysh.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片压缩
 */
public class FileSizeUtil {
    /**
     * 按宽高读取图片: 采样率取使图片不小于 reqWidth x reqHeight 的最大2的幂
     */
    public static Bitmap compressBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            // Doubles while half the image, divided by the rate, is still at least the requested
            // size on both sides. For 4000 x 3000 at 1280 x 1280 the halves are 2000 x 1500; rate
            // 1 passes, then rate 2 gives 1000 < 1280, so decoding uses 2 and yields about 2000 x
            // 1500.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
