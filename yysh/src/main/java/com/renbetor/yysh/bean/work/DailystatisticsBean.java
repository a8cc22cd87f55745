/*
 * Carries five int counts, each with a plain getter and setter. The class keeps no relation
 * between them, so any combination of values, negatives included, can be stored.
 */
package com.renbetor.yysh.bean.work;

/**
 * 日统计接口
 */

public class DailystatisticsBean {

    /**
     * All five counts read 0 on a new instance.
     */
    private int actualsize;//实发人数、打卡人数
    private int belate;//迟到人数
    private int notclock;//未打卡人数
    private int isout;//外勤人数
    private int altogethersize;//应发人数/总人数

    public int getActualsize() {
        return actualsize;
    }

    public void setActualsize(int actualsize) {
        this.actualsize = actualsize;
    }

    public int getBelate() {
        return belate;
    }

    public void setBelate(int belate) {
        this.belate = belate;
    }

    public int getNotclock() {
        return notclock;
    }

    public void setNotclock(int notclock) {
        this.notclock = notclock;
    }

    public int getIsout() {
        return isout;
    }

    public void setIsout(int isout) {
        this.isout = isout;
    }

    public int getAltogethersize() {
        return altogethersize;
    }

    public void setAltogethersize(int altogethersize) {
        this.altogethersize = altogethersize;
    }
}
