/*
 * Declares the Retrofit endpoints for clock-in correction records. They list records by type,
 * fetch one ApplyAttendanceBean for the session and submit a correction. The submit call shares
 * the home/apply.json path with CommitApplyApi.apply but sends a different set of fields, so the
 * server receives either shape on that path.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.work.ApplyAttendanceBean;
import com.renbetor.yysh.bean.work.ApplyAttendanceTwoBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 补卡记录里面的所有请求接口
 */
public interface ApplyAttendanceApi {
    /**
     * The type field selects which records come back as a list of ApplyAttendanceTwoBean.
     */
    @FormUrlEncoded
    @POST("home/proposertwo.json")
    Observable<RisHttpResult<List<ApplyAttendanceTwoBean>>> proposertwo(@Field("sessionId") String sessionId,
                                                                        @Field("type") String type);

    /**
     * Takes only the session id and returns a single ApplyAttendanceBean.
     */
    @FormUrlEncoded
    @POST("home/applyattendance.json")
    Observable<RisHttpResult<ApplyAttendanceBean>> applyattendance(@Field("sessionId") String sessionId);

    /**
     * Sends a single supplementTime plus the approver id exemId and a picture string, instead of
     * the begin and end times used by CommitApplyApi.apply.
     */
    @FormUrlEncoded
    @POST("home/apply.json")
    Observable<RisHttpResult<EmptyBean>> apply(
            @Field("sessionId") String sessionId,
            @Field("type") String type,
            @Field("supplementTime") String supplementTime,
            @Field("exemId") String exemId,
            @Field("picture") String picture);


}
