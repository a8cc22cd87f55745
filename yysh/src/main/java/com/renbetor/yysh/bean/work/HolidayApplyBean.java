/*
 * Read-only holder for a single approver string; it is null when absent.
 */
package com.renbetor.yysh.bean.work;

/**
 * 审批人
 */
public class HolidayApplyBean {
    private String approver;

    public String getApprover() {
        return approver;
    }
}
