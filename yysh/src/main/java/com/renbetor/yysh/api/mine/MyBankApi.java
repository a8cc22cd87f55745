/*
 * Session-keyed lookups: selectEmRemuneration returns a list of MyQueryBankCardBean, while
 * mycolleague and selectmycolleague both return a single ColleagueBean.
 */
package com.renbetor.yysh.api.mine;

import com.renbetor.yysh.bean.mine.ColleagueBean;
import com.renbetor.yysh.bean.mine.MyQueryBankCardBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MyBankApi {

    @POST("my/selectEmRemuneration.json")
    @FormUrlEncoded
    Observable<RisHttpResult<List<MyQueryBankCardBean>>> selectEmRemuneration(@Field("sessionId") String sessionId
    );

    @POST("my/mycolleague.json")
    @FormUrlEncoded
    Observable<RisHttpResult<ColleagueBean>> mycolleague(@Field("sessionId") String sessionId

    );

    /**
     * Returns the same type as mycolleague but adds a filter field; the idcard argument is sent as
     * keyword.
     */
    @POST("my/selectmycolleague.json")
    @FormUrlEncoded
    Observable<RisHttpResult<ColleagueBean>> selectmycolleague(@Field("sessionId") String sessionId,
                                                      @Field("keyword") String idcard

    );

}
