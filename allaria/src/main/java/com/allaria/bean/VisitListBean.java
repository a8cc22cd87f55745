/*
 * Holds its ListBean records two levels deep, as TheSealMainBean does: the outer bean keeps a
 * ListBeanX and that keeps the List. Records are therefore read through getList().getList(), with
 * null possible at either step. Each record has an id, company and contact names, an addDate and a
 * fileUrl.
 */
package com.allaria.bean;

import java.util.List;

public class VisitListBean {
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public static class ListBeanX {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * These records share comName, chargeName and fileUrl with VisiDeBean and add id and
         * addDate; nothing here links one kind to the other.
         */
        public static class ListBean {
            private int id;
            private String comName;
            private String chargeName;
            /**
             * addDate is an unparsed string.
             */
            private String addDate;
            private String fileUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getChargeName() {
                return chargeName;
            }

            public void setChargeName(String chargeName) {
                this.chargeName = chargeName;
            }

            public String getAddDate() {
                return addDate;
            }

            public void setAddDate(String addDate) {
                this.addDate = addDate;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
    }
}
