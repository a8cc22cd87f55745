/*
 * People to choose from, grouped by department: list holds Content groups, each with a name and a
 * newList of NewList people. Only a person's type can change, so selection is kept on these
 * objects through setType. emId is an int here, while other classes hold employee ids as strings.
 */
package com.renbetor.yysh.bean.work;

import java.util.List;

/**
 * 可选的人员(按部门)
 */
public class SelectObjectsBean {
    private List<Content> list;

    public List<Content> getList() {
        return list;
    }

    /**
     * 部门
     */
    public static class Content {
        private String name;
        private List<NewList> newList;

        public String getName() {
            return name;
        }

        public List<NewList> getNewList() {
            return newList;
        }

        /**
         * 人员;type 1为选中
         */
        public static class NewList {
            private int emId;
            private String emName;
            private int type;

            public int getEmId() {
                return emId;
            }

            public String getEmName() {
                return emName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
