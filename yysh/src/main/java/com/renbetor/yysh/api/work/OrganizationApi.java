/*
 * Declares the Retrofit endpoints under createcompany for managing the organization chart. They
 * list departments and the employees within one department, and they create or delete departments.
 * They also remove employees and move an employee into a department with a position name. Each
 * call is a form-encoded POST with the session id first, and nothing is sent until the returned
 * Observable is subscribed. The write calls return an EmptyBean body, so callers re-run the list
 * calls to see the change.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.work.ComDepartmentBean;
import com.renbetor.yysh.bean.work.SelectempioyeebydepidBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 组织架构相关的所有请求
 */
public interface OrganizationApi {
    /**
     * Lists the employees of the department given by depid as SelectempioyeebydepidBean items.
     */
    @FormUrlEncoded
    @POST("createcompany/selectempioyeebydepid.json")
    Observable<RisHttpResult<List<SelectempioyeebydepidBean>>> selectempioyeebydepid(@Field("sessionId") String sessionId,
                                                        @Field("depid") String depid);

    /**
     * Returns the company's departments; the depid values used by the other calls come from this
     * list.
     */
    @FormUrlEncoded
    @POST("createcompany/comDepartmentlist.json")
    Observable<RisHttpResult<List<ComDepartmentBean>>> comDepartmentlist(
            @Field("sessionId") String sessionId);

    /**
     * Creates a department from depname alone; the new department's id is not returned, since the
     * body is EmptyBean.
     */
    @FormUrlEncoded
    @POST("createcompany/createComDepartment.json")
    Observable<RisHttpResult<EmptyBean>> createComDepartment(
            @Field("sessionId") String sessionId, @Field("depname") String depname);

    /**
     * Removes the employee identified by emid; only status comes back.
     */
    @FormUrlEncoded
    @POST("createcompany/deleteEmpolyee.json")
    Observable<RisHttpResult<EmptyBean>> deleteEmpolyee(@Field("sessionId") String sessionId,
                                                        @Field("emid") String emid);

    /**
     * Deletes the department identified by depid; only status comes back.
     */
    @FormUrlEncoded
    @POST("createcompany/deletecomdepartment.json")
    Observable<RisHttpResult<EmptyBean>> deletecomdepartment(@Field("sessionId") String sessionId,
                                                             @Field("depid") String depid);

    /**
     * Updates one employee, sending the target depid and a position name emposname together with
     * the employee's emid.
     */
    @FormUrlEncoded
    @POST("createcompany/changeinformation.json")
    Observable<RisHttpResult<EmptyBean>> changeinformation(@Field("sessionId") String sessionId,
                                                           @Field("depid") String depid,
                                                           @Field("emid") String emid,
                                                           @Field("emposname") String emposname);
}
