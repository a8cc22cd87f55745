/*
 * Declares the Retrofit call that submits an application form as a form-encoded POST and returns
 * an Observable of RisHttpResult with an EmptyBean body.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.EmptyBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 提交申请里面的所有请求接口
 */
public interface CommitApplyApi {


    /**
     * Posts to the same home/apply.json path as ApplyAttendanceApi.apply; here the server receives
     * begintime, endtime, duration and appcontet instead of supplementTime. All values go as
     * strings.
     */
    @FormUrlEncoded
    @POST("home/apply.json")
    Observable<RisHttpResult<EmptyBean>> apply(
            @Field("sessionId") String sessionId,
            @Field("begintime") String begintime,
            @Field("endtime") String endtime,
            @Field("duration") String duration,
            @Field("type") String type,
            @Field("appcontet") String appcontet,
            @Field("exemId") String exemId,
            @Field("picture") String picture);
}
