/*
 * Wraps a single list of nested applyPunchVoList entries, each holding four fields behind plain
 * getters and setters. The outer getter returns the stored list reference, so a caller's edits to
 * it show up in this object, and it is null until setApplyPunchVoList runs.
 */
package com.renbetor.yysh.bean.work;

import java.util.List;

/**
 * 补卡申请
 */

public class ApplyAttendanceBean {

    private List<applyPunchVoList> applyPunchVoList;

    public List<applyPunchVoList> getApplyPunchVoList() {
        return applyPunchVoList;
    }

    public void setApplyPunchVoList(List<applyPunchVoList> applyPunchVoList) {
        this.applyPunchVoList = applyPunchVoList;
    }

    /**
     * The nested type has the same spelling as the outer field, so List<applyPunchVoList> names
     * this static class, which can be created without an outer instance.
     */
    public static class applyPunchVoList {

        private String emId;
        private long appdate;
        private String types;
        private long date;

        public String getEmId() {
            return emId;
        }

        public void setEmId(String emId) {
            this.emId = emId;
        }

        public long getAppdate() {
            return appdate;
        }

        public void setAppdate(long appdate) {
            this.appdate = appdate;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }
    }
}
