/*
 * Mutable holder for an attendance summary: five int counters, a workTime string and a nested
 * attendanceListVo tree. The tree has three levels: AttendanceListVoBean holds a list of ListBeanX
 * groups, each ListBeanX has a name and its own list of ListBean records, and each ListBean
 * carries one record's fields. Every member is a plain field with a getter and setter, so nothing
 * is computed or checked, and the counters are not derived from the nested records and can
 * disagree with them. Unset ints and longs read 0 and references read null.
 */
package com.renbetor.yysh.bean.work;

import java.util.List;

/**
 * 考勤统计    考勤信息Bean
 */

public class StatisticsBean1 {

    /**
     * May be null until set; callers walking the tree must null-check here, then at each list and
     * group, before reaching ListBean records.
     */
    private AttendanceListVoBean attendanceListVo;
    /**
     * The counters are stored values only: lateCount stays 0 even when three ListBean records are
     * present, unless setLateCount is called.
     */
    private int absenceCount;
    private int attendanceCount;
    private int lateCount;
    private int missCardCount;
    private int leaveEarly;
    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String workTime;

    public AttendanceListVoBean getAttendanceListVo() {
        return attendanceListVo;
    }

    public void setAttendanceListVo(AttendanceListVoBean attendanceListVo) {
        this.attendanceListVo = attendanceListVo;
    }

    public int getAbsenceCount() {
        return absenceCount;
    }

    public void setAbsenceCount(int absenceCount) {
        this.absenceCount = absenceCount;
    }

    public int getAttendanceCount() {
        return attendanceCount;
    }

    public void setAttendanceCount(int attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public int getLateCount() {
        return lateCount;
    }

    public void setLateCount(int lateCount) {
        this.lateCount = lateCount;
    }

    public int getMissCardCount() {
        return missCardCount;
    }

    public void setMissCardCount(int missCardCount) {
        this.missCardCount = missCardCount;
    }

    public int getLeaveEarly() {
        return leaveEarly;
    }

    public void setLeaveEarly(int leaveEarly) {
        this.leaveEarly = leaveEarly;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public static class AttendanceListVoBean {

        /**
         * This class and ListBeanX both name their list field list and expose getList, but with
         * different element types; only the class names tell the two apart.
         */
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Groups ListBean records under one name string; the name is independent of the records'
         * contents.
         */
        public static class ListBeanX {

            private String name;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Static nested class, so instances can be created as new
             * StatisticsBean1.AttendanceListVoBean.ListBeanX.ListBean() without any enclosing
             * object.
             */
            public static class ListBean {

                private int id;
                private int emId;
                /**
                 * attdate and punchcards are longs, while atttime and weektime are Strings; the
                 * class does no conversion between these forms.
                 */
                private long attdate;
                private String atttime;
                private long punchcards;
                private int atttype;
                private String attaddress;
                /**
                 * isout and punchtype are ints stored as given, with no range limits in this
                 * class.
                 */
                private int isout;
                private String attfacility;
                private String facilityno;
                /**
                 * Typed Object, so getRemark returns whatever was set and a caller must check its
                 * type before treating it as text.
                 */
                private Object remark;
                private int punchtype;
                private String weektime;
                private String tardiness;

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
            }
        }
    }
}
