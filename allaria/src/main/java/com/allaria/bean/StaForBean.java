/*
 * Holds an enterId and a list of ListBean records. Each record carries an id, approver fields,
 * remarks and purpose text, begin and end dates, a leave type, an add date, user and department
 * names and a type code. Every member is a plain field with a getter and setter, and no value is
 * derived from another, so the fields agree only as far as whatever filled them made them agree.
 * Lists and strings read null and ints read 0 until set.
 */
package com.allaria.bean;

import java.util.List;

public class StaForBean {
    private int enterId;
    /**
     * setList stores the reference it is given and getList returns that same reference, so changes
     * made through either show in this bean.
     */
    private List<ListBean> list;

    public int getEnterId() {
        return enterId;
    }

    public void setEnterId(int enterId) {
        this.enterId = enterId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private int approverId;
        private String remarks;
        private String purpose;
        /**
         * beginDate, endDate and addDate are unparsed strings, and no ordering between them is
         * checked here.
         */
        private String beginDate;
        private String endDate;
        private int leaveType;
        private String addDate;
        private String approverName;
        /**
         * username and approverName sit next to approverId, but nothing ties either name to an id.
         */
        private String username;
        private String depName;
        /**
         * leaveType and type are bare ints with no codes defined here, and 0 is also what an unset
         * field reads.
         */
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getApproverId() {
            return approverId;
        }

        public void setApproverId(int approverId) {
            this.approverId = approverId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(int leaveType) {
            this.leaveType = leaveType;
        }

        public String getAddDate() {
            return addDate;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }

        public String getApproverName() {
            return approverName;
        }

        public void setApproverName(String approverName) {
            this.approverName = approverName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getDepName() {
            return depName;
        }

        public void setDepName(String depName) {
            this.depName = depName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
