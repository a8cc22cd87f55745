/*
 * Covers leave and make-up attendance: the apply menu, new requests, search, revoking,
 * resubmitting and approving. leave and repair post requests straight to the server as the staff
 * user and return the new id, so a test can start from an existing request. Other users' decisions
 * are posted with sessions from FinanceTest.session before the UI is checked. The local post wraps
 * FinanceTest.post and fails the test unless the reply carries code 200. Like each test class,
 * this one starts its own stub server and points ris.base.url at it.
 */
package com.allaria;

import com.allaria.ui.work.finance.FinanMainActivity;
import com.allaria.ui.work.statistical.SearchStaForAskActivity2;
import com.allaria.ui.work.statistical.StaActivityForAskActivity1;
import com.allaria.ui.work.toapplyfor.ActivityForAskActivity1;
import com.allaria.ui.work.toapplyfor.SearchForAskActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;


import phone.Phone;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Leave and make-up attendance: the apply menu, requests, search, revoke, resubmit, and their approvals. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    /**
     * Seeded phone numbers of the three roles. Their approval rows on the work tab differ, so
     * callers pass the row together with the number.
     */
    private static final String STAFF = "13800000003", MANAGER = "13800000001", FINANCE = "13800000002";
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("ris.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs in and opens the work tab's row n (0 申请; 审批 is 2 for 张伟, 1 for 李娜). */
    private static Phone work(String tel, int row) {
        return StartTest.loginScreen().type("phoneEt", tel).type("passwordEt", "123456")
                .tap("sendIv1").tap("sendLogin").await().tap("ll_part_time").await().item("workRv1", row).await();
    }

    /** The staff member's own list: 请假申请 (leaveLayout) or 补卡申请 (repairLayout). */
    private static Phone mine(String list) {
        // statisicaLayout opens the personnel part of the apply menu, and list chooses leave or
        // make-up.
        return work(STAFF, 0).tap("statisicaLayout").tap(list).await();
    }

    /** An approver's list: 请假审批 (StatisticaLayout) or 补卡审批 (StatisticaLayout1). */
    private static Phone approvals(String tel, int row, String list) {
        // row must match the user: the tests pass 2 for MANAGER and 1 for FINANCE.
        return work(tel, row).await().tap("statisicaLayout").tap(list).await();
    }

    private static Phone enter(Phone phone, String query) {
        // Submitting the search field leaves the list for a separate results screen.
        return phone.type("etSearch", query).enter("etSearch").await();
    }

    @Test
    public void applyMenuOpensPersonnelListsAndFinance() {
        Phone phone = mine("repairLayout");
        assertEquals(ActivityForAskActivity1.class, phone.top().getClass());
        // Two backs return from the make-up list to the apply menu, whose finance entry must open
        // the finance activity.
        assertEquals(FinanMainActivity.class, phone.back().back().tap("statisicaLayout2").await().top().getClass());
    }

    @Test
    public void leaveRequestIsListedAndRevoked() {
        // Submitting at once must fail on the first required field, the leave category.
        Phone phone = mine("leaveLayout").tap("sqTv").await().tap("yesTv");
        assertEquals("请选择请假类别", ShadowToast.getTextOfLatestToast());
        // Quoted strings select views by their text. The date pickers keep their preset day, the
        // times are 08:30 and 17:30, and the approver is picked by name.
        phone.tap("leibieLayout").tap("\"事假\"").tap("startTimeRlayout").tap("\"确定\"").tap("startTimeRlayout1").tap("\"08:30\"")
                .tap("EndTimeRelayout").tap("\"确定\"").tap("EndTimeRelayout1").tap("\"17:30\"").type("QjEt", "家里有事")
                .tap("zhidingLayout").await().tap("\"张伟\"").tap("yesTv").await();
        assertEquals("张伟审批中", phone.text("tvbac"));
        assertEquals("家里有事", phone.text("askLeaveTv1"));
        // Rows are counted before revoking, so the check holds whatever requests earlier tests
        // left.
        int before = phone.rows("forAskRv");
        assertEquals(before - 1, phone.tap("cxtv1").await().rows("forAskRv"));
    }

    @Test
    public void leaveSearchFindsTheReason() {
        leave("看牙");
        // A second request with another reason makes sure the search actually filters and does not
        // just return everything.
        leave("搬家");
        Phone phone = enter(mine("leaveLayout"), "看牙");
        assertEquals(SearchForAskActivity.class, phone.top().getClass());
        assertEquals(1, phone.rows("forAskRv"));
        assertEquals("看牙", phone.text("askLeaveTv1"));
    }

    @Test
    public void makeUpRequestIsListed() {
        Phone phone = mine("repairLayout").tap("sqTv").await().tap("yesTv");
        // Here the first missing field reported is the approver.
        assertEquals("请选择指定审批人", ShadowToast.getTextOfLatestToast());
        // This time picker is confirmed with tv_sure, while the leave form picks times by their
        // text.
        phone.tap("zhidingLayout").await().tap("tv_sure").tap("startTimeRlayout").tap("\"确定\"")
                .tap("startTimeRlayout1").tap("tv_sure").type("wdkEt", "忘记打卡").tap("yesTv").await();
        assertEquals("李娜审批中", phone.text("tvbac"));
        assertEquals("忘记打卡", phone.text("askLeaveTv1"));
    }

    @Test
    public void approvalsMenuLeadsToMakeUpApprovals() {
        Phone phone = approvals(FINANCE, 1, "StatisticaLayout1");
        assertEquals(StaActivityForAskActivity1.class, phone.top().getClass());
        assertEquals("补勤审批", phone.text("tvCityName222"));
    }

    @Test
    public void approverRefusesLeaveWithAReason() {
        leave("孩子生病");
        // Refusing with an empty reason must stop at the reason check.
        Phone phone = approvals(MANAGER, 2, "StatisticaLayout").tap("cxtv1").tap("yes_ppp_tv");
        assertEquals("请填写拒绝理由", ShadowToast.getTextOfLatestToast());
        // askLayout1 brings up the requests already decided, where the refused one now shows as
        // 已拒绝.
        phone.type("pppEt66", "时间冲突").tap("yes_ppp_tv").await().tap("askLayout1").await();
        assertEquals("已拒绝", phone.text("tvbac"));
    }

    @Test
    public void requesterReadsTheRefusalAndSendsAgain() {
        String id = leave("家里装修");
        // The refusal is posted as the manager, who is the approver leave() names.
        post("appapply/person/toRefuseLeave", "sessionId", FinanceTest.session(MANAGER), "id", id, "refuserTxt", "人手不足");
        Phone phone = mine("leaveLayout");
        assertEquals("已拒绝", phone.text("tvbac"));
        assertEquals("人手不足", phone.tap("yyTv").await().text("ynotv11"));
        // ynotv115 leads on from the reason dialog, and cxtv resubmits; the request goes back to
        // the same approver.
        assertEquals("张伟审批中", phone.tap("ynotv115").tap("cxtv").await().text("tvbac"));
    }

    @Test
    public void approverPassesMakeUpOn() {
        repair("手机没电");
        Phone phone = approvals(FINANCE, 1, "StatisticaLayout1").tap("cxtv").tap("yes_ppp_tv").await().tap("askLayout1").await();
        // Passing it on from finance moves the request to the personnel manager's stage.
        assertEquals("人事经理审批中", phone.text("tvbac"));
    }

    @Test
    public void requesterSeesTheApprovedMakeUp() {
        String id = repair("路上堵车");
        // Finance audits first, then the manager, and the test expects this order to end in 审批通过.
        for (String tel : new String[]{FINANCE, MANAGER}) {
            post("appapply/person/auditRepair", "sessionId", FinanceTest.session(tel), "id", id, "refuserTxt", "");
        }
        Phone phone = mine("repairLayout").tap("askLayout1").await();
        assertEquals("路上堵车", phone.text("askLeaveTv1"));
        assertEquals("审批通过", phone.text("tvbac"));
    }

    @Test
    public void makeUpApprovalSearchFindsTheRequester() {
        repair("外出办事");
        Phone phone = enter(approvals(FINANCE, 1, "StatisticaLayout1"), "王强");
        assertEquals(SearchStaForAskActivity2.class, phone.top().getClass());
        assertEquals("外出办事", phone.text("askLeaveTv1"));
    }

    @Test
    public void makeUpApprovalTabsSurviveRotation() {
        // One request is audited and the other left pending, so the two tabs hold different rows.
        String id = repair("补交材料");
        post("appapply/person/auditRepair", "sessionId", FinanceTest.session(FINANCE), "id", id, "refuserTxt", "");
        repair("忘带工牌");
        Phone phone = approvals(FINANCE, 1, "StatisticaLayout1");
        // recreate rebuilds the activity as a rotation would. The processed tab must still list
        // the audited request afterwards.
        phone.top().recreate();
        phone.await().tap("askLayout1").await();
        assertEquals("补交材料", phone.text("askLeaveTv1"));
    }

    @Test
    public void makeUpFormWithoutApproversSaysSo() {
        // 13800000004 is a seeded user with no approver, so opening the picker only toasts.
        work("13800000004", 0).tap("statisicaLayout").tap("repairLayout").await().tap("sqTv").await().tap("zhidingLayout").await();
        assertEquals("暂无审批人", ShadowToast.getTextOfLatestToast());
    }

    /** A leave request of today from the staff member to 张伟, sent straight to the server; its id. */
    private static String leave(String purpose) {
        // ISO date such as "2024-05-06", used as both begin and end date.
        String day = LocalDate.now().toString();
        post("appapply/person/insertLeaveOrders", "sessionId", FinanceTest.session(STAFF), "approverId", "1", "leaveType", "1",
                "beginDate", day, "beginDateTime", "08:30", "endDate", day, "endDateTime", "17:30", "purpose", purpose);
        // The first id in the list reply is taken as the request just inserted.
        return FinanceTest.firstId(post("appapply/person/selectLeaveOrderList", "sessionId", FinanceTest.session(STAFF), "tp", "1"));
    }

    /** A make-up request of today from the staff member to 李娜, sent straight to the server; its id. */
    private static String repair(String purpose) {
        post("appapply/person/insertRepairOrders", "sessionId", FinanceTest.session(STAFF), "approverId", "2",
                "repairDate", LocalDate.now().toString(), "repairDateTime", "08:30", "purpose", purpose);
        return FinanceTest.firstId(post("appapply/person/selectRepairOrderList", "sessionId", FinanceTest.session(STAFF), "tp", "1"));
    }

    /** A call that must succeed. */
    private static String post(String path, String... kv) {
        String json = FinanceTest.post(path, kv);
        // The reply itself is the failure message, so a rejected call shows what the server
        // answered.
        assertTrue(json, json.contains("\"code\":200"));
        return json;
    }
}
