/*
 * Mutable holder for four string values, each with a plain getter and setter. Amounts and periods
 * are all kept as text, so any arithmetic or numeric comparison needs parsing by the caller.
 */
package com.renbetor.yysh.bean.work;

/**
 * 社保基数明细查询 Bean
 */

public class SocialSecurityDetailBean {

    private String year;
    /**
     * socialBase and selfMoney are strings; summing them requires parsing first.
     */
    private String socialBase;
    private String selfMoney;
    private String sociaMonth;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSocialBase() {
        return socialBase;
    }

    public void setSocialBase(String socialBase) {
        this.socialBase = socialBase;
    }

    public String getSelfMoney() {
        return selfMoney;
    }

    public void setSelfMoney(String selfMoney) {
        this.selfMoney = selfMoney;
    }

    public String getSociaMonth() {
        return sociaMonth;
    }

    public void setSociaMonth(String sociaMonth) {
        this.sociaMonth = sociaMonth;
    }
}
