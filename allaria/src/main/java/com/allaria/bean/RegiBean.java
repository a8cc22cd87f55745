/*
 * Holds a single account string, which is null until setAccount is called.
 */
package com.allaria.bean;

public class RegiBean {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
