/*
 * Two form POSTs under my/ that each return only an EmptyBean result.
 */
package com.renbetor.yysh.api.mine;

import com.renbetor.yysh.bean.EmptyBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ModifyNumberApi {
    /**
     * Arguments map by position, not by name: tel is sent as sessionId, tel1 as cardId, password
     * as tel and code as code.
     */
    @POST("my/modifiedaccount.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> modifiedaccount(@Field("sessionId") String tel,
                                                         @Field("cardId") String tel1,
                                                       @Field("tel") String password,
                                                       @Field("code") String code
    );
    /**
     * Here tel is sent as sessionId, tel1 as oldpassword, password as newpassword and code as
     * type.
     */
    @POST("my/modifiedpassword.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> modifiedpassword(@Field("sessionId") String tel,
                                                         @Field("oldpassword") String tel1,
                                                         @Field("newpassword") String password,
                                                         @Field("type") String code
    );

}
