/*
 * Declares the single Retrofit call that lists approval items of a given type as
 * ExaminationListBean items.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.work.ExaminationListBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 审批里面的所有请求
 */
public interface ExaminationApi {

    /**
     * Posts to home/myproposer.json; the type field decides which approval items the server
     * returns.
     */
    @FormUrlEncoded
    @POST("home/myproposer.json")
    Observable<RisHttpResult<List<ExaminationListBean>>> myproposer(@Field("sessionId") String sessionId,
                                                                    @Field("type") String type);
}
