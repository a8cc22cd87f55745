// Stand-in for the apps' backend, which can't be had: one request's fields, read from the query
// string and from a form-urlencoded or multipart/form-data body (UTF-8), and its session's user.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    /** The form keys under which the apps send their session id. */
    private static final String[] SESSION_KEYS = {"sessionId", "sessionIdEmp", "userSessionid"};
    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    final Map<String, String> form = new HashMap<>();
    /** Uploaded files: form field name to the names they are stored and served under. */
    final Map<String, List<String>> files = new HashMap<>();
    private final Store store;

    private Req(Store store) {
        this.store = store;
    }

    static Req parse(HttpExchange ex, Store store) throws IOException {
        Req r = new Req(store);
        r.urlencoded(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            r.multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            r.urlencoded(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private void urlencoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, mark, 0);
        while (pos >= 0 && pos + mark.length + 2 <= body.length && body[pos + mark.length] != '-') {
            int headStart = pos + mark.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, mark, headEnd + 4);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = find(NAME, head), filename = find(FILENAME, head);
            if (filename == null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String type = find(TYPE, head);
                files.computeIfAbsent(name, k -> new ArrayList<>())
                        .add(store.saveFile(filename, type == null ? "application/octet-stream" : type, content));
            }
            pos = next;
        }
    }

    private static String find(Pattern p, String s) {
        Matcher m = p.matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The field's value, or "" when it was not sent. */
    String get(String key) {
        String v = form.get(key);
        return v == null ? "" : v;
    }

    /** The field's trimmed value; a blank one fails with msg. */
    String need(String key, String msg) {
        String v = get(key).trim();
        if (v.isEmpty()) throw new StubServer.Fail(msg);
        return v;
    }

    int num(String key, int def) {
        try {
            return Integer.parseInt(get(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user whose session id came with the request; an unknown one fails with code 401. */
    Store.User user() {
        for (String k : SESSION_KEYS) {
            Store.User u = store.sessions.get(get(k));
            if (u != null) return u;
        }
        throw new StubServer.Fail(401, "登录已过期，请重新登录");
    }

    /** The page asked for by "page" (from 1) and "size" or "psize", of at most defSize items. */
    <T> List<T> page(List<T> all, int defSize) {
        int size = num("size", num("psize", defSize));
        int from = (Math.max(num("page", 1), 1) - 1) * Math.max(size, 0);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
