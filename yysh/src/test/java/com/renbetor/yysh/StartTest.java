/*
 * Starts the app as a first-time user under Robolectric against a stub server whose base URL
 * reaches the app through ris.base.url before any launch. loginScreen, shared with other test
 * classes, launches a new Phone writing to System.out and opens guide_banner item 2, which the
 * first test confirms leads to the login activity.
 */
package com.renbetor.yysh;

import com.renbetor.yysh.ui.MainActivity1;
import com.renbetor.yysh.ui.register.LoginAndRegisterActivity;
import com.renbetor.yysh.util.SPUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The app from its launcher, as a new user: the guide pages, login, the main screen. */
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
        return new Phone(System.out).launch().item("guide_banner", 2);
    }

    @Test
    public void lastGuidePageLeadsToLogin() {
        assertEquals(LoginAndRegisterActivity.class, loginScreen().top().getClass());
    }

    @Test
    public void loginLandsOnMainScreen() {
        Phone phone = loginScreen().type("account_number", "13800000003").type("password", "123456")
                .tap("login_button").await();
        assertEquals(MainActivity1.class, phone.top().getClass());
        // A non-empty sessionId in SPUtils shows the login was stored, not only that the screen
        // changed.
        assertFalse(((String) SPUtils.get(phone.top(), "sessionId", "")).isEmpty());
        assertEquals("晴-12℃~-2℃", phone.text("temperature_tv"));
    }
}
