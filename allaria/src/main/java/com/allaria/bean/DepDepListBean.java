/*
 * Holds four String values (name, position, account and imgUrl), each stored and returned
 * unchanged by its setter and getter.
 */
package com.allaria.bean;

public class DepDepListBean {
    private String name;
    private String position;
    private String account;
    /**
     * Stored as a plain String; nothing here checks that it is a well-formed URL, and it stays
     * null until set.
     */
    private String imgUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
