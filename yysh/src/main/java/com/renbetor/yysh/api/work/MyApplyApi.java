/*
 * Declares the single Retrofit call that lists the user's own applications, filtered by type, as
 * MyApplyBean items.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.work.MyApplyBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 我申请里面的所有请求
 */
public interface MyApplyApi {
    /**
     * The type field selects which of the user's applications come back.
     */
    @FormUrlEncoded
    @POST("home/myapplyfor.json")
    Observable<RisHttpResult<List<MyApplyBean>>> myapplyfor(@Field("sessionId") String sessionId,
                                                            @Field("type") String type);
}
