// Stand-in for the apps' backend, which can't be had: the allaria app's paths (com.allaria.api.MtApi),
// with the field names its beans read.
package stubserver;

import static stubserver.StubServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AllariaRoutes {
    private AllariaRoutes() {
    }

    static void register(StubServer s, Store st) {
        // ---- login, register, password (applogin/login) ----
        s.on("applogin/login/login", r -> {
            Store.User u = st.byTel(r.need("tel", "请输入手机号"));
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            if (!u.password.equals(r.get("password"))) throw new StubServer.Fail("密码错误");
            u.uniqueId = r.get("uniqueId");
            return map("sessionid", st.login(u));
        });
        // type 1 registers, type 2 resets the password.
        s.on("applogin/login/getCode", r -> {
            String tel = r.need("tel", "请输入手机号"), type = r.get("type");
            if ("1".equals(type) && st.byTel(tel) != null) throw new StubServer.Fail("该手机号已注册");
            if ("2".equals(type) && st.byTel(tel) == null) throw new StubServer.Fail("该手机号未注册");
            st.sendCode(tel, "allaria" + type);
            return null;
        });
        s.on("applogin/login/getCom", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Company c : st.companies) out.add(map("id", c.id, "name", c.name));
            return out;
        });
        s.on("applogin/login/getComDep", r -> {
            Store.Company c = st.company(r.num("comId", -1));
            if (c == null) throw new StubServer.Fail("公司不存在");
            List<Object> out = new ArrayList<>();
            for (Store.Dept d : c.departments) out.add(map("id", d.id, "name", d.name));
            return out;
        });
        s.on("applogin/login/loginTel", r -> {
            String tel = r.need("tel", "手机号不能为空");
            if (st.byTel(tel) != null) throw new StubServer.Fail("该手机号已注册");
            Store.Company c = st.company(r.num("comId", -1));
            Store.Dept d = st.dept(r.num("comDepId", -1));
            if (c == null || d == null || !c.departments.contains(d)) throw new StubServer.Fail("请选择公司和部门");
            String password = r.need("password", "密码不能为空");
            if (!password.equals(r.get("passwordAgin"))) throw new StubServer.Fail("两次输入的密码不一致");
            st.checkCode(tel, "allaria1", r.need("smsverCode", "验证码不能为空"));
            Store.User u = new Store.User();
            u.id = st.nextId();
            u.tel = tel;
            u.password = password;
            u.name = r.need("name", "姓名不能为空");
            u.nickname = r.get("nickname");
            u.email = r.get("emil");
            u.uniqueId = r.get("uniqueId");
            u.comId = c.id;
            u.depId = d.id;
            st.users.add(u);
            st.joined.put(u.id, java.time.LocalDate.now().toString());
            return map("account", u.tel);
        });
        s.on("applogin/login/forgetPassword", r -> {
            String tel = r.need("tel", "请输入手机号");
            Store.User u = st.byTel(tel);
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            String password = r.need("password", "请输入新密码");
            if (!password.equals(r.get("passwordAgin"))) throw new StubServer.Fail("两次输入的密码不一致");
            st.checkCode(tel, "allaria2", r.need("smsverCode", "请输入验证码"));
            u.password = password;
            return null;
        });

        // ---- work tab ----
        s.on("applogin/login/getBanner", r -> {
            Store.Company c = st.company(r.user().comId);
            List<Object> out = new ArrayList<>();
            for (int i = 0; c != null && i < c.banners.size(); i++) {
                out.add(map("advId", i + 1, "advOrder", i + 1, "advWebsite", s.baseUrl() + c.banners.get(i)));
            }
            return map("comName", c == null ? "" : c.name, "list", out);
        });
        s.on("applogin/login/isOrganizationList", r -> {
            List<Object> out = new ArrayList<>();
            for (int id : r.user().organizations) out.add(map("organizationId", id));
            return out;
        });
        s.on("appattendance/attendance/noticeList", r -> {
            Store.User me = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = st.notices.size() - 1; i >= 0; i--) {
                Store.Notice n = st.notices.get(i);
                if (me.comId == null || n.comId != me.comId) continue;
                Store.User by = st.user(n.empId);
                out.add(map("id", n.id, "title", n.title, "content", n.content, "addDate", n.addDate,
                        "empName", by == null ? "" : by.name));
            }
            return map("list", r.page(out, 10));
        });

        // ---- schedule tab: plans by day and month ----
        s.on("appattendance/attendance/getPlanList", r -> plans(st, r.user(), r.get("datetime")));
        s.on("appattendance/attendance/getPlanByMouth", r -> plans(st, r.user(), r.get("date")));
        s.on("appattendance/attendance/getPlanByMouthByAndroid", r -> plans(st, r.user(), ""));
        s.on("appattendance/attendance/addPlan", r -> {
            Store.Plan p = new Store.Plan();
            p.empId = r.user().id;
            p.id = st.nextId();
            p.datetime = r.need("datetime", "请选择日期");
            p.title = r.need("title", "请输入标题");
            p.position = r.get("position");
            p.startTime = r.get("startTime");
            p.endTime = r.get("endTime");
            st.plans.add(p);
            return null;
        });
        s.on("appattendance/attendance/delPlan", r -> {
            Store.User me = r.user();
            if (!st.plans.removeIf(p -> p.empId == me.id && p.id == r.num("id", -1))) throw new StubServer.Fail("计划不存在");
            return null;
        });

        // ---- directory tab ----
        s.on("appcolleague/colleague/getDepList", r -> {
            Store.Company c = st.company(r.user().comId);
            List<Object> out = new ArrayList<>();
            if (c != null) for (Store.Dept d : c.departments) out.add(map("id", d.id, "name", d.name));
            return out;
        });

        // ---- colleagues tab: the company's posts, newest first ----
        s.on("appcolleague/colleague/selectMessageList", r -> {
            Store.User me = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = st.posts.size() - 1; i >= 0; i--) {
                Store.Post p = st.posts.get(i);
                if (me.comId != null && p.comId == me.comId) out.add(post(st, me, p));
            }
            return map("myEmpId", "" + me.id, "myheadImgUrl", nz(me.pic), "myBackUrl", nz(me.backUrl),
                    "colleagueMessageVoList", r.page(out, 8));
        });

        // ---- mine tab ----
        s.on("applogin/login/getEmployee", r -> employee(st, r.user()));
    }

    /** An employee's profile as MineBean reads it. */
    static Map<String, Object> employee(Store st, Store.User u) {
        Store.Dept d = st.dept(u.depId);
        return map("name", u.name, "nickname", u.nickname, "account", u.tel, "email", u.email, "sex", u.sex,
                "sign", u.sign, "province", u.province, "city", u.city, "position", u.position,
                "depName", d == null ? "" : d.name, "imgUrl", u.pic, "bankName", u.bankName, "bankNo", u.bankNo);
    }

    /** The user's plans whose day starts with prefix ("" for all), in the order they were added. */
    private static List<Object> plans(Store st, Store.User me, String prefix) {
        List<Object> out = new ArrayList<>();
        for (Store.Plan p : st.plans) {
            if (p.empId != me.id || !p.datetime.startsWith(prefix)) continue;
            out.add(map("id", p.id, "datetime", p.datetime, "title", p.title, "position", p.position,
                    "startTime", p.startTime, "endTime", p.endTime));
        }
        return out;
    }

    static Map<String, Object> post(Store st, Store.User me, Store.Post p) {
        Store.User by = st.user(p.empId);
        List<Object> files = new ArrayList<>(), likes = new ArrayList<>(), comments = new ArrayList<>();
        for (String f : p.files) files.add(map("url", f));
        for (int id : p.likes) likes.add(map("empId", id, "empName", name(st, id)));
        for (Store.Comment c : p.comments) {
            comments.add(map("id", c.id, "msgId", p.id, "commentId", c.empId, "commentName", name(st, c.empId),
                    "commentedId", c.toEmpId, "commentedName", c.toEmpId == null ? null : name(st, c.toEmpId),
                    "content", c.content, "addDate", c.addDate));
        }
        return map("id", p.id, "empId", p.empId, "empName", by == null ? "" : by.name,
                "headImgUrl", by == null ? "" : nz(by.pic), "isMy", p.empId == me.id ? 1 : 0,
                "content", p.content, "addDate", p.addDate, "fileList", files, "likeList", likes, "commentList", comments);
    }

    private static String name(Store st, int id) {
        Store.User u = st.user(id);
        return u == null ? "" : u.name;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
