/*
 * Holds coordinate-type names and a five-value float array; the array is public and not final, so
 * any caller can change it.
 */
package com.allaria.util.location;

public class LocationUtils {


    // 坐标类型：bd09ll 百度经纬度坐标，bd09 百度墨卡托坐标，gcj02 国测局坐标
    public static final String CoorType_BD09LL = "bd09ll";
    public static final String CoorType_BD09MC = "bd09";
    public static final String CoorType_GCJ02 = "gcj02";
    public static float[] EARTH_WEIGHT = new float[]{0.1f, 0.2f, 0.4f, 0.6f, 0.8f};

}
