/*
 * Mutable holder for login-related fields, set and read through getter and setter pairs that do no
 * validation; only sdx is numeric and defaults to 0, while the other eight fields are Strings that
 * default to null.
 */
package com.renbetor.yysh.bean.login;

public class LoginBean {

    private int sdx;
    private String hxid;
    /**
     * ismanager is a String rather than a boolean, so callers compare its text and must allow for
     * null.
     */
    private String ismanager;
    /**
     * The password is held as a plain String for as long as the object lives, and its getter
     * returns that same reference.
     */
    private String password;
    private String name;
    private String sessionid;
    private String depname;
    private String emposname;
    private String picture;

    public int getSdx() {
        return sdx;
    }

    public void setSdx(int sdx) {
        this.sdx = sdx;
    }

    public String getHxid() {
        return hxid;
    }

    public void setHxid(String hxid) {
        this.hxid = hxid;
    }

    public String getIsmanager() {
        return ismanager;
    }

    public void setIsmanager(String ismanager) {
        this.ismanager = ismanager;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public String getEmposname() {
        return emposname;
    }

    public void setEmposname(String emposname) {
        this.emposname = emposname;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
