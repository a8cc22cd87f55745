/*
 * Holds a punch-record reply: a list of named groups, each holding a list of attendance entries.
 * There is no logic, only getters and setters that store and return references, so a list read
 * from a getter is the same object the bean keeps. Most entry fields are typed Object, so each
 * holds whatever the deserializer produced, and a reader must check its runtime type before
 * casting.
 */
package com.renbetor.yysh.bean;

import java.util.List;

public class MypunchrecordBean {
    /**
     * Null until set or filled; the getter returns null, not an empty list, when the reply had no
     * list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String name;
        /**
         * May be null for a group with no entries, so check it before iterating.
         */
        private List<AttendanceListBean> attendanceList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AttendanceListBean> getAttendanceList() {
            return attendanceList;
        }

        public void setAttendanceList(List<AttendanceListBean> attendanceList) {
            this.attendanceList = attendanceList;
        }

        /**
         * One attendance row. Only attdate, weektime and tardiness have concrete types; every
         * other field is an untyped Object.
         */
        public static class AttendanceListBean {

            private Object id;
            private Object emId;
            private Object comid;
            /**
             * A primitive long, so a missing value reads as 0 rather than null, and 0 cannot be
             * told apart from an absent date.
             */
            private long attdate;
            private Object atttime;
            private Object punchcards;
            private Object atttype;
            private Object attaddress;
            private Object isout;
            private Object attfacility;
            private Object facilityno;
            private Object remark;
            private Object punchtype;
            /**
             * Plain Strings, taken as delivered with no parsing or checks.
             */
            private String weektime;
            private String tardiness;
            private Object yearmandmonth;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getEmId() {
                return emId;
            }

            public void setEmId(Object emId) {
                this.emId = emId;
            }

            public Object getComid() {
                return comid;
            }

            public void setComid(Object comid) {
                this.comid = comid;
            }

            /**
             * Returns 0 when the field was never set.
             */
            public long getAttdate() {
                return attdate;
            }

            public void setAttdate(long attdate) {
                this.attdate = attdate;
            }

            public Object getAtttime() {
                return atttime;
            }

            public void setAtttime(Object atttime) {
                this.atttime = atttime;
            }

            public Object getPunchcards() {
                return punchcards;
            }

            public void setPunchcards(Object punchcards) {
                this.punchcards = punchcards;
            }

            public Object getAtttype() {
                return atttype;
            }

            public void setAtttype(Object atttype) {
                this.atttype = atttype;
            }

            public Object getAttaddress() {
                return attaddress;
            }

            public void setAttaddress(Object attaddress) {
                this.attaddress = attaddress;
            }

            public Object getIsout() {
                return isout;
            }

            public void setIsout(Object isout) {
                this.isout = isout;
            }

            public Object getAttfacility() {
                return attfacility;
            }

            public void setAttfacility(Object attfacility) {
                this.attfacility = attfacility;
            }

            public Object getFacilityno() {
                return facilityno;
            }

            public void setFacilityno(Object facilityno) {
                this.facilityno = facilityno;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getPunchtype() {
                return punchtype;
            }

            public void setPunchtype(Object punchtype) {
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

            public Object getYearmandmonth() {
                return yearmandmonth;
            }

            public void setYearmandmonth(Object yearmandmonth) {
                this.yearmandmonth = yearmandmonth;
            }
        }
    }
}
