/*
 * Carries a single attendance record as plain fields with getters and setters, and does nothing
 * beyond storing and returning values. Its fields match RlBean one for one, except that id and
 * isTooLate are typed Object here, so they can be null or hold any type. CardDetailsBean has the
 * same layout but with repairType in place of isTooLate. With no constructor declared, int fields
 * start at 0 and reference fields at null.
 */
package com.allaria.bean;

public class CardBean {

    /**
     * Typed Object rather than int, so an absent id stays null instead of reading as 0. Callers
     * must cast it before treating it as a number.
     */
    private Object id;
    private int empId;
    private String attDate;
    private String attTime;
    private String punchCards;
    private int punchType;
    /**
     * An int here, unlike AttendanceListBean, where the same-named field is Object.
     */
    private int type;
    private int attType;
    /**
     * attAddress and mac are Strings here but Object in AttendanceListBean, so copying those
     * values from AttendanceListBean into this class needs a cast.
     */
    private String attAddress;
    private String mac;
    private Object longitude;
    private Object latitude;
    private Object locationAddress;
    private int isOut;
    private String uniqueId;
    private Object remark;
    private String weektime;
    private String tardiness;
    private String yearAndMonth;
    /**
     * Typed Object, so any value, including null, is accepted, whereas RlBean holds the same-named
     * field as an int.
     */
    private Object isTooLate;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public String getAttDate() {
        return attDate;
    }

    public void setAttDate(String attDate) {
        this.attDate = attDate;
    }

    public String getAttTime() {
        return attTime;
    }

    public void setAttTime(String attTime) {
        this.attTime = attTime;
    }

    public String getPunchCards() {
        return punchCards;
    }

    public void setPunchCards(String punchCards) {
        this.punchCards = punchCards;
    }

    public int getPunchType() {
        return punchType;
    }

    public void setPunchType(int punchType) {
        this.punchType = punchType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAttType() {
        return attType;
    }

    public void setAttType(int attType) {
        this.attType = attType;
    }

    public String getAttAddress() {
        return attAddress;
    }

    public void setAttAddress(String attAddress) {
        this.attAddress = attAddress;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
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

    public Object getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(Object locationAddress) {
        this.locationAddress = locationAddress;
    }

    public int getIsOut() {
        return isOut;
    }

    public void setIsOut(int isOut) {
        this.isOut = isOut;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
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

    public String getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(String yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    /**
     * Returns whatever was stored, without conversion, so a caller expecting a number must check
     * its type first.
     */
    public Object getIsTooLate() {
        return isTooLate;
    }

    public void setIsTooLate(Object isTooLate) {
        this.isTooLate = isTooLate;
    }
}
