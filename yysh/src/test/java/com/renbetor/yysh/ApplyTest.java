/*
 * Tests approvals. A staff account fills in a leave, overtime or missed-punch form and sends it to
 * an approver, who logs in to agree or refuse. The applicant's list of decided applications is
 * then checked. apply returns the account that must log in as approver, and awaiting and myDecided
 * open the two sides' lists.
 */
package com.renbetor.yysh;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

import phone.Phone;

import static org.junit.Assert.assertEquals;

/** Applications: leave, overtime and missed punches sent to an approver, who agrees or refuses; the applicant sees it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest extends AppTest {
    /** The staff member sends the form of the given kind to the first approver offered; returns the approver's phone number. */
    private static String apply(String kind, String reason) {
        // Picks the first approver the dialog offers, so the approver's account is worked out from
        // the name shown rather than fixed.
        Phone phone = login("13800000003").tap("\"审批\"").tap("\"" + kind + "\"").await()
                .tap("approver1").item("dialog_list", 0).type("apply_reason", reason);
        if (kind.equals("加班")) {
            // Overtime takes its hours as typed text; the other kinds need dates instead.
            phone.type("holiday_count_et", "3");
        } else { // from the 20th to the 22nd of next month
            // Each date picker moves to next month, picks the day and confirms, so the range never
            // falls in the past.
            phone.tap("start_time").tap("android:next").day(20).tap("android:button1").tap("end_time").tap("android:next").day(22).tap("android:button1");
        }
        String approver = phone.text("approver1");
        phone.tap("commit_bt").await();
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // Maps the approver name shown back to the account that must log in to decide.
        return approver.equals("张伟") ? "13800000001" : "13800000002";
    }

    private static Phone awaiting(String approver) {
        // The approver opens their pending list and then its first item.
        return login(approver).tap("\"审批\"").tap("my_examination_layout").await().tap("item_layout").await();
    }

    private static Phone myDecided() {
        return login("13800000003").tap("\"审批\"").tap("my_apply_layout").await().tap("already_layout").await();
    }

    @Test
    public void leaveAgreedByTheApproverShowsAsDecided() {
        awaiting(apply("病假", "发烧去医院")).tap("agree").await();
        Phone phone = myDecided();
        assertEquals(1, phone.rows("my_apply_rv"));
        assertEquals("发烧去医院", phone.text("apply_reason_tv"));
        // YearMonth prints as year and two-digit month, so appending -20 and -22 gives the two
        // picked days.
        assertEquals(YearMonth.now().plusMonths(1) + "-20 至 " + YearMonth.now().plusMonths(1) + "-22", phone.text("apply_date_tv"));
    }

    @Test
    public void overtimeRefusedNeedsAReasonThatTheApplicantSees() {
        // Refusing without a reason is blocked with a toast.
        Phone phone = awaiting(apply("加班", "赶版本上线")).tap("refuse").tap("apply_sure_button");
        assertEquals("审批意见不能为空", ShadowToast.getTextOfLatestToast());
        phone.type("reason_et", "本月加班已满").tap("apply_sure_button").await();
        assertEquals("本月加班已满", myDecided().text("refuse_reason_tv"));
    }

    /** Overtime ending on a later day counts its whole days too: start now, end at the same time on the 20th of next month. */
    @Test
    public void overtimeOverDaysCountsAllItsHours() {
        Phone phone = login("13800000003").tap("\"审批\"").tap("\"加班\"").await()
                .tap("end_time").tap("android:next").day(20).tap("android:button1").tap("android:button1");
        long days = ChronoUnit.DAYS.between(LocalDate.now(), YearMonth.now().plusMonths(1).atDay(20));
        // The hours are whole days times 24. From the 10th of a 30-day month, the 20th of next
        // month is 40 days away, which gives 960.
        assertEquals("" + days * 24, phone.text("holiday_count_et"));
    }

    /** The seed gives 李娜 a past day without a clock-out and one without a clock-in. */
    private static Phone missedPunches() {
        return login("13800000002").tap("\"审批\"").tap("\"补卡\"").await();
    }

    @Test
    public void missedPunchAgreedIsNoLongerMissedAndInHistory() {
        Phone phone = missedPunches();
        assertEquals(2, phone.rows("no_clock_rv"));
        // The commits send the application, and the history then shows it with its kind.
        phone.tap("commit_tv").await().tap("commit_tv").await().back().tap("history_layout").await();
        assertEquals("补卡", phone.text("apply_type_tv"));
        awaiting("13800000001").tap("agree").await();
        // After the manager agrees, that day is no longer missed, which leaves one of the two.
        assertEquals(1, missedPunches().rows("no_clock_rv"));
    }
}
