/*
 * Declares the Retrofit endpoints for two groups of server paths. The purchase paths cover raising
 * purchase requests, listing them and approving them. The goods paths cover stock entries, stock
 * increases, requests to take goods, approval of those requests and record lists. Every method
 * posts form fields starting with sessionId and returns an Observable of RisHttpResult. Two
 * methods share the name addgoods, so Java picks between them by argument count: eight arguments
 * reach purchase/addgoods, four reach goods/addgoods. All values are typed String, so callers
 * format numbers and times before calling.
 */
package com.renbetor.yysh.api.purchase;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.purchase.GoodsListBean;
import com.renbetor.yysh.bean.purchase.MyReceivereCordsBean;
import com.renbetor.yysh.bean.purchase.MypurchaseListBean;
import com.renbetor.yysh.bean.purchase.ReceiverecordBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 采购模块相关的所有请求
 */
public interface PurchaseApi {
    /**
     * Eight-argument overload posting to purchase/addgoods; note that the last Java parameter,
     * goods, is sent under the field name purcoms.
     */
    @FormUrlEncoded
    @POST("purchase/addgoods.json")
    Observable<RisHttpResult<EmptyBean>> addgoods(@Field("sessionId") String sessionId,
                                                  @Field("expectTime") String expectTime, @Field("purreason") String purreason,
                                                  @Field("purname") String purname, @Field("purNorms") String purNorms,
                                                  @Field("purNums") String purNums, @Field("remarks") String remarks, @Field("purcoms") String goods);

    /**
     * Returns the same MypurchaseListBean shape as mypurchaseList, differing only in the server
     * path called.
     */
    @FormUrlEncoded
    @POST("purchase/compurchaseList.json")
    Observable<RisHttpResult<List<MypurchaseListBean>>> compurchaseList(@Field("sessionId") String sessionId);

    /**
     * Lists purchase requests from the mypurchaseList path, sending nothing but the session id.
     */
    @FormUrlEncoded
    @POST("purchase/mypurchaseList.json")
    Observable<RisHttpResult<List<MypurchaseListBean>>> mypurchaseList(@Field("sessionId") String sessionId);

    /**
     * Submits a decision on the purchase named by purchaseid; the decision is carried in the type
     * field as an opaque string.
     */
    @FormUrlEncoded
    @POST("purchase/purchaseexamine.json")
    Observable<RisHttpResult<EmptyBean>> purchaseexamine(
            @Field("sessionId") String sessionId, @Field("type") String type,
            @Field("purchaseid") String purchaseid);

    /**
     * Four-argument overload posting to goods/addgoods with name, norms and quantity fields,
     * unrelated to the purchase/addgoods overload above.
     */
    @FormUrlEncoded
    @POST("goods/addgoods.json")
    Observable<RisHttpResult<EmptyBean>> addgoods(
            @Field("sessionId") String sessionId,
            @Field("goodsname") String goodsname, @Field("goodsnorms") String goodsnorms,
            @Field("goodsnums") String goodsnums);

    /**
     * Sends a goodsid and a goodsnums quantity for an existing goods entry to the addgoodsnum
     * path.
     */
    @FormUrlEncoded
    @POST("goods/addgoodsnum.json")
    Observable<RisHttpResult<EmptyBean>> addgoodsnum(
            @Field("sessionId") String sessionId,
            @Field("goodsid") String goodsid, @Field("goodsnums") String goodsnums);

    /**
     * Sends a request to take goods; the quantity field goodsnums comes before goodsid here, the
     * reverse of the order in addgoodsnum.
     */
    @FormUrlEncoded
    @POST("goods/goodslead.json")
    Observable<RisHttpResult<EmptyBean>> goodslead(
            @Field("sessionId") String sessionId,
            @Field("goodsnums") String goodsnums, @Field("goodsid") String goodsid,
            @Field("reason") String reason, @Field("goodspurpose") String goodspurpose,
            @Field("remarks") String remarks);

    /**
     * Decides on a goods request keyed by goodsleadrecordid rather than goodsid, with the decision
     * in type.
     */
    @FormUrlEncoded
    @POST("goods/goodsexamine.json")
    Observable<RisHttpResult<EmptyBean>> goodsexamine(
            @Field("sessionId") String sessionId, @Field("goodsleadrecordid") String goodsleadrecordid,
            @Field("type") String type);

    /**
     * Returns the goods list; only the session id is sent, so any filtering happens on the server.
     */
    @FormUrlEncoded
    @POST("goods/goodslist.json")
    Observable<RisHttpResult<List<GoodsListBean>>> goodslist(
            @Field("sessionId") String sessionId);

    /**
     * The state field filters the records; its allowed values are not defined here.
     */
    @FormUrlEncoded
    @POST("goods/myreceiverecords.json")
    Observable<RisHttpResult<List<MyReceivereCordsBean>>> myreceiverecords(
            @Field("sessionId") String sessionId, @Field("state") String state);

    /**
     * Same state filter as myreceiverecords, but posts to a different path and decodes into
     * ReceiverecordBean items.
     */
    @FormUrlEncoded
    @POST("goods/receiverecords.json")
    Observable<RisHttpResult<List<ReceiverecordBean>>> receiverecords(
            @Field("sessionId") String sessionId, @Field("state") String state);


}
