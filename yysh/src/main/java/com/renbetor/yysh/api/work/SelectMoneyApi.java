/*
 * Declares the single Retrofit call that checks a payment password before transaction records are
 * shown.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.EmptyBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 查询流水记录需要支付密码
 */
public interface SelectMoneyApi {
    /**
     * Sends the password field with the session id; the EmptyBean body means the outcome is read
     * only from the RisHttpResult status.
     */
    @FormUrlEncoded
    @POST("home/validatepassword.json")
    Observable<RisHttpResult<EmptyBean>> validatepassword(@Field("sessionId") String sessionId
            ,@Field("password") String password);
}
