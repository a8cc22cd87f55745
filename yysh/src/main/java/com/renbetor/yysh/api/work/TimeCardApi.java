/*
 * Declares the Retrofit endpoints for time card statistics. They fetch punch records and a
 * calendar for one employee and a datetime, and the daily and monthly statistics with their
 * details by type. They also fetch punch details and upload identity card data. Each is a
 * form-encoded POST with the session id first, returning an Observable of RisHttpResult that sends
 * the request on subscription. Two calls, mypunchrecord and calendarlistdetails, decode into the
 * same MypunchrecordBean, so a screen can show either reply with one model. The datetime values go
 * as strings, so callers format them before calling.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.MypunchrecordBean;
import com.renbetor.yysh.bean.work.CalendarListBean;
import com.renbetor.yysh.bean.work.DailystatisticsBean;
import com.renbetor.yysh.bean.work.MonthlystatisticsBean;
import com.renbetor.yysh.bean.work.MonthlystatisticsdetailsBean;
import com.renbetor.yysh.bean.work.PunchDetailBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 时间卡所有请求
 */
public interface TimeCardApi {
    /**
     * Returns punch records for the employee emid around the given datetime as a single
     * MypunchrecordBean.
     */
    @FormUrlEncoded
    @POST("statistics/mypunchrecord.json")
    Observable<RisHttpResult<MypunchrecordBean>> mypunchrecord(@Field("sessionId") String sessionId,
                                                               @Field("datetime") String datetime, @Field("emid") String emid);

    /**
     * Takes the same datetime and emid fields but returns a list of CalendarListBean entries.
     */
    @FormUrlEncoded
    @POST("statistics/calendarList.json")
    Observable<RisHttpResult<List<CalendarListBean>>> calendarList(
            @Field("sessionId") String sessionId,
            @Field("datetime") String datetime,
            @Field("emid") String emid);

    /**
     * Same fields and reply type as mypunchrecord, posted to the calendar details path instead.
     */
    @FormUrlEncoded
    @POST("statistics/calendarlistdetails.json")
    Observable<RisHttpResult<MypunchrecordBean>> calendarlistdetails(@Field("sessionId") String sessionId,
                                                                     @Field("datetime") String datetime, @Field("emid") String emid);

    /**
     * Sends only a datetime, so the daily statistics cover the scope the server ties to the
     * session rather than one employee.
     */
    @FormUrlEncoded
    @POST("statistics/dailystatistics.json")
    Observable<RisHttpResult<DailystatisticsBean>> dailystatistics(@Field("sessionId") String sessionId,
                                                                   @Field("datetime") String datetime);

    /**
     * Monthly counterpart of dailystatistics, keyed only by datetime.
     */
    @FormUrlEncoded
    @POST("statistics/monthlystatistics.json")
    Observable<RisHttpResult<MonthlystatisticsBean>> monthlystatistics(@Field("sessionId") String sessionId,
                                                                       @Field("datetime") String datetime);

    /**
     * Adds a type field to the monthly request to pick which detail list the
     * MonthlystatisticsdetailsBean holds.
     */
    @FormUrlEncoded
    @POST("statistics/monthlystatisticsdetails.json")
    Observable<RisHttpResult<MonthlystatisticsdetailsBean>> monthlystatisticsdetails(@Field("sessionId") String sessionId,
                                                                                     @Field("datetime") String datetime,
                                                                                     @Field("type") String type);

    /**
     * Like monthlystatisticsdetails, type selects the category of punch details returned for the
     * datetime.
     */
    @FormUrlEncoded
    @POST("statistics/punchDetail.json")
    Observable<RisHttpResult<PunchDetailBean>> punchDetail(@Field("sessionId") String sessionId,
                                                           @Field("datetime") String datetime,
                                                           @Field("type") String type);

    /**
     * Uploads identity card fields and a department id; the field Nation is sent with a capital N,
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("statistics/addidcard.json")
    Observable<RisHttpResult<EmptyBean>> addidcard(@Field("sessionId") String sessionId,
                                                   @Field("name") String name,
                                                   @Field("sex") String sex,
                                                   @Field("idcard") String idcard,
                                                   @Field("birth") String birth,
                                                   @Field("Nation") String Nation,
                                                   @Field("address") String address,
                                                   @Field("depid") String depid);
}
