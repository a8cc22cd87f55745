/*
 * Robolectric tests that drive the app's screens through Phone against a stub server started once
 * for the class. What is printed to System.out is also kept in a buffer, so code() can pull out
 * the six-digit SMS codes the server prints. Registration, login, password reset, company
 * membership, logout and session expiry are each checked by the resulting top activity, the latest
 * toast or values stored with SPUtils.
 */
package com.renbetor.yysh;

import com.renbetor.yysh.ui.MainActivity1;
import com.renbetor.yysh.ui.register.LoginAndRegisterActivity;
import com.renbetor.yysh.ui.team.SelectEstablishActivity;
import com.renbetor.yysh.ui.work.WelPhotoActivity;
import com.renbetor.yysh.util.SPUtils;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import phone.Phone;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign-in, account and company membership, from the login screen as a new or seeded user. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Shared by all tests; started in startServer and stopped in stopServer.
     */
    private static StubServer server;
    /** What the server printed, where its SMS codes are. */
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * Makes teeOutput wrap the stream only once per JVM; a second wrap would copy each byte into
     * the buffer twice.
     */
    private static boolean teed;

    @BeforeClass
    public static void startServer() {
        teeOutput();
        // Output is teed first, so every SMS line the server prints lands in the buffer.
        server = StubServer.start(0);
        // The server's base URL is put under the ris.base.url system property before any test
        // launches the app.
        System.setProperty("ris.base.url", server.baseUrl());
    }

    /** From now on keeps what is printed, so that code() finds the SMS codes the server sends. */
    static void teeOutput() {
        if (teed) return;
        teed = true;
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // Each byte still reaches the real console; the lock stops code() from reading the
                // buffer in the middle of a write.
                out.write(b);
                synchronized (printed) {
                    printed.write(b);
                }
            }
        }, true));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The last SMS code the server sent to the phone number. */
    static String code(String tel) {
        String all;
        synchronized (printed) {
            all = printed.toString();
        }
        Matcher m = Pattern.compile("SMS to " + tel + ": (\\d{6})").matcher(all);
        // Keeps the last match, so a resent code wins; the result is null if no code was sent to
        // that number.
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    static Phone login(Phone phone, String tel, String password) {
        return phone.type("account_number", tel).type("password", password).tap("login_button").await();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** From the login screen, registers tel with password abc123 and logs the new user in. */
    private static Phone registerAndLogin(Phone phone, String tel) {
        phone.tap("register_button").type("phone_et", tel).tap("button_code").await();
        phone.type("code_et", code(tel)).type("password_et", "abc123").tap("register_button").await();
        // The card number is a fixed 13-digit prefix plus the phone's last five digits, giving an
        // 18-character value that differs for each test phone.
        phone.type("name_tv", "赵敏").type("card_et", "2101021999010" + tel.substring(6)).tap("girl_layout").tap("ok_button").await();
        assertEquals("注册成功", toast());
        return login(phone, tel, "abc123");
    }

    @Test
    public void newUserRegistersAndLogsIn() {
        // Tapping register with no code first checks the toast for a missing code, before the real
        // registration.
        Phone phone = StartTest.loginScreen().tap("register_button").type("phone_et", "13912345678").tap("register_button");
        assertEquals("验证码不能为空", toast());
        phone = registerAndLogin(phone.back(), "13912345678");
        // One without a company is asked to create or join one; the other tabs stay usable.
        assertEquals(SelectEstablishActivity.class, phone.top().getClass());
        // Logging out from the settings in the Mine tab ends on the login screen.
        phone.back().await().tap("rlMine").await().tap("setting_layout").tap("exit").tap("dialog_exit");
        assertEquals(LoginAndRegisterActivity.class, phone.top().getClass());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        // A seeded account with the wrong password stays on the login screen and shows the
        // server's message.
        Phone phone = login(StartTest.loginScreen(), "13800000003", "654321");
        assertEquals(LoginAndRegisterActivity.class, phone.top().getClass());
        assertEquals("密码错误", toast());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        Phone phone = StartTest.loginScreen().tap("forget_password").type("phone_et", "13800000002").tap("button_code").await();
        // A wrong code is tried first; the reset must then succeed with the real code and the new
        // password.
        phone.type("code_et", "000000").type("password_et", "xyz789").tap("sure").await();
        assertEquals("验证码错误", toast());
        phone.type("code_et", code("13800000002")).tap("sure").await();
        assertEquals(MainActivity1.class, login(phone, "13800000002", "xyz789").top().getClass());
    }

    @Test
    public void newAccountCompletesPhoneIdAndPersonalInfo() {
        // Logging in to this seeded account leads to a form with phone, code, password and
        // id_card_et fields.
        Phone phone = login(StartTest.loginScreen(), "13800000004", "123456").type("phone_et", "13800000004").tap("button_code").await();
        phone.type("code_et", code("13800000004")).type("password_et", "new123").type("id_card_et", "210102200001011111")
                .tap("sure").await();
        phone = login(phone, "13800000004", "new123").type("name_tv", "孙丽").type("card_et", "210102200001011111")
                .tap("girl_layout").tap("ok_button").await();
        // Completed, the account logs in; having no company yet, it is asked to create or join one.
        assertEquals(SelectEstablishActivity.class, login(phone, "13800000004", "new123").top().getClass());
        // The name typed into the personal info form is stored under the name key.
        assertEquals("孙丽", SPUtils.get(phone.top(), "name", ""));
    }

    @Test
    public void joinsCompanyThenRevokes() {
        // Picking a department before a company is refused with a toast.
        Phone phone = registerAndLogin(StartTest.loginScreen(), "13912340001").tap("goin_iv").tap("department_layout");
        assertEquals("请选择公司", toast());
        phone.tap("company_layout").await().tap("\"星河科技有限公司\"").tap("department_layout").await().tap("\"技术部\"")
                .tap("sure").await();
        assertEquals("申请公司成功", toast());
        phone.tap("home_work_layout2");
        assertEquals("技术部", phone.text("section_tv"));
        // Revoking the request sends the user back to the create-or-join screen.
        phone.tap("rightText").tap("tv_delete_pop").await();
        assertEquals("申请所属公司撤销成功", toast());
        assertEquals(SelectEstablishActivity.class, phone.top().getClass());
    }

    @Test
    public void logoutClearsSessionAndShowsLogin() {
        Phone phone = login(StartTest.loginScreen(), "13800000003", "123456").tap("rlMine").await()
                .tap("setting_layout").tap("exit").tap("dialog_exit");
        assertEquals(LoginAndRegisterActivity.class, phone.top().getClass());
        // Logout clears the stored session id, and going back from the login screen leaves no
        // activity.
        assertEquals("", SPUtils.get(phone.top(), "sessionId", ""));
        assertNull(phone.back().top());
    }

    @Test
    public void expiredSessionBringsBackLogin() {
        Phone phone = login(StartTest.loginScreen(), "13800000003", "123456");
        // A session id the server does not know makes the next request bring back the login
        // screen.
        SPUtils.put(phone.top(), "sessionId", "a-session-the-server-no-longer-knows");
        phone.tap("rlMine").await();
        assertEquals(LoginAndRegisterActivity.class, phone.top().getClass());
    }

    @Test
    public void laterStartSkipsGuideToWelcomeAndMain() {
        login(StartTest.loginScreen(), "13800000003", "123456");
        // A new launch in the same process: after a past login it opens WelPhotoActivity, then
        // MainActivity1 after two awaits.
        Phone again = new Phone(System.out).launch();
        assertEquals(WelPhotoActivity.class, again.top().getClass());
        assertTrue(again.await().await().top() instanceof MainActivity1);
    }
}
