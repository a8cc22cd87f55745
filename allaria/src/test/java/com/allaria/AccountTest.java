/*
 * Runs the app under Robolectric against one StubServer for the whole class and drives screens
 * through Phone. The server is never restarted here, so an account registered or a password
 * changed in one test stays for later ones. SMS codes are read from the console output, which
 * startServer copies into printed before any test runs.
 */
package com.allaria;


import com.allaria.base.BaseApplication;
import com.allaria.ui.calendar.activity.MainActivity111;
import com.allaria.ui.login.LoginActivity;
import com.allaria.ui.mine.XyTvActivity;
import com.allaria.util.SPUtils;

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

/** First-run agreement, login, auto-login, registration, a forgotten password, logout and an expired session. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static StubServer server;
    /** What the server printed, where its SMS codes are. */
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeClass
    public static void startServer() {
        // The real stream is kept so output still reaches the console while every byte is also
        // copied into printed; autoflush is on.
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                // The same lock guards the read in code(), so a read never sees a half-written
                // buffer.
                synchronized (printed) {
                    printed.write(b);
                }
            }
        }, true));
        server = StubServer.start(0);
        // Points ris.base.url at the stub server before any Phone is launched.
        System.setProperty("ris.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The last SMS code the server sent to the phone number. */
    private static String code(String tel) {
        String all;
        synchronized (printed) {
            all = printed.toString();
        }
        // All matches are scanned and the last is kept, so after a resend the newest code wins;
        // the result is null if nothing was printed for that number.
        Matcher m = Pattern.compile("SMS to " + tel + ": (\\d{6})").matcher(all);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** On a login screen just shown: fills it in, ticks the agreement and logs in. */
    private static Phone login(Phone phone, String tel, String password) {
        // sendIv1 is tapped before sendLogin because login is refused without the agreement, as
        // loginNeedsAgreementAndSixCharacters shows.
        return phone.type("phoneEt", tel).type("passwordEt", password).tap("sendIv1").tap("sendLogin").await();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void agreementTextOpensFromFirstRunDialog() {
        Phone phone = new Phone(System.out).launch().await().tap("XyTv");
        assertEquals(XyTvActivity.class, phone.top().getClass());
    }

    @Test
    public void declinedAgreementClosesAppAndIsAskedAgain() {
        // Tapping tvXianshi leaves no activity on top, and a second launch shows tvQuxiao again,
        // so declining is not remembered.
        assertNull(new Phone(System.out).launch().await().tap("tvXianshi").top());
        assertTrue(new Phone(System.out).launch().await().find("tvQuxiao").isShown());
    }

    @Test
    public void acceptedAgreementIsNotAskedAgain() {
        StartTest.loginScreen();
        assertEquals(LoginActivity.class, new Phone(System.out).launch().await().top().getClass());
    }

    @Test
    public void loginNeedsAgreementAndSixCharacters() {
        Phone phone = StartTest.loginScreen().type("phoneEt", "13800000003").type("passwordEt", "12345").tap("sendLogin");
        assertEquals("请认真阅读隐私政策，点击同意隐私政策后再进行登录", toast());
        // Ticked, a five-character password still sends nothing.
        phone.tap("sendIv1").tap("sendLogin").await();
        // The count stays at the first toast, so the short password is turned away without a new
        // message.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(LoginActivity.class, phone.top().getClass());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        Phone phone = login(StartTest.loginScreen(), "13800000003", "654321");
        assertEquals(LoginActivity.class, phone.top().getClass());
        assertEquals("密码错误", toast());
    }

    @Test
    public void storedSessionOpensMainFromLogin() {
        login(StartTest.loginScreen(), "13800000003", "123456");
        // The fresh launch lands on MainActivity111, which shows the session from the login was
        // stored and is reused.
        assertEquals(MainActivity111.class, new Phone(System.out).launch().await().top().getClass());
    }

    @Test
    public void newUserRegistersWithCompanyAndDepartmentThenLogsIn() {
        Phone phone = StartTest.loginScreen().tap("registeredTv").await().tap("depTv");
        // The department can only be picked after the company; tapping depTv first just gives this
        // toast.
        assertEquals("请先选择公司", toast());
        phone.type("nameEt", "赵敏").type("appName", "小赵").type("RephoneEt", "13912345678").tap("sendCode").await();
        // code() fetches the code the server printed for this number after sendCode; each tv_sure
        // confirms the picker that is open.
        phone.type("CodeEt", code("13912345678")).type("rePasswordEt", "abc1234").type("rePasswordEt1", "abc1234")
                .type("emEt", "zm@example.com").tap("ComTv").tap("tv_sure").tap("depTv").await().tap("tv_sure")
                .tap("sendRegistered").await();
        assertEquals("注册成功", toast());
        // After registering, the login screen shows with the new number already filled in.
        assertEquals("13912345678", phone.text("phoneEt"));
        phone.type("passwordEt", "abc1234").tap("sendIv1").tap("sendLogin").await();
        assertEquals(MainActivity111.class, phone.top().getClass());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        Phone phone = StartTest.loginScreen().tap("forgetTv").type("phoneEt", "13800000002").tap("sendCode").await();
        // A made-up code must be refused before the real one is tried on the same form.
        phone.type("CodeEt", "000000").type("passwordEt", "xyz7890").type("passwordEt22", "xyz7890").tap("sendLogin").await();
        assertEquals("验证码错误", toast());
        phone.type("CodeEt", code("13800000002")).tap("sendLogin").await();
        // The old password now fails and the new one succeeds, so the reset changed the password
        // on the server.
        login(phone, "13800000002", "123456");
        assertEquals("密码错误", toast());
        phone.type("passwordEt", "xyz7890").tap("sendLogin").await();
        assertEquals(MainActivity111.class, phone.top().getClass());
    }

    @Test
    public void logoutRemovesSessionAndShowsLogin() {
        Phone phone = login(StartTest.loginScreen(), "13800000001", "123456").tap("llMine").await()
                .tap("enterprise_evaluate3").await().tap("tuichuTv").await();
        assertEquals(LoginActivity.class, phone.top().getClass());
        // Logout must clear the stored sessionId, not just change screens.
        assertEquals("", SPUtils.get(BaseApplication.getInstance(), "sessionId", ""));
    }

    @Test
    public void sessionUnknownToServerBringsBackLogin() {
        StartTest.loginScreen();
        // A sessionId the server does not know, stored before launch, must send the app back to
        // login with this toast and clear the stored value.
        SPUtils.put(BaseApplication.getInstance(), "sessionId", "no-such-session");
        Phone phone = new Phone(System.out).launch().await();
        assertEquals(LoginActivity.class, phone.top().getClass());
        assertEquals("您的账号异地登录，请您重新登录", toast());
        assertEquals("", SPUtils.get(BaseApplication.getInstance(), "sessionId", ""));
    }
}
