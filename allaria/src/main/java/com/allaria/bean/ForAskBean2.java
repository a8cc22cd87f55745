/*
 * Wraps a list of repair order records, each with an id, text fields, two dates, approver, user
 * and department names, and an int type. Unlike the finance beans it has one level of nesting, so
 * getRepairOrdersList() returns the records directly, or null if never set. The setter stores the
 * given list reference without copying.
 */
package com.allaria.bean;

import java.util.List;

public class ForAskBean2 {
    private List<RepairOrdersListBean> repairOrdersList;

    public List<RepairOrdersListBean> getRepairOrdersList() {
        return repairOrdersList;
    }

    public void setRepairOrdersList(List<RepairOrdersListBean> repairOrdersList) {
        this.repairOrdersList = repairOrdersList;
    }

    /**
     * Static nested record type; repairDate and addDate are both plain Strings, so their format is
     * whatever was set and nothing here checks that one precedes the other.
     */
    public static class RepairOrdersListBean {
        private int id;
        private String remarks;
        private String purpose;
        private String repairDate;
        private String addDate;
        private String approverName;
        private String userName;
        private String depName;
        /**
         * An int code that reads 0 by default; this class gives no meaning to its values.
         */
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getRepairDate() {
            return repairDate;
        }

        public void setRepairDate(String repairDate) {
            this.repairDate = repairDate;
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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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
