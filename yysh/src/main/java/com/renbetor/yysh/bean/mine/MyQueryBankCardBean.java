/*
 * Holds three Strings, emremBank, emremBankno and name, each read and written by a plain accessor
 * pair; all three start null and are stored exactly as passed.
 */
package com.renbetor.yysh.bean.mine;

public class MyQueryBankCardBean {
    private String emremBank;
    private String emremBankno;
    private String name;

    public String getEmremBank() {
        return emremBank;
    }

    public void setEmremBank(String emremBank) {
        this.emremBank = emremBank;
    }

    public String getEmremBankno() {
        return emremBankno;
    }

    public void setEmremBankno(String emremBankno) {
        this.emremBankno = emremBankno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
