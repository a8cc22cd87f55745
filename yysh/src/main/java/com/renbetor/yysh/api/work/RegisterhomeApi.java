/*
 * Declares the Retrofit endpoints for field visit registration. They load the registration home
 * data, post a visit with coordinates and a picture, and count visits. They also fetch the
 * employee or department pickers and return footprints for one person, several employees or
 * departments, or the current user. Every call is a form-encoded POST keyed by the session id, and
 * many take a date string. Coordinates and dates are passed as strings, so callers format them
 * before calling.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.work.FootPrintBean;
import com.renbetor.yysh.bean.work.RecordDetailBean;
import com.renbetor.yysh.bean.work.RegisterNumBean;
import com.renbetor.yysh.bean.work.RegisterhomeBean;
import com.renbetor.yysh.bean.work.SelectDepartmentBean;
import com.renbetor.yysh.bean.work.SelectObjectsBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 登记作用
 */
public interface RegisterhomeApi {

    /**
     * Takes only the session id and returns a single RegisterhomeBean for the registration home
     * screen.
     */
    @FormUrlEncoded
    @POST("register/registerhome.json")
    Observable<RisHttpResult<RegisterhomeBean>> registerhome(@Field("sessionId") String sessionId
    );

    /**
     * Sends a visit with the visited name, longitude and latitude, building, address, remarks and
     * a picture string; only status comes back.
     */
    @FormUrlEncoded
    @POST("register/register.json")
    Observable<RisHttpResult<EmptyBean>> register(@Field("sessionId") String sessionId
            , @Field("visitName") String visitName, @Field("longitude") String longitude,
                                                  @Field("latitude") String latitude, @Field("regbuild") String regbuild,
                                                  @Field("regaddress") String regaddress, @Field("remarks") String remarks,
                                                  @Field("picture") String picture
    );

    /**
     * Returns visit counts for one employee on one date; the Java parameter Emid is sent under the
     * field name emid.
     */
    @FormUrlEncoded
    @POST("register/selectregisternum.json")
    Observable<RisHttpResult<RegisterNumBean>> selectregisternum(@Field("sessionId") String sessionId
            , @Field("emid") String Emid, @Field("date") String date
    );

    /**
     * Returns the data for choosing employees as a single SelectObjectsBean.
     */
    @FormUrlEncoded
    @POST("register/choiceeemployee.json")
    Observable<RisHttpResult<SelectObjectsBean>> choiceeemployee(@Field("sessionId") String sessionId
    );

    /**
     * Returns the data for choosing departments as a single SelectDepartmentBean.
     */
    @FormUrlEncoded
    @POST("register/choiceeEmployeeBy1.json")
    Observable<RisHttpResult<SelectDepartmentBean>> choiceeEmployeeBy1(@Field("sessionId") String sessionId
    );

    /**
     * The Java parameter Emid is sent under the field name emids and returns a list of footprints,
     * so it carries the employees as one string.
     */
    @FormUrlEncoded
    @POST("register/footprint.json")
    Observable<RisHttpResult<List<FootPrintBean>>> footprint(@Field("sessionId") String sessionId
            , @Field("emids") String Emid, @Field("date") String date
    );

    /**
     * Sends a single emid and date and returns one RecordDetailBean instead of a list.
     */
    @FormUrlEncoded
    @POST("register/onefootprint.json")
    Observable<RisHttpResult<RecordDetailBean>> onefootprint(@Field("sessionId") String sessionId
            , @Field("emid") String Emid, @Field("date") String date
    );
    /**
     * Takes no employee id, so the server uses the session's own user; the reply shape matches
     * onefootprint.
     */
    @FormUrlEncoded
    @POST("register/myfootprint.json")
    Observable<RisHttpResult<RecordDetailBean>> myfootprint(@Field("sessionId") String sessionId
             , @Field("date") String date
    );

    /**
     * Counterpart of footprint keyed by depids instead of emids, returning the same FootPrintBean
     * list for a date.
     */
    @FormUrlEncoded
    @POST("register/footprintbycom.json")
    Observable<RisHttpResult<List<FootPrintBean>>> footprintbycom(@Field("sessionId") String sessionId
            , @Field("depids") String depids, @Field("date") String date
    );



}
