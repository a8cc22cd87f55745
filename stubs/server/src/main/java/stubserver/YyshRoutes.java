// Stand-in for the apps' backend, which can't be had: the yysh app's paths (com.renbetor.yysh.api),
// with the field names its beans read.
package stubserver;

import static stubserver.StubServer.map;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class YyshRoutes {
    private YyshRoutes() {
    }

    static void register(StubServer s, Store st) {
        // ---- index: login, SMS code, register, forgotten password ----
        s.on("index/login.json", r -> {
            Store.User u = st.byTel(r.need("tel", "账号不能为空"));
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            if (!u.password.equals(r.get("password"))) throw new StubServer.Fail("密码错误");
            Store.Dept d = st.dept(u.depId);
            // sdx 1 sends the app to confirm phone and ID card, 2 to fill in name and sex, 0 into the app.
            int sdx = blank(u.idcard) ? 1 : blank(u.name) || blank(u.sex) ? 2 : 0;
            return map("sdx", sdx, "sessionid", st.login(u), "hxid", u.tel, "name", u.name,
                    "password", st.queryPasswords.getOrDefault(u.id, ""),
                    "ismanager", "" + u.ismanager, "depname", d == null ? "" : d.name,
                    "emposname", u.position, "picture", pic(u));
        });
        // smsType 100 registers, 101 resets the password; others (1 login, 103 phone check) just send.
        s.on("index/getCode.json", r -> {
            String tel = r.need("tel", "手机号不能为空"), type = r.get("smsType");
            if ("100".equals(type) && st.byTel(tel) != null) throw new StubServer.Fail("该手机号已注册");
            if ("101".equals(type) && st.byTel(tel) == null) throw new StubServer.Fail("该手机号未注册");
            st.sendCode(tel, "yysh" + type);
            return null;
        });
        s.on("index/checkregister.json", r -> {
            String tel = r.need("tel", "手机号不能为空");
            if (st.byTel(tel) != null) throw new StubServer.Fail("该手机号已注册");
            st.checkCode(tel, "yysh100", r.need("code", "验证码不能为空"));
            return null;
        });
        s.on("index/register.json", r -> {
            String tel = r.need("tel", "手机号不能为空");
            if (st.byTel(tel) != null) throw new StubServer.Fail("该手机号已注册");
            Store.User u = new Store.User();
            u.tel = tel;
            u.password = password(r);
            u.idcard = r.need("idcard", "身份证号码不能为空");
            u.name = r.need("name", "姓名不能为空");
            u.sex = r.need("sex", "请选择性别");
            // The code was checked by checkregister, or by verificationidcard when completing an account.
            if (!st.takeVerified(tel, "yysh100") && !st.takeVerified(tel, "yysh103")) throw new StubServer.Fail("请先验证手机号");
            // Staff a manager entered from this ID card get the account and stay in their company.
            for (Store.User x : st.users) {
                if (blank(x.tel) && u.idcard.equalsIgnoreCase(x.idcard)) {
                    x.tel = u.tel;
                    x.password = u.password;
                    x.name = u.name;
                    x.sex = u.sex;
                    return null;
                }
            }
            u.id = st.nextId();
            st.users.add(u);
            return null;
        });
        s.on("index/forgotpassword.json", r -> {
            String tel = r.need("tel", "手机号不能为空");
            Store.User u = st.byTel(tel);
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            String password = password(r);
            st.checkCode(tel, "yysh101", r.need("code", "验证码不能为空"));
            u.password = password;
            return null;
        });

        // ---- work tab ----
        s.on("home/home.json", r -> {
            Store.User me = r.user();
            Integer comId = me.comId != null ? me.comId : me.applyComId;
            Store.Company c = st.company(comId);
            Store.Dept d = st.dept(me.comId != null ? me.depId : me.applyDepId);
            boolean pending = st.yApplies.stream().anyMatch(a -> a.exemId == me.id && a.state == 0);
            List<Object> msgs = new ArrayList<>();
            for (int i = st.notices.size() - 1; i >= 0; i--) {
                Store.Notice n = st.notices.get(i);
                if (me.comId != null && n.comId == me.comId) {
                    msgs.add(map("msgId", n.id, "comId", n.comId, "title", n.title, "contents", n.content,
                            "releasedate", millis(n.addDate), "isdelete", 0));
                }
            }
            return map("iscompany", me.comId != null ? 1 : me.applyComId != null ? 2 : 0,
                    "comname", c == null ? "" : c.name, "depname", d == null ? "" : d.name,
                    "emposname", me.position, "ismanager", me.ismanager,
                    "isatt", me.comId == null ? 0 : c.isatt, "atttype", c == null ? 0 : c.atttype,
                    "radius", c == null ? 0 : c.radius, "date", c == null ? 0 : c.payday,
                    "applufor", pending ? 1 : 0, "phonemessageList", msgs);
        });

        // ---- bookkeeping tab ----
        s.on("account/proposer.json", r -> {
            Store.User me = r.user();
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            List<Store.Account> mine = new ArrayList<>();
            for (Store.Account a : st.accounts) if (a.empId == me.id) mine.add(a);
            mine.sort((a, b) -> Long.compare(Long.parseLong(b.accdate), Long.parseLong(a.accdate)));
            Map<String, List<Object>> months = new LinkedHashMap<>();
            for (Store.Account a : mine) {
                if ("0".equals(a.acctype)) in = in.add(new BigDecimal(a.amount));
                else out = out.add(new BigDecimal(a.amount));
                String month = new SimpleDateFormat("yyyy年MM月").format(new Date(Long.parseLong(a.accdate)));
                months.computeIfAbsent(month, k -> new ArrayList<>()).add(map("id", a.id, "acctype", a.acctype,
                        "amount", a.amount, "accdate", a.accdate, "types", a.types, "remark", a.remark));
            }
            List<Object> list = new ArrayList<>();
            months.forEach((month, entries) -> list.add(map("time", month, "accountList", entries)));
            return map("income", money(in), "expenditure", money(out), "remainder", money(in.subtract(out)),
                    "accountList", map("list", list));
        });
        s.on("account/recordaccount.json", r -> {
            Store.Account a = new Store.Account();
            a.empId = r.user().id;
            try {
                a.amount = money(new BigDecimal(r.get("amount").trim()));
                a.accdate = "" + Long.parseLong(r.get("accdate").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.Fail("请输入金额和日期");
            }
            if (new BigDecimal(a.amount).signum() <= 0) throw new StubServer.Fail("请输入金额");
            a.acctype = "1".equals(r.get("acctype")) ? "1" : "0";
            a.types = r.get("types");
            a.remark = r.get("remark");
            a.id = st.nextId();
            st.accounts.add(a);
            return null;
        });

        // ---- contacts tab ----
        s.on("contact/myFriendList.json", r -> {
            List<Object> out = new ArrayList<>();
            for (int id : r.user().friends) {
                Store.User f = st.user(id);
                if (f == null) continue;
                Store.Company c = st.company(f.comId);
                out.add(map("hxid", f.tel, "name", f.name, "tel", f.tel, "pic", pic(f),
                        "comname", c == null ? "" : c.name));
            }
            return map("employeeFriendVoList", out);
        });

        // ---- mine tab ----
        s.on("my/selectByEmid.json", r -> {
            Store.User me = r.user();
            Integer comId = me.comId != null ? me.comId : me.applyComId;
            Store.Company c = st.company(comId);
            Store.Dept d = st.dept(me.comId != null ? me.depId : me.applyDepId);
            return map("emId", "" + me.id, "emName", me.name, "emSex", me.sex, "emIdcard", me.idcard,
                    "emMobile", me.tel, "comName", c == null ? null : c.name, "depName", d == null ? "" : d.name,
                    "pic", pic(me), "iscompany", me.comId != null ? 1 : me.applyComId != null ? 2 : 0);
        });
        // The head picture (imagetype 0): upload gives back paths under the image base URL, updatepic
        // takes one. Other pictures go under upload/, the paths the picture viewer loads from the server.
        s.on("my/upload.json", r -> {
            r.user();
            List<String> out = new ArrayList<>();
            String dir = "0".equals(r.get("imagetype")) ? "files/" : "upload/";
            for (String name : r.files.getOrDefault("file", List.of())) out.add(dir + name);
            if (out.isEmpty()) throw new StubServer.Fail("请选择图片");
            if ("2".equals(r.get("imagetype"))) st.licensePics.put(r.user().id, out.get(0));
            return out;
        });
        s.on("my/updatepic.json", r -> {
            Store.User me = r.user();
            String name = r.get("headimg").replaceFirst("^files/", "");
            if (!st.files.containsKey(name)) throw new StubServer.Fail("图片不存在");
            me.pic = name;
            return null;
        });
    }

    /** The new password, 6 to 16 letters or digits. */
    private static String password(Req r) {
        String p = r.need("password", "密码不能为空");
        if (!p.matches("[A-Za-z0-9]{6,16}")) throw new StubServer.Fail("密码长度应为6-16位字母或数字");
        return p;
    }

    /** The picture path the app appends to its image base URL, or "" when none was uploaded. */
    private static String pic(Store.User u) {
        return blank(u.pic) ? "" : "files/" + u.pic;
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
