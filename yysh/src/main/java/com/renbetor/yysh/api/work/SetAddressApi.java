/*
 * Declares the Retrofit endpoints for attendance location settings. Two methods post to the same
 * Attendance/setupAttaddress.json path with different field sets: one for a geographic area with
 * times and radius, one for a wifi network. A third call reads the current setting back as a
 * SeeAddressBean.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.work.SeeAddressBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 设置地址的所有接口
 */
public interface SetAddressApi {
    /**
     * Sends the location-based setting with attendance and company addresses, begin and end times,
     * a radius and coordinates, all as strings.
     */
    @FormUrlEncoded
    @POST("Attendance/setupAttaddress.json")
    Observable<RisHttpResult<EmptyBean>> setupAttaddress(
            @Field("sessionId") String sessionId,
            @Field("isatt") String isatt,
            @Field("atttype") String atttype,
            @Field("attaddress") String attaddress,
            @Field("comaddress") String comaddress,
            @Field("attBegin") String attBegin,
            @Field("attEnd") String attEnd,
            @Field("radius") String radius,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude);

    /**
     * Same path as setupAttaddress but sends wifiname and wifiid; the Java parameters attaddress
     * and comaddress are sent under those wifi field names.
     */
    @FormUrlEncoded
    @POST("Attendance/setupAttaddress.json")
    Observable<RisHttpResult<EmptyBean>> setupAttaddress1(
            @Field("sessionId") String sessionId,
            @Field("isatt") String isatt,
            @Field("atttype") String atttype,
            @Field("wifiname") String attaddress,
            @Field("wifiid") String comaddress);

    /**
     * Reads back the stored attendance location setting for the session.
     */
    @FormUrlEncoded
    @POST("Attendance/seeAttaddress.json")
    Observable<RisHttpResult<SeeAddressBean>> seeAttaddress(@Field("sessionId") String sessionId);
}
