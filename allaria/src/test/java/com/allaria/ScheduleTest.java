/*
 * Drives the schedule tab, which is the screen shown right after login. Tests go back one month
 * with leftIv and pick MONDAY's cell by its quoted number. There they add plans through the add
 * form, check the calendar's marks, and open the day's attendance anomalies leading to a make-up
 * request. The class runs its own stub server through ris.base.url like the other test classes.
 */
package com.allaria;

import android.graphics.Color;
import android.widget.TextView;

import com.allaria.ui.work.toapplyfor.CardStatisticsDetailsActiivty1;
import com.allaria.ui.work.toapplyfor.FillTheAttendanceActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import phone.Phone;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The schedule tab: the month calendar, a day's plans and a day's attendance anomalies. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    private static StubServer server;
    /** The first Monday of last month: a past working day the seeded users did not punch on. */
    private static final int MONDAY = LocalDate.now().minusMonths(1)
            .with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY)).getDayOfMonth();

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("ris.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs the seeded user in; the main screen opens on the schedule tab. */
    private static Phone login(String tel) {
        return StartTest.loginScreen().type("phoneEt", tel).type("passwordEt", "123456")
                .tap("sendIv1").tap("sendLogin").await();
    }

    private static TextView view(Phone phone, String what) {
        // Throws ClassCastException if the found view is not a TextView.
        return (TextView) phone.find(what);
    }

    /** Adds a plan to the chosen day through the add form. */
    private static Phone addPlan(Phone phone, String title, String start, String end) {
        // Every plan gets the same location, which the list shows joined to the title; 保存 is
        // tapped by its text.
        return phone.tap("addScheIv").type("planTitleEt", title).type("planPositionEt", "三楼会议室")
                .type("planStartEt", start).type("planEndEt", end).tap("\"保存\"").await();
    }

    @Test
    public void monthCalendarMarksPlanAndAnomalyDays() {
        // leftIv moves the calendar back one month, so MONDAY refers to last month's day.
        Phone phone = addPlan(login("13800000001").tap("leftIv").await().tap("\"" + MONDAY + "\"").await(), "周会", "09:00", "10:00");
        LocalDate last = LocalDate.now().minusMonths(1);
        assertEquals(last.getMonthValue() + "月", phone.text("montyTv"));
        // Index 3 of the compound drawables is the bottom one, the mark under a day that has a
        // plan.
        assertNotNull(view(phone, "\"" + MONDAY + "\"").getCompoundDrawables()[3]);
        // Tuesday has no punches: written in red.
        assertEquals(Color.parseColor("#E53935"), view(phone, "\"" + (MONDAY + 1) + "\"").getCurrentTextColor());
    }

    @Test
    public void plansOfADayAreAddedListedAndDeleted() {
        // Saving an empty form must stop at the content check. back then closes the add form
        // before the real plan is added.
        Phone phone = login("13800000002").tap("addScheIv").tap("\"保存\"");
        assertEquals("请输入计划内容", ShadowToast.getTextOfLatestToast());
        phone = addPlan(phone.back(), "拜访客户", "14:00", "15:30");
        assertEquals("拜访客户三楼会议室", phone.text("titleTv"));
        // Tapping the row opens a confirmation, and yes_ppp_tv deletes the plan.
        phone.item("rvScheduleList1", 0).tap("yes_ppp_tv").await();
        assertEquals(0, phone.rows("rvScheduleList1"));
    }

    @Test
    public void dayAnomaliesListAndOpenMakeUp() {
        Phone phone = login("13800000003").tap("leftIv").await().tap("\"" + MONDAY + "\"").await().tap("dayExceptionTv").await();
        assertEquals(CardStatisticsDetailsActiivty1.class, phone.top().getClass());
        // Two anomaly rows are expected for the day; the first is the missing start-of-work punch.
        assertEquals(2, phone.rows("statisticsRv"));
        assertEquals("上班未打卡", phone.text("cardText2"));
        assertEquals(FillTheAttendanceActivity.class, phone.tap("RepairTypeTv").top().getClass());
        // Fills and submits the make-up form opened from the anomaly. back then returns to the
        // main screen.
        phone.tap("zhidingLayout").await().tap("tv_sure").tap("startTimeRlayout").tap("\"确定\"").tap("startTimeRlayout1")
                .tap("tv_sure").type("wdkEt", "忘记打卡").tap("yesTv").await().back();
        assertEquals("日程", phone.text("tvHome"));
    }
}
