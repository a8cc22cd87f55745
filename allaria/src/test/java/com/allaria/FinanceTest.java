/*
 * Robolectric tests for the finance screens: reimbursement, payment request, borrowing with its
 * write-off, and seal. One stub server is started for the whole class, and its address is
 * published as the ris.base.url system property. Each test drives the app's screens through Phone
 * by view id. Where a test needs a record in a given state (refused, approved, paid), it first
 * makes it by posting forms straight to the server as the applicant or approver, using session,
 * firstId and post. The work and form helpers hold the login and menu taps that every screen test
 * repeats.
 */
package com.allaria;

import android.graphics.Bitmap;
import android.os.Environment;

import com.allaria.ui.work.borrowing.CancelAfterVerificationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import phone.Phone;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Finance: reimbursement, payment request, borrowing and write-off, seal, and their approvals. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // The property is set here, before any test runs, because post() reads it on every request
        // to build the address it calls.
        server = StubServer.start(0);
        System.setProperty("ris.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs in and opens the work tab's row n (0 申请; for approvers 1 审批). */
    private static Phone work(String tel, int row) {
        // Every account logs in with the password 123456. The row is taken from workRv1, which
        // WorkFragment fills with the entry of id 100 first and then one cell per matching
        // organisation in the reply. So row 0 is always the first entry, and row 1 exists only
        // when the server returns a matching organisation.
        return StartTest.loginScreen().type("phoneEt", tel).type("passwordEt", "123456")
                .tap("sendIv1").tap("sendLogin").await().tap("ll_part_time").await().item("workRv1", row).await();
    }

    /** The finance menu's row (报销, 请款, 借款, 用印), its list and its form, as the staff member 王强. */
    private static Phone form(String row) {
        // Logs in as 13800000003 on row 0. statisicaLayout2 opens the finance menu, row picks the
        // section and sqTv opens the new-application form.
        return work("13800000003", 0).tap("statisicaLayout2").tap(row).await().tap("sqTv").await();
    }

    /** Confirms the approver the picker opens on (李娜 for 王强). */
    private static Phone approver(Phone phone) {
        return phone.tap("zhidingLayout").await().tap("tv_sure");
    }

    /** Puts an 8x8 picture named name into the device's gallery, where the image picker lists it. */
    private static void galleryPicture(String name) throws java.io.IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Fails here with a clear message if the pictures folder neither exists nor can be made,
        // instead of failing later when the file is opened.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG bytes are written whatever extension the name has, so "发票.jpeg" holds PNG data.
            // PNG is lossless, so the quality argument of 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** 王强 asks for a reimbursement on the server, and 李娜 (the finance head) refuses it with reason. */
    private static void refusedReimbursement(String amount, String purpose, String reason) {
        String me = session("13800000003");
        post("appapply/expense/addReimbursement", "sessionIdEmp", me, "approver_Id", "2", "amount_Cash", amount,
                "purpose", purpose, "lendOrderId", "0", "unit", "1", "pay_Type", "1");
        // firstId keeps the first "id" number in the list reply, so this relies on the new
        // application being the first entry to match.
        String id = firstId(post("appapply/expense/myReimbursementApplicationList", "sessionIdEmp", me, "type", "1", "tp", "1"));
        post("appapply/expense/toRefuse", "sessionIdEmp", session("13800000002"), "id", id, "refuserTxt", reason);
    }

    @Test
    public void reimbursementIsListedWithItsAmountInWords() {
        Phone phone = form("askRlayout").tap("yesTv");
        assertEquals("报销金额不能为空", ShadowToast.getTextOfLatestToast());
        phone.type("QjEt", "1234.5").type("QjEt66", "差旅费").type("BzEt", "出差北京");
        // The integer part 1234 gives 壹仟贰佰叁拾肆, then 元 is added, and the fraction .5 gives 伍角.
        assertEquals("壹仟贰佰叁拾肆元伍角", phone.text("txddd"));
        approver(phone.tap("finaceRlayout").tap("tv_sure")).tap("yesTv").await();
        assertEquals("差旅费", phone.text("askLeaveTv4"));
        assertTrue(phone.text("tvbac").endsWith("审批中"));
    }

    @Test
    public void amountInWordsKeepsTheWanUnderAYi() {
        Phone phone = form("askRlayout").type("QjEt", "110000000");
        // 110000000 has nonzero digits only at 亿 and 千万. Because a value sits between 亿 and 万, the
        // 万 unit is still written although the 万 digit is zero. WorkFragment's converter gives the
        // same 壹亿壹仟万 for this input, through its hasvalue flag. With no fraction the text ends in
        // 元整.
        assertEquals("壹亿壹仟万元整", phone.text("txddd"));
    }

    @Test
    public void attachedPictureIsUploadedListedAndOpened() throws java.io.IOException {
        galleryPicture("发票.jpeg");
        // Takes the first picture the picker lists, which is the one just written, and confirms
        // the dialog. The attachment row shows the name without its extension.
        Phone phone = form("askRlayout").tap("yesTv11").tap("camera_iv").item("android:list", 0).tap("android:button1").await();
        assertEquals("发票", phone.text("item_finanTv"));
        phone.type("QjEt", "66").type("QjEt66", "打车").tap("finaceRlayout").tap("tv_sure");
        approver(phone).tap("yesTv").await().tap("scListLayout").await();
        assertEquals("发票.jpeg", phone.text("listfileTv"));
        // Only "jpg" and "png" open as pictures: a jpeg is downloaded from the server for the document viewer.
        phone.tap("listfileLayout").await();
        assertEquals("FileDisplayActivity", phone.top().getClass().getSimpleName());
        String state = phone.text("fileStateTv"); // the reader's engine is missing here: it names the file
        // "无法打开此文件: " is 9 characters long, so substring(9) is the file name. The check requires a
        // non-empty file of that name in the cache, which proves the download happened.
        assertTrue(state, state.startsWith("无法打开此文件: ") && new File(phone.top().getCacheDir(), state.substring(9)).length() > 0);
    }

    @Test
    public void refusedReimbursementShowsItsReasonAndIsSentAgain() {
        refusedReimbursement("1234.5", "差旅费", "票据不全");
        Phone phone = work("13800000003", 0).tap("statisicaLayout2").tap("askRlayout").await().tap("yyTv").await();
        assertEquals("票据不全", phone.text("ynotv11"));
        // Sends the refused application again with a new amount. The summary and the approver are
        // then read back from the list.
        phone.tap("yesdialoglayout1").tap("cxtv").await().type("QjEt", "1100").tap("yesTv").await();
        assertEquals("现付:1100元 冲账:0元 退款:0元", phone.text("askLeaveTv45"));
        assertEquals("李娜审批中", phone.text("tvbac"));
    }

    @Test
    public void zeroAmountIsTyped() {
        // Checks that the amount field keeps a zero value exactly as typed.
        assertEquals("0.00", form("askRlayout").type("QjEt", "0.00").text("QjEt"));
    }

    @Test
    public void documentStaysAttachedWhenAPictureIsAdded() throws java.io.IOException {
        galleryPicture("车票.png");
        File doc = File.createTempFile("费用明细", ".xls");
        java.nio.file.Files.write(doc.toPath(), new byte[]{1, 2, 3});
        refusedReimbursement("500", "住宿费", "缺明细");
        Phone phone = work("13800000003", 0).tap("statisicaLayout2").tap("askRlayout").await().tap("cxtv").await();
        phone.tap("yesTv11").tap("local_iv").pick(doc.getPath()).await();
        phone.tap("yesTv11").tap("camera_iv").item("android:list", 0).tap("android:button1").await();
        // Both attachments must be listed: the document picked first and the picture added after
        // it.
        assertEquals(2, phone.rows("finanRv"));
    }

    @Test
    public void paymentRequestIsListed() {
        Phone phone = form("askRlayout4").type("QjEt", "800").type("QjEt66", "采购办公用品").type("QjEt7", "打印纸");
        approver(phone.tap("finaceRlayout").tap("tv_sure")).tap("yesTv").await();
        assertEquals("800元", phone.text("askLeaveTv41"));
        assertEquals("打印纸", phone.text("askLeaveTv45"));
    }

    @Test
    public void sealIsAskedForAndRevoked() {
        Phone phone = form("askRlayout3").type("QjEt", "合同盖章").tap("SealRelayout1").tap("tv_sure")
                .tap("SealRelayout").tap("tv_sure");
        approver(phone).tap("yesTv").await();
        assertEquals("合同盖章", phone.text("askLeaveTv1"));
        // The row count is taken before the revoke, so the check below does not depend on how many
        // seals earlier tests left on the server.
        int rows = phone.rows("forAskRv");
        phone.tap("cxtv1").await();
        assertEquals("印章取消申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(rows - 1, phone.rows("forAskRv"));
    }

    @Test
    public void lentSealIsReturned() {
        String me = session("13800000003");
        post("appapply/seal/addSealApplication", "sessionId", me, "approverId", "2", "reason", "投标", "seal_Type", "1", "use_Type", "1");
        String id = firstId(post("appapply/expense/myReimbursementApplicationList", "sessionIdEmp", me, "type", "4", "tp", "1"));
        for (String tel : new String[]{"13800000002", "13800000001"}) {
            // Two approvals, by 13800000002 then 13800000001, bring the seal to the state asserted
            // below. List type "4" is the one used to find seal applications.
            post("appapply/expense/Approved", "sessionIdEmp", session(tel), "id", id, "auditTxt", "");
        }
        Phone phone = work("13800000003", 0).tap("statisicaLayout2").tap("askRlayout3").await();
        assertEquals("审批通过(未归还)", phone.text("tvbac"));
        phone.tap("cxtv6").await();
        assertEquals("印章归还审批中", phone.text("tvbac"));
    }

    /** Asked again, a refused seal opens on its own company (云计算) and use (盖章). */
    @Test
    public void refusedSealOpensAgainWithItsCompany() {
        String me = session("13800000003");
        post("appapply/seal/addSealApplication", "sessionId", me, "approverId", "2", "reason", "投标", "seal_Type", "3", "use_Type", "2");
        String id = firstId(post("appapply/expense/myReimbursementApplicationList", "sessionIdEmp", me, "type", "4", "tp", "1"));
        post("appapply/expense/toRefuse", "sessionIdEmp", session("13800000002"), "id", id, "refuserTxt", "不需要");
        Phone phone = work("13800000003", 0).tap("statisicaLayout2").tap("askRlayout3").await().tap("cxtv").await();
        assertEquals("云计算", phone.text("QjEt77"));
        assertEquals("盖章", phone.text("QjEt88"));
    }

    @Test
    public void borrowingAmountTakesZeroAndALonePoint() {
        Phone phone = form("askRlayout1").type("QjEt", "0.00");
        assertEquals("0.00", phone.text("QjEt"));
        phone.type("QjEt", ".");
        assertEquals(".", phone.text("QjEt"));
    }

    @Test
    public void paidBorrowingIsWrittenOff() {
        String me = session("13800000003");
        post("appapply/lend/addLoanApplication", "sessionIdEmp", me, "approver_Id", "2", "applicant_Amount", "5000",
                "purpose", "出差借款", "unit", "2", "pay_Type", "1");
        String lend = firstId(post("appapply/expense/myReimbursementApplicationList", "sessionIdEmp", me, "type", "2", "tp", "1"));
        // Four approval posts, in this order, take the loan of 5000 to 付款完成(未核销).
        for (String tel : new String[]{"13800000002", "13800000002", "13800000001", "13800000002"}) {
            post("appapply/expense/Approved", "sessionIdEmp", session(tel), "id", lend, "auditTxt", "");
        }
        Phone phone = work("13800000003", 0).tap("statisicaLayout2").tap("askRlayout1").await();
        assertEquals("付款完成(未核销)", phone.text("tvbac"));
        phone.tap("cxtv").await();
        assertEquals(CancelAfterVerificationActivity.class, phone.top().getClass());
        // The two amounts, 4000 and 1000, add up to the 5000 that was borrowed.
        approver(phone.type("QjEt", "4000").type("QjEt909", "1000")).tap("yesTv").await();
        assertEquals("现金", phone.text("askLeaveTv42"));
        // Once a write-off is pending, the server's own check for the loan reports it, which shows
        // that the write-off reached the server.
        assertTrue(post("appapply/lend/judgeOrder", "sessionIdEmp", me, "lendOrderId", lend).contains("已有核销单在审批中"));
    }

    @Test
    public void approverAgreesAndRefusesWithAReason() {
        String me = session("13800000003");
        post("appapply/expense/addReimbursement", "sessionIdEmp", me, "approver_Id", "2", "amount_Cash", "300",
                "purpose", "招待费", "lendOrderId", "0", "unit", "1", "pay_Type", "1");
        String id = firstId(post("appapply/expense/myReimbursementApplicationList", "sessionIdEmp", me, "type", "1", "tp", "1"));
        // Opens row 1 as 13800000002, whose list holds the reimbursement that 13800000003 has just
        // posted.
        Phone phone = work("13800000002", 1).tap("statisicaLayout2").tap("StatisticaLayout1").await();
        phone.tap("cxtv").type("pppEt66", "情况属实").tap("yes_ppp_tv").await();
        assertEquals("已同意报销审批", ShadowToast.getTextOfLatestToast());
        // Refusing with an empty reason is blocked with a toast before anything is sent. The
        // reason is then typed and the refusal goes through.
        phone.tap("cxtv1").tap("yes_ppp_tv");
        assertEquals("请填写拒绝理由", ShadowToast.getTextOfLatestToast());
        phone.type("pppEt66", "票据不全").tap("yes_ppp_tv").await();
        // The record trail is read back as the applicant and must hold both the agreement and the
        // refusal with their texts.
        String trail = post("appapply/expense/expenseMessageRecord", "sessionIdEmp", me, "id", id);
        assertTrue(trail, trail.contains("同意：情况属实") && trail.contains("拒绝：票据不全"));
    }

    // ---- the server, called as another user's phone would ----

    static String session(String tel) {
        // Pulls the session id out of the login reply. If the reply has none, the test fails here.
        Matcher m = Pattern.compile("\"sessionid\":\"([^\"]+)\"").matcher(post("applogin/login/login", "tel", tel, "password", "123456"));
        assertTrue(m.find());
        return m.group(1);
    }

    static String firstId(String json) {
        // Matches only unquoted numeric ids. The whole reply is given as the failure message, for
        // diagnosis.
        Matcher m = Pattern.compile("\"id\":(\\d+)").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    /** A form post to the server the test class started (ris.base.url); the envelope as text. */
    static String post(String path, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                // kv must hold key, value pairs. An odd length reads past the end. Only the values
                // are URL-encoded as UTF-8, and '&' goes before every pair but the first.
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            // The path is appended as it is, so the base URL must end with '/'.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ris.base.url") + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(got);
            }
            return got.toString("UTF-8");
        } catch (java.io.IOException e) {
            // An HTTP error status makes getInputStream throw an IOException. Turning it into an
            // AssertionError fails the test at the failing call, and callers need no throws
            // clause.
            throw new AssertionError(e);
        }
    }
}
