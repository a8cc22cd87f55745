// Stand-in for the apps' backend, which can't be had: the allaria app's finance requests
// (appapply/expense, financeRequest, lend and seal in com.allaria.api.MtApi): reimbursements with
// attachments, payment requests, borrowings and their write-offs, seal use and return, and their
// approvals and messages, through AllariaOrders.
package stubserver;

import static stubserver.StubServer.map;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AllariaFinanceRoutes {
    private AllariaFinanceRoutes() {
    }

    /** The list "type" the screens send: 1 reimbursement, 2 borrowing, 3 payment request, 4 seal. */
    private static final String[] KINDS = {"", "expense", "lend", "request", "seal"};
    private static final Map<String, String> DETAIL = Map.of("expense", "financeExpenseOrders",
            "request", "financeRequestOrders", "lend", "financeLendOrders", "seal", "sealOrders");

    static void register(StubServer s, Store st) {
        String e = "appapply/expense/";
        s.on(e + "uploadFile", r -> { // the app sends the files alone, with no session
            List<Object> out = new ArrayList<>();
            for (String f : AllariaOrders.uploads(r)) out.add(AllariaOrders.fileRow(st, f));
            if (out.isEmpty()) throw new StubServer.Fail("请选择文件");
            return out;
        });
        // The approvers to pick from, and for a write-off the borrowing it settles.
        s.on(e + "reimbursementApplication", r -> {
            Store.User me = r.user();
            Map<String, Object> out = map("list", AllariaOrders.approvers(st, me));
            Store.Order lend = st.order(r.num("lendOrderId", 0));
            if (lend != null && "lend".equals(lend.kind) && lend.empId == me.id) {
                out.put("purpose", lend.fields.get("purpose"));
                out.put("unit", AllariaWorkRoutes.num(lend.fields.get("unit")));
                out.put("applicant_Amount", lend.fields.get("applicant_Amount"));
            }
            return out;
        });
        s.on(e + "addReimbursement", r -> {
            Store.User me = r.user();
            int lend = r.num("lendOrderId", 0);
            if (lend > 0) writeOff(st, me, lend);
            else amount(r, "amount_Cash", "请填写报销金额");
            AllariaOrders.create(st, r, "expense");
            return null;
        });
        s.on(e + "updateReimbursement", r -> {
            amount(r, "amount_Cash", "请填写报销金额");
            AllariaOrders.edit(st, r, "expense");
            return null;
        });
        s.on(e + "myReimbursementApplicationList", r -> map("list", map("list",
                r.page(AllariaOrders.mine(st, r.user(), kind(r), r.get("tp"), r.get("txt")), 10))));
        s.on(e + "financialApprovalHome", r -> approvals(st, r, "expense"));
        // Any finance request by id: details, attachments, messages, decisions.
        s.on(e + "updateReim", r -> {
            Store.Order o = seen(st, r);
            return map(DETAIL.get(o.kind), AllariaOrders.row(st, o));
        });
        s.on(e + "moneyInformation", r -> AllariaOrders.row(st, seen(st, r)));
        s.on(e + "getFileUrl", r -> AllariaOrders.files(st, seen(st, r)));
        s.on(e + "expenseMessageRecord", r -> AllariaOrders.messages(st, seen(st, r)));
        s.on(e + "rejectReason", r -> {
            String why = seen(st, r).refusal;
            if (why == null) throw new StubServer.Fail("该申请没有被拒绝");
            return why;
        });
        s.on(e + "toMessage", r -> {
            Store.Order o = seen(st, r);
            AllariaOrders.say(o, r.user(), r.need("liuYanTxt", "请填写留言内容"));
            return null;
        });
        s.on(e + "Approved", r -> {
            AllariaOrders.approve(st, r.user(), seen(st, r), r.get("auditTxt"));
            return null;
        });
        s.on(e + "toRefuse", r -> {
            AllariaOrders.refuse(st, r.user(), seen(st, r), r.get("refuserTxt"));
            return null;
        });
        s.on(e + "cheHui", r -> {
            AllariaOrders.withdraw(st, r.user(), seen(st, r));
            return null;
        });
        s.on(e + "RevokeApplication", r -> revoke(st, r, "expense"));

        String q = "appapply/financeRequest/";
        s.on(q + "addFinanceRequestApplication", r -> {
            amount(r, "applicant_Amount", "请填写申请金额");
            AllariaOrders.create(st, r, "request");
            return null;
        });
        s.on(q + "update", r -> {
            amount(r, "applicant_Amount", "请填写申请金额");
            AllariaOrders.edit(st, r, "request", "lend");
            return null;
        });
        s.on(q + "requestApprovalList", r -> approvals(st, r, "request"));
        s.on(q + "RevokeApplication", r -> revoke(st, r, "request", "lend"));

        String l = "appapply/lend/";
        s.on(l + "addLoanApplication", r -> {
            amount(r, "applicant_Amount", "请填写借款金额");
            AllariaOrders.create(st, r, "lend");
            return null;
        });
        s.on(l + "updateLend", r -> {
            amount(r, "applicant_Amount", "请填写借款金额");
            AllariaOrders.edit(st, r, "lend");
            return null;
        });
        s.on(l + "judgeOrder", r -> {
            writeOff(st, r.user(), r.num("lendOrderId", -1));
            return null;
        });
        s.on(l + "loanApprovalList", r -> approvals(st, r, "lend"));

        String g = "appapply/seal/";
        s.on(g + "addSealApplication", r -> {
            if (r.num("seal_Type", 0) <= 0) throw new StubServer.Fail("请选择印章");
            if (r.num("use_Type", 0) != 1 && r.num("use_Type", 0) != 2) throw new StubServer.Fail("请选择用印类型");
            r.need("reason", "请填写用印事由");
            AllariaOrders.create(st, r, "seal");
            return null;
        });
        s.on(g + "sealApprovalList", r -> {
            Store.User me = r.user();
            return map("usersId", me.id,
                    "list", r.page(AllariaOrders.toDecide(st, me, "seal", r.get("tp"), r.get("txt")), 10));
        });
        s.on(g + "sealReturnApplication", r -> {
            AllariaOrders.giveBack(AllariaOrders.own(st, r.user(), r.num("id", -1), "seal"));
            return null;
        });
        s.on(g + "RevokeApplication", r -> revoke(st, r, "seal"));
    }

    private static String kind(Req r) {
        int t = r.num("type", 1);
        return KINDS[t >= 1 && t <= 4 ? t : 1];
    }

    /** An approver's list: tp 1 waiting on them, 2 decided by them. */
    private static Object approvals(Store st, Req r, String kind) {
        Store.User me = r.user();
        return map("usersId", me.id, "list", map("list",
                r.page(AllariaOrders.toDecide(st, me, kind, r.get("tp"), r.get("txt")), 10)));
    }

    /** A finance request of the caller's company, by the posted id. */
    private static Store.Order seen(Store st, Req r) {
        Store.Order o = AllariaOrders.find(st, r.num("id", -1), "expense", "request", "lend", "seal");
        AllariaOrders.colleague(st, r.user(), o.empId, "申请不存在");
        return o;
    }

    private static Object revoke(Store st, Req r, String... kinds) {
        AllariaOrders.revoke(st, AllariaOrders.own(st, r.user(), r.num("id", -1), kinds));
        return null;
    }

    /** The caller's paid borrowing that no live write-off settles yet. */
    private static void writeOff(Store st, Store.User me, int lendId) {
        Store.Order lend = AllariaOrders.own(st, me, lendId, "lend");
        if (lend.state != 6) throw new StubServer.Fail("该借款尚未付款或已核销");
        for (Store.Order o : st.orders) {
            if ("expense".equals(o.kind) && o.state >= 0 && o.state != 10
                    && AllariaWorkRoutes.num(o.fields.get("lendOrderId")) == lendId) {
                throw new StubServer.Fail("该借款已有核销单在审批中");
            }
        }
    }

    private static void amount(Req r, String key, String msg) {
        try {
            if (new BigDecimal(r.get(key).trim()).signum() > 0) return;
        } catch (NumberFormatException e) {
            // falls through to the failure
        }
        throw new StubServer.Fail(msg);
    }
}
