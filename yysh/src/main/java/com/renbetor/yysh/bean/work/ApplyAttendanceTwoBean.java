/*
 * Read-only approver entry; the employee id is kept as a string, unlike the int ids in some other
 * classes.
 */
package com.renbetor.yysh.bean.work;

/**
 * 审批人
 */
public class ApplyAttendanceTwoBean {
    private String emId;
    private String emName;

    public String getEmId() {
        return emId;
    }

    public String getEmName() {
        return emName;
    }
}
