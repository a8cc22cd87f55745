/*
 * One selectable bank name; the setter lets code build entries by hand.
 */
package com.renbetor.yysh.bean.mine;

/**
 * 可选的银行
 */
public class AddBankBean {
    /**
     * May be null if never set.
     */
    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
