// Stand-in for the apps' backend, which can't be had: the yysh account and mine-tab paths:
// completing an account, companies to join, bank cards, colleagues, coupons, messages, passwords,
// the payslip behind its query password, one's attendance record, and friends.
package stubserver;

import static stubserver.StubServer.map;
import static stubserver.YyshKit.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class YyshMineRoutes {
    private YyshMineRoutes() {
    }

    static void register(StubServer s, Store st) {
        // ---- completing an account; companies and departments to join ----
        s.on("index/verificationidcard.json", r -> {
            String tel = r.need("tel", "手机号不能为空"), idcard = idcard(r);
            String password = password(r);
            st.checkCode(tel, "yysh103", r.need("code", "验证码不能为空"));
            Store.User byTel = st.byTel(tel), byCard = null;
            for (Store.User u : st.users) if (idcard.equalsIgnoreCase(nz(u.idcard))) byCard = u;
            if (byTel == null && byCard == null) return map("type", 2);
            st.takeVerified(tel, "yysh103");
            if (byTel != null && byCard != null && byTel != byCard) throw new StubServer.Fail("该身份证号已被其他账号使用");
            if (byTel == null && !blank(byCard.tel)) throw new StubServer.Fail("该身份证号已注册");
            Store.User u = byTel != null ? byTel : byCard;
            u.tel = tel;
            u.idcard = idcard;
            u.password = password;
            return map("type", 1);
        });
        s.on("index/perfectinformation.json", r -> {
            Store.User u = st.byTel(r.need("tel", "手机号不能为空"));
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            String idcard = idcard(r);
            if (!blank(u.idcard) && !idcard.equalsIgnoreCase(u.idcard)) throw new StubServer.Fail("身份证号与账号不符");
            u.idcard = idcard;
            u.name = r.need("name", "姓名不能为空");
            u.sex = r.need("sex", "请选择性别");
            return null;
        });
        s.on("index/selectCom.json", r -> companies(st, ""));
        s.on("index/selectComBylike.json", r -> companies(st, r.need("keywords", "请输入公司名称")));
        s.on("index/selectcombycode.json", r -> {
            Store.Company c = st.company(r.num("comid", -1));
            if (c == null) throw new StubServer.Fail("公司不存在");
            List<Object> out = new ArrayList<>();
            for (Store.Dept d : c.departments) out.add(map("comdepId", d.id, "comdepName", d.name));
            return out;
        });
        // No festival picture is kept, so the welcome page shows its own.
        s.on("festivalpic/getfestivalpic.json", r -> null);

        // ---- bank cards and colleagues ----
        s.on("my/selectEmRemuneration.json", r -> {
            Store.User me = r.user();
            return blank(me.bankNo) ? List.of() : List.of(map("emremBank", nz(me.bankName), "emremBankno", me.bankNo, "name", me.name));
        });
        s.on("my/mycolleague.json", r -> colleagues(st, r.user(), ""));
        s.on("my/selectmycolleague.json", r -> colleagues(st, r.user(), r.get("keyword").trim()));

        // ---- welfare coupons: draw one, then it is mine until used or expired ----
        s.on("my/myusablecoupon.json", r -> {
            Store.User me = r.user();
            String today = fmt(now(), "yyyy-MM-dd");
            List<Object> out = new ArrayList<>();
            for (Store.Coupon c : st.coupons) {
                boolean drawn = st.draws.stream().anyMatch(d -> d.cpId == c.cpId && d.empId == me.id);
                if (drawn || c.getnums >= c.nums || today.compareTo(c.begin) < 0 || today.compareTo(c.end) > 0) continue;
                out.add(map("cpId", c.cpId, "titles", c.titles, "address", c.address, "begindate", when(c.begin),
                        "enddate", when(c.end), "nums", c.nums, "getnums", c.getnums, "types", c.types, "merId", c.merId,
                        "pic", nz(c.pic), "publishtime", when(c.begin), "activetime", c.activetime, "contrnts", c.contrnts,
                        "businessname", c.businessname));
            }
            return r.page(out, 10);
        });
        s.on("my/drawcoupon.json", r -> {
            Store.User me = r.user();
            Store.Coupon c = coupon(st, r.num("cpid", -1));
            if (st.draws.stream().anyMatch(d -> d.cpId == c.cpId && d.empId == me.id)) throw new StubServer.Fail("您已领取过该优惠券");
            if (c.getnums >= c.nums) throw new StubServer.Fail("优惠券已领完");
            if (fmt(now(), "yyyy-MM-dd").compareTo(c.end) > 0) throw new StubServer.Fail("优惠券已过期");
            Store.Draw d = new Store.Draw();
            d.id = st.nextId();
            d.cpId = c.cpId;
            d.empId = me.id;
            d.time = now();
            d.codes = String.format("%04d%06d", c.cpId % 10000, d.id % 1_000_000);
            st.draws.add(d);
            c.getnums++;
            return null;
        });
        s.on("my/mycoupon.json", r -> {
            Store.User me = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Draw d : st.draws) {
                if (d.empId != me.id) continue;
                Store.Coupon c = coupon(st, d.cpId);
                out.add(0, map("cdid", d.id, "titles", c.titles, "name", c.businessname, "pic", nz(c.pic), "address", c.address,
                        "contrnts", c.contrnts, "cdGetTime", "" + d.time, "endTime", "" + when(c.end), "isUsed", used(d, c)));
            }
            return r.page(out, 10);
        });
        s.on("my/couponParticulars.json", r -> {
            Store.User me = r.user();
            for (Store.Draw d : st.draws) {
                if (d.id != r.num("cpid", -1) || d.empId != me.id) continue;
                Store.Coupon c = coupon(st, d.cpId);
                return map("id", d.id, "codes", d.codes, "cbegindate", when(c.begin), "cenddate", when(c.end), "isget", 1,
                        "gettime", d.time, "cdisused", used(d, c), "cpId", c.cpId, "isputaway", 1);
            }
            throw new StubServer.Fail("优惠券不存在");
        });

        // ---- messages ----
        s.on("my/selectMessage.json", r -> {
            Store.User me = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Msg m : st.msgs) {
                // Each row is one employee's copy of a message: emId is that copy's id, which delete takes.
                if (m.empId == me.id) out.add(0, map("msgId", "" + m.id, "emId", "" + m.id, "title", m.title,
                        "contents", m.contents, "releasedate", "" + m.time, "isread", "" + m.isread));
            }
            return r.page(out, 10);
        });
        s.on("my/readMessage.json", r -> {
            Store.Msg m = msg(st, r);
            m.isread = 1;
            return map("title", m.title, "contents", m.contents, "releasedate", "" + m.time);
        });
        s.on("my/deleteMessage.json", r -> {
            st.msgs.remove(msg(st, r));
            return null;
        });

        // ---- account number and passwords ----
        s.on("my/modifiedaccount.json", r -> {
            Store.User me = r.user();
            if (!r.need("cardId", "请输入身份证号").equalsIgnoreCase(nz(me.idcard))) throw new StubServer.Fail("身份证号与账号不符");
            String tel = r.need("tel", "请输入新手机号");
            if (st.byTel(tel) != null) throw new StubServer.Fail("该手机号已注册");
            st.checkCode(tel, "yysh102", r.need("code", "请输入验证码"));
            me.tel = tel;
            return null;
        });
        s.on("my/modifyloginpassword.json", r -> {
            Store.User me = r.user();
            if (!me.password.equals(r.get("oldpassword"))) throw new StubServer.Fail("原密码错误");
            me.password = sixToSixteen(r.get("newpassword"));
            return null;
        });
        // type "1" sets the payslip query password (sent twice), "2" changes it.
        s.on("my/modifiedpassword.json", r -> {
            Store.User me = r.user();
            String old = r.get("oldpassword"), neu = sixToSixteen(r.get("newpassword")), set = st.queryPasswords.get(me.id);
            if ("1".equals(r.get("type"))) {
                if (set != null) throw new StubServer.Fail("查询密码已设置");
                if (!old.equals(neu)) throw new StubServer.Fail("两次密码不一致");
            } else if (set == null) {
                throw new StubServer.Fail("请先设置查询密码");
            } else if (!set.equals(old)) {
                throw new StubServer.Fail("原密码错误");
            }
            st.queryPasswords.put(me.id, neu);
            return null;
        });
        s.on("home/validatepassword.json", r -> {
            String set = st.queryPasswords.get(r.user().id);
            if (set == null) throw new StubServer.Fail("请先设置查询密码");
            if (!set.equals(r.get("password"))) throw new StubServer.Fail("查询密码错误");
            return null;
        });
        // The latest payslip: first its publishing time, then its items and their total.
        s.on("home/selectwage.json", r -> {
            Store.User me = r.user();
            Store.Wage w = null;
            for (Store.Wage x : st.wages) if (x.empId == me.id && (w == null || when(x.published) > when(w.published))) w = x;
            if (w == null) throw new StubServer.Fail("暂无工资条");
            List<Object> out = new ArrayList<>();
            out.add(map("name", "发布日期", "value", "" + when(w.published)));
            BigDecimal total = BigDecimal.ZERO;
            for (String[] item : w.items) {
                out.add(map("name", item[0], "value", item[1]));
                total = total.add(new BigDecimal(item[1]));
            }
            out.add(map("name", "实发工资", "value", total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()));
            return out;
        });
        s.on("home/MyAttendanceInfoList.json", r -> {
            Store.User me = r.user();
            company(st, me);
            Long first = firstDay(st, me.id);
            List<Object> out = new ArrayList<>();
            for (long m = monthStart(now()); first != null && m >= monthStart(first); m = addMonths(m, -1)) {
                Month x = month(st, me, m);
                out.add(map("name", fmt(m, "yyyy-MM"), "mydateStr", fmt(m, "yyyy年MM月"), "attendanceCount", "" + x.attend.size(),
                        "lateAndLeaveCount", "" + (x.late.size() + x.early.size()), "absenceCount", "" + x.absent.size(),
                        "thingVacationCountStr", x.personal + "天", "illnessCountStr", x.sick + "天"));
            }
            return map("list", out);
        });

        // ---- friends: adding one by phone, removing one, and the record of both ----
        s.on("contact/addFriends.json", r -> {
            Store.User me = r.user(), f = st.byTel(r.need("tel", "请输入手机号"));
            if (f == null || blank(f.tel)) throw new StubServer.Fail("该用户不存在");
            if (f.id == me.id) throw new StubServer.Fail("不能添加自己为好友");
            if (me.friends.contains(f.id)) throw new StubServer.Fail("对方已经是您的好友");
            me.friends.add(f.id);
            if (!f.friends.contains(me.id)) f.friends.add(me.id);
            st.friendLog.add(new long[]{me.id, f.id, now(), 0});
            return null;
        });
        s.on("contact/deleteFriends.json", r -> {
            Store.User me = r.user(), f = st.byTel(r.need("hxid", "好友不存在"));
            if (f == null || !me.friends.contains(f.id)) throw new StubServer.Fail("好友不存在");
            me.friends.remove(Integer.valueOf(f.id));
            f.friends.remove(Integer.valueOf(me.id));
            boolean logged = false;
            for (long[] x : st.friendLog) {
                if (x[3] == 0 && (x[0] == me.id && x[1] == f.id || x[0] == f.id && x[1] == me.id)) {
                    x[3] = now();
                    logged = true;
                }
            }
            if (!logged) st.friendLog.add(new long[]{me.id, f.id, 0, now()});
            return null;
        });
        s.on("contact/historicalrecordfriends.json", r -> {
            Store.User me = r.user();
            List<Object> out = new ArrayList<>();
            List<Integer> logged = new ArrayList<>();
            for (int i = st.friendLog.size() - 1; i >= 0; i--) {
                long[] x = st.friendLog.get(i);
                if (x[0] != me.id && x[1] != me.id) continue;
                int other = (int) (x[0] == me.id ? x[1] : x[0]);
                logged.add(other);
                out.add(friend(st, i + 1, x[0], x[1], x[2], x[3] == 0 && me.friends.contains(other), x[3], other));
            }
            for (int id : me.friends) if (!logged.contains(id)) out.add(friend(st, 0, me.id, id, 0, true, 0, id));
            return out;
        });
    }

    private static Object friend(Store st, int id, long emId, long friendId, long added, boolean now, long removed, int other) {
        return map("id", "" + id, "emId", "" + emId, "friendId", "" + friendId, "addtime", added == 0 ? "" : "" + added,
                "isfriend", now ? "1" : "0", "operationtime", removed == 0 ? "" : "" + removed, "emname", name(st, other));
    }

    private static String idcard(Req r) {
        String idcard = r.need("idcard", "身份证号不能为空").toUpperCase();
        if (!idcard.matches("\\d{17}[\\dX]|\\d{15}")) throw new StubServer.Fail("身份证号格式不正确");
        return idcard;
    }

    private static String password(Req r) {
        return sixToSixteen(r.get("password"));
    }

    private static String sixToSixteen(String p) {
        if (!p.trim().matches("[A-Za-z0-9]{6,16}")) throw new StubServer.Fail("密码长度应为6-16位字母或数字");
        return p.trim();
    }

    private static List<Object> companies(Store st, String like) {
        List<Object> out = new ArrayList<>();
        for (Store.Company c : st.companies) {
            if (!c.name.contains(like)) continue;
            Store.Setup set = st.setup(c.id);
            out.add(map("comId", c.id, "comName", c.name, "comAddress", set.address, "comIndustryid", set.industryId,
                    "isatt", c.isatt, "radius", c.radius, "longitude", set.longitude, "latitude", set.latitude));
        }
        return out;
    }

    /** The company's staff by department, those whose name or phone holds the keyword. */
    private static Object colleagues(Store st, Store.User me, String keyword) {
        Store.Company c = company(st, me);
        List<Object> groups = new ArrayList<>();
        for (Store.Dept d : c.departments) {
            List<Object> people = new ArrayList<>();
            for (Store.User u : staff(st, c.id)) {
                if (u.depId == null || u.depId != d.id || !(nz(u.name).contains(keyword) || nz(u.tel).contains(keyword))) continue;
                people.add(map("emId", u.id, "emName", u.name, "emMobile", nz(u.tel), "pic", pic(u), "emSex", u.sex,
                        "comdepName", d.name, "comName", c.name, "emposType", nz(u.position), "isselect", 0));
            }
            if (!people.isEmpty()) groups.add(map("name", d.name, "newList", people));
        }
        return map("list", groups);
    }

    private static Store.Coupon coupon(Store st, int cpId) {
        for (Store.Coupon c : st.coupons) if (c.cpId == cpId) return c;
        throw new StubServer.Fail("优惠券不存在");
    }

    /** 0 usable, 1 used, 2 expired. */
    private static int used(Store.Draw d, Store.Coupon c) {
        return d.used == 1 ? 1 : fmt(now(), "yyyy-MM-dd").compareTo(c.end) > 0 ? 2 : 0;
    }

    private static Store.Msg msg(Store st, Req r) {
        Store.User me = r.user();
        for (Store.Msg m : st.msgs) if (("" + m.id).equals(r.get("id").trim()) && m.empId == me.id) return m;
        throw new StubServer.Fail("消息不存在");
    }
}
