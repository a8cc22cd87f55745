// Stand-in for the apps' backend, which can't be had: the yysh work tab's attendance paths: clock
// in and out by position or Wi-Fi, the day's card, announcements, the weather page, personal and
// company statistics counted from the stored punches, and field sign-ins with their footprints.
package stubserver;

import static stubserver.StubServer.map;
import static stubserver.YyshKit.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class YyshWorkRoutes {
    private YyshWorkRoutes() {
    }

    static void register(StubServer s, Store st) {
        // ---- clock in and out ----
        s.on("home/gettime.json", r -> map("time", fmt(now(), "HH:mm")));
        s.on("home/attendance.json", r -> punch(st, r, r.user(), false));
        s.on("home/attendancebywifi.json", r -> punch(st, r, r.user(), true));
        s.on("home/selectByAttendance.json", r -> {
            Store.User me = r.user();
            Store.Company c = company(st, me);
            Store.Setup set = st.setup(c.id);
            long today = dayStart(now());
            Store.Clock on = clock(st, me.id, today, 1), off = clock(st, me.id, today, 2);
            Store.YApply leave = leave(st, me.id, today);
            int away = leave == null ? -1 : leave.kind == 1 ? 5 : 4;
            return map("radius", c.radius, "attbegin", at(today, set.attBegin), "attend", at(today, set.attEnd),
                    "sbtime", on == null ? 0 : on.time, "xbtime", off == null ? 0 : off.time,
                    "sbtype", on == null ? away : on.state, "xbtype", off == null ? away : off.state,
                    "sbaddress", on == null ? "" : on.address, "xbaddress", off == null ? "" : off.address,
                    "isatt", c.isatt, "Latitude", set.latitude, "Longitude", set.longitude,
                    "comAddress", set.address, "dkbs", on == null ? 0 : off == null ? 1 : 2);
        });
        s.on("home/selectphonemessagebymsgid.json", r -> {
            Store.User me = r.user();
            for (Store.Notice n : st.notices) {
                if (n.id == r.num("msgid", -1) && me.comId != null && n.comId == me.comId) {
                    return map("msgId", n.id, "comId", n.comId, "title", n.title, "contents", n.content,
                            "releasedate", when(n.addDate), "isdelete", 0);
                }
            }
            throw new StubServer.Fail("公告不存在");
        });

        // ---- the weather page the work tab posts to (through the proxy), as the script it reads (day 'd1' first) ----
        s.on("iframe/index/w_cl.php", r -> {
            Map<String, String> w = st.weather.get(r.get("city"));
            if (w == null) throw new StubServer.Fail("没有这个城市的天气");
            String js = "var city='" + r.get("city") + "';var w=[{'d1':'" + new java.text.SimpleDateFormat("E", java.util.Locale.CHINA).format(new java.util.Date())
                    + "','s1':'" + w.get("s1") + "','t1':'" + w.get("t1")
                    + "','t2':'" + w.get("t2") + "'}];";
            return new Store.Upload("text/javascript;charset=GBK", js.getBytes(java.nio.charset.Charset.forName("GBK")));
        });

        // ---- statistics: one's month, the company's day and month, a member's month and day ----
        s.on("home/Statistics.json", r -> {
            Store.User me = r.user();
            company(st, me);
            Month m = month(st, me, now());
            List<Object> groups = List.of(map("name", "迟到", "list", m.late), map("name", "旷工", "list", m.absent),
                    map("name", "早退", "list", m.early), map("name", "缺卡", "list", m.lack));
            return map("absenceCount", m.absent.size(), "attendanceCount", m.attend.size(), "lateCount", m.late.size(),
                    "missCardCount", m.lack.size(), "leaveEarly", m.early.size(), "workTime", m.workTime(),
                    "attendanceListVo", map("list", groups));
        });
        s.on("statistics/dailystatistics.json", r -> {
            Store.Company c = company(st, r.user());
            long day = dayStart(when(r.get("datetime")));
            int actual = 0, late = 0, out = 0;
            List<Store.User> all = staff(st, c.id);
            for (Store.User u : all) {
                Store.Clock on = clock(st, u.id, day, 1), off = clock(st, u.id, day, 2);
                if (on != null || off != null) actual++;
                if (on != null && on.state == 2) late++;
                if ((on != null && on.isout == 1) || (off != null && off.isout == 1)) out++;
            }
            return map("altogethersize", all.size(), "actualsize", actual, "belate", late,
                    "notclock", all.size() - actual, "isout", out);
        });
        // type 1 all who clocked, 2 who did not, 3 late, 4 left early, 5 clocked outside the range.
        s.on("statistics/punchDetail.json", r -> {
            Store.Company c = company(st, r.user());
            long day = dayStart(when(r.get("datetime")));
            String type = r.get("type");
            List<Object> out = new ArrayList<>();
            for (Store.User u : staff(st, c.id)) {
                Store.Clock on = clock(st, u.id, day, 1), off = clock(st, u.id, day, 2);
                boolean late = on != null && on.state == 2, early = off != null && off.state == 3;
                boolean outside = (on != null && on.isout == 1) || (off != null && off.isout == 1);
                boolean clocked = on != null || off != null;
                boolean take = switch (type) {
                    case "2" -> !clocked;
                    case "3" -> late;
                    case "4" -> early;
                    case "5" -> outside;
                    default -> clocked;
                };
                String state = !clocked ? "未打卡" : late ? "迟到" : early ? "早退" : outside ? "外勤" : "正常";
                if (take) out.add(map("emid", "" + u.id, "name", u.name, "depname", depName(st, u), "pic", pic(u), "type", state));
            }
            return map("detailsVoList", out);
        });
        // How many people were late, left early, ... in the month; the overtime in hours.
        s.on("statistics/monthlystatistics.json", r -> {
            Store.Company c = company(st, r.user());
            long t = when(r.get("datetime"));
            int size = 0, late = 0, early = 0, out = 0, absent = 0, lack = 0;
            double overtime = 0;
            for (Store.User u : staff(st, c.id)) {
                Month m = month(st, u, t);
                size = m.workdays;
                late += Math.min(1, m.late.size());
                early += Math.min(1, m.early.size());
                out += Math.min(1, m.out.size());
                absent += Math.min(1, m.absent.size());
                lack += Math.min(1, m.lack.size());
                overtime += m.overtime;
            }
            return map("size", size, "latesize", late, "earlysize", early, "isout", out,
                    "overtime", (int) Math.round(overtime), "absenteeismsize", absent, "butcardsize", lack);
        });
        // type: 1 late, 2 left early, 3 absent, 4 missed a punch, 5 clocked outside the range, 6 overtime hours.
        s.on("statistics/monthlystatisticsdetails.json", r -> {
            Store.Company c = company(st, r.user());
            long t = when(r.get("datetime"));
            String type = r.get("type");
            List<Object> out = new ArrayList<>();
            for (Store.User u : staff(st, c.id)) {
                Month m = month(st, u, t);
                double n = switch (type) {
                    case "1" -> m.late.size();
                    case "2" -> m.early.size();
                    case "3" -> m.absent.size();
                    case "4" -> m.lack.size();
                    case "5" -> m.out.size();
                    case "6" -> m.overtime;
                    default -> throw new StubServer.Fail("统计类型错误");
                };
                if (n > 0) out.add(map("emid", "" + u.id, "name", u.name, "depname", depName(st, u),
                        "emPosName", nz(u.position), "pic", pic(u), "num", n == (int) n ? "" + (int) n : "" + n));
            }
            return map("detailsVoList", out);
        });
        s.on("statistics/mypunchrecord.json", r -> monthRecord(st, r));
        s.on("statistics/calendarlistdetails.json", r -> monthRecord(st, r));
        s.on("statistics/calendarList.json", r -> {
            Store.User u = member(st, r.user(), r.get("emid"));
            long day = dayStart(when(r.get("datetime")));
            List<Object> out = new ArrayList<>();
            for (int type = 1; type <= 2; type++) {
                Store.Clock k = clock(st, u.id, day, type);
                if (k != null) out.add(clockVo(st, k));
            }
            return out;
        });

        // ---- field sign-ins and footprints ----
        s.on("register/registerhome.json", r -> {
            Store.User me = r.user();
            int n = signsOf(st, me.id, now()).size();
            return map("ismanager", "" + me.ismanager, "size", n == 0 ? "" : "" + n);
        });
        s.on("register/register.json", r -> {
            Store.User me = r.user();
            Store.Sign g = new Store.Sign();
            g.build = r.need("regbuild", "请先定位");
            g.address = r.get("regaddress");
            g.longitude = r.get("longitude");
            g.latitude = r.get("latitude");
            g.visitName = r.get("visitName");
            g.remarks = r.get("remarks");
            g.picture = r.get("picture");
            g.empId = me.id;
            g.comId = me.comId == null ? 0 : me.comId;
            g.time = now();
            g.id = st.nextId();
            st.signs.add(g);
            return null;
        });
        s.on("register/selectregisternum.json", r ->
                map("num", signsOf(st, member(st, r.user(), r.get("emid")).id, when(r.get("date"))).size()));
        s.on("register/choiceeemployee.json", r -> {
            Store.Company c = company(st, r.user());
            List<Object> people = new ArrayList<>();
            for (Store.User u : staff(st, c.id)) people.add(map("emId", u.id, "emName", u.name, "type", 0));
            return map("list", List.of(map("name", c.name, "newList", people)));
        });
        s.on("register/choiceeEmployeeBy1.json", r -> {
            Store.Company c = company(st, r.user());
            List<Object> deps = new ArrayList<>();
            for (Store.Dept d : c.departments) deps.add(map("depid", d.id, "depname", d.name, "num", "" + inDept(st, d.id), "type", 0));
            return map("comDepVoList", deps);
        });
        s.on("register/footprint.json", r -> footprints(st, r, "emids", false));
        s.on("register/footprintbycom.json", r -> footprints(st, r, "depids", true));
        s.on("register/onefootprint.json", r -> footprint(st, member(st, r.user(), r.get("emid")), when(r.get("date"))));
        s.on("register/myfootprint.json", r -> footprint(st, r.user(), when(r.get("date"))));
    }

    /** A punch by position or by the company Wi-Fi: type 1 on duty (once a day), 2 off duty (the latest counts). */
    private static Object punch(Store st, Req r, Store.User me, boolean byWifi) {
        Store.Company c = company(st, me);
        if (c.isatt != 1) throw new StubServer.Fail("没有开启考勤打卡，请联系贵公司人事开启");
        Store.Setup set = st.setup(c.id);
        int type = r.num("type", 0);
        if (type != 1 && type != 2) throw new StubServer.Fail("打卡类型错误");
        Store.Clock k = new Store.Clock();
        if (byWifi) {
            String bssid = r.get("wifiid").trim();
            boolean known = false;
            for (String[] w : set.wifi) known |= w[1].equalsIgnoreCase(bssid);
            if (!known) throw new StubServer.Fail("请连接公司WiFi后打卡");
            k.address = r.get("wifiname").replace("\"", "");
        } else {
            k.address = r.need("address", "请先定位");
            k.isout = r.num("isout", 0) == 1 ? 1 : 0;
        }
        long t = now(), day = dayStart(t);
        if (type == 1 && clock(st, me.id, day, 1) != null) throw new StubServer.Fail("今天已经打过上班卡");
        if (type == 2) st.clocks.remove(clock(st, me.id, day, 2));
        k.id = st.nextId();
        k.empId = me.id;
        k.comId = c.id;
        k.type = type;
        k.time = t;
        k.phoneid = r.get("phoneid");
        k.sched = type == 1 ? set.attBegin : set.attEnd;
        k.state = type == 1 ? (t > at(day, k.sched) + 59_999 ? 2 : 1) : (t < at(day, k.sched) ? 3 : 1);
        st.clocks.add(k);
        return clockVo(st, k);
    }

    /** A member's month as named groups of day records. */
    private static Object monthRecord(Store st, Req r) {
        Month m = month(st, member(st, r.user(), r.get("emid")), when(r.get("datetime")));
        return map("list", List.of(map("name", "出勤天数", "attendanceList", m.attend),
                map("name", "迟到", "attendanceList", m.late), map("name", "早退", "attendanceList", m.early),
                map("name", "缺卡", "attendanceList", m.lack), map("name", "旷工", "attendanceList", m.absent),
                map("name", "外勤", "attendanceList", m.out)));
    }

    private static int inDept(Store st, int depId) {
        int n = 0;
        for (Store.User u : st.users) if (u.depId != null && u.depId == depId && u.comId != null) n++;
        return n;
    }

    /** The user's sign-ins on t's day, oldest first. */
    private static List<Store.Sign> signsOf(Store st, int empId, long t) {
        List<Store.Sign> out = new ArrayList<>();
        for (Store.Sign g : st.signs) if (g.empId == empId && dayStart(g.time) == dayStart(t)) out.add(g);
        return out;
    }

    /** The day's sign-in count of each chosen member (by ids or by departments; none chosen: those who signed in). */
    private static Object footprints(Store st, Req r, String key, boolean byDept) {
        Store.Company c = company(st, r.user());
        long t = when(r.get("date"));
        List<String> ids = List.of(r.get(key).split(","));
        List<Object> out = new ArrayList<>();
        for (Store.User u : staff(st, c.id)) {
            List<Store.Sign> day = signsOf(st, u.id, t);
            boolean chosen = r.get(key).isBlank() ? !day.isEmpty() : ids.contains("" + (byDept ? u.depId : u.id));
            if (!chosen) continue;
            Store.Sign last = day.isEmpty() ? null : day.get(day.size() - 1);
            out.add(map("id", "" + u.id, "emId", "" + u.id, "emName", u.name, "depId", "" + u.depId, "comId", "" + c.id,
                    "regtotalDatetime", last == null ? "" : "" + last.time, "regtotalDate", fmt(t, "yyyy-MM-dd"),
                    "regtotalTime", last == null ? "" : fmt(last.time, "HH:mm"), "regtotalNum", "" + day.size(),
                    "regtotalPic", pic(u), "yearmandmonth", fmt(t, "yyyy-MM")));
        }
        return out;
    }

    /** A member's sign-ins on t's day, newest first, as one day's group. */
    private static Object footprint(Store st, Store.User u, long t) {
        Map<String, List<Object>> days = new LinkedHashMap<>();
        long from = dayStart(t), to = addDays(from, 1);
        for (int i = st.signs.size() - 1; i >= 0; i--) {
            Store.Sign g = st.signs.get(i);
            if (g.empId != u.id || g.time < from || g.time >= to) continue;
            days.computeIfAbsent(fmt(g.time, "yyyy-MM-dd"), k -> new ArrayList<>()).add(map("time", fmt(g.time, "HH:mm"),
                    "regbuild", g.build, "regaddress", g.address, "remarks", g.remarks, "picture", g.picture,
                    "regdatetime", "" + g.time, "visitName", g.visitName, "latitude", num(g.latitude),
                    "longitude", num(g.longitude)));
        }
        List<Object> out = new ArrayList<>();
        days.forEach((day, list) -> out.add(map("time", day, "registerList", list)));
        return map("emName", u.name, "pic", pic(u), "depname", depName(st, u), "registerListVoList", out);
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
