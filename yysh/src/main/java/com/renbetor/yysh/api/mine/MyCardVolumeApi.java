/*
 * Coupon calls, all keyed by sessionId: two paged listings, plus a detail fetch and a draw call
 * for a single coupon chosen by cpid.
 */
package com.renbetor.yysh.api.mine;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.mine.CardVolumeBean;
import com.renbetor.yysh.bean.mine.DiscountBean;
import com.renbetor.yysh.bean.mine.MyCardVolumeBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MyCardVolumeApi {
    /**
     * page and size are sent as strings in the form body; this listing returns MyCardVolumeBean
     * while mycoupon returns CardVolumeBean.
     */
    @POST("my/myusablecoupon.json")
    @FormUrlEncoded
    Observable<RisHttpResult<List<MyCardVolumeBean>>> myusablecoupon(@Field("sessionId") String sessionId
    ,  @Field("page") String page,
            @Field("size") String size);
    @POST("my/mycoupon.json")
    @FormUrlEncoded
    Observable<RisHttpResult<List<CardVolumeBean>>> mycoupon(@Field("sessionId") String sessionId,  @Field("page") String page,
            @Field("size") String size);

    @POST("my/couponParticulars.json")
    @FormUrlEncoded
    Observable<RisHttpResult<DiscountBean>> couponParticulars(@Field("sessionId") String sessionId,
            @Field("cpid") String cpid

    );
    /**
     * Uses the same cpid field as couponParticulars, and a success carries no data beyond the
     * RisHttpResult wrapper.
     */
    @POST("my/drawcoupon.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> drawcoupon(@Field("sessionId") String sessionId,
            @Field("cpid") String cpid
    );
}
