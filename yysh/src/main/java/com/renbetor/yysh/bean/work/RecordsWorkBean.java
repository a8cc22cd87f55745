/*
 * Mutable per-month attendance summary holding month plus values named attendance, late, noClock,
 * sickLeave and personalLeave, each with a getter and setter. All values are strings, so totals
 * across months need parsing first. A field that is never set reads as null, not 0.
 */
package com.renbetor.yysh.bean.work;

/**
 * 一个月的考勤记录
 */
public class RecordsWorkBean {
    private String month;
    private String attendance;
    private String late;
    private String noClock;
    private String sickLeave;
    private String personalLeave;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getLate() {
        return late;
    }

    public void setLate(String late) {
        this.late = late;
    }

    public String getNoClock() {
        return noClock;
    }

    public void setNoClock(String noClock) {
        this.noClock = noClock;
    }

    public String getSickLeave() {
        return sickLeave;
    }

    public void setSickLeave(String sickLeave) {
        this.sickLeave = sickLeave;
    }

    public String getPersonalLeave() {
        return personalLeave;
    }

    public void setPersonalLeave(String personalLeave) {
        this.personalLeave = personalLeave;
    }
}
