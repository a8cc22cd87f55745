package com.allaria.view.wheel;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Caches the display metrics in static fields on first use, so every later call returns the same
 * width, height and density.
 */
public class ScreenUtils {

  private static int width = 0;
  private static int height = 0;
  private static float density = 0;

  public static void reInit(Context context) {
    // Metrics are read again only while one of the cached values is still zero.
    if (height == 0 || width == 0 || density == 0) {
      DisplayMetrics dm = context.getResources().getDisplayMetrics();
      height = dm.heightPixels;
      width = dm.widthPixels;
      density = dm.density;
    }
  }

  /**
   * 获取屏幕宽度，单位为px
   *
   * @return
   */
  public static int getWidth(Context context) {
    reInit(context);
    return width;
  }

  /**
   * 获取屏幕密度
   *
   * @param context
   * @return
   */
  public static float getDensity(Context context) {
    reInit(context);

    return density;
  }

  /**
   * 获取屏幕高度，单位为px
   *
   * @return
   */
  public static int getHeight(Context context) {
    reInit(context);

    return height;
  }

  /**
   * 根据设备的分辨率从 dp 的单位 转成为 px(像素)
   *
   * @param context
   * @param dpValue
   * @return
   */
  public static int dp2px(Context context, float dpValue) {
    // Adding 0.5 rounds non-negative results to the nearest pixel, e.g. 10 dp at density 2.75
    // gives 27.5 + 0.5, so 28 px.
    reInit(context);
    return (int) (dpValue * density + 0.5f);
  }

  /**
   * 根据设备的分辨率从 px(像素) 的单位 转成为 dp
   *
   * @param context
   * @param pxValue
   * @return
   */
  public static int px2dp(Context context, float pxValue) {
    // Truncates rather than rounds, e.g. 28 px at density 2.75 gives 10.18, so 10 dp.
    reInit(context);
    return (int) (pxValue / density);
  }

}
