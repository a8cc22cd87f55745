/*
 * Wraps a single FinanceRequestOrdersBean, one flat request combining approver, amount,
 * explanation, purpose and remarks. It also holds a pay type with an "other" text, payee bank and
 * phone details, and invoice flag, remarks and unit. There is only one level of nesting, so
 * getFinanceRequestOrders() returns the request directly, or null if never set. Setters store
 * values as given, with no validation or cross-field checks.
 */
package com.allaria.bean;

public class PelsaeXBean {
    private FinanceRequestOrdersBean financeRequestOrders;

    public FinanceRequestOrdersBean getFinanceRequestOrders() {
        return financeRequestOrders;
    }

    public void setFinanceRequestOrders(FinanceRequestOrdersBean financeRequestOrders) {
        this.financeRequestOrders = financeRequestOrders;
    }

    /**
     * Static nested class, so it can be created and filled on its own before being passed to
     * setFinanceRequestOrders.
     */
    public static class FinanceRequestOrdersBean {
        private int approverId;
        private String approverName;
        private String applicantAmount;
        private String explains;
        private String purpose;
        private String remarks;
        /**
         * payType is an int code and payTypeOther a separate String; nothing here requires that
         * payTypeOther be set only for a particular payType.
         */
        private int payType;
        private String payTypeOther;
        private String payee;
        private String bank;
        /**
         * bankno and tel are Strings, so leading zeros and formatting characters survive as given.
         */
        private String bankno;
        private String tel;
        /**
         * isInvoice and invoiceRemarks are independent; this class neither requires remarks when
         * isInvoice is nonzero nor clears them otherwise.
         */
        private int isInvoice;
        private String invoiceRemarks;
        /**
         * unit is an int that reads 0 by default, with no range enforced by this class.
         */
        private int unit;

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

        public String getApplicantAmount() {
            return applicantAmount;
        }

        public void setApplicantAmount(String applicantAmount) {
            this.applicantAmount = applicantAmount;
        }

        public String getExplains() {
            return explains;
        }

        public void setExplains(String explains) {
            this.explains = explains;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getPayTypeOther() {
            return payTypeOther;
        }

        public void setPayTypeOther(String payTypeOther) {
            this.payTypeOther = payTypeOther;
        }

        public String getPayee() {
            return payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBankno() {
            return bankno;
        }

        public void setBankno(String bankno) {
            this.bankno = bankno;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(int isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getInvoiceRemarks() {
            return invoiceRemarks;
        }

        public void setInvoiceRemarks(String invoiceRemarks) {
            this.invoiceRemarks = invoiceRemarks;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }
    }
}
