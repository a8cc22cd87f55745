/*
 * Holds thirteen String fields for one record, each behind a getter and setter that store and
 * return the value unchanged. All thirteen also appear in MyApplyBean, which adds exContent and
 * exemName, so values for the shared names copy one to one between the two classes. Every field is
 * null until set.
 */
package com.renbetor.yysh.bean.work;

/**
 * 申请列表
 */

public class ExaminationListBean {

    private String appcontet;
    private String emvoid;
    private String emvoName;
    private String emvoDepname;
    private String emvoPosname;
    private String applyforId;
    /**
     * applyType, applyTime and states are Strings, so any numeric comparison or ordering on them
     * needs parsing by the caller.
     */
    private String applyType;
    private String applyTime;
    /**
     * pic and picture are separate fields with separate accessors; setting one leaves the other
     * untouched.
     */
    private String pic;
    private String states;
    /**
     * leaveTime and dayAndHour are free-form Strings; nothing here checks or parses their
     * contents.
     */
    private String leaveTime;
    private String dayAndHour;
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getDayAndHour() {
        return dayAndHour;
    }

    public void setDayAndHour(String dayAndHour) {
        this.dayAndHour = dayAndHour;
    }

    public String getAppcontet() {
        return appcontet;
    }

    public void setAppcontet(String appcontet) {
        this.appcontet = appcontet;
    }

    public String getEmvoid() {
        return emvoid;
    }

    public void setEmvoid(String emvoid) {
        this.emvoid = emvoid;
    }

    public String getEmvoName() {
        return emvoName;
    }

    public void setEmvoName(String emvoName) {
        this.emvoName = emvoName;
    }

    public String getEmvoDepname() {
        return emvoDepname;
    }

    public void setEmvoDepname(String emvoDepname) {
        this.emvoDepname = emvoDepname;
    }

    public String getEmvoPosname() {
        return emvoPosname;
    }

    public void setEmvoPosname(String emvoPosname) {
        this.emvoPosname = emvoPosname;
    }

    public String getApplyforId() {
        return applyforId;
    }

    public void setApplyforId(String applyforId) {
        this.applyforId = applyforId;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }
}
