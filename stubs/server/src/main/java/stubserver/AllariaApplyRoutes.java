// Stand-in for the apps' backend, which can't be had: the allaria app's personnel requests (leave and
// make-up attendance, appapply/person in com.allaria.api.MtApi) and their approvals, through AllariaOrders.
package stubserver;

import static stubserver.StubServer.map;

final class AllariaApplyRoutes {
    private AllariaApplyRoutes() {
    }

    static void register(StubServer s, Store st) {
        String p = "appapply/person/";
        s.on(p + "selectDesignatedApproval", r -> AllariaOrders.approvers(st, r.user()));
        s.on(p + "insertLeaveOrders", r -> {
            r.need("leaveType", "请选择请假类别");
            String begin = AllariaOrders.day(r.need("beginDate", "请选择开始时间"));
            if (begin.compareTo(AllariaOrders.day(r.need("endDate", "请选择结束时间"))) > 0) {
                throw new StubServer.Fail("结束时间不能早于开始时间");
            }
            r.need("purpose", "请填写请假事由");
            AllariaOrders.create(st, r, "leave");
            return null;
        });
        s.on(p + "insertRepairOrders", r -> {
            if (AllariaOrders.day(r.need("repairDate", "请选择补勤日期")).compareTo(java.time.LocalDate.now().toString()) > 0) {
                throw new StubServer.Fail("不能为以后的日期补勤");
            }
            r.need("repairDateTime", "请选择补勤时间");
            r.need("purpose", "请填写未打卡原因");
            AllariaOrders.create(st, r, "repair");
            return null;
        });
        // The requester's lists (tp 1 open, 2 ended) and the approver's (tp 1 waiting on them, 2 decided).
        s.on(p + "selectLeaveOrderList", r -> map("personLeaveOrderList",
                r.page(AllariaOrders.mine(st, r.user(), "leave", r.get("tp"), r.get("txt")), 10)));
        s.on(p + "selectRepairOrderList", r -> map("repairOrdersList",
                r.page(AllariaOrders.mine(st, r.user(), "repair", r.get("tp"), r.get("txt")), 10)));
        s.on(p + "leaveApplication", r -> map("enterId", r.user().id,
                "list", r.page(AllariaOrders.toDecide(st, r.user(), "leave", r.get("tp"), r.get("txt")), 10)));
        s.on(p + "repairApplication", r -> map("enterId", r.user().id,
                "list", r.page(AllariaOrders.toDecide(st, r.user(), "repair", r.get("tp"), r.get("txt")), 10)));
        for (String kind : new String[]{"Leave", "Repair"}) {
            String k = kind.toLowerCase();
            s.on(p + "audit" + kind, r -> {
                AllariaOrders.approve(st, r.user(), AllariaOrders.find(st, r.num("id", -1), k), r.get("refuserTxt"));
                return null;
            });
            s.on(p + "toRefuse" + kind, r -> {
                AllariaOrders.refuse(st, r.user(), AllariaOrders.find(st, r.num("id", -1), k), r.get("refuserTxt"));
                return null;
            });
            // These three carry only the request's id.
            s.on(p + "rejectReason" + kind, r -> {
                String why = AllariaOrders.find(st, r.num("id", -1), k).refusal;
                if (why == null) throw new StubServer.Fail("该申请没有被拒绝");
                return why;
            });
            s.on(p + "Revoke" + kind, r -> {
                AllariaOrders.revoke(st, AllariaOrders.find(st, r.num("id", -1), k));
                return null;
            });
            s.on(p + "reapply" + kind, r -> {
                AllariaOrders.reapply(st, AllariaOrders.find(st, r.num("id", -1), k));
                return null;
            });
        }
    }
}
