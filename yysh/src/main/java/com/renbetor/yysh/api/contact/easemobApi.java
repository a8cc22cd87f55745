/*
 * Declares friend calls as Retrofit form POSTs that return RxJava Observables of RisHttpResult.
 * Each request sends the login sessionId; nothing is sent until the Observable is subscribed.
 */
package com.renbetor.yysh.api.contact;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.contact.NewFriendsMsgBean;
import com.renbetor.yysh.bean.contact.SweetFriendBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 好友(环信): 好友列表、添加好友、删除好友、好友申请记录
 */
public interface easemobApi {
    /**
     * Returns one SweetFriendBean whose list holds the friends, rather than a bare list.
     */
    @POST("contact/myFriendList.json")
    @FormUrlEncoded
    Observable<RisHttpResult<SweetFriendBean>> myFriendList(@Field("sessionId") String sessionId);

    /**
     * 按手机号添加好友
     */
    @POST("contact/addFriends.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> addFriends(@Field("sessionId") String sessionId,
                                                   @Field("tel") String tel);

    /**
     * Deletes by hxid, the same id each SweetFriendBean.ContentBean carries, so a row's getHxid
     * value can be passed straight in.
     */
    @POST("contact/deleteFriends.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> deleteFriends(@Field("sessionId") String sessionId,
                                                      @Field("hxid") String hxid);

    /**
     * Unlike myFriendList this returns a list directly in the RisHttpResult.
     */
    @POST("contact/historicalrecordfriends.json")
    @FormUrlEncoded
    Observable<RisHttpResult<List<NewFriendsMsgBean>>> historicalrecordfriends(@Field("sessionId") String sessionId);
}
