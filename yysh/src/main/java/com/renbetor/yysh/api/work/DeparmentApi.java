/*
 * Declares the Retrofit endpoints for the contact list. The usual flow is to list the company's
 * departments first, then pass a department's depid to fetch that department's workers. Both
 * return Observables of RisHttpResult wrapping lists.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.work.DeparmentBean;
import com.renbetor.yysh.bean.work.DeparmentWorkerBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 通讯录里面的所有请求
 */
public interface DeparmentApi {
    /**
     * Takes only the session id and returns the company's departments as DeparmentBean items.
     */
    @FormUrlEncoded
    @POST("home/selectByComDepartment.json")
    Observable<RisHttpResult<List<DeparmentBean>>> selectByComDepartment(@Field("sessionId") String sessionId);


    /**
     * Sends the depid of one department and returns its workers as DeparmentWorkerBean items.
     */
    @FormUrlEncoded
    @POST("home/selectEmployeeBydepid.json")
    Observable<RisHttpResult<List<DeparmentWorkerBean>>> selectEmployeeBydepid(@Field("sessionId") String sessionId,
                                                                               @Field("depid") String depid);
}
