/*
 * Stores one number value as text with a plain getter and setter.
 */
package com.renbetor.yysh.bean.work;

/**
 * 考勤统计bean
 */
public class StatisticsBean {

    String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
