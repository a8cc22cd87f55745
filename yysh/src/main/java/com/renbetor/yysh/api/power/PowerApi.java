/*
 * Declares the Retrofit endpoints for permission management. Each method builds a form-encoded
 * POST whose first field is the session id and returns an RxJava Observable. The request runs when
 * that Observable is subscribed and emits the server's RisHttpResult wrapper. The two select calls
 * only read permission lists, while addpermission and updatepermission change an employee's
 * permissions.
 */
package com.renbetor.yysh.api.power;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.work.JurisdictionAllBean;
import com.renbetor.yysh.bean.work.JurisdictionBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 权限管理相关的所有请求
 */
public interface PowerApi {
    /**
     * Returns the full list of permission entries as JurisdictionAllBean items; only the session
     * id is sent.
     */
    @FormUrlEncoded
    @POST("power/selectJurisdictionAll.json")
    Observable<RisHttpResult<List<JurisdictionAllBean>>> selectJurisdictionAll(
            @Field("sessionId") String sessionId);

    /**
     * Sends the same single field as selectJurisdictionAll but decodes the reply into
     * JurisdictionBean items instead.
     */
    @FormUrlEncoded
    @POST("power/selectJurisdictiontotalAll.json")
    Observable<RisHttpResult<List<JurisdictionBean>>> selectJurisdictiontotalAll(
            @Field("sessionId") String sessionId);

    /**
     * Sends powerid and emid as form fields; the reply carries only status, so its body is typed
     * as EmptyBean.
     */
    @FormUrlEncoded
    @POST("power/addpermission.json")
    Observable<RisHttpResult<EmptyBean>> addpermission(@Field("sessionId") String sessionId,
                                                       @Field("powerid") String powerid, @Field("emid") String emid);

    /**
     * Unlike addpermission, this identifies the entry by jurisdictionid rather than powerid,
     * alongside the same emid field.
     */
    @FormUrlEncoded
    @POST("power/updatepermission.json")
    Observable<RisHttpResult<EmptyBean>> updatepermission(@Field("sessionId") String sessionId,
                                                          @Field("jurisdictionid") String jurisdictionid, @Field("emid") String emid);
}
