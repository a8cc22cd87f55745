/*
 * Read-only tree for the bookkeeping summary, with totals at the top and entries nested as summary
 * → AccountListBeanX → per-month ListBean → AccountListBean. A caller walks
 * getAccountList().getList(), then each month's getAccountList(). Any level may be null when
 * absent, so each step needs a check. The totals are strings and are never computed here.
 */
package com.renbetor.yysh.bean.tab;

import java.util.List;

/**
 * 记账总览: 收入、支出、结余和按月分组的明细
 */
public class AccountBean {
    private String income;
    private String expenditure;
    private String remainder;
    /**
     * This is not the innermost AccountListBean type. This one wraps the month list, while
     * ListBean.getAccountList returns the individual entries.
     */
    private AccountListBeanX accountList;

    public String getIncome() {
        return income;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public String getRemainder() {
        return remainder;
    }

    public AccountListBeanX getAccountList() {
        return accountList;
    }

    /**
     * 明细
     */
    public static class AccountListBeanX {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个月的明细
         */
        public static class ListBean {
            private String time;
            private List<AccountListBean> accountList;

            public String getTime() {
                return time;
            }

            public List<AccountListBean> getAccountList() {
                return accountList;
            }

            /**
             * 一笔账: acctype "0"收入 "1"支出;accdate为毫秒;remark为类别
             */
            public static class AccountListBean {
                private int id;
                private String acctype;
                /**
                 * The amount is text, so totals or comparisons need parsing first; whether the
                 * money is income or expense comes from acctype.
                 */
                private String amount;
                private String accdate;
                private String types;
                private String remark;

                public int getId() {
                    return id;
                }

                public String getAcctype() {
                    return acctype;
                }

                public String getAmount() {
                    return amount;
                }

                public String getAccdate() {
                    return accdate;
                }

                public String getTypes() {
                    return types;
                }

                public String getRemark() {
                    return remark;
                }
            }
        }
    }
}
