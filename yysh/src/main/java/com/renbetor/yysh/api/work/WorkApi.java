/*
 * Declares the form-encoded POST endpoints for the work screen as a Retrofit interface, with no
 * code of its own. Retrofit builds the implementation, and the Observable return types need an
 * RxJava 1 call adapter registered on that Retrofit instance. Each method sends the session id
 * plus its own form fields, and each reply is read into a RisHttpResult wrapping one bean or list.
 * The string in each @Field is the key the server sees, so renaming a Java parameter changes
 * nothing on the wire. The paths are relative and are resolved against the Retrofit base URL.
 */
package com.renbetor.yysh.api.work;

import com.renbetor.yysh.bean.CodeBean;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.TimeBean;
import com.renbetor.yysh.bean.work.AnnouncementBean;
import com.renbetor.yysh.bean.work.AttendanceBean;
import com.renbetor.yysh.bean.work.Findcompany;
import com.renbetor.yysh.bean.work.PicBean;
import com.renbetor.yysh.bean.work.StatisticsBean1;
import com.renbetor.yysh.bean.work.WelphotoBean;
import com.renbetor.yysh.bean.work.WorkBean;
import com.renbetor.yysh.bean.work.WorkDetailsBean;
import com.renbetor.yysh.bean.work.WorkFragmentBean;
import com.renbetor.yysh.bean.work.WorkMoreBean;
import com.renbetor.yysh.bean.work.WorkTimeCardBean;
import com.welnoren.risenbsylib.network.RisHttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface WorkApi {

    /**
     * Posts to the same path as homeWork just below. The two differ only in the bean the reply is
     * decoded into, so both beans must match the one home.json payload.
     */
    @FormUrlEncoded
    @POST("home/home.json")
    Observable<RisHttpResult<WorkFragmentBean>> home(@Field("sessionId") String sessionId);

    /**
     * The same home data, read into WorkFragment's WorkBean.
     */
    @FormUrlEncoded
    @POST("home/home.json")
    Observable<RisHttpResult<WorkBean>> homeWork(@Field("sessionId") String sessionId);

    /**
     * 考勤
     * @param sessionId
     * @param time
     * @param address
     * @param type
     * @param phoneid
     * @param isout
     * @return
     */
    @FormUrlEncoded
    @POST("home/attendance.json")
    Observable<RisHttpResult<AttendanceBean>> attendance(@Field("sessionId") String sessionId,
                                                         @Field("time") String time,
                                                         @Field("address") String address,
                                                         @Field("type") String type,
                                                         @Field("phoneid") String phoneid,
                                                         @Field("isout") String isout);

    /**
     * Variant of attendance that drops address and isout and sends wifiname and wifiid instead.
     * The reply is decoded into the same AttendanceBean.
     */
    @FormUrlEncoded
    @POST("home/attendancebywifi.json")
    Observable<RisHttpResult<AttendanceBean>> attendancebywifi(@Field("sessionId") String sessionId,
                                                               @Field("time") String time,
                                                               @Field("type") String type,
                                                               @Field("wifiname") String wifiname,
                                                               @Field("wifiid") String wifiid,
                                                               @Field("phoneid") String phoneid);


    /**
     * Needs only the session id and decodes the reply into WorkTimeCardBean.
     */
    @FormUrlEncoded
    @POST("home/selectByAttendance.json")
    Observable<RisHttpResult<WorkTimeCardBean>> selectByAttendance(@Field("sessionId") String sessionId);

    /**
     * The capitalised method name follows the path; the path case is what the server matches.
     */
    @FormUrlEncoded
    @POST("home/Statistics.json")
    Observable<RisHttpResult<StatisticsBean1>> Statistics(@Field("sessionId") String sessionId);

    /**
     * The argument is named sessionId but is posted under the form key "aa". Any server-side
     * lookup therefore keys on "aa".
     */
    @FormUrlEncoded
    @POST("festivalpic/getfestivalpic.json")
    Observable<RisHttpResult<WelphotoBean>> getfestivalpic(@Field("aa") String sessionId);

    /**
     * 查询公告详情
     * @param sessionId
     * @param msgid
     * @return
     */
    @FormUrlEncoded
    @POST("home/selectphonemessagebymsgid.json")
    Observable<RisHttpResult<AnnouncementBean>> selectphonemessagebymsgid(@Field("sessionId") String sessionId,
                                                                          @Field("msgid") String msgid);

    /**
     * 公司认证
     * @param sessionId
     * @param comname
     * @param comAddress
     * @param hangYeName
     * @param hangYeid
     * @param contactsName
     * @param contactsTel
     * @param licenseNum
     * @param licensePic
     * @param licenseType
     * @return
     */
    @FormUrlEncoded
    @POST("Certification/applycompany.json")
    Observable<RisHttpResult<EmptyBean>> applycompany(@Field("sessionId") String sessionId,
                                                      @Field("comname") String comname,
                                                      @Field("comAddress") String comAddress,
                                                      @Field("hangYeName") String hangYeName,
                                                      @Field("hangYeid") String hangYeid,
                                                      @Field("contactsName") String contactsName,
                                                      @Field("contactsTel") String contactsTel,
                                                      @Field("LicenseNum") String licenseNum,
                                                      @Field("LicensePic") String licensePic,
                                                      @Field("LicenseType") String licenseType);

    /**
     * 匹配公司
     * @param sessionId
     * @return
     */
    @FormUrlEncoded
    @POST("Certification/findcompany.json")
    Observable<RisHttpResult<Findcompany>> findcompany(@Field("sessionId") String sessionId);


    /**
     * Takes only the session id and returns a PicBean from the Certification path.
     */
    @FormUrlEncoded
    @POST("Certification/getpic.json")
    Observable<RisHttpResult<PicBean>> getpic(@Field("sessionId") String sessionId);

    /**
     * The page number is posted as a String, so the caller formats it. The payload is a List,
     * which may be empty for a page past the end.
     */
    @FormUrlEncoded
    @POST("home/selectinformation.json")
    Observable<RisHttpResult<List<WorkMoreBean>>> selectinformation(@Field("sessionId") String sessionId,
                                                                @Field("type") String type,
                                                                @Field("page") String page);

    /**
     * The reply body is mapped to EmptyBean, so success or failure can be read only from the
     * RisHttpResult wrapper.
     */
    @FormUrlEncoded
    @POST("home/praise.json")
    Observable<RisHttpResult<EmptyBean>> praise(@Field("sessionId") String sessionId,
                                                @Field("tourid") String tourid);

    /**
     * Uses the same tourid key as praise, so one id can drive both the details request and the
     * praise request.
     */
    @FormUrlEncoded
    @POST("home/selectinformationbyid.json")
    Observable<RisHttpResult<WorkDetailsBean>> selectinformationbyid(@Field("sessionId") String sessionId,
                                                                     @Field("tourid") String tourid);

    /**
     * Posts only the session id and decodes the reply into TimeBean.
     */
    @FormUrlEncoded
    @POST("home/gettime.json")
    Observable<RisHttpResult<TimeBean>> gettime(@Field("sessionId") String sessionId);

    /**
     * Posts only the session id and decodes the reply into CodeBean.
     */
    @FormUrlEncoded
    @POST("home/getversion.json")
    Observable<RisHttpResult<CodeBean>> getversion(@Field("sessionId") String sessionId);


}
