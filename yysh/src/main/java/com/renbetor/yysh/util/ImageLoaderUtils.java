/*
 * One shared Universal Image Loader option set: the ic_perch placeholder while loading, on failure
 * and for an empty URI, memory-only caching, RGB_565 bitmaps, and no reset of the ImageView before
 * loading. Images are decoded subsampled by an integer factor.
 */
package com.renbetor.yysh.util;

import android.graphics.Bitmap;

import com.renbetor.yysh.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageLoaderUtils {
    public static DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_perch)       // 设置图片下载期间显示的图片
            .showImageOnFail(R.mipmap.ic_perch)          // 设置图片加载/解码过程中错误时候显示的图片
            .showImageForEmptyUri(R.mipmap.ic_perch)     // 设置图片Uri为空或是错误的时候显示的图片
            .cacheInMemory(true)                       // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(false)                        // 设置下载的图片是否缓存在SD卡中
            .bitmapConfig(Bitmap.Config.RGB_565)
            .resetViewBeforeLoading(false)             // default 加载前不重置ImageView
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)//用于设置缩放类型。typedef ImageScaleType=Enum<IN_SAMPLE_INT|IN_SAMPLE_POWER_OF_2|EXACTLY|EXACTLY_STRETCHED>
            .build();

}
