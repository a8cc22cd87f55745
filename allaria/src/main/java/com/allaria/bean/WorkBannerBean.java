/*
 * Holds a String comName and a list of nested ListBean banner entries, each with an id, type,
 * order, start and end strings, a website string and a show type. Both levels are plain data with
 * getters and setters and no logic.
 */
package com.allaria.bean;

import java.util.List;

public class WorkBannerBean {

    private String comName;
    /**
     * Null until setList runs. getList returns the stored list itself, so changes made through it
     * affect this bean.
     */
    private List<ListBean> list;

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can exist without a WorkBannerBean. Its fields match
     * KHomeBannerBean, but advStart and advEnd are kept as Strings, which are neither parsed nor
     * compared here.
     */
    public static class ListBean {

        private int advId;
        private int advType;
        private int advOrder;
        private String advStart;
        private String advEnd;
        private String advWebsite;
        private int advShowtype;

        public int getAdvId() {
            return advId;
        }

        public void setAdvId(int advId) {
            this.advId = advId;
        }

        public int getAdvType() {
            return advType;
        }

        public void setAdvType(int advType) {
            this.advType = advType;
        }

        public int getAdvOrder() {
            return advOrder;
        }

        public void setAdvOrder(int advOrder) {
            this.advOrder = advOrder;
        }

        public String getAdvStart() {
            return advStart;
        }

        public void setAdvStart(String advStart) {
            this.advStart = advStart;
        }

        public String getAdvEnd() {
            return advEnd;
        }

        public void setAdvEnd(String advEnd) {
            this.advEnd = advEnd;
        }

        public String getAdvWebsite() {
            return advWebsite;
        }

        public void setAdvWebsite(String advWebsite) {
            this.advWebsite = advWebsite;
        }

        public int getAdvShowtype() {
            return advShowtype;
        }

        public void setAdvShowtype(int advShowtype) {
            this.advShowtype = advShowtype;
        }
    }
}
