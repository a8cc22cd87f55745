/*
 * A single form POST sends the session id to home/MyAttendanceInfoList.json and yields one
 * AttendanceRecordBean, not a list.
 */
package com.renbetor.yysh.api.mine;

import com.renbetor.yysh.bean.mine.AttendanceRecordBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MyAttendanceInfoApi {

    @POST("home/MyAttendanceInfoList.json")
    @FormUrlEncoded
    Observable<RisHttpResult<AttendanceRecordBean>> MyAttendanceInfoList(@Field("sessionId") String sessionId
    );

}
