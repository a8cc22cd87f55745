/*
 * Wraps a list of entries of the nested content type; the outer object holds nothing but that
 * list. Each content item carries eight String fields: a name, a list string, count fields and a
 * date string. Because the counts are Strings, any numeric use needs parsing by the caller, and a
 * null or non-numeric value is stored unchanged.
 */
package com.renbetor.yysh.bean.mine;

import java.util.List;

public class AttendanceRecordBean {

    /**
     * getList hands back the stored list itself, so adding or removing items through it changes
     * this bean; the field is null until setList is called.
     */
    private List<content> list;

    public List<content> getList() {
        return list;
    }

    public void setList(List<content> list) {
        this.list = list;
    }

    /**
     * content is a static nested class, so items can be created without an outer
     * AttendanceRecordBean instance.
     */
    public static class content {

        private String name;
        /**
         * This String field is also named list, so content.getList() returns a String while the
         * outer getList() returns List<content>; the two are unrelated despite the shared name.
         */
        private String list;
        private String attendanceCount;
        private String lateAndLeaveCount;
        private String absenceCount;
        private String thingVacationCountStr;
        private String illnessCountStr;
        private String mydateStr;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }

        public String getAttendanceCount() {
            return attendanceCount;
        }

        public void setAttendanceCount(String attendanceCount) {
            this.attendanceCount = attendanceCount;
        }

        public String getLateAndLeaveCount() {
            return lateAndLeaveCount;
        }

        public void setLateAndLeaveCount(String lateAndLeaveCount) {
            this.lateAndLeaveCount = lateAndLeaveCount;
        }

        public String getAbsenceCount() {
            return absenceCount;
        }

        public void setAbsenceCount(String absenceCount) {
            this.absenceCount = absenceCount;
        }

        public String getThingVacationCountStr() {
            return thingVacationCountStr;
        }

        public void setThingVacationCountStr(String thingVacationCountStr) {
            this.thingVacationCountStr = thingVacationCountStr;
        }

        public String getMydateStr() {
            return mydateStr;
        }

        public void setMydateStr(String mydateStr) {
            this.mydateStr = mydateStr;
        }

        public String getIllnessCountStr() {
            return illnessCountStr;
        }

        public void setIllnessCountStr(String illnessCountStr) {
            this.illnessCountStr = illnessCountStr;
        }
    }
}
