/*
 * Holds a list of entries, each with id, title, content, empName and addDate, reached by getList()
 * in one step; the result is null if the list was never set.
 */
package com.allaria.bean;

import java.util.List;

public class NoticeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String title;
        private String content;
        private String empName;
        private String addDate;

        /**
         * Kept so an entry can be built empty and filled by setters; once the two-argument
         * constructor exists, Java supplies no default one.
         */
        public ListBean() {
        }

        /**
         * Sets only title and id, leaving content, empName and addDate null; for example, new
         * ListBean("Hi", 3) has getContent() == null.
         */
        public ListBean(String title, int id) {
            this.title = title;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getAddDate() {
            return addDate;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }
    }
}
