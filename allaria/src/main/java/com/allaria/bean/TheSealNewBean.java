/*
 * Holds one seal-use order as a nested SealOrdersBean under the sealOrders property. The order
 * carries the approver id and name, the use and seal types as ints, and free-text reason and
 * remarks. Every field except sealType has a getter and a setter.
 */
package com.allaria.bean;

public class TheSealNewBean {
    private SealOrdersBean sealOrders;

    public SealOrdersBean getSealOrders() {
        return sealOrders;
    }

    public void setSealOrders(SealOrdersBean sealOrders) {
        this.sealOrders = sealOrders;
    }

    public static class SealOrdersBean {
        private int approverId;
        private String approverName;
        private int useType;
        /**
         * sealType has a getter but no setter, so it stays at its default of 0 unless the field is
         * written directly.
         */
        private int sealType;
        private String reason;
        private String remarks;

        public int getApproverId() {
            return approverId;
        }

        public void setApproverId(int approverId) {
            this.approverId = approverId;
        }

        public String getApproverName() {
            return approverName;
        }

        public void setApproverName(String approverName) {
            this.approverName = approverName;
        }

        public int getUseType() {
            return useType;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public int getSealType() {
            return sealType;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
