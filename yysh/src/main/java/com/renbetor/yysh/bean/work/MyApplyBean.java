/*
 * Holds fifteen String fields for one record, each with a getter and setter that store and return
 * the value unchanged. It has every field of ExaminationListBean plus exContent and exemName, so
 * values for the thirteen shared names copy one to one between the two classes. Every field reads
 * null until its setter runs.
 */
package com.renbetor.yysh.bean.work;

/**
 * 我的申请实体类
 */

public class MyApplyBean {

    private String emvoid;
    private String emvoName;
    private String emvoDepname;
    private String emvoPosname;
    private String applyforId;
    private String applyType;
    private String applyTime;
    private String pic;
    private String states;
    /**
     * appcontet has this spelling here, in ExaminationListBean and in HistoryRecordBean, so the
     * accessors getAppcontet and setAppcontet have the same names across all three.
     */
    private String appcontet;
    /**
     * exContent and exemName exist here but not in ExaminationListBean, so they are lost when a
     * record is copied into that class.
     */
    private String exContent;
    private String exemName;
    /**
     * picture and pic are separate fields; setting one leaves the other unchanged.
     */
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getExContent() {
        return exContent;
    }

    public void setExContent(String exContent) {
        this.exContent = exContent;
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

    /**
     * leaveTime and dayAndHour are declared after the accessors above; where a field is declared
     * changes neither its null default nor how its accessors work.
     */
    private String leaveTime;
    private String dayAndHour;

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

    public String getExemName() {
        return exemName;
    }

    public void setExemName(String exemName) {
        this.exemName = exemName;
    }
}
