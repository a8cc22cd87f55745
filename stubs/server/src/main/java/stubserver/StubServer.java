// Stand-in for the apps' backend, which can't be had: one loopback HTTP server that answers the
// paths both apps call under /app/, in the {"code","msg","data"} envelope, from an in-memory store.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubServer {
    /** One path's work: returns the envelope's data, or throws Fail for a failure envelope. */
    interface Route {
        Object handle(Req r);
    }

    /** A failure answer: the app shows msg; code 401 means the session is unknown. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(400, msg);
        }
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store = Store.seeded();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Pictures the apps name under fixed hosts come here through the proxy, outside /app/.
        http.createContext("/", this::serve);
        AllariaRoutes.register(this, store);
        AllariaWorkRoutes.register(this, store);
        AllariaApplyRoutes.register(this, store);
        AllariaFinanceRoutes.register(this, store);
        AllariaColleagueRoutes.register(this, store);
        YyshRoutes.register(this, store);
        YyshWorkRoutes.register(this, store);
        YyshApplyRoutes.register(this, store);
        YyshAdminRoutes.register(this, store);
        YyshMineRoutes.register(this, store);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/app/";
    }

    public void stop() {
        http.stop(0);
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Builds a JSON object from alternating keys and values, keeping their order. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/(app/)?", "");
            Store.Upload file = store.files.get(path.substring(path.lastIndexOf('/') + 1));
            if (file != null && "GET".equals(ex.getRequestMethod())) {
                send(ex, 200, file.type, file.data);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "application/json;charset=UTF-8", json(404, "没有这个接口: " + path, null));
                return;
            }
            byte[] body;
            try {
                Object data = route.handle(Req.parse(ex, store));
                // A page of another site, asked for through the proxy, goes out as it is.
                if (data instanceof Store.Upload page) {
                    send(ex, 200, page.type, page.data);
                    return;
                }
                body = json(200, "成功", data);
            } catch (Fail f) {
                body = json(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                body = json(500, "服务器错误: " + e, null);
            }
            send(ex, 200, "application/json;charset=UTF-8", body);
        }
    }

    private static byte[] json(int code, String msg, Object data) {
        return GSON.toJson(map("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // One request a connection: the JDK server drops idle connections that a client's pool
        // would otherwise reuse, and the request on it then fails.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ris-server listening on " + server.baseUrl());
    }
}
