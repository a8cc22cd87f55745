// Stand-in for the apps' backend, which can't be had: what the yysh paths share: dates, company
// membership, the one state machine every approval goes through, messages, punch records and a
// member's month of attendance counted from the stored punches and applications.
package stubserver;

import static stubserver.StubServer.map;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class YyshKit {
    /** Powers a manager can give: approving applications, purchases, goods requisitions. */
    static final int POWER_APPLY = 1, POWER_PURCHASE = 2, POWER_GOODS = 3;
    static final String[] KINDS = {"", "病假", "事假", "加班", "补卡", "加入公司"};
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private YyshKit() {
    }

    // ---- dates: millisecond times in the machine's time zone ----

    static long now() {
        return System.currentTimeMillis();
    }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long monthStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(t));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** The start of the day n days after day's. */
    static long addDays(long day, int n) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        c.add(Calendar.DAY_OF_MONTH, n);
        return c.getTimeInMillis();
    }

    static long addMonths(long t, int n) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(monthStart(t));
        c.add(Calendar.MONTH, n);
        return c.getTimeInMillis();
    }

    /** The time hhmm ("09:00") on day's date. */
    static long at(long day, String hhmm) {
        String[] p = hhmm.trim().split(":");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(day));
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(p[0].trim()));
        c.set(Calendar.MINUTE, Integer.parseInt(p[1].trim()));
        return c.getTimeInMillis();
    }

    static String fmt(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    static String week(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    static boolean workday(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        int d = c.get(Calendar.DAY_OF_WEEK);
        return d != Calendar.SATURDAY && d != Calendar.SUNDAY;
    }

    /** A time sent as milliseconds, "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or "yyyy-MM"; blank is now. */
    static long when(String s) {
        s = s == null ? "" : s.trim();
        if (s.isEmpty()) return now();
        if (s.matches("\\d{10,}")) return Long.parseLong(s);
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM", "yyyy年MM月dd日", "yyyy年MM月"}) {
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setLenient(false);
            try {
                if (fmt(f.parse(s).getTime(), p).equals(s)) return f.parse(s).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        throw new StubServer.Fail("时间格式不正确: " + s);
    }

    // ---- people ----

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** The picture path the app appends to its image base URL, or "". */
    static String pic(Store.User u) {
        return u == null || blank(u.pic) ? "" : "files/" + u.pic;
    }

    static String name(Store st, int id) {
        Store.User u = st.user(id);
        return u == null ? "" : nz(u.name);
    }

    static String depName(Store st, Store.User u) {
        Store.Dept d = u == null ? null : st.dept(u.depId);
        return d == null ? "" : d.name;
    }

    /** The company the user works in; one who has none is told to join one. */
    static Store.Company company(Store st, Store.User u) {
        Store.Company c = st.company(u.comId);
        if (c == null) throw new StubServer.Fail("请先加入公司");
        return c;
    }

    static Store.Company managed(Store st, Store.User u) {
        Store.Company c = company(st, u);
        if (u.ismanager != 1) throw new StubServer.Fail("只有公司管理员可以操作");
        return c;
    }

    static List<Store.User> staff(Store st, int comId) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : st.users) if (u.comId != null && u.comId == comId) out.add(u);
        return out;
    }

    /** A member of the viewer's company, by the id sent (blank: the viewer). */
    static Store.User member(Store st, Store.User me, String id) {
        if (blank(id)) return me;
        Store.User u = id.trim().matches("\\d+(\\.0)?") ? st.user(Integer.parseInt(id.trim().replaceFirst("\\.0$", ""))) : null;
        if (u == null || u.comId == null || !u.comId.equals(me.comId)) throw new StubServer.Fail("员工不存在");
        return u;
    }

    // ---- approvals ----

    /** Who decides the power's requests in a company: its managers and those given the power. */
    static List<Store.User> approvers(Store st, int comId, int power) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : staff(st, comId)) if (canApprove(st, u, power)) out.add(u);
        return out;
    }

    static boolean canApprove(Store st, Store.User u, int power) {
        if (u.comId == null) return false;
        if (u.ismanager == 1) return true;
        for (Store.Grant g : st.grants) if (g.empId == u.id && g.powerId == power && g.comId == u.comId) return true;
        return false;
    }

    /**
     * The state machine of every approval: a waiting one is agreed (type "1") or refused ("2",
     * which needs a reason) by the one deciding it, who is recorded; the applicant gets a message.
     */
    static void decide(Store st, Store.Approval a, Store.User me, String type, String reason, String what) {
        if (a.state != 0) throw new StubServer.Fail("该申请已处理");
        if (!"1".equals(type) && !"2".equals(type)) throw new StubServer.Fail("请选择同意或拒绝");
        a.state = Integer.parseInt(type);
        a.exemId = me.id;
        a.decided = now();
        a.reason = nz(reason).trim();
        message(st, a.empId, what + (a.state == 1 ? "已通过" : "未通过"),
                "您" + fmt(a.applyTime, "yyyy-MM-dd HH:mm") + "提交的" + what + (a.state == 1 ? "已由" + nz(me.name) + "同意。"
                        : "被" + nz(me.name) + "拒绝" + (a.reason.isEmpty() ? "。" : "，理由：" + a.reason)));
    }

    static void message(Store st, int empId, String title, String contents) {
        Store.Msg m = new Store.Msg();
        m.id = st.nextId();
        m.empId = empId;
        m.time = now();
        m.title = title;
        m.contents = contents;
        st.msgs.add(m);
    }

    // ---- punches and a month of attendance ----

    static String tardiness(Store.Clock k) {
        long min = Math.abs(k.time - at(k.time, k.sched)) / 60_000;
        return k.state == 2 ? "迟到" + min + "分钟" : k.state == 3 ? "早退" + min + "分钟" : k.state == 6 ? "补卡" : "";
    }

    /** A punch as the app's record beans read it: atttype is its state, punchtype on/off duty. */
    static Map<String, Object> clockVo(Store st, Store.Clock k) {
        Map<String, Object> m = dayVo(k.time, tardiness(k));
        m.put("id", k.id);
        m.put("emId", k.empId);
        m.put("comid", k.comId);
        m.put("atttime", k.sched);
        m.put("punchcards", k.time);
        m.put("atttype", k.state);
        m.put("attaddress", k.address);
        m.put("isout", k.isout);
        m.put("attfacility", k.phoneid);
        m.put("facilityno", k.phoneid);
        m.put("punchtype", k.type);
        return m;
    }

    /** A day without a punch, in the same shape. */
    static Map<String, Object> dayVo(long t, String note) {
        return map("id", 0, "attdate", dayStart(t), "punchcards", 0L, "atttype", 0, "attaddress", "", "isout", 0,
                "weektime", week(t), "tardiness", note, "yearmandmonth", monthStart(t));
    }

    /** The user's on-duty (type 1) or off-duty (2) punch of the day, or null. */
    static Store.Clock clock(Store st, int empId, long day, int type) {
        Store.Clock found = null;
        for (Store.Clock k : st.clocks) {
            if (k.empId == empId && k.type == type && dayStart(k.time) == dayStart(day)) found = k;
        }
        return found;
    }

    /** The agreed sick (kind 1) or personal (2) leave that covers the day, or null. */
    static Store.YApply leave(Store st, int empId, long day) {
        for (Store.YApply a : st.yApplies) {
            if (a.empId == empId && a.state == 1 && (a.kind == 1 || a.kind == 2)
                    && dayStart(a.begin) <= day && day <= dayStart(a.end)) return a;
        }
        return null;
    }

    /** The day attendance starts counting for the user: that of the first punch, or null. */
    static Long firstDay(Store st, int empId) {
        Long first = null;
        for (Store.Clock k : st.clocks) if (k.empId == empId && (first == null || k.time < first)) first = k.time;
        return first == null ? null : dayStart(first);
    }

    /** A member's month: days to work so far and, from the first punch on, what happened each day. */
    static final class Month {
        int workdays, sick, personal;
        long workMillis;
        double overtime;
        final List<Object> attend = new ArrayList<>(), late = new ArrayList<>(), early = new ArrayList<>(),
                lack = new ArrayList<>(), absent = new ArrayList<>(), out = new ArrayList<>();

        String workTime() {
            return String.format("%.1f小时", workMillis / 3_600_000.0);
        }
    }

    static Month month(Store st, Store.User u, long anyDay) {
        Month m = new Month();
        long from = monthStart(anyDay), end = addMonths(from, 1), today = dayStart(now());
        Long first = firstDay(st, u.id);
        for (long day = from; day < end && day <= today; day = addDays(day, 1)) {
            if (workday(day)) m.workdays++;
            if (first == null || day < first) continue;
            Store.Clock on = clock(st, u.id, day, 1), off = clock(st, u.id, day, 2);
            Store.YApply leave = leave(st, u.id, day);
            if (on == null && off == null) {
                if (leave != null && leave.kind == 1) m.sick++;
                else if (leave != null) m.personal++;
                else if (workday(day) && day < today) m.absent.add(dayVo(day, ""));
                continue;
            }
            m.attend.add(clockVo(st, on != null ? on : off));
            if (on != null && on.state == 2) m.late.add(clockVo(st, on));
            if (off != null && off.state == 3) m.early.add(clockVo(st, off));
            if ((on == null || off == null) && day < today) m.lack.add(dayVo(day, on == null ? "上班缺卡" : "下班缺卡"));
            if ((on != null && on.isout == 1) || (off != null && off.isout == 1)) m.out.add(clockVo(st, on != null ? on : off));
            if (on != null && off != null) m.workMillis += Math.max(0, off.time - on.time);
        }
        for (Store.YApply a : st.yApplies) {
            if (a.empId == u.id && a.kind == 3 && a.state == 1 && a.begin >= from && a.begin < end) {
                try {
                    m.overtime += Double.parseDouble(a.duration);
                } catch (NumberFormatException e) {
                    // an overtime without a number of hours adds none
                }
            }
        }
        return m;
    }
}
