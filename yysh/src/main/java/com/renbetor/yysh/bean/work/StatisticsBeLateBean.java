/*
 * Holds a single count as a String, set and read through one accessor pair.
 */
package com.renbetor.yysh.bean.work;

/**
 * 考勤统计  迟到人数 Bean
 */

public class StatisticsBeLateBean {

    String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
