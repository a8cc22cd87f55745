/*
 * Runs RisSubscriber end to end. A JDK HttpServer on a free loopback port serves fixed envelopes
 * chosen by the last path segment, RisHttp builds a real Retrofit client, and a Recorder keeps
 * what each callback received. No scheduler is set, so each request completes on the test thread
 * before call returns. Robolectric's main looper is paused, so the posted expiry work runs only
 * when the test idles it.
 */
package com.welnoren.risenbsylib.network;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.base.RisApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The envelope rules, through RisHttp on a loopback server that -Dris.base.url points at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RisSubscriberTest.TestApplication.class)
public class RisSubscriberTest {
    private static HttpServer server;

    public static class TestApplication extends RisApplication {
        /**
         * Counts userLoginExpire calls; the test reads it before and after idling the main looper.
         */
        int expired;

        @Override
        public void risInit() {
            RisConstants.HTTP_BASE_URL = "http://api.example/app/";
        }

        @Override
        public void userLoginExpire() {
            // Fails the test if the expiry handler runs off the main thread.
            assertTrue(Looper.getMainLooper().isCurrentThread());
            expired++;
        }
    }

    static class Bean {
        String name;
    }

    interface TestApi {
        @GET("r/{name}")
        Observable<RisHttpResult<Bean>> get(@Path("name") String name);
    }

    static class Recorder extends RisSubscriber<Bean> {
        boolean success;
        Bean data;
        String fail;

        @Override
        public void onSuccess(Bean bean) {
            success = true;
            data = bean;
        }

        @Override
        public void onFail(String msg) {
            fail = msg;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, read back when the property is set; backlog 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/r/", exchange -> {
            // The path after the context prefix, e.g. /app/r/ok gives "ok".
            String name = exchange.getRequestURI().getPath().substring("/app/r/".length());
            String body;
            switch (name) {
                case "ok": body = "{\"code\":200,\"msg\":\"\",\"data\":{\"name\":\"abc\"}}"; break;
                case "empty": body = "{\"code\":200,\"msg\":\"\",\"data\":null}"; break;
                case "expired": body = "{\"code\":401,\"msg\":\"login again\"}"; break;
                case "bad": body = "not json"; break;
                // Every other name, including "fail", gets code 500 with a message.
                default: body = "{\"code\":500,\"msg\":\"wrong password\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The HTTP status is always 200, so each case reaches onNext, or fails while parsing,
            // and the envelope code alone decides the callback.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Holds the server's URL with the chosen port and the /app/ prefix that the context
        // expects.
        System.setProperty("ris.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/app/");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("ris.base.url");
        server.stop(0);
    }

    private static Recorder call(String name) {
        Recorder recorder = new Recorder();
        RisHttp.createApi(TestApi.class).get(name).subscribe(recorder);
        return recorder;
    }

    @Test
    public void envelopeCodeChoosesSuccessFailOrExpiry() {
        Recorder ok = call("ok");
        assertTrue(ok.success);
        assertEquals("abc", ok.data.name);
        assertNull(ok.fail);

        Recorder empty = call("empty");
        assertTrue(empty.success);
        assertNull(empty.data);

        TestApplication app = (TestApplication) RisConstants.APPLICATION_CONTEXT;
        // "fail" matches no case, so it takes the default 500 envelope.
        Recorder failed = call("fail");
        assertEquals("wrong password", failed.fail);
        assertFalse(failed.success);

        Recorder expired = call("expired");
        assertEquals("login again", expired.fail);
        // Still zero: the expiry runnable is only queued on the paused main looper until idle()
        // runs it.
        assertEquals(0, app.expired);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, app.expired);
    }

    @Test
    public void parseAndNetworkErrorsEndInOnFail() {
        // "not json" makes Gson fail, which reaches onError and then onFail with a message.
        Recorder bad = call("bad");
        assertFalse(bad.success);
        assertNotNull(bad.fail);

        // RisHttp reads this at each call; nothing normally listens on loopback port 1, so the
        // connection fails and ends in onFail.
        RisConstants.HTTP_BASE_URL = "http://127.0.0.1:1/app/";
        Recorder down = call("ok");
        assertFalse(down.success);
        assertNotNull(down.fail);
    }
}
