/*
 * Read-only holder for one requisition shown to an approver. It has the same shape as the
 * requester's own record but carries the applicant's emName instead of exemName. applyTime is a
 * long timestamp and state is an int, and both read 0 when unset.
 */
package com.renbetor.yysh.bean.purchase;

/**
 * 待我审批/已审批的领用
 */
public class ReceiverecordBean {
    private int id;
    private String emName;
    private String goodname;
    private String goodsNorms;
    private int nums;
    private String goodsPurpose;
    private String remarks;
    private String reason;
    private long applyTime;
    private int state;

    public int getId() {
        return id;
    }

    public String getEmName() {
        return emName;
    }

    public String getGoodname() {
        return goodname;
    }

    public String getGoodsNorms() {
        return goodsNorms;
    }

    public int getNums() {
        return nums;
    }

    public String getGoodsPurpose() {
        return goodsPurpose;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReason() {
        return reason;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public int getState() {
        return state;
    }
}
