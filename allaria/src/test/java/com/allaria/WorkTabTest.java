/*
 * Covers the work tab: the company header, banner and announcement ticker, announcements, clock-in
 * by GPS and by Wi-Fi, out-of-office sign-in with a photo, customer visits, and the manager's
 * statistics over staff sign-ins and visits. workTab logs in with a fixed GPS position and opens
 * the tab; tests then open work menu rows by index. isShown probes optional dialogs so that
 * confirmations which may or may not appear do not break a test. The class runs its own stub
 * server through ris.base.url.
 */
package com.allaria;

import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.allaria.ui.work.OtherCheckOutDetailsActivity;
import com.allaria.ui.work.VisitActivity1;
import com.allaria.ui.work.WorkAnnDetailsActivity;
import com.allaria.ui.work.statistical.StatisticalApprovalActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The work tab: home, announcements, clock-in, out-of-office sign-in, visits and staff statistics. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {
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

    /** Logs in as the given seeded user, at the company's door, and opens the work tab. */
    private static Phone workTab(String tel) {
        // The GPS position is set before the work tab opens, so clock-in and sign-in see it;
        // staffSignInsByDate expects the same coordinates back.
        return StartTest.loginScreen().type("phoneEt", tel).type("passwordEt", "123456")
                .tap("sendIv1").tap("sendLogin").await().gps(41.7968, 123.4328).tap("ll_part_time").await();
    }

    private static boolean isShown(Phone phone, String id) {
        try {
            // find throws IllegalArgumentException when no view has the id, and that is reported
            // as not shown.
            return phone.find(id) != null;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Test
    public void homeShowsCompanyTickerAndMenus() {
        Phone phone = workTab("13800000001");
        assertEquals("星河科技有限公司", phone.text("drpName"));
        // The banner's first child is a ViewPager, and its adapter must hold three pages.
        assertEquals(3, ((ViewPager) ((ViewGroup) phone.find("banner")).getChildAt(0)).getAdapter().getCount());
        ViewFlipper ticker = (ViewFlipper) phone.find("notice_view");
        // Taps the ticker entry on screen by its own text, so the test does not depend on which
        // announcement is showing.
        phone.tap("\"" + ((TextView) ticker.getCurrentView()).getText() + "\"").await();
        assertEquals(WorkAnnDetailsActivity.class, phone.top().getClass());
        // Back on the work tab, row 2 of workRv1 must open the statistics and approvals screen.
        phone.back().item("workRv1", 2).await();
        assertEquals(StatisticalApprovalActivity.class, phone.top().getClass());
    }

    @Test
    public void announcementRowOpensItsDetails() {
        Phone phone = workTab("13800000002").item("workRv", 0).await();
        // Two announcements are expected, and the first opens its full text.
        assertEquals(2, phone.rows("TheAnnouncementRv"));
        phone.item("TheAnnouncementRv", 0).await();
        assertEquals("五月一日至五日放假，六日正常上班。", phone.text("detailstv1"));
    }

    @Test
    public void secondPunchOfTheDayIsTheOffWorkOne() {
        Phone phone = workTab("13800000003").item("workRv", 1).await();
        // Two rounds: the first punch starts work, the second ends it.
        for (int i = 0; i < 2; i++) {
            phone.tap("send_card").await();
            // Any number of confirmations may come up before a punch goes through, so they are
            // accepted until none is left.
            while (isShown(phone, "yes_ppp_tv")) {
                phone.tap("yes_ppp_tv").await();
            }
            // Closes the result dialog so the next round's tap reaches the punch button.
            phone.tap("yesdialoglayout1");
        }
        assertTrue(phone.text("addstarttime").endsWith("已经打卡"));
        assertTrue(phone.text("endsendtime").endsWith("已经打卡"));
        // ll2abb opens the off-work detail, whose status must begin with 下班已打卡.
        assertTrue(phone.tap("ll2abb").await().text("xbType").startsWith("下班已打卡"));
        assertEquals("工作", phone.tap("back").text("tv_part_time"));
    }

    @Test
    public void punchOnTheCompanyWifi() {
        // The Wi-Fi network is set before the clock-in screen opens, so the punch is made on it.
        Phone phone = workTab("13800000002").wifi("XingHe-Office", "24:69:68:aa:01:02").item("workRv", 1).await().tap("send_card").await();
        // The confirmation may not appear, so it is accepted only if present.
        if (isShown(phone, "yes_ppp_tv")) {
            phone.tap("yes_ppp_tv").await();
        }
        phone.tap("yesdialoglayout1");
        assertEquals("沈阳市和平区南京北街1号星河大厦", phone.text("time_address"));
        assertEquals("下班打卡", phone.text("dakaTv"));
    }

    @Test
    public void signInWithNoteAndPhotoIsCounted() throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The file holds only the four-byte PNG signature, enough for the gallery picker to list
        // it.
        Files.write(new File(pictures, "合同.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Phone phone = workTab("13800000002").item("workRv", 2).await().type("signRemarkEt", "去客户处送合同")
                .tap("signPhotoTv").item("android:list", 0).tap("android:button1").tap("signTv").await();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.text("signSummaryTv").endsWith("共签到 1 次"));
    }

    @Test
    public void visitNeedsContactThenShowsInRecords() {
        Phone phone = workTab("13800000002").item("workRv", 3).await()
                .type("lxname", "甲公司").tap("visitGoTv");
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        phone.type("lxname11", "刘经理").type("editText12", "下周签约").tap("visitGoTv").await()
                .item("checkDetailsRv", 0).await();
        assertEquals(VisitActivity1.class, phone.top().getClass());
        assertEquals("下周签约", phone.text("vibf2"));
    }

    @Test
    public void staffSignInsByDate() {
        // The manager signs in once, then opens staff statistics (workRv1 row 1) and the sign-in
        // list from qdlayout.
        Phone phone = workTab("13800000001").item("workRv", 2).await().tap("signTv").await().back()
                .item("workRv1", 1).await().tap("qdlayout").await().item("otherCheckRv", 0).await();
        assertEquals(OtherCheckOutDetailsActivity.class, phone.top().getClass());
        // The position set in workTab comes back formatted with six decimals.
        assertEquals("41.796800,123.432800", phone.text("addtv"));
    }

    @Test
    public void staffVisitsLeadToTheVisit() {
        // A visit is recorded first, then found again through staff statistics and the bflayout
        // visit list.
        Phone phone = workTab("13800000001").item("workRv", 3).await().type("lxname", "乙公司")
                .type("lxname11", "王总").tap("visitGoTv").await().back().back()
                .item("workRv1", 1).await().tap("bflayout").await().item("otherCheckRv", 0).await()
                .item("checkDetailsRv", 0).await();
        assertEquals("乙公司", phone.text("lxname"));
    }
}
