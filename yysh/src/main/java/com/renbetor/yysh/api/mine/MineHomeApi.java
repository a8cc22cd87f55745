/*
 * Two session-keyed form POSTs: selectByEmid returns a MineHomeBean, and revokeapplyforCompany
 * returns only an EmptyBean result.
 */
package com.renbetor.yysh.api.mine;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.mine.MineHomeBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MineHomeApi {
    @POST("my/selectByEmid.json")
    @FormUrlEncoded
    Observable<RisHttpResult<MineHomeBean>> selectByEmid(@Field("sessionId") String sessionId
    );
    @POST("my/revokeapplyforCompany.json")
    @FormUrlEncoded
    Observable<RisHttpResult<EmptyBean>> revokeapplyforCompany(@Field("sessionId") String sessionId
    );
}
