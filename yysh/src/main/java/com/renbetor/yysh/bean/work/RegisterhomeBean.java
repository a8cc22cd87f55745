/*
 * Holds two String fields with getter and setter pairs. The accessors for ismanager are named
 * getIsmanger and setIsmanger, and both fields are null until set.
 */
package com.renbetor.yysh.bean.work;

/**
 * 首页申请纪录请求
 */

public class RegisterhomeBean {

    private String ismanager;//0不是领导 1领导
    private String size;

    public String getIsmanger() {
        return ismanager;
    }

    public void setIsmanger(String ismanger) {
        this.ismanager = ismanger;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
