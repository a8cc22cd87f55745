/*
 * Read-only list of people for one day's clock-in view. The wrapper holds only detailsVoList,
 * which may be null, and each entry carries an id, name, department, picture and type.
 */
package com.renbetor.yysh.bean.work;

import java.util.List;

/**
 * 某天已打卡/未打卡的人员
 */
public class PunchDetailBean {
    private List<DetailsVoListBean> detailsVoList;

    public List<DetailsVoListBean> getDetailsVoList() {
        return detailsVoList;
    }

    /**
     * 一个人: type为打卡状态
     */
    public static class DetailsVoListBean {
        private String emid;
        private String name;
        private String depname;
        private String pic;
        /**
         * The type is compared as text; this class defines no allowed values for it.
         */
        private String type;

        public String getEmid() {
            return emid;
        }

        public String getName() {
            return name;
        }

        public String getDepname() {
            return depname;
        }

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }
    }
}
