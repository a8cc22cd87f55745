/*
 * Holds one record of sixteen fields, each behind a getter and setter that store and return the
 * value with no checks. The values mix types: attdate, punchcards and yearmandmonth are longs,
 * while atttime, weektime and tardiness are Strings, and no conversion happens between them. Until
 * set, numeric fields read 0 and reference fields read null.
 */
package com.renbetor.yysh.bean.work;

/**
 * 考勤列表实体类
 */

public class CalendarListBean {

    private int id;
    private int emId;
    /**
     * Spelled comid in lower case here, unlike comId in other classes of this package, so the
     * accessors are getComid and setComid.
     */
    private int comid;
    private long attdate;
    private String atttime;
    private long punchcards;
    /**
     * atttype, isout and punchtype are bare ints; the class gives them no meaning or range and
     * accepts any int.
     */
    private int atttype;
    private String attaddress;
    private int isout;
    private String attfacility;
    private String facilityno;
    /**
     * remark is typed Object, so getRemark may return any type or null, and callers need a type
     * check before using it.
     */
    private Object remark;
    private int punchtype;
    private String weektime;
    /**
     * tardiness is a String rather than a number, so any arithmetic on it needs parsing by the
     * caller.
     */
    private String tardiness;
    /**
     * yearmandmonth is a long here but a String in FootPrintBean, so the same name carries
     * different types across these classes.
     */
    private long yearmandmonth;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEmId() {
        return emId;
    }

    public void setEmId(int emId) {
        this.emId = emId;
    }

    public int getComid() {
        return comid;
    }

    public void setComid(int comid) {
        this.comid = comid;
    }

    public long getAttdate() {
        return attdate;
    }

    public void setAttdate(long attdate) {
        this.attdate = attdate;
    }

    public String getAtttime() {
        return atttime;
    }

    public void setAtttime(String atttime) {
        this.atttime = atttime;
    }

    public long getPunchcards() {
        return punchcards;
    }

    public void setPunchcards(long punchcards) {
        this.punchcards = punchcards;
    }

    public int getAtttype() {
        return atttype;
    }

    public void setAtttype(int atttype) {
        this.atttype = atttype;
    }

    public String getAttaddress() {
        return attaddress;
    }

    public void setAttaddress(String attaddress) {
        this.attaddress = attaddress;
    }

    public int getIsout() {
        return isout;
    }

    public void setIsout(int isout) {
        this.isout = isout;
    }

    public String getAttfacility() {
        return attfacility;
    }

    public void setAttfacility(String attfacility) {
        this.attfacility = attfacility;
    }

    public String getFacilityno() {
        return facilityno;
    }

    public void setFacilityno(String facilityno) {
        this.facilityno = facilityno;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getPunchtype() {
        return punchtype;
    }

    public void setPunchtype(int punchtype) {
        this.punchtype = punchtype;
    }

    public String getWeektime() {
        return weektime;
    }

    public void setWeektime(String weektime) {
        this.weektime = weektime;
    }

    public String getTardiness() {
        return tardiness;
    }

    public void setTardiness(String tardiness) {
        this.tardiness = tardiness;
    }

    public long getYearmandmonth() {
        return yearmandmonth;
    }

    public void setYearmandmonth(long yearmandmonth) {
        this.yearmandmonth = yearmandmonth;
    }
}
