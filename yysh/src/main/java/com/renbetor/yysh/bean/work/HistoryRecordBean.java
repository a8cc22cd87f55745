/*
 * Holds a two-level grouping. The outer object keeps a List of list entries, each list pairs a
 * yearAndMonth String with a List of applyforList records, and each applyforList holds eleven
 * fields. Getters return the stored list references, so edits made through them change this
 * object, and any list is null until its setter runs. Nothing sorts, groups or checks the entries,
 * so they stay in the order they were set.
 */
package com.renbetor.yysh.bean.work;

import java.util.List;

/**
 * 历史纪录
 */

public class HistoryRecordBean {

    /**
     * The field list and the nested class list share a spelling; in List<list> the type argument
     * refers to the static nested class, not to this field.
     */
    private List<list> list;

    public List<list> getList() {
        return list;
    }

    public void setList(List<list> list) {
        this.list = list;
    }

    /**
     * Static, so entries can be created without an outer HistoryRecordBean; its own nested class
     * is reached as HistoryRecordBean.list.applyforList.
     */
    public static class list{

        private String yearAndMonth;
        private List<applyforList> applyforList;

        public String getYearAndMonth() {
            return yearAndMonth;
        }

        public void setYearAndMonth(String yearAndMonth) {
            this.yearAndMonth = yearAndMonth;
        }

        public List<applyforList> getApplyforList() {
            return applyforList;
        }

        public void setApplyforList(List<applyforList> applyforList) {
            this.applyforList = applyforList;
        }

        public static class applyforList {

            private String emName;
            private long appdate;
            private String picture;
            /**
             * begintime and endtime are stored independently of each other and of the String
             * duration, so setting one never changes the others.
             */
            private long begintime;
            private long endtime;
            /**
             * duration is a String, so the class does no arithmetic on it.
             */
            private String duration;
            private String appcontet;
            private String exemName;
            private String id;
            private String depName;
            private String typesStr;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getEmName() {
                return emName;
            }

            public void setEmName(String emName) {
                this.emName = emName;
            }

            public long getAppdate() {
                return appdate;
            }

            public void setAppdate(long appdate) {
                this.appdate = appdate;
            }

            public String getDepName() {
                return depName;
            }

            public void setDepName(String depName) {
                this.depName = depName;
            }

            public String getTypesStr() {
                return typesStr;
            }

            public void setTypesStr(String typesStr) {
                this.typesStr = typesStr;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getBegintime() {
                return begintime;
            }

            public void setBegintime(long begintime) {
                this.begintime = begintime;
            }

            public long getEndtime() {
                return endtime;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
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
    }

}
