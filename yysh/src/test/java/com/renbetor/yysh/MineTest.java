/*
 * Exercises the mine tab against a StubServer started once for the whole class. Its base URL is
 * passed to the app through the ris.base.url system property. Because server state outlives each
 * test, tests that change data keep to separate accounts: 13800000002 for the login password and
 * 13800000001 for the account number. Most other tests use 13800000003 and change only what no
 * other test reads. Most tests log in through AccountTest.login on a fresh login screen, then open
 * the mine tab and follow one feature, checking toasts, stored preferences or view text.
 */
package com.renbetor.yysh;

import com.renbetor.yysh.ui.MainActivity1;
import com.renbetor.yysh.ui.mine.MsgDetailActivity;
import com.renbetor.yysh.ui.work.SalaryActivity;
import com.renbetor.yysh.util.SPUtils;

import android.graphics.Bitmap;
import android.os.Environment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import phone.Phone;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The mine tab of seeded staff: each test keeps to its own user or to what the others leave alone. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        AccountTest.teeOutput();
        // The base URL is read back from the started server and set as a property before any test
        // logs in.
        server = StubServer.start(0);
        System.setProperty("ris.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Shuts down the one server shared by every test in the class.
        server.stop();
    }

    /** Logs tel in with 123456 and opens the mine tab. */
    private static Phone mine(String tel) {
        return AccountTest.login(StartTest.loginScreen(), tel, "123456").await().tap("rlMine").await();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void profileShowsWhenTabShows() {
        Phone phone = mine("13800000003");
        assertEquals("王强", phone.text("mine_name"));
        assertEquals("星河科技有限公司", phone.text("company_name"));
        // The about screen reports version 1.0.
        assertEquals("1.0", phone.tap("about_layout").text("version_tv"));
    }

    @Test
    public void newAvatarIsUploadedAndKept() throws IOException {
        // Putting a 300×300 PNG in the public pictures directory gives the local picker an entry
        // at index 0 to choose.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Phone phone = mine("13800000003").tap("mine_head_iv").tap("local_iv").item("android:list", 0)
                .tap("android:button1").crop().await();
        // The stored picture path must begin with files/, so the cropped upload was saved under
        // the server's returned path.
        assertTrue(((String) SPUtils.get(phone.top(), "picture", "")).startsWith("files/"));
    }

    @Test
    public void bankCardShowsItsBankAndLastDigits() {
        Phone phone = mine("13800000003").tap("my_query_bank_card_layout").await();
        assertEquals("中国建设银行", phone.text("bank_name"));
        assertEquals("1234567", phone.text("bank_number_tv"));
    }

    @Test
    public void queryPasswordIsSetThenOpensPayslip() {
        // Here the query password is entered before one has been set, which must be refused.
        Phone phone = AccountTest.login(StartTest.loginScreen(), "13800000003", "123456").tap("\"工资条\"")
                .type("edit_password", "246810").tap("sure_button").await();
        assertEquals("请先设置查询密码", toast());
        // The two fields differ, so saving fails with a mismatch toast.
        phone.tap("setting_password").type("old_number", "246810").type("new_number", "135790").tap("button_sure");
        assertEquals("两次密码不一致", toast());
        phone.type("new_number", "246810").tap("button_sure").await();
        // The stored value must differ from the typed digits, so the password is not kept as
        // entered.
        assertNotEquals("246810", SPUtils.get(phone.top(), "password", ""));
        phone.type("edit_password", "246810").tap("sure_button").await();
        assertEquals(SalaryActivity.class, phone.top().getClass());
        // With a password set, the same digits open the payslip, which lists five rows.
        assertEquals(5, phone.rows("salary_rv"));
    }

    @Test
    public void couponIsDrawnThenShownWithItsCode() {
        Phone phone = mine("13800000003").tap("card_volume_layout").await();
        // The count is taken first because the seeded number of coupons is not fixed here.
        int before = phone.rows("card_rv");
        phone.tap("\"星河咖啡\"").tap("ppp_card_yes").tap("ppp_card_tv").await();
        assertEquals("优惠券领取成功", toast());
        // A drawn coupon leaves the available list, so the count falls by one.
        assertEquals(before - 1, phone.rows("card_rv"));
        phone.tap("rightText").await().await().tap("\"星河咖啡\"").await();
        // The coupon's code shown in the owned list is ten characters long.
        assertEquals(10, phone.text("discount_tv").length());
    }

    @Test
    public void messageIsReadThenDeleted() {
        Phone phone = mine("13800000003").tap("my_msg_layout").await().tap("\"团建活动通知\"").await();
        assertEquals(MsgDetailActivity.class, phone.top().getClass());
        assertEquals("本周五下午三点在一楼大厅集合，参加部门团建活动。", phone.text("content_tv"));
        // Deleting from the list menu leaves one message.
        phone.back().await().tap("tv_menu").tap("tv_confirm_delete_pop").await();
        assertEquals(1, phone.rows("msg_rv"));
    }

    @Test
    public void colleaguesAreListedAndSearched() {
        Phone phone = mine("13800000003").tap("mine_colleague_layouts").await();
        // Three colleagues are listed; searching for one character narrows the list to one, in the
        // finance department.
        assertEquals(3, phone.rows("my_colleague_rv"));
        phone.type("myColleague_et", "李").tap("share_my_colleague_iv").await();
        assertEquals(1, phone.rows("my_colleague_rv"));
        assertEquals("财务部", phone.text("item_colleague_tv"));
    }

    @Test
    public void changedLoginPasswordLogsIn() {
        // A wrong old password must be rejected before any change.
        Phone phone = mine("13800000002").tap("setting_layout").tap("motify_login")
                .type("old_number", "111111").type("new_number", "abc123").tap("button_sure").await();
        assertEquals("原密码错误", toast());
        // After the change succeeds, the user logs out through the exit dialog so the new password
        // can be tried.
        phone.type("old_number", "123456").tap("button_sure").await().tap("exit").tap("dialog_exit");
        assertTrue(AccountTest.login(phone, "13800000002", "abc123").top() instanceof MainActivity1);
    }

    @Test
    public void changedAccountNumberLogsIn() {
        Phone phone = mine("13800000001").tap("setting_layout").tap("motify_number")
                .type("id_card_et", "210102198001011234").type("new_phone_et", "13700000001").tap("button_code").await();
        // The verification code sent to the new number is fetched and entered.
        phone.type("code_et", AccountTest.code("13700000001")).tap("button_sure").await();
        assertEquals("修改成功", toast());
        phone.tap("exit").tap("dialog_exit");
        // Logging in with the new number and the unchanged password reaches the main activity.
        assertTrue(AccountTest.login(phone, "13700000001", "123456").top() instanceof MainActivity1);
    }

    @Test
    public void punchShowsInAttendanceRecord() {
        // A Wi-Fi network with a fixed name and BSSID is set before punching, then the test backs
        // out to the mine tab's attendance record.
        Phone phone = AccountTest.login(StartTest.loginScreen(), "13800000003", "123456").await()
                .wifi("XingHe-Office", "24:69:68:aa:01:02").tap("\"考勤打卡\"").await().tap("time_card_flayout").await().back().back()
                .tap("rlMine").await().tap("fro_work_record_layout").await();
        // The one punch gives one record row and one work day.
        assertEquals(1, phone.rows("attendance_record_rv"));
        assertEquals("1", phone.text("for_work_day_tv"));
    }

    @Test
    public void feedbackNeedsContent() {
        // Sending with no text is refused, and once text is typed the thanks toast appears.
        Phone phone = mine("13800000003").tap("feed_back_layout").tap("rightText");
        assertEquals("请输入内容", toast());
        phone.type("content_tv", "打卡页面希望能显示本周记录").tap("rightText");
        assertEquals("感谢您的反馈", toast());
    }
}
