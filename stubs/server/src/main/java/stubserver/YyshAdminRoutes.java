// Stand-in for the apps' backend, which can't be had: the yysh company administration: creating a
// company, its departments and staff, permissions, attendance settings and certification, and
// purchasing and goods requisitions with their approvals.
package stubserver;

import static stubserver.StubServer.map;
import static stubserver.YyshKit.*;

import java.util.ArrayList;
import java.util.List;

final class YyshAdminRoutes {
    private YyshAdminRoutes() {
    }

    static void register(StubServer s, Store st) {
        // ---- creating a company: its creator becomes the manager ----
        s.on("createcompany/addpermission.json", r -> named(st.industries));
        s.on("createcompany/createcompany.json", r -> {
            Store.User me = r.user();
            if (me.comId != null) throw new StubServer.Fail("您已经加入公司");
            String name = r.need("comname", "请输入团队名称");
            for (Store.Company c : st.companies) if (c.name.equals(name)) throw new StubServer.Fail("该名称已被使用");
            Store.Company c = new Store.Company();
            c.id = st.nextId();
            c.name = name;
            c.radius = 500;
            Store.Dept d = new Store.Dept();
            d.id = st.nextId();
            d.name = "管理部";
            c.departments.add(d);
            if (industry(st, r.num("industryid", 0)).isEmpty()) throw new StubServer.Fail("请选择行业");
            Store.Setup set = st.setup(c.id);
            set.industryId = r.num("industryid", 0);
            set.scale = r.get("numberforpeople");
            st.companies.add(c);
            st.yApplies.removeIf(a -> a.kind == 5 && a.empId == me.id && a.state == 0);
            me.comId = c.id;
            me.depId = d.id;
            me.applyComId = me.applyDepId = null;
            me.ismanager = 1;
            me.position = r.get("position");
            return null;
        });

        // ---- departments and staff ----
        s.on("createcompany/comDepartmentlist.json", r -> {
            Store.Company c = company(st, r.user());
            List<Object> out = new ArrayList<>();
            for (Store.Dept d : c.departments) {
                out.add(map("comdepId", d.id, "comdepName", d.name, "parentId", 0, "comId", c.id, "del", 0,
                        "principalID", 0, "number", members(st, d.id).size()));
            }
            return out;
        });
        s.on("home/selectByComDepartment.json", r -> {
            Store.Company c = company(st, r.user());
            List<Object> out = new ArrayList<>();
            for (Store.Dept d : c.departments) {
                out.add(map("comdepId", "" + d.id, "comdepName", d.name, "parentId", "0", "comId", "" + c.id, "del", "0"));
            }
            return out;
        });
        s.on("createcompany/createComDepartment.json", r -> {
            Store.Company c = managed(st, r.user());
            String name = r.need("depname", "请输入部门名称");
            for (Store.Dept d : c.departments) if (d.name.equals(name)) throw new StubServer.Fail("该部门已存在");
            Store.Dept d = new Store.Dept();
            d.id = st.nextId();
            d.name = name;
            c.departments.add(d);
            return null;
        });
        s.on("createcompany/deletecomdepartment.json", r -> {
            Store.Dept d = dept(st, managed(st, r.user()), r.get("depid"));
            if (!members(st, d.id).isEmpty()) throw new StubServer.Fail("部门下还有员工，不能删除");
            managed(st, r.user()).departments.remove(d);
            return null;
        });
        s.on("createcompany/selectempioyeebydepid.json", r -> {
            Store.Company c = company(st, r.user());
            Store.Dept d = dept(st, c, r.get("depid"));
            List<Object> out = new ArrayList<>();
            for (Store.User u : members(st, d.id)) {
                out.add(map("depid", d.id, "emId", u.id, "emName", u.name, "emSex", "0".equals(u.sex) ? 0 : 1,
                        "emMobile", nz(u.tel), "emIdcard", nz(u.idcard), "pic", pic(u), "comdepName", d.name,
                        "comName", c.name, "emposname", nz(u.position)));
            }
            return out;
        });
        s.on("home/selectEmployeeBydepid.json", r -> {
            Store.Dept d = dept(st, company(st, r.user()), r.get("depid"));
            List<Object> out = new ArrayList<>();
            for (Store.User u : members(st, d.id)) out.add(map("emId", "" + u.id, "emName", u.name));
            return out;
        });
        s.on("createcompany/changeinformation.json", r -> {
            Store.Company c = managed(st, r.user());
            Store.User u = member(st, r.user(), r.need("emid", "员工不存在"));
            if (!r.get("depid").isBlank()) u.depId = dept(st, c, r.get("depid")).id;
            if (r.form.containsKey("emposname")) u.position = r.get("emposname").trim();
            return null;
        });
        s.on("createcompany/deleteEmpolyee.json", r -> {
            Store.User me = r.user();
            managed(st, me);
            Store.User u = member(st, me, r.need("emid", "员工不存在"));
            if (u.id == me.id) throw new StubServer.Fail("不能删除自己");
            u.comId = u.depId = null;
            u.ismanager = 0;
            st.grants.removeIf(g -> g.empId == u.id);
            return null;
        });
        // Staff entry from an ID card: one registered with it joins; else a member without an account is kept.
        s.on("statistics/addidcard.json", r -> {
            Store.Company c = managed(st, r.user());
            Store.Dept d = dept(st, c, r.need("depid", "请选择部门"));
            String idcard = r.need("idcard", "请输入身份证号").toUpperCase();
            if (!idcard.matches("\\d{17}[\\dX]|\\d{15}")) throw new StubServer.Fail("身份证号格式不正确");
            Store.User u = null;
            for (Store.User x : st.users) if (idcard.equalsIgnoreCase(nz(x.idcard))) u = x;
            if (u != null && u.comId != null) throw new StubServer.Fail("该员工已加入公司");
            if (u == null) {
                u = new Store.User();
                u.id = st.nextId();
                u.tel = "";
                u.password = "";
                u.idcard = idcard;
                st.users.add(u);
            }
            u.name = r.need("name", "请输入姓名");
            u.sex = r.get("sex").contains("女") || "0".equals(r.get("sex").trim()) ? "0" : "1";
            u.comId = c.id;
            u.depId = d.id;
            u.applyComId = u.applyDepId = null;
            return null;
        });

        // ---- permissions ----
        s.on("power/selectJurisdictiontotalAll.json", r -> named(st.powers));
        s.on("power/selectJurisdictionAll.json", r -> {
            Store.Company c = company(st, r.user());
            List<Object> out = new ArrayList<>();
            for (Store.Grant g : st.grants) {
                if (g.comId != c.id) continue;
                Store.User u = st.user(g.empId);
                out.add(map("id", g.id, "powname", powName(st, g.powerId), "name", u == null ? "" : u.name, "pic", pic(u)));
            }
            return out;
        });
        s.on("power/addpermission.json", r -> {
            Store.User me = r.user();
            Store.Company c = managed(st, me);
            Store.Grant g = new Store.Grant();
            g.powerId = r.num("powerid", -1);
            if (powName(st, g.powerId).isEmpty()) throw new StubServer.Fail("请选择权限");
            g.empId = member(st, me, r.need("emid", "请选择管理员")).id;
            for (Store.Grant x : st.grants) {
                if (x.comId == c.id && x.powerId == g.powerId && x.empId == g.empId) throw new StubServer.Fail("该员工已有此权限");
            }
            g.comId = c.id;
            g.id = st.nextId();
            st.grants.add(g);
            return null;
        });
        s.on("power/updatepermission.json", r -> {
            Store.User me = r.user();
            Store.Company c = managed(st, me);
            for (Store.Grant g : st.grants) {
                if (g.id == r.num("jurisdictionid", -1) && g.comId == c.id) {
                    g.empId = member(st, me, r.need("emid", "请选择管理员")).id;
                    return null;
                }
            }
            throw new StubServer.Fail("权限不存在");
        });

        // ---- attendance settings: by position (atttype 0) or by Wi-Fi (1) ----
        s.on("Attendance/seeAttaddress.json", r -> {
            Store.Company c = company(st, r.user());
            Store.Setup set = st.setup(c.id);
            long today = dayStart(now());
            List<Object> wifi = new ArrayList<>();
            for (int i = 0; i < set.wifi.size(); i++) {
                wifi.add(map("id", i + 1, "comId", c.id, "wifiName", set.wifi.get(i)[0], "wifiBssid", set.wifi.get(i)[1], "isuse", 1));
            }
            return map("comId", c.id, "comName", c.name, "atttype", c.atttype, "isatt", c.isatt, "radius", c.radius,
                    "attbegin", at(today, set.attBegin), "attend", at(today, set.attEnd), "comAddress", set.address,
                    "attAddress", set.address, "attaddress", set.address, "longitude", set.longitude,
                    "latitude", set.latitude, "wifiList", wifi);
        });
        s.on("Attendance/setupAttaddress.json", r -> {
            Store.Company c = managed(st, r.user());
            Store.Setup set = st.setup(c.id);
            int atttype = r.num("atttype", c.atttype);
            if (atttype == 1) {
                String[] names = r.get("wifiname").split(","), ids = r.need("wifiid", "请设置考勤WIFI").split(",");
                set.wifi.clear();
                for (int i = 0; i < ids.length; i++) set.wifi.add(new String[]{i < names.length ? names[i] : "", ids[i].trim()});
            } else {
                String begin = r.need("attBegin", "请设置上班时间").trim(), end = r.need("attEnd", "请设置下班时间").trim();
                if (!begin.matches("\\d{1,2}:\\d{2}") || !end.matches("\\d{1,2}:\\d{2}") || at(0, end) <= at(0, begin)) {
                    throw new StubServer.Fail("下班时间要晚于上班时间");
                }
                set.attBegin = begin;
                set.attEnd = end;
                set.address = r.need("attaddress", "请设置考勤地址");
                set.longitude = r.need("longitude", "请设置考勤地址");
                set.latitude = r.need("latitude", "请设置考勤地址");
                c.radius = r.num("radius", c.radius);
            }
            c.atttype = atttype;
            c.isatt = r.num("isatt", c.isatt) == 1 ? 1 : 0;
            return null;
        });

        // ---- certification: the form waits for the platform's review (state 3) ----
        s.on("Certification/findcompany.json", r -> {
            Store.Company c = company(st, r.user());
            Store.Setup set = st.setup(c.id);
            return map("isCertification", set.certState, "comname", set.cert.getOrDefault("comname", c.name),
                    "comAddress", set.cert.get("comAddress"), "contactsName", set.cert.get("contactsName"),
                    "contactsTel", set.cert.get("contactsTel"), "hangYeid", num(set.cert.get("hangYeid"), set.industryId),
                    "hangYeName", set.cert.getOrDefault("hangYeName", industry(st, set.industryId)),
                    "licenseNum", set.cert.get("LicenseNum"), "licensePic", set.cert.get("LicensePic"),
                    "licenseType", num(set.cert.get("LicenseType"), 1), "licenseFail", nz(set.cert.get("fail")));
        });
        s.on("Certification/getpic.json", r -> map("pic", nz(st.licensePics.get(r.user().id))));
        s.on("Certification/applycompany.json", r -> {
            Store.Company c = managed(st, r.user());
            Store.Setup set = st.setup(c.id);
            if (set.certState == 3 || set.certState == 1) throw new StubServer.Fail("认证已提交");
            String[][] need = {{"comname", "请输入企业名称"}, {"comAddress", "请输入企业地址"}, {"contactsName", "请输入联系人"},
                    {"contactsTel", "请输入联系电话"}, {"LicenseNum", "请输入营业执照号"}, {"LicensePic", "请上传营业执照"}};
            for (String[] n : need) r.need(n[0], n[1]);
            String industry = industry(st, num(r.get("hangYeid"), 0));
            if (industry.isEmpty()) throw new StubServer.Fail("请选择行业");
            for (String k : new String[]{"comname", "comAddress", "contactsName", "contactsTel", "LicenseNum", "LicensePic", "hangYeid", "LicenseType"}) {
                set.cert.put(k, r.get(k).trim());
            }
            set.cert.put("hangYeName", industry);
            set.certState = 3;
            return null;
        });

        // ---- purchasing: type "1" agrees, "2" refuses ----
        s.on("purchase/addgoods.json", r -> {
            Store.User me = r.user();
            Store.Purchase p = new Store.Purchase();
            p.comId = company(st, me).id;
            p.name = r.need("purname", "请输入物品名称");
            p.nums = count(r, "purNums");
            p.expectTime = when(r.need("expectTime", "请选择期望交付日期"));
            p.purReason = r.need("purreason", "请输入采购事由");
            p.norms = r.get("purNorms");
            p.coms = r.get("purcoms");
            p.remarks = r.get("remarks");
            p.empId = me.id;
            p.applyTime = now();
            p.id = st.nextId();
            st.purchases.add(p);
            return null;
        });
        s.on("purchase/mypurchaseList.json", r -> {
            Store.User me = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Purchase p : st.purchases) if (p.empId == me.id) out.add(0, purchase(st, p));
            return out;
        });
        s.on("purchase/compurchaseList.json", r -> {
            Store.User me = r.user();
            Store.Company c = company(st, me);
            if (!canApprove(st, me, POWER_PURCHASE)) throw new StubServer.Fail("您没有采购审批权限");
            List<Object> out = new ArrayList<>();
            for (Store.Purchase p : st.purchases) if (p.comId == c.id) out.add(0, purchase(st, p));
            return out;
        });
        s.on("purchase/purchaseexamine.json", r -> {
            Store.User me = r.user();
            for (Store.Purchase p : st.purchases) {
                if (p.id == r.num("purchaseid", -1) && me.comId != null && p.comId == me.comId) {
                    if (!canApprove(st, me, POWER_PURCHASE)) throw new StubServer.Fail("您没有采购审批权限");
                    decide(st, p, me, r.get("type"), null, "采购申请(" + p.name + ")");
                    return null;
                }
            }
            throw new StubServer.Fail("采购申请不存在");
        });

        // ---- goods: stock, requisitions and their approval (agreeing takes the goods from stock) ----
        s.on("goods/goodslist.json", r -> {
            Store.Company c = company(st, r.user());
            List<Object> out = new ArrayList<>();
            for (Store.Goods g : st.goods) {
                if (g.comId == c.id) out.add(map("id", g.id, "goodsName", g.name, "goodsNorms", g.norms, "goodsNums", g.nums));
            }
            return out;
        });
        s.on("goods/addgoods.json", r -> {
            Store.User me = r.user();
            Store.Company c = company(st, me);
            if (!canApprove(st, me, POWER_GOODS)) throw new StubServer.Fail("您没有物品管理权限");
            Store.Goods g = new Store.Goods();
            g.name = r.need("goodsname", "请输入物品名称");
            g.norms = r.get("goodsnorms").trim();
            g.nums = count(r, "goodsnums");
            for (Store.Goods x : st.goods) {
                if (x.comId == c.id && x.name.equals(g.name) && x.norms.equals(g.norms)) throw new StubServer.Fail("该物品已存在，请添加数量");
            }
            g.comId = c.id;
            g.id = st.nextId();
            st.goods.add(g);
            return null;
        });
        s.on("goods/addgoodsnum.json", r -> {
            Store.User me = r.user();
            if (!canApprove(st, me, POWER_GOODS)) throw new StubServer.Fail("您没有物品管理权限");
            goods(st, me, r.get("goodsid")).nums += count(r, "goodsnums");
            return null;
        });
        s.on("goods/goodslead.json", r -> {
            Store.User me = r.user();
            Store.Goods g = goods(st, me, r.get("goodsid"));
            Store.GoodsLead l = new Store.GoodsLead();
            l.nums = count(r, "goodsnums");
            if (l.nums > g.nums) throw new StubServer.Fail("库存不足");
            List<Store.User> approvers = approvers(st, g.comId, POWER_GOODS);
            approvers.removeIf(u -> u.id == me.id);
            if (approvers.isEmpty()) throw new StubServer.Fail("公司还没有其他审批人");
            l.exemId = approvers.get(0).id;
            l.goodsId = g.id;
            l.why = r.need("reason", "请输入领取事由");
            l.purpose = r.get("goodspurpose");
            l.remarks = r.get("remarks");
            l.empId = me.id;
            l.comId = g.comId;
            l.applyTime = now();
            l.id = st.nextId();
            st.leads.add(l);
            return null;
        });
        // state "0": waiting; "1": decided.
        s.on("goods/myreceiverecords.json", r -> leads(st, r, false));
        s.on("goods/receiverecords.json", r -> leads(st, r, true));
        s.on("goods/goodsexamine.json", r -> {
            Store.User me = r.user();
            for (Store.GoodsLead l : st.leads) {
                if (l.id != r.num("goodsleadrecordid", -1) || me.comId == null || l.comId != me.comId) continue;
                if (!canApprove(st, me, POWER_GOODS)) throw new StubServer.Fail("您没有物品审批权限");
                Store.Goods g = goods(st, me, "" + l.goodsId);
                if ("1".equals(r.get("type")) && l.state == 0 && l.nums > g.nums) throw new StubServer.Fail("库存不足");
                decide(st, l, me, r.get("type"), null, "物品领取(" + g.name + ")");
                if (l.state == 1) g.nums -= l.nums;
                return null;
            }
            throw new StubServer.Fail("领取记录不存在");
        });
    }

    private static List<Object> named(List<Store.Named> list) {
        List<Object> out = new ArrayList<>();
        for (Store.Named n : list) out.add(map("id", n.id, "name", n.name));
        return out;
    }

    private static String powName(Store st, int id) {
        for (Store.Named n : st.powers) if (n.id == id) return n.name;
        return "";
    }

    private static String industry(Store st, int id) {
        for (Store.Named n : st.industries) if (n.id == id) return n.name;
        return "";
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A positive number of items sent under key. */
    private static int count(Req r, String key) {
        int n = r.num(key, 0);
        if (n <= 0) throw new StubServer.Fail("请输入数量");
        return n;
    }

    private static Store.Dept dept(Store st, Store.Company c, String id) {
        Store.Dept d = st.dept(num(id, -1));
        if (d == null || !c.departments.contains(d)) throw new StubServer.Fail("部门不存在");
        return d;
    }

    private static List<Store.User> members(Store st, int depId) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : st.users) if (u.comId != null && u.depId != null && u.depId == depId) out.add(u);
        return out;
    }

    private static Store.Goods goods(Store st, Store.User me, String id) {
        Store.Company c = company(st, me);
        for (Store.Goods g : st.goods) if (g.id == num(id, -1) && g.comId == c.id) return g;
        throw new StubServer.Fail("物品不存在");
    }

    private static Object purchase(Store st, Store.Purchase p) {
        Store.User u = st.user(p.empId);
        return map("id", p.id, "emId", p.empId, "comId", p.comId, "purName", p.name, "purNorms", p.norms,
                "purNums", p.nums, "purComs", p.coms, "purReason", p.purReason, "expectTime", p.expectTime,
                "state", p.state, "applyTime", p.applyTime, "operationTime", p.decided, "remarks", p.remarks,
                "exemId", p.state == 0 ? null : p.exemId, "exemName", p.state == 0 ? null : name(st, p.exemId),
                "pic", pic(u), "emname", u == null ? "" : u.name, "depname", depName(st, u),
                "posname", u == null ? "" : nz(u.position));
    }

    /** Requisitions, mine or those I approve, waiting (state "0") or decided ("1"), newest first. */
    private static Object leads(Store st, Req r, boolean toApprove) {
        Store.User me = r.user();
        boolean done = "1".equals(r.get("state"));
        List<Object> out = new ArrayList<>();
        for (Store.GoodsLead l : st.leads) {
            if ((toApprove ? l.exemId : l.empId) != me.id || (l.state != 0) != done) continue;
            Store.Goods g = null;
            for (Store.Goods x : st.goods) if (x.id == l.goodsId) g = x;
            out.add(0, map("id", l.id, "emName", name(st, l.empId), "goodname", g == null ? "" : g.name,
                    "goodsNorms", g == null ? "" : g.norms, "nums", l.nums, "goodsPurpose", l.purpose, "remarks", l.remarks,
                    "reason", l.why, "exemName", name(st, l.exemId), "applyTime", l.applyTime, "state", l.state));
        }
        return out;
    }
}
