// Stand-in for the apps' backend, which can't be had: the allaria app's requests (leave, make-up
// attendance, reimbursement, payment request, borrowing, seal) and the one approval state machine
// they share, with the list rows its beans read; also small helpers the allaria route files share.
package stubserver;

import static stubserver.StubServer.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AllariaOrders {
    private AllariaOrders() {
    }

    /**
     * A kind's approval states in order (0 is the approver the requester picked; the others are held
     * by the company's chain and skipped when nobody, or the requester, holds them), the state reached
     * after the last one, the rejected state, and the states where it has ended well.
     */
    private record Flow(String chain, int[] steps, int done, int rejected, Set<Integer> ended) {
    }

    private static final int[] FINANCE = {0, 1, 2, 3, 4, 5};

    private static Flow flow(String kind) {
        switch (kind) {
            case "leave":
            case "repair":
                return new Flow("person", new int[]{0, 1}, 2, 10, Set.of(2));
            case "lend": // paid (6) still waits for its write-off (7)
                return new Flow("finance", FINANCE, 6, 10, Set.of(7));
            case "seal": // lent out (3) waits for its return (4, then 5); stamping ends at 5
                return new Flow("seal", new int[]{0, 1, 2}, 5, 6, Set.of(5));
            default: // expense, request
                return new Flow("finance", FINANCE, 6, 10, Set.of(6));
        }
    }

    /** The form fields a request keeps; the others are the session, paging and the request's own ids. */
    private static final Set<String> SKIP = Set.of("sessionId", "sessionIdEmp", "userSessionid", "type", "id",
            "approverId", "approver_Id", "page", "size", "tp", "txt");
    /** Fields the beans read as numbers. */
    private static final Set<String> INTS = Set.of("payType", "isInvoice", "unit", "sealType", "useType", "leaveType");

    // ---- shared helpers ----

    /** A date as the apps send it ("2024-5-3", "2024-05") written with two-digit month and day. */
    static String day(String s) {
        String[] p = s.trim().split("-");
        StringBuilder b = new StringBuilder(p[0]);
        for (int i = 1; i < p.length; i++) b.append(p[i].length() == 1 ? "-0" : "-").append(p[i]);
        return b.toString();
    }

    /** The names every file of a multipart request is stored under. */
    static List<String> uploads(Req r) {
        List<String> out = new ArrayList<>();
        for (List<String> l : r.files.values()) out.addAll(l);
        return out;
    }

    /** An employee of the user's own company, or a failure with msg. */
    static Store.User colleague(Store st, Store.User me, int id, String msg) {
        Store.User u = st.user(id);
        if (u == null || me.comId == null || !me.comId.equals(u.comId)) throw new StubServer.Fail(msg);
        return u;
    }

    /** Who may be picked as approver: the company's employees with approval rights (25), not oneself. */
    static List<Object> approvers(Store st, Store.User me) {
        List<Object> out = new ArrayList<>();
        for (Store.User u : st.users) {
            if (u.id != me.id && me.comId != null && me.comId.equals(u.comId) && u.organizations.contains(25)) {
                out.add(map("id", u.id, "name", u.name));
            }
        }
        return out;
    }

    // ---- requests ----

    /** Stores a new request of this kind from the posted form, waiting on the approver it names. */
    static Store.Order create(Store st, Req r, String kind) {
        Store.User me = r.user();
        Store.Order o = new Store.Order();
        o.kind = kind;
        o.empId = me.id;
        fill(st, r, me, o);
        o.id = st.nextId();
        o.addDate = Store.now();
        st.orders.add(o);
        return o;
    }

    /** Replaces a returned (or not yet decided) request's fields with the posted ones and sends it again. */
    static void edit(Store st, Req r, String... kinds) {
        Store.User me = r.user();
        Store.Order o = own(st, me, r.num("id", -1), kinds);
        if (o.state != flow(o.kind).rejected && o.state != 0) throw new StubServer.Fail("审批中的申请不能修改");
        String lend = o.fields.get("lendOrderId"); // a write-off stays tied to its borrowing
        o.fields.clear();
        fill(st, r, me, o);
        if (lend != null) o.fields.putIfAbsent("lendOrderId", lend);
        restart(o, me, "重新提交");
    }

    private static void fill(Store st, Req r, Store.User me, Store.Order o) {
        String approver = r.get("approverId").isEmpty() ? r.get("approver_Id") : r.get("approverId");
        int id;
        try {
            id = Integer.parseInt(approver.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("请选择审批人");
        }
        if (id == me.id) throw new StubServer.Fail("不能指定自己为审批人");
        o.approverId = colleague(st, me, id, "请选择审批人").id;
        r.form.forEach((k, v) -> {
            if (!SKIP.contains(k)) o.fields.put(k, k.endsWith("Date") ? day(v) : v.trim());
        });
    }

    /** The request with this id, which must be the user's own and of one of these kinds. */
    static Store.Order own(Store st, Store.User me, int id, String... kinds) {
        Store.Order o = find(st, id, kinds);
        if (o.empId != me.id) throw new StubServer.Fail("只能操作自己的申请");
        return o;
    }

    static Store.Order find(Store st, int id, String... kinds) {
        Store.Order o = st.order(id);
        if (o == null || !Arrays.asList(kinds).contains(o.kind)) throw new StubServer.Fail("申请不存在");
        return o;
    }

    private static void restart(Store.Order o, Store.User me, String note) {
        o.state = 0;
        o.refusal = null;
        say(o, me, note);
    }

    static void say(Store.Order o, Store.User me, String text) {
        o.messages.add(new String[]{"" + me.id, text, Store.now()});
    }

    /** The requester withdraws a request that is waiting or was refused; it leaves every list. */
    static void revoke(Store st, Store.Order o) {
        if (!waiting(st, o) && o.state != flow(o.kind).rejected) throw new StubServer.Fail("该申请已完成，不能撤销");
        o.state = -1;
    }

    /** A refused request goes back to its approver. */
    static void reapply(Store st, Store.Order o) {
        if (o.state != flow(o.kind).rejected) throw new StubServer.Fail("只有被拒绝的申请可以重新提交");
        restart(o, st.user(o.empId), "重新提交");
    }

    /** A lent-out seal comes back: its return waits for approval. */
    static void giveBack(Store.Order o) {
        if (!"seal".equals(o.kind) || o.state != 3) throw new StubServer.Fail("该印章不需要归还");
        o.state = 4;
    }

    // ---- the state machine ----

    /** Who decides the request in its present state, or null when it waits on nobody. */
    static Integer holder(Store st, Store.Order o) {
        if (o.state == 0) return o.approverId;
        if ("seal".equals(o.kind) && o.state == 4) {
            Integer keeper = chain(st, o).get(4);
            return keeper == null ? o.approverId : keeper;
        }
        return contains(flow(o.kind).steps, o.state) ? chain(st, o).get(o.state) : null;
    }

    private static Map<Integer, Integer> chain(Store st, Store.Order o) {
        Store.User u = st.user(o.empId);
        Store.Rules ru = st.rules(u == null ? null : u.comId);
        Map<Integer, Integer> c = ru == null ? null : ru.chains.get(flow(o.kind).chain);
        return c == null ? Map.of() : c;
    }

    static boolean waiting(Store st, Store.Order o) {
        return o.state >= 0 && holder(st, o) != null;
    }

    private static Store.Order decide(Store st, Store.User me, Store.Order o) {
        Integer h = holder(st, o);
        if (h == null) throw new StubServer.Fail("该申请不在审批中");
        if (h != me.id) throw new StubServer.Fail("您不是当前审批人");
        o.decisions.add(new int[]{me.id, o.state});
        return o;
    }

    /** The holder agrees: the request moves to the next held step, or to its end. */
    static void approve(Store st, Store.User me, Store.Order o, String note) {
        decide(st, me, o);
        Flow f = flow(o.kind);
        int next = -1;
        if ("seal".equals(o.kind) && o.state == 4) next = 5;
        for (int s : f.steps) {
            Integer h = chain(st, o).get(s);
            if (next < 0 && s > o.state && h != null && h != o.empId) next = s; // nobody approves their own
        }
        if (next < 0) next = "seal".equals(o.kind) && "1".equals(o.fields.get("use_Type")) ? 3 : f.done;
        move(st, o, next);
        say(o, me, note.isBlank() ? "同意" : "同意：" + note.trim());
    }

    /** The holder refuses, with a reason the requester can read. */
    static void refuse(Store st, Store.User me, Store.Order o, String reason) {
        if (reason.isBlank()) throw new StubServer.Fail("请填写拒绝理由");
        decide(st, me, o);
        move(st, o, flow(o.kind).rejected);
        o.refusal = reason.trim();
        say(o, me, "拒绝：" + o.refusal);
    }

    /** The last approver takes back a decision nobody has acted on since. */
    static void withdraw(Store st, Store.User me, Store.Order o) {
        int[] last = o.decisions.isEmpty() ? null : o.decisions.get(o.decisions.size() - 1);
        if (last == null || last[0] != me.id) throw new StubServer.Fail("只能撤回自己最后的审批");
        o.decisions.remove(o.decisions.size() - 1);
        move(st, o, last[1]);
        o.refusal = null;
        say(o, me, "撤回审批");
    }

    /** Sets the state and what reaching or leaving an end means elsewhere: made-up punches, written-off loans. */
    private static void move(Store st, Store.Order o, int state) {
        int was = o.state;
        o.state = state;
        if ("repair".equals(o.kind) && (was == 2) != (state == 2)) AllariaWorkRoutes.madeUp(st, o, state == 2);
        Store.Order lend = "expense".equals(o.kind) ? st.order(AllariaWorkRoutes.num(o.fields.get("lendOrderId"))) : null;
        if (lend != null && (was == 6) != (state == 6)) lend.state = state == 6 ? 7 : 6;
    }

    // ---- lists ----

    /**
     * The user's own requests of a kind: tp "1" those not ended well (waiting, refused, or waiting on
     * the requester), "2" those ended, well or refused; txt filters on reason, remarks, requester. Newest first.
     */
    static List<Object> mine(Store st, Store.User me, String kind, String tp, String txt) {
        List<Object> out = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            Store.Order o = st.orders.get(i);
            if (o.empId != me.id || !o.kind.equals(kind) || o.state < 0 || !matches(st, o, txt)) continue;
            Flow f = flow(kind);
            if ("2".equals(tp) ? f.ended.contains(o.state) || o.state == f.rejected : !f.ended.contains(o.state)) {
                out.add(row(st, o));
            }
        }
        return out;
    }

    /** Requests of a kind for an approver: tp "1" those waiting on them, "2" those they decided. */
    static List<Object> toDecide(Store st, Store.User me, String kind, String tp, String txt) {
        List<Object> out = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            Store.Order o = st.orders.get(i);
            if (!o.kind.equals(kind) || o.state < 0 || !matches(st, o, txt)) continue;
            boolean decided = false;
            for (int[] d : o.decisions) decided |= d[0] == me.id;
            Integer h = holder(st, o);
            if ("2".equals(tp) ? decided : h != null && h == me.id) out.add(row(st, o));
        }
        return out;
    }

    private static boolean matches(Store st, Store.Order o, String txt) {
        if (txt == null || txt.isBlank()) return true;
        Store.User u = st.user(o.empId);
        String hay = o.fields.getOrDefault("purpose", "") + o.fields.getOrDefault("remarks", "")
                + o.fields.getOrDefault("reason", "") + (u == null ? "" : u.name);
        return hay.contains(txt.trim());
    }

    /** One request as the list beans read it; "type" is its state. */
    static Map<String, Object> row(Store st, Store.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        o.fields.forEach((k, v) -> {
            String key = k.replace("_", "");
            m.put(key, INTS.contains(key) ? AllariaWorkRoutes.num(v) : v);
        });
        for (String k : new String[]{"beginDate", "endDate", "repairDate"}) {
            if (o.fields.containsKey(k)) m.put(k, (o.fields.get(k) + " " + o.fields.getOrDefault(k + "Time", "")).trim());
        }
        Store.User u = st.user(o.empId), a = st.user(o.approverId);
        Store.Dept d = u == null ? null : st.dept(u.depId);
        m.put("id", o.id);
        m.put("approverId", o.approverId);
        m.put("approverName", a == null ? "" : a.name);
        m.put("userName", u == null ? "" : u.name);
        m.put("username", u == null ? "" : u.name);
        m.put("depName", d == null ? "" : d.name);
        m.put("addDate", o.addDate);
        m.put("type", o.state);
        return m;
    }

    /** The trail of messages and decisions, oldest first. */
    static List<Object> messages(Store st, Store.Order o) {
        List<Object> out = new ArrayList<>();
        for (String[] msg : o.messages) {
            Store.User u = st.user(AllariaWorkRoutes.num(msg[0]));
            out.add(map("userName", u == null ? "" : u.name, "remarks", msg[1], "addDate", msg[2]));
        }
        return out;
    }

    /** The attachments named by the request's "ids" (upload ids, comma-separated). */
    static List<Object> files(Store st, Store.Order o) {
        List<Object> out = new ArrayList<>();
        for (String id : o.fields.getOrDefault("ids", "").split(",")) {
            for (String stored : st.files.keySet()) {
                if (!id.isBlank() && (stored.equals("f" + id.trim()) || stored.startsWith("f" + id.trim() + "."))) {
                    out.add(fileRow(st, stored));
                }
            }
        }
        return out;
    }

    /** An uploaded file as FileBean/FileListBean read it: name without its suffix (the list adds it); url is "/" + the stored name. */
    static Map<String, Object> fileRow(Store st, String stored) {
        String name = st.fileNames.getOrDefault(stored, stored);
        int dot = stored.lastIndexOf('.');
        if (dot > 0 && name.endsWith(stored.substring(dot))) name = name.substring(0, name.length() - stored.length() + dot);
        return map("id", AllariaWorkRoutes.num(stored.substring(1, dot < 0 ? stored.length() : dot)), "name", name,
                "suffix", dot < 0 ? "" : stored.substring(dot + 1).toLowerCase(), "url", "/" + stored);
    }

    private static boolean contains(int[] a, int v) {
        for (int x : a) if (x == v) return true;
        return false;
    }
}
