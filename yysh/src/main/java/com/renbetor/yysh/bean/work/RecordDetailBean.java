/*
 * Read-only tree of check-in history: a list of days, each with a time label and its check-ins.
 * Each check-in carries a building, address, remarks, picture, visit name and coordinates. A
 * caller iterates getRegisterListVoList(), then each day's getRegisterList(); either list can be
 * null when absent. Each check-in has two time fields: time as supplied, and regdatetime.
 */
package com.renbetor.yysh.bean.work;

import java.util.List;

/**
 * 足迹详情
 */
public class RecordDetailBean {
    private List<RegisterListVoList> registerListVoList;

    public List<RegisterListVoList> getRegisterListVoList() {
        return registerListVoList;
    }

    /**
     * 一天的签到
     */
    public static class RegisterListVoList {
        private String time;
        private List<RegisterList> registerList;

        public String getTime() {
            return time;
        }

        public List<RegisterList> getRegisterList() {
            return registerList;
        }

        /**
         * 一次签到;regdatetime为毫秒
         */
        public static class RegisterList {
            private String time;
            private String regbuild;
            private String regaddress;
            private String remarks;
            private String picture;
            /**
             * This is a millisecond count stored as text, so it needs Long.parseLong before it can
             * build a Date or be compared.
             */
            private String regdatetime;
            private String visitName;
            /**
             * The coordinates are primitives, so a missing position reads as 0.0, 0.0 rather than
             * null. Check for that before placing the point on a map.
             */
            private double latitude;
            private double longitude;

            public String getTime() {
                return time;
            }

            public String getRegbuild() {
                return regbuild;
            }

            public String getRegaddress() {
                return regaddress;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getPicture() {
                return picture;
            }

            public String getRegdatetime() {
                return regdatetime;
            }

            public String getVisitName() {
                return visitName;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }
        }
    }
}
