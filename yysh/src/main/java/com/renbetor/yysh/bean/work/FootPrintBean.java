/*
 * Holds eleven String fields for one record behind getters and setters that pass values through
 * unchanged, with no parsing or checks. Identifiers and values such as regtotalNum are Strings
 * too, so callers that need numbers must parse them and handle null, which every field holds until
 * set.
 */
package com.renbetor.yysh.bean.work;

/**
 * 足迹
 */

public class FootPrintBean {

    private String id;
    private String emId;
    private String emName;
    private String depId;
    private String comId;
    /**
     * regtotalDatetime, regtotalDate and regtotalTime are three independent fields; setting one
     * does not update the others, so a caller that wants them consistent must set each one.
     */
    private String regtotalDatetime;
    private String regtotalDate;
    private String regtotalTime;
    private String regtotalNum;
    private String regtotalPic;
    /**
     * yearmandmonth is a String here but a long in CalendarListBean, so values cannot be copied
     * between the two without conversion.
     */
    private String yearmandmonth;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmId() {
        return emId;
    }

    public void setEmId(String emId) {
        this.emId = emId;
    }

    public String getEmName() {
        return emName;
    }

    public void setEmName(String emName) {
        this.emName = emName;
    }

    public String getDepId() {
        return depId;
    }

    public void setDepId(String depId) {
        this.depId = depId;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public String getRegtotalDatetime() {
        return regtotalDatetime;
    }

    public void setRegtotalDatetime(String regtotalDatetime) {
        this.regtotalDatetime = regtotalDatetime;
    }

    public String getRegtotalDate() {
        return regtotalDate;
    }

    public void setRegtotalDate(String regtotalDate) {
        this.regtotalDate = regtotalDate;
    }

    public String getRegtotalTime() {
        return regtotalTime;
    }

    public void setRegtotalTime(String regtotalTime) {
        this.regtotalTime = regtotalTime;
    }

    public String getRegtotalNum() {
        return regtotalNum;
    }

    public void setRegtotalNum(String regtotalNum) {
        this.regtotalNum = regtotalNum;
    }

    public String getRegtotalPic() {
        return regtotalPic;
    }

    public void setRegtotalPic(String regtotalPic) {
        this.regtotalPic = regtotalPic;
    }

    public String getYearmandmonth() {
        return yearmandmonth;
    }

    public void setYearmandmonth(String yearmandmonth) {
        this.yearmandmonth = yearmandmonth;
    }
}
