/*
 * Holds one attendance record with the same fields as RlBean, minus isTooLate and plus an int
 * repairType. Every member is a plain getter or setter with no validation or derived values, so
 * the class only carries data between whatever fills it and whatever reads it. No constructor is
 * declared, so every int field, repairType included, reads 0 until set and every reference field
 * reads null.
 */
package com.allaria.bean;

public class CardDetailsBean {

    /**
     * A primitive int, so an unset id reads as 0 and cannot be told apart from an explicit 0.
     * CardBean keeps its id as Object instead.
     */
    private int id;
    private int empId;
    /**
     * attDate, attTime, punchCards, weektime, tardiness and yearAndMonth are raw Strings; nothing
     * here parses them or checks their format.
     */
    private String attDate;
    private String attTime;
    private String punchCards;
    /**
     * punchType, type and attType are ints stored without a range check, so any int value,
     * including a negative one, is kept as given.
     */
    private int punchType;
    private int type;
    private int attType;
    private String attAddress;
    private String mac;
    /**
     * longitude, latitude, locationAddress and remark are Object, so they accept any value, and a
     * reader must check the runtime type before use.
     */
    private Object longitude;
    private Object latitude;
    private Object locationAddress;
    /**
     * isOut is an int rather than a boolean, so values other than 0 and 1 are stored unchanged.
     */
    private int isOut;
    private String uniqueId;
    private Object remark;
    private String weektime;
    private String tardiness;
    private String yearAndMonth;
    /**
     * The only field this class has that AttendanceListBean, CardBean and RlBean lack. Like the
     * other ints, it defaults to 0.
     */
    private int repairType;

    public int getRepairType() {
        return repairType;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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
}
