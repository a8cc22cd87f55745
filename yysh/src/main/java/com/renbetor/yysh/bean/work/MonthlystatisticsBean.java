/*
 * Carries seven int counters, each with a plain getter and setter. Nothing is derived from them,
 * so no totals or ratios are updated when one field changes. All default to 0, and any int,
 * negatives included, is accepted.
 */
package com.renbetor.yysh.bean.work;

/**
 * 考勤首页月接口
 */

public class MonthlystatisticsBean {
    private int size;//应发天数
    private int latesize;//迟到天次
    private int earlysize;//中退天次
    private int isout;//外勤天数
    /**
     * overtime is an int, so any fractional part must be dropped or rounded before setOvertime is
     * called.
     */
    private int overtime;//加班时长h
    private  int absenteeismsize;//旷工天次
    private int butcardsize;//漏签天次

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getLatesize() {
        return latesize;
    }

    public void setLatesize(int latesize) {
        this.latesize = latesize;
    }

    public int getEarlysize() {
        return earlysize;
    }

    public void setEarlysize(int earlysize) {
        this.earlysize = earlysize;
    }

    public int getIsout() {
        return isout;
    }

    public void setIsout(int isout) {
        this.isout = isout;
    }

    public int getOvertime() {
        return overtime;
    }

    public void setOvertime(int overtime) {
        this.overtime = overtime;
    }

    public int getAbsenteeismsize() {
        return absenteeismsize;
    }

    public void setAbsenteeismsize(int absenteeismsize) {
        this.absenteeismsize = absenteeismsize;
    }

    public int getButcardsize() {
        return butcardsize;
    }

    public void setButcardsize(int butcardsize) {
        this.butcardsize = butcardsize;
    }
}
