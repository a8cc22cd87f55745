/*
 * Holds remarks, userName and addDate as Strings; addDate is plain text, so this class neither
 * parses nor orders dates, and comparing two of them compares characters.
 */
package com.allaria.bean;

public class FinanMessageBean {
    private String remarks;
    private String userName;
    private String addDate;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }
}
