/*
 * Declares the single Retrofit call that fetches the session's application history as one
 * HistoryRecordBean.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.work.HistoryRecordBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 审批里面的所有请求
 */
public interface HistoryRecordApi {
    /**
     * The reply is a single HistoryRecordBean object rather than a list, so any list it holds sits
     * inside that bean.
     */
    @FormUrlEncoded
    @POST("home/selectApplyInfoList.json")
    Observable<RisHttpResult<HistoryRecordBean>> selectApplyInfoList(@Field("sessionId") String sessionId);


}
