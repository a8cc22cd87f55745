/*
 * Keeps its entries two levels deep: the outer bean holds a ListBeanX, which holds the List of
 * ListBean (empId and userName), so callers reach the entries through getList().getList() and must
 * expect null at either step if nothing was set.
 */
package com.allaria.bean;

import java.util.List;

public class SelectEmpBean {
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
            private int empId;
            private String userName;

            public int getEmpId() {
                return empId;
            }

            public void setEmpId(int empId) {
                this.empId = empId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
