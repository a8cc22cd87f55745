/*
 * Declares the Retrofit endpoints under createcompany used to set up a company. They return
 * Observables of RisHttpResult that post form fields when subscribed.
 */
package com.renbetor.yysh.api.team;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.team.AddpermissionBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TeamApi {
    /**
     * Shares its name with PowerApi.addpermission but posts to createcompany/addpermission with
     * only a session id and returns a list of AddpermissionBean.
     */
    @FormUrlEncoded
    @POST("createcompany/addpermission.json")
    Observable<RisHttpResult<List<AddpermissionBean>>> addpermission(@Field("sessionId") String sessionId);

    /**
     * Creates a company from its name, an industryid, a head count and a position, each sent as a
     * String form field.
     */
    @FormUrlEncoded
    @POST("createcompany/createcompany.json")
    Observable<RisHttpResult<EmptyBean>> createcompany(
            @Field("sessionId") String sessionId,
            @Field("comname") String comname,
            @Field("industryid") String industryid,
            @Field("numberforpeople") String numberforpeople,
            @Field("position") String position);
}
