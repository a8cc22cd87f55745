/*
 * Base class for the app tests. It keeps one in-process server per class and restarts it empty
 * before each test on the same port. It also logs a seeded account into a newly launched app,
 * closing the previous app's screens first and again after every test.
 */
package com.renbetor.yysh;

import com.renbetor.yysh.ui.GuideActivity;
import com.renbetor.yysh.util.SPUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;
import stubserver.StubServer;

/** What the tests from the work tab share: the server stand-in, fresh for each test, and a seeded user logged in from the app's start. */
public abstract class AppTest {
    private static StubServer server;

    /** The app reads the server's address when it starts: each test gets fresh data on the same port. */
    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server take any free port; the URL goes into a system property that the
        // app reads when it starts.
        server = StubServer.start(0);
        System.setProperty("ris.base.url", server.baseUrl());
    }

    @Before
    public void freshServer() {
        // Stopping first frees the port, so the new server can bind it and the property set once
        // stays valid.
        server.stop();
        server = StubServer.start(server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Phone current;

    /** A seeded user logged in from the app's start, on the work tab; the screens of the one before are closed. */
    static Phone login(String tel) {
        closeApp();
        // Clearing the saved preferences makes the app start logged out.
        SPUtils.clear(RuntimeEnvironment.getApplication());
        current = new Phone(System.out).launch();
        // When the guide screen shows, its banner is moved to the third page to reach the login
        // screen.
        if (current.top() instanceof GuideActivity) {
            current.item("guide_banner", 2);
        }
        return current.type("account_number", tel).type("password", "123456").tap("login_button").await();
    }

    /** Closes the app's screens, so that none of them, listening on the app's shared event buses, outlives its test. */
    static void closeApp() {
        // Finishes the top screen again and again; settle lets each finish complete, so the next
        // screen becomes the top one.
        while (current != null && current.top() != null) {
            current.top().finish();
            current.settle();
        }
        current = null;
    }

    @After
    public void close() {
        closeApp();
    }
}
