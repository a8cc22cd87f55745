/*
 * Declares the one Retrofit call that fetches the approver list for the session, emitted as
 * RisHttpResult of ApproverBean items.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.work.ApproverBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 审批人里面的所有请求
 */
public interface ApproverApi {

    /**
     * Posts only the session id to home/proposer.json; the reply is a list of approvers.
     */
    @FormUrlEncoded
    @POST("home/proposer.json")
    Observable<RisHttpResult<List<ApproverBean>>> proposer(@Field("sessionId") String sessionId);

}
