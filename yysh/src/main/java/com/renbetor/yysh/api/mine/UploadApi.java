/*
 * formUpload sends any number of prebuilt multipart parts and gets back a list of strings.
 * updatepic posts a form with a session and a headimg string and gets back an UpImageBean.
 */
package com.renbetor.yysh.api.mine;

import com.renbetor.yysh.bean.mine.UpImageBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * In updatepic, the cardId parameter is sent as the sessionId field.
 */
public interface UploadApi {

    /**
     * 上传，多个文件
     */
    @POST("my/upload.json")
    @Multipart
    Observable<RisHttpResult<List<String>>> formUpload(@Part List<MultipartBody.Part> files);

    /**
     * 上传,头像
     */
    @POST("my/updatepic.json")
    @FormUrlEncoded
    Observable<RisHttpResult<UpImageBean>> updatepic(@Field("sessionId") String cardId,@Field("headimg") String headimg);

}
