/*
 * List of departments for a picker. Within each entry, type is the only field with a setter, so
 * the picker marks selection by calling setType on the same objects it shows.
 */
package com.renbetor.yysh.bean.work;

import java.util.List;

/**
 * 可选的部门
 */
public class SelectDepartmentBean {
    private List<ComDepVoList> comDepVoList;

    public List<ComDepVoList> getComDepVoList() {
        return comDepVoList;
    }

    /**
     * 部门;type 1为选中
     */
    public static class ComDepVoList {
        private int depid;
        private String depname;
        /**
         * num is a string, so parse it before using it as a count.
         */
        private String num;
        private int type;

        public int getDepid() {
            return depid;
        }

        public String getDepname() {
            return depname;
        }

        public String getNum() {
            return num;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
