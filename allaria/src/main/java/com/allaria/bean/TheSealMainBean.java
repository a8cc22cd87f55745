/*
 * Holds its ListBean records two levels down: the outer bean keeps a ListBeanX, and that keeps the
 * List, so reading the records takes getList().getList(), and either step returns null if it was
 * never set. Each record carries an id, the int codes sealType, useType and type, and the strings
 * remarks, reason, addDate, approverName, userName and depName. All of them are plain fields with
 * getters and setters.
 */
package com.allaria.bean;

import java.util.List;

public class TheSealMainBean {
    /**
     * Only one ListBeanX is held, so replacing it drops the whole inner list at once.
     */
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

        public static class ListBean {
            /**
             * Unlike TheSealMainS.ListBean, these records carry no approverId, only the approver's
             * name.
             */
            private int id;
            private int sealType;
            /**
             * sealType, useType and type are ints whose codes are not defined here; an unset one
             * reads 0, the same as a code of 0.
             */
            private int useType;
            private String remarks;
            private String reason;
            /**
             * addDate is kept as the string it was set with; nothing here parses it or sorts by
             * it.
             */
            private String addDate;
            private String approverName;
            private String userName;
            private String depName;
            private int type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSealType() {
                return sealType;
            }

            public void setSealType(int sealType) {
                this.sealType = sealType;
            }

            public int getUseType() {
                return useType;
            }

            public void setUseType(int useType) {
                this.useType = useType;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getAddDate() {
                return addDate;
            }

            public void setAddDate(String addDate) {
                this.addDate = addDate;
            }

            public String getApproverName() {
                return approverName;
            }

            public void setApproverName(String approverName) {
                this.approverName = approverName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getDepName() {
                return depName;
            }

            public void setDepName(String depName) {
                this.depName = depName;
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
