/*
 * Declares the typed HTTP client that the app uses for its server calls: login and registration,
 * attendance and sign-in, visitors, plans, leave, repair, seal, expense and loan approvals,
 * colleague posts, notices and profile updates. Retrofit turns each abstract method into a POST to
 * the relative path in its annotation, resolved against the base URL of whatever Retrofit instance
 * builds the proxy. Each call returns an RxJava 1 Observable of RisHttpResult wrapping the bean
 * the response body is parsed into. As usual for Retrofit Observables, nothing is sent until
 * something subscribes. Most calls carry a session value the caller already holds, under the field
 * name sessionId, sessionIdEmp or userSessionid, depending on the endpoint.
 */
package com.allaria.api;

import com.welnoren.risenbsylib.network.RisHttpResult;
import com.allaria.bean.AnnDetailsBean;
import com.allaria.bean.ApproverBean;
import com.allaria.bean.ApproverListBean;
import com.allaria.bean.BorrowingAppBean;
import com.allaria.bean.BorrwingBean;
import com.allaria.bean.BxBean;
import com.allaria.bean.CaleanBean;
import com.allaria.bean.CardBean;
import com.allaria.bean.CardDetailsBean;
import com.allaria.bean.CheckDeatilsBean;
import com.allaria.bean.ColleaBean;
import com.allaria.bean.ComBean;
import com.allaria.bean.ComDepBean;
import com.allaria.bean.CommunityBean;
import com.allaria.bean.DepDepListBean;
import com.allaria.bean.DepListBean;
import com.allaria.bean.EmptyBean;
import com.allaria.bean.FileBean;
import com.allaria.bean.FileListBean;
import com.allaria.bean.FinanBean;
import com.allaria.bean.FinanBeanNewBean;
import com.allaria.bean.FinanContentBean;
import com.allaria.bean.FinanMessageBean;
import com.allaria.bean.ForAskBean2;
import com.allaria.bean.HxBean;
import com.allaria.bean.JobHallBean;
import com.allaria.bean.KHomeBannerBean;
import com.allaria.bean.LoginBean;
import com.allaria.bean.MineBean;
import com.allaria.bean.MyZNameBean;
import com.allaria.bean.NewPelsaeBean;
import com.allaria.bean.NoticeBean;
import com.allaria.bean.OrganizationBean;
import com.allaria.bean.PelsaeMainBean;
import com.allaria.bean.PelsaeXBean;
import com.allaria.bean.PlanBean;
import com.allaria.bean.PlanListBean;
import com.allaria.bean.RegiBean;
import com.allaria.bean.RlBean;
import com.allaria.bean.SelectEmpBean;
import com.allaria.bean.SprBean;
import com.allaria.bean.StaForBean;
import com.allaria.bean.StaForBean1;
import com.allaria.bean.TheSealMainBean;
import com.allaria.bean.TheSealMainS;
import com.allaria.bean.TheSealNewBean;
import com.allaria.bean.UpdateBean;
import com.allaria.bean.UpdateRem2Bean;
import com.allaria.bean.VisiDeBean;
import com.allaria.bean.VisitListBean;
import com.allaria.bean.WifiCardBean;
import com.allaria.bean.WorkBannerBean;
import com.allaria.bean.ZanBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface MtApi {
    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("applogin/login/loginTel")
    Observable<RisHttpResult<RegiBean>> loginTel(@Field("comDepId") String comDepId,
                                                 @Field("comId") String comId,
                                                 @Field("emil") String emil,
                                                 @Field("name") String name,
                                                 @Field("nickname") String nickname,
                                                 @Field("password") String password,
                                                 @Field("passwordAgin") String passwordAgin,
                                                 @Field("smsverCode") String smsverCode,
                                                 @Field("tel") String tel,
                                                 @Field("type") String type,
                                                 @Field("uniqueId") String uniqueId);

    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("applogin/login/login")
    Observable<RisHttpResult<LoginBean>> login(@Field("password") String password,
                                               @Field("tel") String tel,
                                               @Field("uniqueId") String uniqueId);

    /**
     * 登录注册——获取验证码
     */
    @FormUrlEncoded
    @POST("applogin/login/getCode")
    Observable<RisHttpResult<EmptyBean>> getCode(@Field("tel") String tel,
                                                 @Field("type") String type);

    /**
     * 获取公司分厂招聘信息
     */
    @POST("applogin/login/getCom")
    Observable<RisHttpResult<List<ComBean>>> getCom11();

    /**
     * 获取部门岗位信息
     */
    @FormUrlEncoded
    @POST("applogin/login/getComDep")
    Observable<RisHttpResult<List<ComDepBean>>> getComDep(@Field("comId") String comId);

    /**
     * 查询sessionid的员工信息
     */
    @FormUrlEncoded
    @POST("applogin/login/getEmployee")
    Observable<RisHttpResult<MineBean>> getEmployee(@Field("sessionId") String sessionId);

    /**
     * 安卓查询总版本
     */
    @POST("applogin/login/getVersion")
    Observable<RisHttpResult<UpdateBean>> getVersion();

    /**
     * 获取用户【各大平台】的sessionid
     */
    @FormUrlEncoded
    @POST("applogin/login/getKglSessionRealName")
    Observable<RisHttpResult<String>> getKglSessionRealName(@Field("sessionIdEmp") String sessionIdEmp);

    /**
     * 获取用户银行卡信息
     */
    @FormUrlEncoded
    @POST("applogin/login/getKglSessionContract")
    Observable<RisHttpResult<String>> getKglSessionContract(@Field("sessionIdEmp") String sessionIdEmp);

    /**
     * 跳转到客户
     */
    @FormUrlEncoded
    @POST("applogin/login/gotoCrm")
    Observable<RisHttpResult<String>> gotoCrm(@Field("sessionIdEmp") String sessionIdEmp);

    /**
     * 上传图片
     */
    @Multipart
    @POST("applogin/login/updateImgUrl")
    Observable<RisHttpResult<EmptyBean>> updateImgUrl(@Part List<MultipartBody.Part> file);

    /**
     * 获取轮播图
     */
    @FormUrlEncoded
    @POST("applogin/login/getBanner")
    Observable<RisHttpResult<WorkBannerBean>> getBanner(@Field("sessionIdEmp") String sessionIdEmp);

    /**
     * 更新银行卡信息
     */
    @FormUrlEncoded
    @POST("applogin/login/updateBankKgl")
    Observable<RisHttpResult<EmptyBean>> updateBankKgl(@Field("bankName") String bankName,
                                                       @Field("bankNo") String bankNo,
                                                       @Field("sessionIdEmp") String sessionIdEmp);

//获取按年月的所有异常信息
    @FormUrlEncoded
    @POST("appattendance/attendance/getExceptionByMouth")
    Observable<RisHttpResult<List<RlBean>>> getExceptionByMouth(@Field("date") String date,
                                                                @Field("sessionId") String sessionId);

    //消息-销假审批
    @FormUrlEncoded
    @POST("appattendance/attendance/calendarList")
    Observable<RisHttpResult<CaleanBean>> calendarList(@Field("datetime") String datetime,
                                                       @Field("sessionId") String sessionId);

//获取按日异常信息
    @FormUrlEncoded
    @POST("appattendance/attendance/calendarDetilList")
    Observable<RisHttpResult<List<CardDetailsBean>>> calendarDetilList(@Field("datetime") String datetime,
                                                                       @Field("page") String page,
                                                                       @Field("sessionId") String sessionId,
                                                                       @Field("size") String size,
                                                                       @Field("type") String type);

//获取按月的计划列表
    @FormUrlEncoded
    @POST("appattendance/attendance/getPlanByMouth")
    Observable<RisHttpResult<List<PlanListBean>>> getPlanByMouth(@Field("date") String date,
                                                                 @Field("sessionId") String sessionId);


//获取来访时间

    @FormUrlEncoded
    @POST("appattendance/visit/visitDetailed")
    Observable<RisHttpResult<VisiDeBean>> visitDetailed(@Field("id") String id,
                                                        @Field("sessionId") String sessionId);


//---------------------------------考勤接口----------------------------------//
//打卡
    @FormUrlEncoded
    @POST("appattendance/attendance/addAttendanceNew")
    Observable<RisHttpResult<CardBean>> attendance(@Field("address") String bankNo,
                                                   @Field("isout") String isout,
                                                   @Field("latitude") String latitude,
                                                   @Field("longitude") String longitude,
                                                   @Field("phoneid") String phoneid,
                                                   @Field("sessionId") String sessionId,
                                                   @Field("type") String type);


    /**
     * Posts the device position, the session and a wifiid value, and parses the reply into
     * WifiCardBean. Latitude and longitude go out as caller-formatted strings, so the caller
     * decides their precision and number format; nothing here converts them. The same "wifiid" key
     * is also sent by attendancebywifi below, which posts to a separate path and parses its reply
     * into CardBean, the same bean the location-based attendance call returns. Form fields are
     * encoded in the order the parameters are declared. If wifiid is null, Retrofit omits the key
     * entirely rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("appattendance/attendance/getIsComWifi")
    Observable<RisHttpResult<WifiCardBean>> getIsComWifi(@Field("latitude") String latitude,
                                                         @Field("longitude") String longitude,
                                                         @Field("sessionId") String sessionId,
                                                         @Field("wifiid") String wifiid);


//wifi打卡
    @FormUrlEncoded
    @POST("appattendance/attendance/addAttendanceByWifiNew")
    Observable<RisHttpResult<CardBean>> attendancebywifi(@Field("phoneid") String phoneid,
                                                         @Field("sessionId") String sessionId,
                                                         @Field("type") String type,
                                                         @Field("wifiid") String wifiid,
                                                         @Field("wifiname") String wifiname);


//考勤---------------------------------计划接口----------------------------------//
//获取按月的计划列表
    @FormUrlEncoded
    @POST("appattendance/attendance/getPlanByMouthByAndroid")
    Observable<RisHttpResult<List<PlanListBean>>> getPlanByMouthByAndroid(@Field("sessionId") String sessionId);

    //获取按天的计划列表
    @FormUrlEncoded
    @POST("appattendance/attendance/getPlanList")
    Observable<RisHttpResult<List<PlanBean>>> getPlanList(@Field("datetime") String datetime,
                                                          @Field("sessionId") String sessionId);

    //新增计划
    @FormUrlEncoded
    @POST("appattendance/attendance/addPlan")
    Observable<RisHttpResult<EmptyBean>> addPlan(@Field("datetime") String datetime,
                                                 @Field("endTime") String endTime,
                                                 @Field("position") String position,
                                                 @Field("sessionId") String sessionId,
                                                 @Field("startTime") String startTime,
                                                 @Field("title") String title);

    //删除计划
    @FormUrlEncoded
    @POST("appattendance/attendance/delPlan")
    Observable<RisHttpResult<EmptyBean>> delPlan(@Field("id") String id,
                                                 @Field("sessionId") String sessionId);


//考勤---------------------------------签到接口----------------------------------//
    //新增签到
    @FormUrlEncoded
    @POST("appattendance/attendance/addAttSign")
    Observable<RisHttpResult<EmptyBean>> addAttSign(@Field("address") String address,
                                                    @Field("latitude") String latitude,
                                                    @Field("longitude") String longitude,
                                                    @Field("phoneid") String phoneid,
                                                    @Field("sessionId") String sessionId);
    //新增签到（添加图片）



    @Multipart
    @POST("appattendance/attendance/addAttSignNew")
    Observable<RisHttpResult<EmptyBean>> addAttSignNew(@Part List<MultipartBody.Part> file);

    //获取签到图片
    @FormUrlEncoded
    @POST("appattendance/attendance/getAttSign")
    Observable<RisHttpResult<String>> getAttSign(@Field("datetime") String datetime,
                                                 @Field("sessionId") String sessionId);



    //获取按日的签到列表
    @FormUrlEncoded
    @POST("appattendance/attendance/getAttSignList")
    Observable<RisHttpResult<List<CheckDeatilsBean>>> getAttSignList(@Field("datetime") String datetime,
                                                                     @Field("sessionId") String sessionId);
    //获取按日的签到列表-新
    @FormUrlEncoded
    @POST("appattendance/attendance/getAttSignListByEmp")
    Observable<RisHttpResult<List<CheckDeatilsBean>>> getAttSignListByEmp(@Field("datetime") String datetime,
                                                                     @Field("empId") String empId,
                                                                     @Field("sessionId") String sessionId);

    //查询下属员工
    @FormUrlEncoded
    @POST("appattendance/attendance/selectMyEmpNew")
    Observable<RisHttpResult<List<MyZNameBean>>> selectMyEmp(@Field("datetime") String datetime,
                                                             @Field("name") String name,
                                                             @Field("page") String page,
                                                             @Field("sessionId") String sessionId,
                                                             @Field("size") String size);
/***********************************************考勤接口**********************************************/
//获取来访信息列表
    @FormUrlEncoded
    @POST("appattendance/visit/VisitList")
    Observable<RisHttpResult<VisitListBean>> VisitList(@Field("date") String date,
                                                       @Field("page") String page,
                                                       @Field("sessionId") String sessionId,
                                                       @Field("size") String size,
                                                       @Field("userId") String userId);


//新增访客
    @Multipart
    @POST("appattendance/visit/addVisit")
    Observable<RisHttpResult<EmptyBean>> addVisit(@Part List<MultipartBody.Part> file);


//选择部门接口
    @FormUrlEncoded
    @POST("appattendance/visit/selectEmpList")
    Observable<RisHttpResult<SelectEmpBean>> selectEmpList(@Field("date") String date,
                                                           @Field("page") String page,
                                                           @Field("sessionId") String sessionId,
                                                           @Field("size") String size);


    /***********************************************消息接口**********************************************/
//消息-待办
    @FormUrlEncoded
    @POST("appapply/lend/loanApprovalList")
    Observable<RisHttpResult<BorrowingAppBean>> loanApprovalList(@Field("page") String page,
                                                                 @Field("sessionIdEmp") String sessionIdEmp,
                                                                 @Field("size") String size,
                                                                 @Field("tp") String tp,
                                                                 @Field("txt") String txt);


//消息-已办
    @FormUrlEncoded
    @POST("appapply/expense/myReimbursementApplicationList")
    Observable<RisHttpResult<PelsaeMainBean>> myReimbursementApplicationList1(@Field("page") String page,
                                                                              @Field("sessionIdEmp") String sessionIdEmp,
                                                                              @Field("size") String size,
                                                                              @Field("tp") String tp,
                                                                              @Field("type") String type);

//消息-申请借款
    @FormUrlEncoded
    @POST("appapply/expense/myReimbursementApplicationList")
    Observable<RisHttpResult<BorrwingBean>> myReimbursementApplicationList2(@Field("page") String page,
                                                                            @Field("sessionIdEmp") String sessionIdEmp,
                                                                            @Field("size") String size,
                                                                            @Field("tp") String tp,
                                                                            @Field("type") String type);


//消息-财务审批
    @FormUrlEncoded
    @POST("appapply/expense/myReimbursementApplicationList")
    Observable<RisHttpResult<TheSealMainBean>> myReimbursementApplicationList3(@Field("page") String page,
                                                                               @Field("sessionIdEmp") String sessionIdEmp,
                                                                               @Field("size") String size,
                                                                               @Field("tp") String tp,
                                                                               @Field("type") String type);


//消息-审批费用报销
    @FormUrlEncoded
    @POST("appapply/expense/myReimbursementApplicationList")
    Observable<RisHttpResult<FinanBean>> myReimbursementApplicationList(@Field("page") String page,
                                                                        @Field("sessionIdEmp") String sessionIdEmp,
                                                                        @Field("size") String size,
                                                                        @Field("tp") String tp,
                                                                        @Field("type") String type);


//消息-请假申请列表
    @FormUrlEncoded
    @POST("appapply/person/leaveApplication")
    Observable<RisHttpResult<StaForBean>> leaveApplication(@Field("page") String page,
                                                           @Field("sessionId") String sessionId,
                                                           @Field("size") String size,
                                                           @Field("tp") String tp,
                                                           @Field("txt") String txt);


//消息-报修列表
    @FormUrlEncoded
    @POST("appapply/person/repairApplication")
    Observable<RisHttpResult<StaForBean1>> repairApplication(@Field("page") String page,
                                                             @Field("sessionId") String sessionId,
                                                             @Field("size") String size,
                                                             @Field("tp") String tp,
                                                             @Field("txt") String txt);


//消息--审批用印
    @FormUrlEncoded
    @POST("appapply/seal/sealApprovalList")
    Observable<RisHttpResult<TheSealMainS>> sealApprovalList(@Field("page") String page,
                                                             @Field("sessionId") String sessionId,
                                                             @Field("size") String size,
                                                             @Field("tp") String tp,
                                                             @Field("txt") String txt);

//消息--用印归还

    @FormUrlEncoded
    @POST("appapply/seal/sealReturnApplication")
    Observable<RisHttpResult<EmptyBean>> sealReturnApplication(@Field("id") String id,
                                                               @Field("sessionIdEmp") String sessionIdEmp);

//消息--用印申请撤销
    @FormUrlEncoded
    @POST("appapply/seal/RevokeApplication")
    Observable<RisHttpResult<EmptyBean>> RevokeApplication22(@Field("id") String id,
                                                             @Field("sessionIdEmp") String sessionIdEmp);


//消息-请假列表
    @FormUrlEncoded
    @POST("appapply/person/selectLeaveOrderList")
    Observable<RisHttpResult<ApproverListBean>> selectLeaveOrderList(@Field("page") String page,
                                                                     @Field("sessionId") String sessionId,
                                                                     @Field("size") String size,
                                                                     @Field("tp") String tp,
                                                                     @Field("txt") String txt);


//消息--单据审批
    @FormUrlEncoded
    @POST("appapply/financeRequest/requestApprovalList")
    Observable<RisHttpResult<NewPelsaeBean>> requestApprovalList(@Field("page") String page,
                                                                 @Field("sessionIdEmp") String sessionIdEmp,
                                                                 @Field("size") String size,
                                                                 @Field("tp") String tp);

//消息－按财务导航查询已办
    @FormUrlEncoded
    @POST("appapply/expense/financialApprovalHome")
    Observable<RisHttpResult<FinanBeanNewBean>> financialApprovalHome(@Field("page") String page,
                                                                      @Field("sessionIdEmp") String sessionIdEmp,
                                                                      @Field("size") String size,
                                                                      @Field("tp") String tp);

//消息-单据审批--详情
    @FormUrlEncoded
    @POST("appapply/expense/moneyInformation")
    Observable<RisHttpResult<FinanContentBean>> moneyInformation(@Field("id") String id,
                                                                 @Field("sessionIdEmp") String sessionIdEmp,
                                                                 @Field("type") String type);


    //消息-单据审批-详情点击图片文档
    @FormUrlEncoded
    @POST("appapply/expense/getFileUrl")
    Observable<RisHttpResult<List<FileListBean>>> getFileUrl(@Field("id") String id,
                                                             @Field("sessionIdEmp") String sessionIdEmp,
                                                             @Field("type") String type);

    //消息-单据审批-留言记录
    @FormUrlEncoded
    @POST("appapply/expense/expenseMessageRecord")
    Observable<RisHttpResult<List<FinanMessageBean>>> expenseMessageRecord(@Field("id") String id,
                                                                           @Field("sessionIdEmp") String sessionIdEmp,
                                                                           @Field("type") String type);

    //同意
    @FormUrlEncoded
    @POST("appapply/expense/Approved")
    Observable<RisHttpResult<EmptyBean>> Approved(@Field("auditTxt") String auditTxt,
                                                    @Field("id") String id,
                                                    @Field("sessionIdEmp") String sessionIdEmp,
                                                    @Field("type") String type);
//单据审批拒绝
    @FormUrlEncoded
    @POST("appapply/expense/toRefuse")
    Observable<RisHttpResult<EmptyBean>> toRefuse(@Field("id") String id,
                                                  @Field("refuserTxt") String refuserTxt,
                                                  @Field("sessionIdEmp") String sessionIdEmp,
                                                  @Field("type") String type);


 //回复
    @FormUrlEncoded
    @POST("appapply/expense/toMessage")
    Observable<RisHttpResult<EmptyBean>> toMessage(@Field("id") String id,
                                                     @Field("liuYanTxt") String liuYanTxt,
                                                     @Field("sessionIdEmp") String sessionIdEmp,
                                                     @Field("type") String type);

 //撤销
    @FormUrlEncoded
    @POST("appapply/expense/RevokeApplication")
    Observable<RisHttpResult<EmptyBean>> RevokeApplication(@Field("id") String id,
                                                           @Field("sessionIdEmp") String sessionIdEmp);




//同意
    @FormUrlEncoded
    @POST("appapply/person/auditLeave")
    Observable<RisHttpResult<EmptyBean>> auditLeave(@Field("id") String id,
                                                    @Field("refuserTxt") String refuserTxt,
                                                    @Field("sessionId") String sessionId);


//拒绝
    @FormUrlEncoded
    @POST("appapply/person/toRefuseLeave")
    Observable<RisHttpResult<EmptyBean>> toRefuseLeave(@Field("id") String id,
                                                       @Field("refuserTxt") String refuserTxt,
                                                       @Field("sessionId") String sessionId);


//拒绝原因
    @FormUrlEncoded
    @POST("appapply/person/rejectReasonLeave")
    Observable<RisHttpResult<String>> rejectReasonLeave(@Field("id") String id);



//撤销
    @FormUrlEncoded
    @POST("appapply/person/RevokeLeave")
    Observable<RisHttpResult<EmptyBean>> RevokeLeave(@Field("id") String id);


//再次提交
    @FormUrlEncoded
    @POST("appapply/person/reapplyLeave")
    Observable<RisHttpResult<EmptyBean>> reapplyLeave(@Field("id") String id);


//提交请假申请
    @FormUrlEncoded
    @POST("appapply/person/insertLeaveOrders")
    Observable<RisHttpResult<EmptyBean>> insertLeaveOrders(@Field("approverId") String approverId,
                                                           @Field("beginDate") String beginDate,
                                                           @Field("beginDateTime") String beginDateTime,
                                                           @Field("endDate") String endDate,
                                                           @Field("endDateTime") String endDateTime,
                                                           @Field("leaveType") String leaveType,
                                                           @Field("purpose") String purpose,
                                                           @Field("remarks") String remarks,
                                                           @Field("sessionId") String sessionId);


//获取指定审批人
    @FormUrlEncoded
    @POST("appapply/person/selectDesignatedApproval")
    Observable<RisHttpResult<List<ApproverBean>>> selectDesignatedApproval(@Field("sessionId") String sessionId);



//同意
    @FormUrlEncoded
    @POST("appapply/person/auditRepair")
    Observable<RisHttpResult<EmptyBean>> auditRepair(@Field("id") String id,
                                                     @Field("refuserTxt") String refuserTxt,
                                                     @Field("sessionId") String sessionId);

//拒绝
    @FormUrlEncoded
    @POST("appapply/person/toRefuseRepair")
    Observable<RisHttpResult<EmptyBean>> toRefuseRepair(@Field("id") String id,
                                                        @Field("refuserTxt") String refuserTxt,
                                                        @Field("sessionId") String sessionId);

//拒绝原因
    @FormUrlEncoded
    @POST("appapply/person/rejectReasonRepair")
    Observable<RisHttpResult<String>> rejectReasonRepair(@Field("id") String id);


//撤销
    @FormUrlEncoded
    @POST("appapply/person/RevokeRepair")
    Observable<RisHttpResult<EmptyBean>> RevokeRepair(@Field("id") String id);


//再次提交
    @FormUrlEncoded
    @POST("appapply/person/reapplyRepair")
    Observable<RisHttpResult<EmptyBean>> reapplyRepair(@Field("id") String id);


//提交报修申请
    @FormUrlEncoded
    @POST("appapply/person/insertRepairOrders")
    Observable<RisHttpResult<EmptyBean>> insertRepairOrders(@Field("approverId") String approverId,
                                                            @Field("purpose") String purpose,
                                                            @Field("remarks") String remarks,
                                                            @Field("repairDate") String repairDate,
                                                            @Field("repairDateTime") String repairDateTime,
                                                            @Field("sessionId") String sessionId);



//报修列表
    @FormUrlEncoded
    @POST("appapply/person/selectRepairOrderList")
    Observable<RisHttpResult<ForAskBean2>> selectRepairOrderList(@Field("page") String page,
                                                                 @Field("sessionId") String sessionId,
                                                                 @Field("size") String size,
                                                                 @Field("tp") String tp,
                                                                 @Field("txt") String txt);


//消息--用印申请
    @FormUrlEncoded
    @POST("appapply/seal/addSealApplication")
    Observable<RisHttpResult<EmptyBean>> addSealApplication(@Field("approverId") String approverId,
                                                            @Field("reason") String reason,
                                                            @Field("remarks") String remarks,
                                                            @Field("seal_Type") String seal_Type,
                                                            @Field("sessionId") String sessionId,
                                                            @Field("use_Type") String use_Type);


//费用申请提交
    @FormUrlEncoded
    @POST("appapply/expense/addReimbursement")
    Observable<RisHttpResult<EmptyBean>> addReimbursement(@Field("amount_Cash") String amount_Cash,
                                                          @Field("amount_Refund") String amount_Refund,
                                                          @Field("amount_Writeoff") String amount_Writeoff,
                                                          @Field("applicant_Amount") String applicant_Amount,
                                                          @Field("approver_Id") String approver_Id,
                                                          @Field("bank") String bank,
                                                          @Field("bankno") String bankno,
                                                          @Field("ids") String ids,
                                                          @Field("invoiceRemarks") String invoiceRemarks,
                                                          @Field("isInvoice") String isInvoice,
                                                          @Field("lendOrderId") String lendOrderId,
                                                          @Field("pay_Type") String pay_Type,
                                                          @Field("pay_Type_Other") String pay_Type_Other,
                                                          @Field("payee") String payee,
                                                          @Field("purpose") String purpose,
                                                          @Field("remarks") String remarks,
                                                          @Field("sessionIdEmp") String sessionIdEmp,
                                                          @Field("tel") String tel,
                                                          @Field("type") String type,
                                                          @Field("unit") String unit);

//费用更新提交
/**
 *
 * amount_Cash: 现金    非必填
 * amount_Refund: 冲借款   非必填
 * amount_Writeoff: 核销借款  非必填
 * applicant_Amount: 申请金额    必填
 * approver_Id: 直接主管Id  必填
 * bank: 收款信息 必填
 * bankno: 银行号 必填
 * ids: 文件ids  必填
 * invoiceRemarks: 发票备注  必填
 * isInvoice: 是否有发票  必填
 * id: 借款单号  非必填
 * pay_Type: 收款类型  非必填
 * pay_Type_Other: 收款信息 其他  非必填
 * payee: 收款受益人  必填
 * purpose: 报销类型   必填
 * remarks: 报销说明    必填
 * tel: 联系方式  必填
 * unit: 收款公司  必填
 */
    @FormUrlEncoded
    @POST("appapply/expense/updateReimbursement")
    Observable<RisHttpResult<EmptyBean>> updateReimbursement(@Field("amount_Cash") String amount_Cash,
                                                             @Field("amount_Refund") String amount_Refund,
                                                             @Field("amount_Writeoff") String amount_Writeoff,
                                                             @Field("applicant_Amount") String applicant_Amount,
                                                             @Field("approver_Id") String approver_Id,
                                                             @Field("bank") String bank,
                                                             @Field("bankno") String bankno,
                                                             @Field("ids") String ids,
                                                             @Field("invoiceRemarks") String invoiceRemarks,
                                                             @Field("isInvoice") String isInvoice,
                                                             @Field("id") String id,
                                                             @Field("pay_Type") String pay_Type,
                                                             @Field("pay_Type_Other") String pay_Type_Other,
                                                             @Field("payee") String beneficiary,
                                                             @Field("purpose") String purpose,
                                                             @Field("remarks") String remarks,
                                                             @Field("sessionIdEmp") String sessionIdEmp,
                                                             @Field("tel") String tel,
                                                             @Field("unit") String unit);




//财务费用申请提交
    @FormUrlEncoded
    @POST("appapply/financeRequest/addFinanceRequestApplication")
    Observable<RisHttpResult<EmptyBean>> addFinanceRequestApplication(@Field("applicant_Amount") String applicant_Amount,
                                                                      @Field("approver_Id") String approver_Id,
                                                                      @Field("bank") String bank,
                                                                      @Field("bankno") String bankno,
                                                                      @Field("explains") String explains,
                                                                      @Field("ids") String ids,
                                                                      @Field("invoiceRemarks") String invoiceRemarks,
                                                                      @Field("isInvoice") String isInvoice,
                                                                      @Field("pay_Type") String pay_Type,
                                                                      @Field("pay_Type_Other") String pay_Type_Other,
                                                                      @Field("payee") String payee,
                                                                      @Field("purpose") String purpose,
                                                                      @Field("remarks") String remarks,
                                                                      @Field("sessionIdEmp") String sessionIdEmp,
                                                                      @Field("tel") String tel,
                                                                      @Field("unit") String unit);


//借款申请提交
    @FormUrlEncoded
    @POST("appapply/lend/addLoanApplication")
    Observable<RisHttpResult<EmptyBean>> addLoanApplication(@Field("applicant_Amount") String applicant_Amount,
                                                            @Field("approver_Id") String approver_Id,
                                                            @Field("bank") String bank,
                                                            @Field("bankno") String bankno,
                                                            @Field("ids") String ids,
                                                            @Field("invoiceRemarks") String invoiceRemarks,
                                                            @Field("isInvoice") String isInvoice,
                                                            @Field("pay_Type") String pay_Type,
                                                            @Field("pay_Type_Other") String pay_Type_Other,
                                                            @Field("payee") String payee,
                                                            @Field("purpose") String purpose,
                                                            @Field("remarks") String remarks,
                                                            @Field("sessionIdEmp") String sessionIdEmp,
                                                            @Field("tel") String tel,
                                                            @Field("unit") String unit);


//消息--单据审批---销假
    @FormUrlEncoded
    @POST("appapply/expense/cheHui")
    Observable<RisHttpResult<EmptyBean>> cheHui(@Field("id") String id,
                                                @Field("sessionIdEmp") String sessionIdEmp,
                                                @Field("type") String type);

//借款提单-销假借款 判断是否有为核销的
    @FormUrlEncoded
    @POST("appapply/lend/judgeOrder")
    Observable<RisHttpResult<EmptyBean>> judgeOrder(@Field("lendOrderId") String lendOrderId,
                                                    @Field("sessionIdEmp") String sessionIdEmp);


//消息--单据审批---销假详情
    @FormUrlEncoded
    @POST("appapply/expense/reimbursementApplication")
    Observable<RisHttpResult<SprBean>> reimbursementApplication(@Field("lendOrderId") String lendOrderId,
                                                                @Field("sessionIdEmp") String sessionIdEmp,
                                                                @Field("type") String type);


//消息--单据审批---销假详情
    @FormUrlEncoded
    @POST("appapply/expense/reimbursementApplication")
    Observable<RisHttpResult<HxBean>> reimbursementApplication2(@Field("lendOrderId") String lendOrderId,
                                                                @Field("sessionIdEmp") String sessionIdEmp,
                                                                @Field("type") String type);


//消息--财务审批---同意详情
    @FormUrlEncoded
    @POST("appapply/expense/updateReim")
    Observable<RisHttpResult<BxBean>> updateReim(@Field("id") String id,
                                                 @Field("sessionIdEmp") String sessionIdEmp,
                                                 @Field("type") String type);

//消息--审批用印---一键用印详情
    @FormUrlEncoded
    @POST("appapply/expense/updateReim")
    Observable<RisHttpResult<TheSealNewBean>> updateReim22(@Field("id") String id,
                                                           @Field("sessionIdEmp") String sessionIdEmp,
                                                           @Field("type") String type);

//消息--单据审批---同意详情
    @FormUrlEncoded
    @POST("appapply/expense/updateReim")
    Observable<RisHttpResult<UpdateRem2Bean>> updateReim2(@Field("id") String id,
                                                          @Field("sessionIdEmp") String sessionIdEmp,
                                                          @Field("type") String type);

    //消息--申请借款---借款申请单重新提交
    @FormUrlEncoded
    @POST("appapply/financeRequest/update")
    Observable<RisHttpResult<EmptyBean>> update(@Field("applicant_Amount") String applicant_Amount,
                                                @Field("approver_Id") String approver_Id,
                                                @Field("bank") String bank,
                                                @Field("bankno") String bankno,
                                                @Field("explains") String explains,
                                                @Field("id") String id,
                                                @Field("ids") String ids,
                                                @Field("invoiceRemarks") String invoiceRemarks,
                                                @Field("isInvoice") String isInvoice,
                                                @Field("pay_Type") String pay_Type,
                                                @Field("pay_Type_Other") String pay_Type_Other,
                                                @Field("payee") String payee,
                                                @Field("purpose") String purpose,
                                                @Field("remarks") String remarks,
                                                @Field("sessionIdEmp") String sessionIdEmp,
                                                @Field("tel") String tel,
                                                @Field("unit") String unit);

    //财务费用申请撤销
    @FormUrlEncoded
    @POST("appapply/financeRequest/RevokeApplication")
    Observable<RisHttpResult<EmptyBean>> RevokeApplication1(@Field("id") String id,
                                                            @Field("sessionIdEmp") String sessionIdEmp);

    //消息--审批费用报销---详情 费用金额
    @FormUrlEncoded
    @POST("appapply/expense/updateReim")
    Observable<RisHttpResult<PelsaeXBean>> updateReim1(@Field("id") String id,
                                                       @Field("sessionIdEmp") String sessionIdEmp,
                                                       @Field("type") String type);

    //消息--费用申请---费用申请复制详情
    @FormUrlEncoded
    @POST("appapply/lend/updateLend")
    Observable<RisHttpResult<EmptyBean>> updateLend(@Field("applicant_Amount") String applicant_Amount,
                                                @Field("approver_Id") String approver_Id,
                                                @Field("bank") String bank,
                                                @Field("bankno") String bankno,
                                                @Field("id") String id,
                                                @Field("ids") String ids,
                                                @Field("invoiceRemarks") String invoiceRemarks,
                                                @Field("isInvoice") String isInvoic,
                                                @Field("pay_Type") String pay_Type,
                                                @Field("pay_Type_Other") String pay_Type_Other,
                                                @Field("payee") String payee,
                                                @Field("purpose") String purpose,
                                                @Field("remarks") String remarks,
                                                @Field("sessionIdEmp") String sessionIdEmp,
                                                @Field("tel") String tel,
                                                @Field("unit") String unit);

    //消息--审批费用报销---拒绝原因
    @FormUrlEncoded
    @POST("appapply/expense/rejectReason")
    Observable<RisHttpResult<String>> rejectReason(@Field("id") String id,
                                                   @Field("sessionIdEmp") String sessionIdEmp,
                                                   @Field("type") String type);


    //工作协同--发布消息（带文件）
    @Multipart
    @POST("appcolleague/colleague/addMessage")
    Observable<RisHttpResult<EmptyBean>> addMessage(@Part List<MultipartBody.Part> file);


    //工作协同--发布消息（无文件）
    @FormUrlEncoded
    @POST("appcolleague/colleague/addMessageNoFile")
    Observable<RisHttpResult<EmptyBean>> addMessageNoFile(@Field("content") String content,
                                                          @Field("sessionId") String sessionId);

    //工作协同--添加评论
    @FormUrlEncoded
    @POST("appcolleague/colleague/addComment")
    Observable<RisHttpResult<ZanBean>> addComment(@Field("content") String content,
                                                   @Field("msgId") String msgId,
                                                   @Field("sessionId") String sessionId);


    //工作协同--删除自己的消息
    @FormUrlEncoded
    @POST("appcolleague/colleague/delMessage")
    Observable<RisHttpResult<EmptyBean>> delMessage(@Field("id") String id,
                                                    @Field("sessionId") String sessionId);



    //工作协同--点赞
    @FormUrlEncoded
    @POST("appcolleague/colleague/addLike")
    Observable<RisHttpResult<ZanBean>> addLike(@Field("msgId") String msgId,
                                                   @Field("sessionId") String sessionId);


    //工作协同--添加回复
    @FormUrlEncoded
    @POST("appcolleague/colleague/addReComment")
    Observable<RisHttpResult<ZanBean>> addReComment(@Field("commentId") String commentId,
                                                    @Field("content") String content,
                                                    @Field("msgId") String msgId,
                                                    @Field("sessionId") String sessionId);

    //工作协同--获取自己消息
    @FormUrlEncoded
    @POST("appcolleague/colleague/selectMessageList")
    Observable<RisHttpResult<ColleaBean>> selectMessageList(@Field("page") String page,
                                                            @Field("sessionId") String sessionId,
                                                            @Field("size") String size);


    //工作协同--获取协同列表
    @FormUrlEncoded
    @POST("appcolleague/colleague/myMessageList")
    Observable<RisHttpResult<ColleaBean>> myMessageList(@Field("page") String page,
                                                            @Field("sessionId") String sessionId,
                                                            @Field("size") String size);

    //获取通知列表
    @FormUrlEncoded
    @POST("appattendance/attendance/noticeList")
    Observable<RisHttpResult<NoticeBean>> noticeList(@Field("page") String page,
                                                     @Field("sessionId") String sessionId,
                                                     @Field("size") String size);

    //获取通知详情
    @FormUrlEncoded
    @POST("appattendance/attendance/noticeDetail")
    Observable<RisHttpResult<AnnDetailsBean>> noticeDetail(@Field("notiveDetailId") String notiveDetailId);

    //工作协同--删除自己的评论
    @FormUrlEncoded
    @POST("appcolleague/colleague/delComment")
    Observable<RisHttpResult<ZanBean>> delComment(@Field("commentId") String commentId,
                                                   @Field("msgId") String msgId,
                                                   @Field("sessionId") String sessionId);

        //修改账号信息
        @FormUrlEncoded
        @POST("applogin/login/updateEmployeeMsg")
       Observable<RisHttpResult<EmptyBean>> updateEmployeeMsg(@Field("city") String city,
                                                             @Field("name") String name,
                                                             @Field("nickname") String nickname,
                                                             @Field("province") String province,
                                                             @Field("sex") String sex,
                                                             @Field("sign") String sign,
                                                             @Field("userSessionid") String userSessionid);

    //绑定银行卡
    @FormUrlEncoded
    @POST("applogin/login/bindBank")
    Observable<RisHttpResult<String>> bindBank(@Field("bankNo") String bankNo,
                                                              @Field("sessionIdEmp") String sessionIdEmp);
    //（新）工作协同-上传文件
    @Multipart
    @POST("appapply/expense/uploadFile")
    Observable<RisHttpResult<List<FileBean>>> uploadFile(@Part List<MultipartBody.Part> file);


    //修改密码
    @FormUrlEncoded
    @POST("applogin/login/forgetPassword")
    Observable<RisHttpResult<EmptyBean>> forgetPassword(@Field("password") String password,
                                                        @Field("passwordAgin") String passwordAgin,
                                                        @Field("smsverCode") String smsverCode,
                                                        @Field("tel") String tel,
                                                        @Field("type") String type);


    //查询是否为组织部门
    @FormUrlEncoded
    @POST("applogin/login/isOrganizationList")
    Observable<RisHttpResult<List<OrganizationBean>>> isOrganizationList(@Field("sessionIdEmp") String sessionIdEmp);

/**
 * 我的人事资料-更新头像
 **/
@Multipart
@POST("appcolleague/colleague/updateBackUrl")
Observable<RisHttpResult<String>> updateBackUrl(@Part List<MultipartBody.Part> file);



    //工作协同--检索选（选部门人员）

    @FormUrlEncoded
    @POST("appcolleague/colleague/getDepList")
    Observable<RisHttpResult<List<DepListBean>>> getDepList(@Field("sessionId") String sessionId);


    //工作协同--检索选（选部门人员）
    @FormUrlEncoded
    @POST("appcolleague/colleague/getContactList")
    Observable<RisHttpResult<List<DepDepListBean>>> getContactList(@Field("depId") String depId,
                                                                   @Field("page") String page,
                                                                   @Field("sessionId") String sessionId,
                                                                   @Field("size") String size);


    /**
     * Takes an empId together with the caller's sessionId and parses the reply into MineBean, the
     * same bean getEmployee returns for a bare sessionId. Any code that reads or displays a
     * MineBean can therefore handle the result of either call. The two calls differ in path and in
     * the form keys they send. This one posts under appcolleague rather than applogin, so it
     * depends on whatever that path requires of the session value.
     */
    @FormUrlEncoded
    @POST("appcolleague/colleague/getOrderEmployee")
    Observable<RisHttpResult<MineBean>> getOrderEmployee(@Field("empId") String empId,
                                                         @Field("sessionId") String sessionId);


//----------------------------------------------我的协同作业---------------------------------------//

    @FormUrlEncoded
    @POST("task/getPaidTaskList.json")
    Observable<RisHttpResult<List<JobHallBean>>> getPaidTaskList(@Field("title") String title,
                                                                 @Field("page") String page,
                                                                 @Field("psize") String psize);

//----------------------------------------------k-----------------------------------------------//
    @POST("apiNewMap/getBanner.json")
    Observable<RisHttpResult<List<KHomeBannerBean>>> getBanner();


//---------------------------------------------j-----------------------------------------------//

    /**
     * 1.1 查询我的社群列表
     *
     */
    @FormUrlEncoded
    @POST("communityMap/selectTalkDetail.json")
    Observable<RisHttpResult<CommunityBean>> selectTalkDetail(@Field("userSessionid")String userSessionid,
                                                                          @Field("talkId")String talkId,
                                                                          @Field("page") String page,
                                                                          @Field("psize") String psize,
                                                                          @Field("type") String type);
}
