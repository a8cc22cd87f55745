/*
 * Read-only holder for one of the user's own requisition records, pairing the item, quantity and
 * purpose with the approval outcome. applyTime is a long, so it can go straight to date formatting
 * without parsing. An unset state defaults to 0, which reads as the pending code.
 */
package com.renbetor.yysh.bean.purchase;

/**
 * 我的领用记录;state 0待审批 1同意 2拒绝
 */
public class MyReceivereCordsBean {
    private int id;
    private String goodname;
    private String goodsNorms;
    private int nums;
    private String goodsPurpose;
    private String remarks;
    private String reason;
    private String exemName;
    private long applyTime;
    private int state;

    public int getId() {
        return id;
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

    public String getExemName() {
        return exemName;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public int getState() {
        return state;
    }
}
