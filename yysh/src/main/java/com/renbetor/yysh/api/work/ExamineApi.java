/*
 * Declares two Retrofit calls that both post to home/examine.json to act on an application. They
 * differ only in whether an account field is included, so the server sees two field sets on one
 * path.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.EmptyBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 审批操作里面的所有请求
 */
public interface ExamineApi {

    /**
     * Sends type, account and applyforid together; use this when the decision needs an account
     * value.
     */
    @FormUrlEncoded
    @POST("home/examine.json")
    Observable<RisHttpResult<EmptyBean>> examine(@Field("sessionId") String sessionId, @Field("type") String type,
                                                        @Field("account") String account, @Field("applyforid") String applyforid);


    /**
     * Posts the same path as examine but omits the account field, sending only type and
     * applyforid.
     */
    @FormUrlEncoded
    @POST("home/examine.json")
    Observable<RisHttpResult<EmptyBean>> agree(@Field("sessionId") String sessionId,
                                               @Field("type") String type,
                                               @Field("applyforid") String applyforid);


}
