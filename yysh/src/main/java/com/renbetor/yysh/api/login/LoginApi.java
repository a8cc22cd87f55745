/*
 * Declares the Retrofit endpoints for account setup and login. Each method POSTs form-encoded
 * fields to a path such as index/login.json and returns an RxJava Observable that emits the
 * server's RisHttpResult with a typed payload. register, checkregister, forgotpassword,
 * perfectinformation, login, getCode and verificationidcard identify the user by tel.
 * applyforCompany, selectCom, selectcombycode, selectComBylike and modifyloginpassword carry a
 * sessionId instead. Companies come back as EnteringCompanyBean lists and departments as
 * EnteringBean lists, and nothing in the interface fixes an order of calls.
 */
package com.renbetor.yysh.api.login;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.login.EnteringBean;
import com.renbetor.yysh.bean.login.EnteringCompanyBean;
import com.renbetor.yysh.bean.login.LoginBean;
import com.renbetor.yysh.bean.login.PerfectPhoneBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginApi {

    //注册
    @POST("index/register.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> register(@Field("tel") String tel,
                                                  @Field("idcard") String idcard,
                                                  @Field("name") String name,
                                                  @Field("sex") String sex,
                                                  @Field("password") String password


    );

    //进入公司
    @POST("my/applyforCompany.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> applyforCompany(@Field("sessionId") String sessionId,
                                                  @Field("comid") String tel,
                                                  @Field("depid") String idcard


    );
    //选择公司
    @POST("index/selectCom.json")
    @FormUrlEncoded
    Observable<RisHttpResult<List<EnteringCompanyBean>>> selectCom(@Field("sessionId") String sessionId
    );

    //部门
    @POST("index/selectcombycode.json")
    @FormUrlEncoded
    Observable<RisHttpResult<List<EnteringBean>>> selectcombycode(@Field("sessionId") String sessionId,
                                                         @Field("comid") String tel
    );

    //校验手机号和验证码
    @POST("index/checkregister.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> checkregister(@Field("tel") String tel,
                                                  @Field("code") String idcard

    );
    //忘记密码
    @POST("index/forgotpassword.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> forgotpassword(@Field("tel") String tel,
                                                       @Field("code") String code,
                                                       @Field("password") String password

    );
    //完善个人信息
    @POST("index/perfectinformation.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> perfectinformation(@Field("tel") String tel,
                                                            @Field("idcard") String code,
                                                            @Field("name") String password,
                                                            @Field("sex") String sex

    );

    //登录
    @POST("index/login.json")
    @FormUrlEncoded
    Observable<RisHttpResult<LoginBean>> login(@Field("tel") String tel,
                                               @Field("password") String idcard

    );
    //根据电话号码获取手机验证码
    @POST("index/getCode.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> getCode(@Field("tel") String tel,
                                                 @Field("smsType") String smsType

    );

    //注册中根据手机和验证，身份证判别是否能注册
    @POST("index/verificationidcard.json")
    @FormUrlEncoded
    Observable<RisHttpResult<PerfectPhoneBean>> verificationidcard(
                                                                @Field("tel") String tel,
                                                                @Field("code") String code,
                                                                @Field("password") String password,
                                                                @Field("idcard") String idcard

    );

    //修改登录密码
    @POST("my/modifyloginpassword.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> modifyloginpassword(@Field("sessionId") String tel1,
                                                 @Field("oldpassword") String tel,
                                                 @Field("newpassword") String idcard

    );
    //公司模糊查询
    @POST("index/selectComBylike.json")
    @FormUrlEncoded
    Observable<RisHttpResult<List<EnteringCompanyBean>>> selectComBylike(@Field("sessionId") String sessionId,
                                                                         @Field("keywords") String keywords
    );



}
