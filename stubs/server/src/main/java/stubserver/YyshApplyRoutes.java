// Stand-in for the apps' backend, which can't be had: the yysh applications: leave, overtime,
// missed punches and joining a company, each waiting on its approver, who agrees or refuses it
// through the one state machine in YyshKit; the applicant then sees the decision.
package stubserver;

import static stubserver.StubServer.map;
import static stubserver.YyshKit.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class YyshApplyRoutes {
    private YyshApplyRoutes() {
    }

    static void register(StubServer s, Store st) {
        // Approvers to pick from: type 1-4 applications, 5 goods requisitions.
        s.on("home/proposertwo.json", r -> {
            Store.User me = r.user();
            Store.Company c = company(st, me);
            List<Object> out = new ArrayList<>();
            for (Store.User u : approvers(st, c.id, "5".equals(r.get("type")) ? POWER_GOODS : POWER_APPLY)) {
                if (u.id != me.id) out.add(map("emId", "" + u.id, "emName", u.name));
            }
            if (out.isEmpty()) throw new StubServer.Fail("公司还没有其他审批人");
            return out;
        });
        s.on("home/applyattendance.json", r -> {
            Store.User me = r.user();
            Store.Setup set = st.setup(company(st, me).id);
            List<Object> out = new ArrayList<>();
            for (long[] miss : missed(st, me, set)) {
                out.add(map("emId", "" + me.id, "appdate", miss[0], "types", "" + miss[1], "date", miss[2]));
            }
            return map("applyPunchVoList", out);
        });
        s.on("home/apply.json", r -> {
            Store.User me = r.user();
            Store.Company c = company(st, me);
            Store.YApply a = new Store.YApply();
            a.kind = r.num("type", 0);
            if (a.kind == 4) {
                long time = when(r.need("supplementTime", "请选择补卡时间"));
                long[] miss = null;
                for (long[] m : missed(st, me, st.setup(c.id))) if (m[2] == time) miss = m;
                if (miss == null) throw new StubServer.Fail("这次打卡不需要补卡");
                a.begin = a.end = time;
                a.duration = miss[1] == 1 ? "上班卡" : "下班卡";
                a.content = "补" + fmt(time, "yyyy-MM-dd") + a.duration;
            } else if (a.kind >= 1 && a.kind <= 3) {
                a.begin = when(r.need("begintime", "请选择开始时间"));
                a.end = when(r.need("endtime", "请选择结束时间"));
                if (a.end < a.begin) throw new StubServer.Fail("结束时间不能早于开始时间");
                a.duration = r.need("duration", a.kind == 3 ? "请填写加班时长" : "请填写请假天数");
                a.content = r.need("appcontet", "请填写申请事由");
            } else {
                throw new StubServer.Fail("申请类型错误");
            }
            a.exemId = r.num("exemId", -1);
            Store.User approver = st.user(a.exemId);
            if (approver == null || approver.id == me.id || !canApprove(st, approver, POWER_APPLY)
                    || approver.comId != c.id) throw new StubServer.Fail("请选择审批人");
            a.picture = r.get("picture");
            add(st, a, me, c.id, me.depId);
            return null;
        });
        // type 0: waiting for me; 1: decided by me.
        s.on("home/myproposer.json", r -> {
            Store.User me = r.user();
            boolean done = "1".equals(r.get("type"));
            List<Object> out = new ArrayList<>();
            for (Store.YApply a : newestFirst(st)) if (a.exemId == me.id && (a.state != 0) == done) out.add(vo(st, a));
            return out;
        });
        // type "1" agrees, "2" refuses with the reason sent as account.
        s.on("home/examine.json", r -> {
            Store.User me = r.user();
            Store.YApply a = null;
            for (Store.YApply x : st.yApplies) if (x.id == r.num("applyforid", -1)) a = x;
            if (a == null || a.exemId != me.id) throw new StubServer.Fail("审批不存在");
            if ("2".equals(r.get("type")) && r.get("account").isBlank()) throw new StubServer.Fail("请填写审批意见");
            decide(st, a, me, r.get("type"), r.get("account"), KINDS[a.kind] + "申请");
            settled(st, a);
            return null;
        });
        // type 0: my waiting applications; 1: my decided ones.
        s.on("home/myapplyfor.json", r -> {
            Store.User me = r.user();
            boolean done = "1".equals(r.get("type"));
            List<Object> out = new ArrayList<>();
            for (Store.YApply a : newestFirst(st)) if (a.empId == me.id && (a.state != 0) == done) out.add(vo(st, a));
            return out;
        });
        s.on("home/selectApplyInfoList.json", r -> {
            Store.User me = r.user();
            Map<String, List<Object>> months = new LinkedHashMap<>();
            for (Store.YApply a : newestFirst(st)) {
                if (a.empId != me.id) continue;
                Store.User u = st.user(a.empId);
                months.computeIfAbsent(fmt(a.applyTime, "yyyy年MM月"), k -> new ArrayList<>()).add(map("id", "" + a.id,
                        "emName", u.name, "depName", depName(st, u), "typesStr", KINDS[a.kind], "appdate", a.applyTime,
                        "begintime", a.begin, "endtime", a.end, "duration", dayAndHour(a), "appcontet", a.content,
                        "exemName", name(st, a.exemId), "picture", a.picture));
            }
            List<Object> out = new ArrayList<>();
            months.forEach((month, list) -> out.add(map("yearAndMonth", month, "applyforList", list)));
            return map("list", out);
        });

        // ---- joining a company: an application its manager agrees to ----
        s.on("my/applyforCompany.json", r -> {
            Store.User me = r.user();
            if (me.comId != null) throw new StubServer.Fail("您已经加入公司");
            if (me.applyComId != null) throw new StubServer.Fail("您已申请加入公司，请等待审核");
            Store.Company c = st.company(r.num("comid", -1));
            Store.Dept d = st.dept(r.num("depid", -1));
            if (c == null || d == null || !c.departments.contains(d)) throw new StubServer.Fail("请选择公司和部门");
            Store.YApply a = new Store.YApply();
            a.kind = 5;
            List<Store.User> managers = new ArrayList<>();
            for (Store.User u : staff(st, c.id)) if (u.ismanager == 1) managers.add(u);
            if (managers.isEmpty()) throw new StubServer.Fail("该公司暂无管理员");
            a.exemId = managers.get(0).id;
            a.content = "申请加入" + c.name + d.name;
            a.duration = d.name;
            a.begin = a.end = now();
            add(st, a, me, c.id, d.id);
            me.applyComId = c.id;
            me.applyDepId = d.id;
            return null;
        });
        s.on("my/revokeapplyforCompany.json", r -> {
            Store.User me = r.user();
            if (!st.yApplies.removeIf(a -> a.kind == 5 && a.empId == me.id && a.state == 0)) throw new StubServer.Fail("没有待审核的申请");
            me.applyComId = me.applyDepId = null;
            return null;
        });
    }

    private static void add(Store st, Store.YApply a, Store.User me, int comId, Integer depId) {
        a.id = st.nextId();
        a.empId = me.id;
        a.comId = comId;
        a.depId = depId == null ? 0 : depId;
        a.applyTime = now();
        st.yApplies.add(a);
    }

    /** What a decided application does beyond its state: a made-up punch, or a member joining (or not). */
    private static void settled(Store st, Store.YApply a) {
        Store.User u = st.user(a.empId);
        if (a.kind == 5 && u != null) u.applyComId = u.applyDepId = null;
        if (a.state != 1) return;
        if (a.kind == 4) {
            Store.Clock k = new Store.Clock();
            k.id = st.nextId();
            k.empId = a.empId;
            k.comId = a.comId;
            k.type = "上班卡".equals(a.duration) ? 1 : 2;
            k.state = 6;
            k.time = a.begin;
            k.sched = fmt(a.begin, "HH:mm");
            k.address = "补卡";
            st.clocks.add(k);
        } else if (a.kind == 5 && u != null && u.comId == null) {
            u.comId = a.comId;
            u.depId = a.depId;
        }
    }

    /** Missed punches of last month and this month so far, not on leave and not already asked for: {day, type, due time}. */
    private static List<long[]> missed(Store st, Store.User me, Store.Setup set) {
        List<long[]> out = new ArrayList<>();
        Long first = firstDay(st, me.id);
        long today = dayStart(now());
        for (long day = addMonths(today, -1); first != null && day < today; day = addDays(day, 1)) {
            if (day < first || !workday(day) || leave(st, me.id, day) != null) continue;
            for (int type = 1; type <= 2; type++) {
                long due = at(day, type == 1 ? set.attBegin : set.attEnd);
                boolean asked = st.yApplies.stream().anyMatch(a -> a.empId == me.id && a.kind == 4 && a.state != 2 && a.begin == due);
                if (clock(st, me.id, day, type) == null && !asked) out.add(new long[]{day, type, due});
            }
        }
        return out;
    }

    private static List<Store.YApply> newestFirst(Store st) {
        List<Store.YApply> out = new ArrayList<>(st.yApplies);
        out.sort((a, b) -> Long.compare(b.applyTime, a.applyTime));
        return out;
    }

    private static String dayAndHour(Store.YApply a) {
        return a.kind == 1 || a.kind == 2 ? a.duration + "天" : a.kind == 3 ? a.duration + "小时" : a.duration;
    }

    /** An application as both the approver's and the applicant's lists read it. */
    private static Map<String, Object> vo(Store st, Store.YApply a) {
        Store.User u = st.user(a.empId);
        String pattern = a.kind == 1 || a.kind == 2 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm";
        String span = a.kind == 5 ? fmt(a.begin, pattern) : a.begin == a.end ? fmt(a.begin, pattern)
                : fmt(a.begin, pattern) + " 至 " + fmt(a.end, pattern);
        return map("applyforId", "" + a.id, "applyType", KINDS[a.kind], "applyTime", "" + a.applyTime,
                "emvoid", "" + a.empId, "emvoName", u == null ? "" : u.name, "emvoDepname", a.kind == 5 ? a.duration : depName(st, u),
                "emvoPosname", u == null ? "" : nz(u.position), "pic", pic(u), "states", "" + a.state,
                "leaveTime", span, "dayAndHour", dayAndHour(a), "appcontet", a.content, "picture", a.picture,
                "exemName", name(st, a.exemId), "exContent", a.reason);
    }
}
