/*
 * Holds a set of attendance counters together with a list of per-record entries, each entry being
 * a nested AttendanceListBean. The outer class exposes five int counters and the list through
 * plain getters and setters. Nothing here derives the counters from the list or checks them
 * against it. No constructor is declared, so a new instance starts with every counter at 0 and the
 * list null. Neither class overrides equals or hashCode, so two instances with equal values are
 * still unequal under equals.
 */
package com.allaria.bean;

import java.util.List;

public class CaleanBean {

    /**
     * The five counters are primitive ints with no range check. A setter accepts negative values,
     * and an unset counter reads as 0 rather than as absent.
     */
    private int numLeaveAttendance;
    private int numEarlyAttendance;
    private int numLater;
    private int numIsOut;
    private int numNoAttendance;
    /**
     * Stays null until setAttendanceList runs, so code that iterates it must handle null.
     */
    private List<AttendanceListBean> attendanceList;

    public int getNumLeaveAttendance() {
        return numLeaveAttendance;
    }

    public void setNumLeaveAttendance(int numLeaveAttendance) {
        this.numLeaveAttendance = numLeaveAttendance;
    }

    public int getNumEarlyAttendance() {
        return numEarlyAttendance;
    }

    public void setNumEarlyAttendance(int numEarlyAttendance) {
        this.numEarlyAttendance = numEarlyAttendance;
    }

    public int getNumLater() {
        return numLater;
    }

    public void setNumLater(int numLater) {
        this.numLater = numLater;
    }

    public int getNumIsOut() {
        return numIsOut;
    }

    public void setNumIsOut(int numIsOut) {
        this.numIsOut = numIsOut;
    }

    public int getNumNoAttendance() {
        return numNoAttendance;
    }

    public void setNumNoAttendance(int numNoAttendance) {
        this.numNoAttendance = numNoAttendance;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean's list.
     */
    public List<AttendanceListBean> getAttendanceList() {
        return attendanceList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * up here.
     */
    public void setAttendanceList(List<AttendanceListBean> attendanceList) {
        this.attendanceList = attendanceList;
    }

    /**
     * Static nested class, so entries can be built without an outer CaleanBean instance. Its
     * fields follow the layout of CardBean and RlBean, but type, attAddress and mac are typed
     * Object here, where those classes use int or String.
     */
    public static class AttendanceListBean {

        private int id;
        private int empId;
        private String attDate;
        private String attTime;
        private String punchCards;
        private int punchType;
        /**
         * Typed Object, so any value is accepted, and a reader must check and cast before using it
         * as a number or text. The same holds for attAddress, mac, longitude, latitude,
         * locationAddress and remark.
         */
        private Object type;
        private int attType;
        private Object attAddress;
        private Object mac;
        private Object longitude;
        private Object latitude;
        private Object locationAddress;
        /**
         * isOut is a plain int rather than a boolean, so any int value can be stored, and it reads
         * 0 until set.
         */
        private int isOut;
        private String uniqueId;
        private Object remark;
        /**
         * weektime, tardiness and yearAndMonth are kept as raw Strings, with no parsing or format
         * check in this class.
         */
        private String weektime;
        private String tardiness;
        private String yearAndMonth;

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

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public int getAttType() {
            return attType;
        }

        public void setAttType(int attType) {
            this.attType = attType;
        }

        public Object getAttAddress() {
            return attAddress;
        }

        public void setAttAddress(Object attAddress) {
            this.attAddress = attAddress;
        }

        public Object getMac() {
            return mac;
        }

        public void setMac(Object mac) {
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
}
