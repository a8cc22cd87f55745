/*
 * Holds attendance settings and location values, with the begin and end values as Long wrappers
 * and several loosely typed Object fields, all exposed through plain accessors. The getters and
 * setters appear in mixed order, but each one only reads or writes its own field.
 */
package com.allaria.bean;

public class WifiCardBean {

    private String attTardiness;
    /**
     * isAtt, attType, longitude, latitude and attAddress are Object, so any value is accepted and
     * readers must check the runtime type.
     */
    private Object isAtt;
    private Object attType;
    private Object longitude;
    private Object latitude;
    private Object attAddress;
    /**
     * attBegin, attBeginTime, attEnd and attEndTime are Long wrappers that stay null until set.
     * Unboxing one into a long before it has been set throws NullPointerException.
     */
    private Long attBegin;
    private Long attBeginTime;
    private Long attEnd;
    private Long attEndTime;
    private String comAdress;
    /**
     * attBeginType, attEndType and isComWife are primitive ints, so they read 0 until set.
     */
    private int attBeginType;
    private int attEndType;
    private int isComWife;

    public String getAttTardiness() {
        return attTardiness;
    }

    public void setAttTardiness(String attTardiness) {
        this.attTardiness = attTardiness;
    }

    public Object getAttAddress() {
        return attAddress;
    }

    public void setAttAddress(Object attAddress) {
        this.attAddress = attAddress;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getIsAtt() {
        return isAtt;
    }

    public void setIsAtt(Object isAtt) {
        this.isAtt = isAtt;
    }

    public Object getAttType() {
        return attType;
    }

    public void setAttType(Object attType) {
        this.attType = attType;
    }

    public Long getAttBegin() {
        return attBegin;
    }

    public Long getAttEnd() {
        return attEnd;
    }

    public int getIsComWife() {
        return isComWife;
    }

    public void setIsComWife(int isComWife) {
        this.isComWife = isComWife;
    }

    public void setAttEnd(Long attEnd) {
        this.attEnd = attEnd;
    }

    public Long getAttBeginTime() {
        return attBeginTime;
    }

    public void setAttBeginTime(Long attBeginTime) {
        this.attBeginTime = attBeginTime;
    }

    public Long getAttEndTime() {
        return attEndTime;
    }

    public void setAttEndTime(Long attEndTime) {
        this.attEndTime = attEndTime;
    }

    public void setAttBegin(Long attBegin) {
        this.attBegin = attBegin;
    }

    public String getComAdress() {
        return comAdress;
    }

    public void setComAdress(String comAdress) {
        this.comAdress = comAdress;
    }

    public int getAttBeginType() {
        return attBeginType;
    }

    public void setAttBeginType(int attBeginType) {
        this.attBeginType = attBeginType;
    }

    public int getAttEndType() {
        return attEndType;
    }

    /**
     * Stores any int, with no range check.
     */
    public void setAttEndType(int attEndType) {
        this.attEndType = attEndType;
    }
}
