/*
 * Immutable monthly statistics row: the only constructor sets all five strings and nothing changes
 * them later. Call sites must pass name, num, month, time and type in that order, because all five
 * share one type and a swapped argument still compiles.
 */
package com.renbetor.yysh.bean.work;

/**
 * 月统计的一项
 */
public class MonthlystatisticsBean1 {
    private String name;
    private String num;
    private String month;
    private String time;
    private String type;

    public MonthlystatisticsBean1(String name, String num, String month, String time, String type) {
        this.name = name;
        this.num = num;
        this.month = month;
        this.time = time;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getMonth() {
        return month;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
