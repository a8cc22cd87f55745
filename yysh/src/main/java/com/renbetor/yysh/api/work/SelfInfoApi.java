/*
 * Declares the single Retrofit call that fetches the current user's attendance data as one
 * SelfInfoBean.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.work.SelfInfoBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 个人相关的所有请求
 */
public interface SelfInfoApi {
    /**
     * Takes only the session id and returns a single SelfInfoBean.
     */
    @FormUrlEncoded
    @POST("home/selectByAttendance.json")
    Observable<RisHttpResult<SelfInfoBean>> selectByAttendance(@Field("sessionId") String sessionId);

}
