/*
 * Holds purpose, an int unit and applicant_Amount; the amount is a String, so its number format is
 * preserved as set and never parsed here.
 */
package com.allaria.bean;

public class HxBean {
    private String purpose;
    private int unit;
    private String applicant_Amount;

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getApplicant_Amount() {
        return applicant_Amount;
    }

    public void setApplicant_Amount(String applicant_Amount) {
        this.applicant_Amount = applicant_Amount;
    }
}
