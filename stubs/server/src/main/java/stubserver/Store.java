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
        /** Pictures the work tab's banner turns through: files beside seed.json, which this server serves. */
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
            Store s = new Gson().fromJson(in, Store.class);
            long today = YyshKit.dayStart(YyshKit.now());
            for (Clock k : s.clocks) {
                long day = today;
                for (long n = k.time; n < 0; n++) {
                    do day = YyshKit.addDays(day, -1); while (!YyshKit.workday(day));
                }
                k.time = YyshKit.at(day, k.sched);
            }
            for (Company c : s.companies) {
                for (String b : c.banners) s.files.put(b, new Upload("image/png", Store.class.getResourceAsStream("/" + b).readAllBytes()));
            }
            return s;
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
        fileNames.put(name, filename);
        return name;
    }

    // ---- allaria: attendance, sign-ins, visits, requests and their approvals ----

    /** A company's attendance place and hours, its Wi-Fi, and who decides each approval step. */
    static final class Rules {
        int comId;
        String address, attBegin, attEnd;
        double latitude, longitude;
        List<String> wifi = new ArrayList<>();
        /** By flow ("person", "finance", "seal"): approval state to the employee who decides it. */
        Map<String, Map<Integer, Integer>> chains = new HashMap<>();
    }

    /** A clock-in (punchType 1) or clock-out (2); attType 1 by position, 2 by Wi-Fi, 3 made up. */
    static final class Punch {
        int id, empId, punchType, attType, isOut, orderId;
        String attDate, attTime, address, mac, latitude, longitude, uniqueId, tardiness;
    }

    /** An out-of-office sign-in or a client visit: the fields posted and the photos. */
    static final class Record {
        int id, empId;
        String addDate;
        Map<String, String> fields = new HashMap<>();
        List<String> files = new ArrayList<>();
    }

    /** A request (leave, repair, expense, request, lend or seal) and its approval trail. */
    static final class Order {
        int id, empId, approverId, state;
        String kind, addDate, refusal;
        Map<String, String> fields = new HashMap<>();
        /** Each decision: {approver id, state before it}. */
        List<int[]> decisions = new ArrayList<>();
        /** {employee id, text, time}. */
        List<String[]> messages = new ArrayList<>();
    }

    List<Rules> rules = new ArrayList<>();
    List<Punch> punches = new ArrayList<>();
    List<Record> signIns = new ArrayList<>();
    List<Record> visits = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    /** Bank card number prefixes to bank names. */
    Map<String, String> bankBins = new HashMap<>();
    /** Day a user registered through allaria; attendance counts from then. */
    Map<Integer, String> joined = new HashMap<>();
    /** Uploaded files' own names, by the name they are stored under. */
    final transient Map<String, String> fileNames = new HashMap<>();

    Rules rules(Integer comId) {
        for (Rules r : rules) if (comId != null && r.comId == comId) return r;
        return null;
    }

    Order order(int id) {
        for (Order o : orders) if (o.id == id && o.state >= 0) return o;
        return null;
    }

    // ---- yysh: attendance, sign-ins, applications, administration, purchasing and mine ----

    /** A yysh company's attendance rules (times "HH:mm"), Wi-Fi, industry and certification. */
    static final class Setup {
        String attBegin = "09:00", attEnd = "18:00", address = "", longitude = "0", latitude = "0", scale = "";
        int industryId;
        List<String[]> wifi = new ArrayList<>();
        /** Certification form; state 0 none, 3 waiting for review, 1 certified, 2 refused. */
        Map<String, String> cert = new HashMap<>();
        int certState;
    }

    /**
     * A yysh punch: type 1 on duty, 2 off duty, due at sched ("HH:mm"); state 1 normal, 2 late, 3 early, 6 made up.
     * In seed.json its time is the number of working days before the start day (-1 the last one), punched at sched.
     */
    static final class Clock {
        int id, empId, comId, type, state, isout;
        long time;
        String address = "", phoneid = "", sched = "";
    }

    /** Anything an approver decides: state 0 waiting, 1 agreed, 2 refused; exemId decides it. */
    static class Approval {
        int id, empId, comId, exemId, state;
        long applyTime, decided;
        String reason = "";
    }

    /** A yysh application: kind 1 sick leave, 2 personal leave, 3 overtime, 4 missed punch, 5 joining. */
    static final class YApply extends Approval {
        int kind, depId;
        long begin, end;
        String duration = "", content = "", picture = "";
    }

    static final class Purchase extends Approval {
        int nums;
        long expectTime;
        String name, norms, coms, purReason, remarks;
    }

    static final class GoodsLead extends Approval {
        int goodsId, nums;
        String why, purpose, remarks;
    }

    static final class Goods {
        int id, comId, nums;
        String name, norms;
    }

    /** A field sign-in with its position and photos (comma-separated paths). */
    static final class Sign {
        int id, empId, comId;
        long time;
        String visitName, longitude, latitude, build, address, remarks, picture;
    }

    /** A welfare coupon (dates "yyyy-MM-dd") and the coupons staff drew from it. */
    static final class Coupon {
        int cpId, nums, getnums, types, merId, activetime;
        String titles, address, pic, contrnts, businessname, begin, end;
    }

    static final class Draw {
        int id, cpId, empId, used;
        long time;
        String codes;
    }

    /** A message to one employee. */
    static final class Msg {
        int id, empId, isread;
        long time;
        String title, contents;
    }

    /** A payslip published "yyyy-MM-dd HH:mm": items {name, amount}. */
    static final class Wage {
        int empId;
        String published;
        List<String[]> items = new ArrayList<>();
    }

    /** A permission (power) given to an employee of a company. */
    static final class Grant {
        int id, comId, powerId, empId;
    }

    static final class Named {
        int id;
        String name;
    }

    Map<Integer, Setup> setups = new HashMap<>();
    List<Clock> clocks = new ArrayList<>();
    List<YApply> yApplies = new ArrayList<>();
    List<Purchase> purchases = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<GoodsLead> leads = new ArrayList<>();
    List<Sign> signs = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<Draw> draws = new ArrayList<>();
    List<Msg> msgs = new ArrayList<>();
    List<Wage> wages = new ArrayList<>();
    List<Grant> grants = new ArrayList<>();
    /** Catalogues: the industries a company picks from, and the powers that can be given. */
    List<Named> industries = new ArrayList<>(), powers = new ArrayList<>();
    /** Payslip query passwords, the last uploaded licence picture, and friends added {emId, friendId, added, removed or 0}. */
    Map<Integer, String> queryPasswords = new HashMap<>(), licensePics = new HashMap<>();
    List<long[]> friendLog = new ArrayList<>();
    /** Today's weather by city: sky "s1", lowest "t1" and highest "t2" temperature. */
    Map<String, Map<String, String>> weather = new HashMap<>();

    Setup setup(int comId) {
        return setups.computeIfAbsent(comId, k -> new Setup());
    }
}
