/*
 * Declares company message calls as Retrofit form POSTs returning RxJava Observables of
 * RisHttpResult. sessionId goes with every call, and readMessage and deleteMessage take a message
 * id as text.
 */
package com.renbetor.yysh.api.mine;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.mine.MsgDetailBean;
import com.renbetor.yysh.bean.mine.MyMsgBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 公司消息: 分页列表、读一条(标为已读)、删除
 */
public interface MyMsgApi {
    /**
     * page and size are sent as text form fields; the caller picks page numbering and page length.
     */
    @POST("my/selectMessage.json")
    @FormUrlEncoded
    Observable<RisHttpResult<List<MyMsgBean>>> selectMessage(@Field("sessionId") String sessionId,
                                                            @Field("page") String page,
                                                            @Field("size") String size);

    @POST("my/readMessage.json")
    @FormUrlEncoded
    Observable<RisHttpResult<MsgDetailBean>> readMessage(@Field("sessionId") String sessionId,
                                                        @Field("id") String id);

    @POST("my/deleteMessage.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> deleteMessage(@Field("sessionId") String sessionId,
                                                      @Field("id") String id);
}
