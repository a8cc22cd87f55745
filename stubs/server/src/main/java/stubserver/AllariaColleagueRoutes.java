// Stand-in for the apps' backend, which can't be had: the allaria app's colleague circle, directory and
// mine-tab paths (appcolleague/colleague and applogin/login in com.allaria.api.MtApi): posts, likes and
// comments, the cover, contacts, profiles, avatar, bank card, and the real-name and contract pages.
package stubserver;

import static stubserver.StubServer.map;

import java.util.ArrayList;
import java.util.List;

final class AllariaColleagueRoutes {
    private AllariaColleagueRoutes() {
    }

    static void register(StubServer s, Store st) {
        String base = s.baseUrl();
        String c = "appcolleague/colleague/";
        s.on(c + "myMessageList", r -> {
            Store.User me = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = st.posts.size() - 1; i >= 0; i--) {
                if (st.posts.get(i).empId == me.id) out.add(AllariaRoutes.post(st, me, st.posts.get(i)));
            }
            return map("myEmpId", "" + me.id, "myheadImgUrl", AllariaRoutes.nz(me.pic),
                    "myBackUrl", AllariaRoutes.nz(me.backUrl), "colleagueMessageVoList", r.page(out, 8));
        });
        s.on(c + "addMessage", r -> post(st, r, r.get("content"), AllariaOrders.uploads(r)));
        s.on(c + "addMessageNoFile", r -> post(st, r, r.need("content", "请输入内容"), List.of()));
        // A second like takes the first back.
        s.on(c + "addLike", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, me, r.num("msgId", -1));
            if (!p.likes.remove((Integer) me.id)) p.likes.add(me.id);
            return null;
        });
        s.on(c + "addComment", r -> comment(st, r, null));
        s.on(c + "addReComment", r -> {
            Store.Post p = post(st, r.user(), r.num("msgId", -1));
            for (Store.Comment cm : p.comments) if (cm.id == r.num("commentId", -1)) return comment(st, r, cm.empId);
            throw new StubServer.Fail("评论不存在");
        });
        s.on(c + "delMessage", r -> {
            Store.User me = r.user();
            if (!st.posts.removeIf(p -> p.id == r.num("id", -1) && p.empId == me.id)) throw new StubServer.Fail("只能删除自己的动态");
            return null;
        });
        s.on(c + "delComment", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, me, r.num("msgId", -1));
            if (!p.comments.removeIf(cm -> cm.id == r.num("commentId", -1) && cm.empId == me.id)) {
                throw new StubServer.Fail("只能删除自己的评论");
            }
            return null;
        });
        s.on(c + "updateBackUrl", r -> {
            Store.User me = r.user();
            me.backUrl = picture(r);
            return me.backUrl;
        });
        s.on(c + "getContactList", r -> {
            Store.User me = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.User u : st.users) {
                if (me.comId != null && me.comId.equals(u.comId) && u.depId != null && u.depId == r.num("depId", -1)) {
                    out.add(map("name", u.name, "position", u.position, "account", u.tel,
                            "imgUrl", AllariaRoutes.nz(u.pic)));
                }
            }
            return r.page(out, 20);
        });
        s.on(c + "getOrderEmployee", r -> AllariaRoutes.employee(st,
                AllariaOrders.colleague(st, r.user(), r.num("empId", -1), "员工不存在")));

        String l = "applogin/login/";
        s.on(l + "updateEmployeeMsg", r -> {
            Store.User me = r.user();
            if (!r.get("name").isBlank()) me.name = r.get("name").trim();
            if (!r.get("sex").isBlank()) me.sex = r.get("sex").trim();
            me.nickname = r.get("nickname").trim();
            me.province = r.get("province").trim();
            me.city = r.get("city").trim();
            me.sign = r.get("sign").trim();
            return null;
        });
        s.on(l + "updateImgUrl", r -> {
            Store.User me = r.user();
            me.pic = picture(r);
            return null;
        });
        // The card's bank, told by its number.
        s.on(l + "bindBank", r -> {
            r.user();
            return bank(st, r.get("bankNo"));
        });
        s.on(l + "updateBankKgl", r -> {
            Store.User me = r.user();
            bank(st, r.get("bankNo"));
            me.bankName = r.need("bankName", "请填写开户银行");
            me.bankNo = r.get("bankNo").replace(" ", "");
            return null;
        });
        s.on(l + "getKglSessionRealName", r -> {
            Store.User me = r.user();
            String id = AllariaRoutes.nz(me.idcard);
            String masked = id.length() > 8 ? id.substring(0, 4) + "**********" + id.substring(id.length() - 4) : id;
            return AllariaWorkRoutes.page(st, base, "实名认证", List.of(
                    new String[]{"姓名", me.name}, new String[]{"手机号", me.tel},
                    new String[]{"身份证号", masked},
                    new String[]{"状态", id.isEmpty() ? "未实名认证" : "已实名认证"}));
        });
        s.on(l + "getKglSessionContract", r -> {
            Store.User me = r.user();
            Store.Company co = st.company(me.comId);
            Store.Dept d = st.dept(me.depId);
            return AllariaWorkRoutes.page(st, base, "劳动合同", List.of(
                    new String[]{"甲方", co == null ? "" : co.name}, new String[]{"乙方", me.name},
                    new String[]{"部门", d == null ? "" : d.name}, new String[]{"岗位", AllariaRoutes.nz(me.position)}));
        });
    }

    private static Object post(Store st, Req r, String content, List<String> files) {
        Store.User me = r.user();
        if (content.isBlank() && files.isEmpty()) throw new StubServer.Fail("请输入内容或选择图片");
        if (me.comId == null) throw new StubServer.Fail("您还没有加入公司");
        Store.Post p = new Store.Post();
        p.id = st.nextId();
        p.empId = me.id;
        p.comId = me.comId;
        p.content = content.trim();
        p.addDate = Store.now();
        p.files.addAll(files);
        st.posts.add(p);
        return null;
    }

    /** A post of the user's company. */
    private static Store.Post post(Store st, Store.User me, int id) {
        for (Store.Post p : st.posts) if (p.id == id && me.comId != null && p.comId == me.comId) return p;
        throw new StubServer.Fail("动态不存在");
    }

    private static Object comment(Store st, Req r, Integer to) {
        Store.User me = r.user();
        Store.Post p = post(st, me, r.num("msgId", -1));
        Store.Comment cm = new Store.Comment();
        cm.id = st.nextId();
        cm.empId = me.id;
        cm.toEmpId = to;
        cm.content = r.need("content", "请输入评论内容");
        cm.addDate = Store.now();
        p.comments.add(cm);
        return null;
    }

    private static String picture(Req r) {
        List<String> files = AllariaOrders.uploads(r);
        if (files.isEmpty()) throw new StubServer.Fail("请选择图片");
        return files.get(0);
    }

    /** The bank of a 16 to 19 digit card number, by its first six digits. */
    private static String bank(Store st, String no) {
        String n = no.replace(" ", "");
        String bank = n.matches("\\d{16,19}") ? st.bankBins.get(n.substring(0, 6)) : null;
        if (bank == null) throw new StubServer.Fail("银行卡格式不正确");
        return bank;
    }
}
