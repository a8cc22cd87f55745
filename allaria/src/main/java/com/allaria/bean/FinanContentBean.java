/*
 * Holds four Strings (payee, bank, bankno and tel) as given; bankno and tel are text, so leading
 * zeros or separators in them are kept rather than lost to numeric conversion.
 */
package com.allaria.bean;

public class FinanContentBean {
    private String payee;
    private String bank;
    private String bankno;
    private String tel;

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankno() {
        return bankno;
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
