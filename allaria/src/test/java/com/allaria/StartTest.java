/*
 * Starts the app from its launcher as a first-time user: the agreement dialog is dismissed, the
 * login screen appears, and a login reaches the main screen with a session stored. loginScreen is
 * also the entry point that the other test classes build on.
 */
package com.allaria;

import com.allaria.ui.calendar.activity.MainActivity111;
import com.allaria.ui.login.LoginActivity;
import com.allaria.util.SPUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The app from its launcher, as a new user: first-run agreement, login, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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

    static Phone loginScreen() {
        // The Phone prints to System.out; launch starts the launcher activity.
        Phone phone = new Phone(System.out).launch().await();
        // tvQuxiao closes the first-run agreement dialog, which leaves the login screen on top.
        return phone.tap("tvQuxiao");
    }

    @Test
    public void agreementLeadsToLogin() {
        assertEquals(LoginActivity.class, loginScreen().top().getClass());
    }

    @Test
    public void loginLandsOnMainScreen() {
        Phone phone = loginScreen().type("phoneEt", "13800000001").type("passwordEt", "123456")
                .tap("sendIv1").tap("sendLogin").await();
        assertEquals(MainActivity111.class, phone.top().getClass());
        // Logging in must store a non-empty sessionId in the app's preferences, read back through
        // SPUtils.
        assertFalse(((String) SPUtils.get(phone.top(), "sessionId", "")).isEmpty());
    }
}
