/*
 * Has the same two-level shape as BorrowingAppBean but no usersId: list is a ListBeanX whose inner
 * list holds the ListBean records, read as getList().getList(). Records carry String amounts,
 * dates and names plus int codes, and none of them is checked or converted here.
 */
package com.allaria.bean;

import java.util.List;

public class BorrwingBean {
    /**
     * Null until set, and the inner list may be null too, so both need checking before iterating.
     */
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    /**
     * Its own nested type; BorrowingAppBean.ListBeanX has the same name but is a different class.
     */
    public static class ListBeanX {
        private List<ListBean> list;

        /**
         * Returns the stored reference, so changing the list taken from here also changes this
         * bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Has the same fields as BorrowingAppBean.ListBeanX.ListBean minus approverId, so only the
         * approver's name is available.
         */
        public static class ListBean {
            private int id;
            private int payType;
            private String remarks;
            private String purpose;
            /**
             * Money values stay as text, which keeps the exact digits given; any arithmetic needs
             * parsing by the caller, and malformed text would fail there.
             */
            private String returnMoney;
            private String applicantAmount;
            /**
             * Kept as a String; no date parsing happens in this class.
             */
            private String addDate;
            private String approverName;
            private String userName;
            private String depName;
            /**
             * isInvoice, unit, payType and type are ints with no range check, and unset ones read
             * as 0.
             */
            private int isInvoice;
            private int unit;
            private int type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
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

            public String getReturnMoney() {
                return returnMoney;
            }

            public void setReturnMoney(String returnMoney) {
                this.returnMoney = returnMoney;
            }

            public String getApplicantAmount() {
                return applicantAmount;
            }

            public void setApplicantAmount(String applicantAmount) {
                this.applicantAmount = applicantAmount;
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

            public int getIsInvoice() {
                return isInvoice;
            }

            public void setIsInvoice(int isInvoice) {
                this.isInvoice = isInvoice;
            }

            public int getUnit() {
                return unit;
            }

            public void setUnit(int unit) {
                this.unit = unit;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
