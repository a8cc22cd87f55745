// Stand-in for the apps' backend, which can't be had: the in-memory data both apps' paths work on,
// started from seed.json, with sessions, SMS codes and uploaded files. Requests are handled on one
// thread, so nothing here is locked.
package stubserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final class Company {
        int id;
        String name;
        /** Day of the month wages are paid. */
        int payday;
        /** Attendance: isatt 1 when punching is on; atttype its kind; radius in metres. */
        int isatt, atttype, radius;
        List<Dept> departments = new ArrayList<>();
        /** Image addresses the work tab's banner turns through. */
        List<String> banners = new ArrayList<>();
    }

    static final class Dept {
        int id;
        String name;
    }

    static final class User {
        int id;
        String tel, password, name, nickname, sex, idcard, email, position, sign, province, city;
        String bankName, bankNo, pic, backUrl, uniqueId;
        /** comId/depId: where the user works; applyComId/applyDepId: asked to join, not yet accepted. */
        Integer comId, depId, applyComId, applyDepId;
        int ismanager;
        /** Allaria's permission groups, e.g. 10 statistics, 25 approval. */
        List<Integer> organizations = new ArrayList<>();
        List<Integer> friends = new ArrayList<>();
    }

    /** A company announcement. */
    static final class Notice {
        int id, comId, empId;
        String title, content, addDate;
    }

    /** A colleague-circle post with its files, likes and comments. */
    static final class Post {
        int id, empId, comId;
        String content, addDate;
        List<String> files = new ArrayList<>();
        List<Integer> likes = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        int id, empId;
        /** The employee replied to, or null for a plain comment. */
        Integer toEmpId;
        String content, addDate;
    }

    /** A schedule entry; datetime is its day as the app sends it. */
    static final class Plan {
        int id, empId;
        String datetime, title, position, startTime, endTime;
    }

    /** A bookkeeping entry: acctype 0 income, 1 expense; accdate epoch milliseconds. */
    static final class Account {
        int id, empId;
        String acctype, amount, accdate, types, remark;
    }

    /** An application waiting on (state 0) or decided by its approver. */
    static final class Apply {
        int id, empId, approverId, state;
    }

    static final class Upload {
        final String type;
        final byte[] data;

        Upload(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    List<Company> companies = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<Post> posts = new ArrayList<>();
    List<Plan> plans = new ArrayList<>();
    List<Account> accounts = new ArrayList<>();
    List<Apply> applies = new ArrayList<>();
    final transient Map<String, User> sessions = new HashMap<>();
    final transient Map<String, Upload> files = new HashMap<>();
    /** SMS codes by phone and purpose, and phones whose code was checked, by purpose. */
    private final transient Map<String, String> codes = new HashMap<>();
    private final transient Set<String> verified = new HashSet<>();
    private final transient SecureRandom random = new SecureRandom();
    private transient int lastId = 1000;

    static Store seeded() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Store.class);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    int nextId() {
        return ++lastId;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    User byTel(String tel) {
        for (User u : users) if (u.tel.equals(tel)) return u;
        return null;
    }

    User user(Integer id) {
        for (User u : users) if (id != null && u.id == id) return u;
        return null;
    }

    Company company(Integer id) {
        for (Company c : companies) if (id != null && c.id == id) return c;
        return null;
    }

    Dept dept(Integer id) {
        for (Company c : companies) for (Dept d : c.departments) if (id != null && d.id == id) return d;
        return null;
    }

    String login(User u) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, u);
        return sid;
    }

    /** Makes a 6-digit code for this phone and purpose, keeps it and "sends" it on stdout. */
    void sendCode(String tel, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(tel + "|" + purpose, code);
        System.out.println("SMS to " + tel + ": " + code);
    }

    /** Checks and uses up the code sent for this phone and purpose. */
    void checkCode(String tel, String purpose, String code) {
        if (!code.equals(codes.get(tel + "|" + purpose))) throw new StubServer.Fail("验证码错误");
        codes.remove(tel + "|" + purpose);
        verified.add(tel + "|" + purpose);
    }

    /** True once, after checkCode passed for this phone and purpose. */
    boolean takeVerified(String tel, String purpose) {
        return verified.remove(tel + "|" + purpose);
    }

    String saveFile(String filename, String type, byte[] data) {
        int dot = filename.lastIndexOf('.');
        String name = "f" + nextId() + (dot < 0 ? "" : filename.substring(dot));
        files.put(name, new Upload(type, data));
        return name;
    }
}
