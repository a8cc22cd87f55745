/*
 * Read-only list of the people behind one monthly statistic. The outer object only wraps
 * detailsVoList, which is null if absent, so check it before iterating.
 */
package com.renbetor.yysh.bean.work;

import java.util.List;

/**
 * 月统计某项的人员
 */
public class MonthlystatisticsdetailsBean {
    private List<DetailsVoListBean> detailsVoList;

    public List<DetailsVoListBean> getDetailsVoList() {
        return detailsVoList;
    }

    /**
     * 一个人
     */
    public static class DetailsVoListBean {
        private String emid;
        private String name;
        private String depname;
        private String emPosName;
        private String pic;
        /**
         * The per-person count is text, so parse it before comparing or summing; emid is also a
         * string rather than an int.
         */
        private String num;

        public String getEmid() {
            return emid;
        }

        public String getName() {
            return name;
        }

        public String getDepname() {
            return depname;
        }

        public String getEmPosName() {
            return emPosName;
        }

        public String getPic() {
            return pic;
        }

        public String getNum() {
            return num;
        }
    }
}
