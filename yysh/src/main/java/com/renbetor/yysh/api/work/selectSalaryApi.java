/*
 * Declares the payslip call as a Retrofit form POST returning an RxJava Observable of a SalaryBean
 * list.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.work.SalaryBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 工资条: 第一项的value是发布时间(毫秒),其余为各项工资
 */
public interface selectSalaryApi {
    @POST("home/selectwage.json")
    @FormUrlEncoded
    Observable<RisHttpResult<List<SalaryBean>>> selectwage(@Field("sessionId") String sessionId);
}
