/*
 * Computes the great-circle distance in metres between two longitude/latitude points, using the
 * haversine formula with an earth radius of 6378137 m. The result is rounded to four decimal
 * places. main prints two sample results.
 */
package com.renbetor.yysh.util;

/**
 * 计算经纬度的距离
 */

public class Distance {

    private static final double EARTH_RADIUS = 6378137;//地球半径

    /**
     * 计算球面上两点间的距离经度纬度
     *
     * @param longitude1 第一个点的经度  108.9
     * @param latitude1  第一个点的纬度  34.1
     * @param longitude2 第二个点的经度  115.464806
     * @param latitude2  第二个点的纬度  38.873891
     * @return 返回的距离，单位m
     */
    public static double getDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        //将角度转为弧度
        double Lat1 = rad(latitude1);
        // Callers pass longitude before latitude, which is the reverse of the common lat/lon
        // order.
        double Lat2 = rad(latitude2);
        //纬度1  弧度 - 纬度2弧度
        double a = Lat1 - Lat2;
        //经度1的弧度-经度2的弧度
        double b = rad(longitude1) - rad(longitude2);
        //计算距离
        double s = 2 * Math.asin(
                Math.sqrt(
                        Math.pow(Math.sin(a / 2), 2) + Math.cos(Lat1) * Math.cos(Lat2)
                                * Math.pow(Math.sin(b / 2), 2)
                )
        ) * EARTH_RADIUS;
        //四舍五入，保留小数点后四位
        double d = Math.round(s * 10000) / 10000.0;
        return d;
    }

    /**
     * Converts degrees to radians. For example, 180 gives π and 90 gives π/2.
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 测试
     */
    public static void main(String[] args) {

        double lo1 = 108.9;
        double la1 = 34.1;


        double lo2 = 115.464806;
        double la2 = 38.873891;

        System.out.println("经纬度结果:" + getDistance(lo1, la1, lo2, la2));
        // Identical points give a distance of 0, so this prints 0.0.
        System.out.println("经纬度结果:" + getDistance(0, 0, 0, 0));
    }

}
