/*
 * Declares the Retrofit endpoints for bookkeeping: one call fetches an AccountBean for the session
 * and one posts a new account record. Both are form-encoded POSTs that return an Observable of
 * RisHttpResult, and neither sends a request until it is subscribed.
 */
package com.renbetor.yysh.api.tab;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.tab.AccountBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 记账相关的所有请求
 */
public interface AccountApi {
    /**
     * Returns a single AccountBean rather than a list; only the session id is sent.
     */
    @FormUrlEncoded
    @POST("account/proposer.json")
    Observable<RisHttpResult<AccountBean>> proposer(@Field("sessionId") String sessionId);

    /**
     * Posts one entry with the type, amount, date, category and remark fields, all typed as
     * String, so callers format amount and date before calling.
     */
    @FormUrlEncoded
    @POST("account/recordaccount.json")
    Observable<RisHttpResult<EmptyBean>> recordaccount(@Field("sessionId") String sessionId,@Field("acctype") String acctype,
                                                       @Field("amount") String amount,@Field("accdate") String accdate,
                                                       @Field("types") String types,@Field("remark") String remark);

}
