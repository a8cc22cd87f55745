// Stand-in for the apps' backend, which can't be had: the allaria work tab's paths (com.allaria.api.MtApi):
// clock-in/out by position or Wi-Fi, the attendance calendar and its anomalies counted from the stored
// punches and requests, out-of-office sign-ins, client visits, staff statistics and announcements.
package stubserver;

import static stubserver.StubServer.map;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AllariaWorkRoutes {
    private AllariaWorkRoutes() {
    }

    static void register(StubServer s, Store st) {
        // ---- clock in / out ----
        s.on("appattendance/attendance/getIsComWifi", r -> {
            Store.User me = r.user();
            Store.Rules ru = rules(st, me);
            String today = LocalDate.now().toString();
            Store.Punch in = punchOf(st, me, today, 1), out = punchOf(st, me, today, 2);
            long begin = epoch(today, ru.attBegin), end = epoch(today, ru.attEnd), now = System.currentTimeMillis();
            String warn = in == null && now > begin ? "您已迟到" + (now - begin) / 60000 + "分钟，确定打卡吗？"
                    : in != null && now < end ? "还未到下班时间，确定打卡吗？" : "";
            Store.Company c = st.company(me.comId);
            return map("attBegin", begin, "attEnd", end, "attBeginTime", in == null ? null : epoch(in.attDate, in.attTime),
                    "attEndTime", out == null ? null : epoch(out.attDate, out.attTime),
                    "attBeginType", in == null ? 0 : in.isOut, "attEndType", out == null ? 0 : out.isOut,
                    "isComWife", ru.wifi.contains(r.get("wifiid").trim()) ? 2 : 1, "attTardiness", warn,
                    "comAdress", ru.address, "isAtt", c.isatt, "attType", c.atttype,
                    "latitude", ru.latitude, "longitude", ru.longitude, "attAddress", ru.address);
        });
        s.on("appattendance/attendance/addAttendanceNew", r -> {
            Store.User me = r.user();
            Store.Rules ru = rules(st, me);
            double lat = dbl(r.get("latitude")), lng = dbl(r.get("longitude"));
            if (lat == 0 && lng == 0) throw new StubServer.Fail("定位失败，请稍后再试");
            boolean out = metres(lat, lng, ru.latitude, ru.longitude) > st.company(me.comId).radius;
            String address = r.get("address").isBlank() ? lat + "," + lng : r.get("address");
            return punch(punch(st, r, me, 1, address, out, null), "" + lat, "" + lng);
        });
        s.on("appattendance/attendance/addAttendanceByWifiNew", r -> {
            Store.User me = r.user();
            Store.Rules ru = rules(st, me);
            String wifi = r.get("wifiid").trim();
            if (!ru.wifi.contains(wifi)) throw new StubServer.Fail("未连接公司WiFi，不能WiFi打卡");
            return punch(punch(st, r, me, 2, ru.address, false, wifi), "" + ru.latitude, "" + ru.longitude);
        });

        // ---- attendance calendar: the month's counts, anomalies and a day's punches ----
        s.on("appattendance/attendance/calendarList", r -> {
            Store.User me = r.user();
            String when = AllariaOrders.day(r.need("datetime", "请选择日期"));
            int[] n = new int[6];
            for (Map<String, Object> e : anomalies(st, me, when)) n[(int) e.get("type")]++;
            List<Object> punches = new ArrayList<>();
            for (Store.Punch p : st.punches) if (p.empId == me.id && p.attDate.startsWith(when)) punches.add(punch(p));
            return map("numIsOut", n[1], "numLater", n[2], "numEarlyAttendance", n[3], "numNoAttendance", n[4],
                    "numLeaveAttendance", n[5], "attendanceList", punches);
        });
        s.on("appattendance/attendance/getExceptionByMouth", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : anomalies(st, r.user(), AllariaOrders.day(r.need("date", "请选择月份")))) {
                if ((int) e.get("type") != 5) out.add(e);
            }
            return out;
        });
        s.on("appattendance/attendance/calendarDetilList", r -> {
            String when = AllariaOrders.day(r.need("datetime", "请选择日期"));
            int type = r.num("type", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : anomalies(st, r.user(), when)) {
                if ((int) e.get("type") == type && ((String) e.get("attDate")).startsWith(when)) out.add(e);
            }
            return r.page(out, 20);
        });

        // ---- out-of-office sign-in ----
        s.on("appattendance/attendance/addAttSign", r -> record(st, r, st.signIns, "address", "未获取到当前位置"));
        s.on("appattendance/attendance/addAttSignNew", r -> record(st, r, st.signIns, "address", "未获取到当前位置"));
        s.on("appattendance/attendance/getAttSign", r -> {
            String day = AllariaOrders.day(r.need("datetime", "请选择日期"));
            return day + " 共签到 " + signIns(st, r.user(), day).size() + " 次";
        });
        s.on("appattendance/attendance/getAttSignList",
                r -> signIns(st, r.user(), AllariaOrders.day(r.need("datetime", "请选择日期"))));
        s.on("appattendance/attendance/getAttSignListByEmp", r -> {
            Store.User u = AllariaOrders.colleague(st, statistician(r), num(r.get("empId")), "员工不存在");
            return signIns(st, u, AllariaOrders.day(r.need("datetime", "请选择日期")));
        });
        // Staff who signed in that day, by name.
        s.on("appattendance/attendance/selectMyEmpNew", r -> {
            String day = AllariaOrders.day(r.need("datetime", "请选择日期"));
            List<Object> out = new ArrayList<>();
            for (Store.User u : staff(st, statistician(r), st.signIns, day)) {
                if (u.name.contains(r.get("name").trim())) out.add(map("id", u.id, "name", u.name));
            }
            return r.page(out, 20);
        });

        // ---- client visits ----
        s.on("appattendance/visit/addVisit", r -> {
            r.need("comName", "请填写客户名称");
            return record(st, r, st.visits, "chargeName", "请填写联系人");
        });
        s.on("appattendance/visit/VisitList", r -> {
            Store.User me = r.user();
            int who = num(r.get("userId"));
            Store.User u = who == 0 || who == me.id ? me : AllariaOrders.colleague(st, statistician(r), who, "员工不存在");
            String day = AllariaOrders.day(r.get("date"));
            List<Object> out = new ArrayList<>();
            for (int i = st.visits.size() - 1; i >= 0; i--) {
                Store.Record v = st.visits.get(i);
                if (v.empId == u.id && v.addDate.startsWith(day)) {
                    out.add(map("id", v.id, "comName", v.fields.get("comName"), "chargeName", v.fields.get("chargeName"),
                            "addDate", v.addDate, "fileUrl", v.files.isEmpty() ? "" : v.files.get(0)));
                }
            }
            return map("list", map("list", r.page(out, 20)));
        });
        s.on("appattendance/visit/visitDetailed", r -> {
            Store.User me = r.user();
            for (Store.Record v : st.visits) {
                if (v.id != r.num("id", -1)) continue;
                if (v.empId != me.id) AllariaOrders.colleague(st, statistician(r), v.empId, "拜访记录不存在");
                Map<String, String> f = v.fields;
                return map("comName", f.get("comName"), "chargeName", f.get("chargeName"), "position", f.get("position"),
                        "tel", f.get("tel"), "address", f.get("address"), "isAddwx", num(f.get("isAddwx")),
                        "visitNote", f.get("visitNote"), "visitResult", f.get("visitResult"),
                        "fileUrl", v.files.isEmpty() ? "" : v.files.get(0));
            }
            throw new StubServer.Fail("拜访记录不存在");
        });
        // Staff who visited clients that day.
        s.on("appattendance/visit/selectEmpList", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.User u : staff(st, statistician(r), st.visits, AllariaOrders.day(r.need("date", "请选择日期")))) {
                out.add(map("empId", u.id, "userName", u.name));
            }
            return map("list", map("list", r.page(out, 20)));
        });

        // ---- announcements ----
        s.on("appattendance/attendance/noticeDetail", r -> {
            for (Store.Notice n : st.notices) {
                if (n.id == r.num("notiveDetailId", -1)) {
                    Store.User by = st.user(n.empId);
                    return map("title", n.title, "content", n.content, "addDate", n.addDate,
                            "empName", by == null ? "" : by.name);
                }
            }
            throw new StubServer.Fail("通知不存在");
        });
    }

    // ---- punches ----

    private static Store.Rules rules(Store st, Store.User me) {
        Store.Rules ru = st.rules(me.comId);
        Store.Company c = st.company(me.comId);
        if (ru == null || c == null || c.isatt != 1) throw new StubServer.Fail("公司未开启考勤");
        return ru;
    }

    /** Records today's clock-in (type 1) or clock-out (type 2; a later one replaces it), with lateness. */
    private static Store.Punch punch(Store st, Req r, Store.User me, int attType, String address, boolean out, String mac) {
        Store.Rules ru = rules(st, me);
        int type = r.num("type", 1) == 2 ? 2 : 1;
        LocalDateTime now = LocalDateTime.now();
        String today = now.toLocalDate().toString();
        if (type == 1 && punchOf(st, me, today, 1) != null) throw new StubServer.Fail("今天已打过上班卡");
        st.punches.removeIf(p -> p.empId == me.id && p.punchType == 2 && p.attDate.equals(today));
        Store.Punch p = new Store.Punch();
        p.id = st.nextId();
        p.empId = me.id;
        p.punchType = type;
        p.attType = attType;
        p.isOut = out ? 1 : 0;
        p.attDate = today;
        p.attTime = String.format("%tT", now);
        p.address = address;
        p.mac = mac;
        p.uniqueId = r.get("phoneid");
        long minutes = (System.currentTimeMillis() - epoch(today, type == 1 ? ru.attBegin : ru.attEnd)) / 60000;
        p.tardiness = type == 1 && minutes > 0 ? "迟到" + minutes + "分钟"
                : type == 2 && minutes < 0 ? "早退" + -minutes + "分钟" : "";
        st.punches.add(p);
        return p;
    }

    private static Map<String, Object> punch(Store.Punch p, String lat, String lng) {
        p.latitude = lat;
        p.longitude = lng;
        return punch(p);
    }

    private static Store.Punch punchOf(Store st, Store.User me, String day, int type) {
        for (Store.Punch p : st.punches) if (p.empId == me.id && p.punchType == type && p.attDate.equals(day)) return p;
        return null;
    }

    private static Map<String, Object> punch(Store.Punch p) {
        return map("id", p.id, "empId", p.empId, "attDate", p.attDate, "attTime", p.attTime,
                "punchCards", p.attDate + " " + p.attTime, "punchType", p.punchType, "type", p.punchType,
                "attType", p.attType, "attAddress", p.address, "locationAddress", p.address, "mac", p.mac,
                "latitude", p.latitude, "longitude", p.longitude, "isOut", p.isOut, "uniqueId", p.uniqueId,
                "tardiness", p.tardiness, "weektime", week(p.attDate), "yearAndMonth", p.attDate.substring(0, 7));
    }

    /** An approved make-up request becomes that day's punch (on), or stops being one (off). */
    static void madeUp(Store st, Store.Order o, boolean on) {
        st.punches.removeIf(p -> p.orderId == o.id);
        if (!on) return;
        Store.Punch p = new Store.Punch();
        p.id = st.nextId();
        p.empId = o.empId;
        p.orderId = o.id;
        String time = o.fields.getOrDefault("repairDateTime", "");
        p.punchType = hour(time) >= 12 ? 2 : 1;
        p.attType = 3;
        p.attDate = o.fields.get("repairDate");
        p.attTime = time.matches("\\d{1,2}:\\d{2}") ? (time.length() == 4 ? "0" : "") + time + ":00"
                : p.punchType == 1 ? "09:00:00" : "18:00:00";
        p.address = "补勤";
        p.tardiness = "";
        st.punches.add(p);
    }

    // ---- anomalies: field punches (1), late (2), early (3), missed (4), on leave (5) ----

    /**
     * The user's anomalies of the month that when (a month or a day) falls in, up to today: from the
     * punches, the workdays (Monday to Friday, from the day the user joined) with a half-day's punch
     * missing, and the half-days covered by approved leave.
     */
    private static List<Map<String, Object>> anomalies(Store st, Store.User me, String when) {
        YearMonth month;
        try {
            month = YearMonth.parse(when.length() >= 7 ? when.substring(0, 7) : when);
        } catch (DateTimeParseException e) {
            throw new StubServer.Fail("日期格式不正确");
        }
        List<Store.Order> leaves = new ArrayList<>(), repairs = new ArrayList<>();
        for (Store.Order o : st.orders) {
            if (o.empId == me.id && "leave".equals(o.kind) && o.state == 2) leaves.add(o);
            if (o.empId == me.id && "repair".equals(o.kind) && AllariaOrders.waiting(st, o)) repairs.add(o);
        }
        LocalDate today = LocalDate.now();
        String joined = st.joined.getOrDefault(me.id, "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()) && !d.isAfter(today); d = d.plusDays(1)) {
            String ds = d.toString();
            boolean[] has = new boolean[3];
            for (Store.Punch p : st.punches) {
                if (p.empId != me.id || !p.attDate.equals(ds)) continue;
                has[p.punchType] = true;
                if (p.isOut == 1) out.add(entry(punch(p), 1, 0));
                if (p.tardiness.startsWith("迟到")) out.add(entry(punch(p), 2, 0));
                if (p.tardiness.startsWith("早退")) out.add(entry(punch(p), 3, 0));
            }
            if (d.getDayOfWeek().getValue() > 5 || ds.compareTo(joined) < 0) continue;
            for (int half = 1; half <= 2; half++) {
                Map<String, Object> blank = map("id", 0, "empId", me.id, "attDate", ds, "punchType", half,
                        "weektime", week(ds), "yearAndMonth", ds.substring(0, 7));
                if (onLeave(leaves, ds, half)) {
                    out.add(entry(blank, 5, 0));
                } else if (!has[half] && d.isBefore(today)) {
                    boolean asked = false;
                    for (Store.Order o : repairs) {
                        String t = o.fields.getOrDefault("repairDateTime", "");
                        asked |= ds.equals(o.fields.get("repairDate")) && (hour(t) >= 12 ? 2 : 1) == half;
                    }
                    out.add(entry(blank, 4, asked ? 1 : 0));
                }
            }
        }
        return out;
    }

    private static Map<String, Object> entry(Map<String, Object> m, int type, int repairType) {
        m.put("type", type);
        m.put("repairType", repairType);
        m.put("isTooLate", type == 2 ? 1 : 0);
        return m;
    }

    /** Whether approved leave covers the morning (half 1) or afternoon (half 2) of day ds. */
    private static boolean onLeave(List<Store.Order> leaves, String ds, int half) {
        for (Store.Order o : leaves) {
            String b = o.fields.getOrDefault("beginDate", ""), e = o.fields.getOrDefault("endDate", "");
            if (ds.compareTo(b) < 0 || ds.compareTo(e) > 0) continue;
            if (ds.equals(b) && half == 1 && hour(o.fields.get("beginDateTime")) >= 12) continue;
            String end = o.fields.getOrDefault("endDateTime", "");
            if (ds.equals(e) && half == 2 && !end.isBlank() && hour(end) <= 12) continue;
            return true;
        }
        return false;
    }

    /** The hour of "HH:mm", 9 for 上午, 14 for 下午, -1 when unknown. */
    private static int hour(String t) {
        if (t == null) return -1;
        if (t.contains("下午")) return 14;
        if (t.contains("上午")) return 9;
        int h = num(t.trim().split(":")[0]);
        return t.contains(":") ? h : -1;
    }

    // ---- sign-ins and visits ----

    /** Stores a sign-in or visit: the posted fields (required one checked) and its photos. */
    private static Object record(Store st, Req r, List<Store.Record> into, String required, String msg) {
        Store.User me = r.user();
        r.need(required, msg);
        Store.Record v = new Store.Record();
        v.id = st.nextId();
        v.empId = me.id;
        v.addDate = Store.now();
        r.form.forEach((k, val) -> {
            if (!k.startsWith("session")) v.fields.put(k, val.trim());
        });
        v.files.addAll(AllariaOrders.uploads(r));
        into.add(v);
        return null;
    }

    private static List<Object> signIns(Store st, Store.User u, String day) {
        List<Object> out = new ArrayList<>();
        for (Store.Record v : st.signIns) {
            if (v.empId == u.id && v.addDate.startsWith(day)) {
                out.add(map("punchCards", v.addDate, "locationAddress", v.fields.get("address"),
                        "imgUrl", v.files.isEmpty() ? "" : v.files.get(0)));
            }
        }
        return out;
    }

    /** The caller, who must hold the statistics right (10). */
    private static Store.User statistician(Req r) {
        Store.User me = r.user();
        if (!me.organizations.contains(10)) throw new StubServer.Fail("没有查看统计的权限");
        return me;
    }

    /** The company's employees with a record on that day. */
    private static List<Store.User> staff(Store st, Store.User me, List<Store.Record> records, String day) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : st.users) {
            if (me.comId == null || !me.comId.equals(u.comId)) continue;
            for (Store.Record v : records) {
                if (v.empId == u.id && v.addDate.startsWith(day)) {
                    out.add(u);
                    break;
                }
            }
        }
        return out;
    }

    // ---- helpers ----

    /** Writes a plain page (a title and rows of cells) that this server then serves; returns its address. */
    static String page(Store st, String base, String title, List<String[]> rows) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(html(title)).append("</title></head><body><h2>").append(html(title)).append("</h2><table>");
        for (String[] row : rows) {
            b.append("<tr>");
            for (String cell : row) b.append("<td>").append(html(cell)).append("</td>");
            b.append("</tr>");
        }
        byte[] body = b.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
        String name = st.saveFile("page.html", "text/html;charset=UTF-8", body);
        return base + "page/" + name;
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long epoch(String day, String time) {
        LocalDateTime at = LocalDateTime.of(LocalDate.parse(day), LocalTime.parse(time));
        return at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String week(String day) {
        return LocalDate.parse(day).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA);
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }
}
