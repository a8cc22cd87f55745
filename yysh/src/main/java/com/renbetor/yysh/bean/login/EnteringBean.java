/*
 * One department of a company: an id and a display name.
 */
package com.renbetor.yysh.bean.login;

/**
 * 公司的部门
 */
public class EnteringBean {
    /**
     * An int, so it reads 0 if the response omits it.
     */
    private int comdepId;
    private String comdepName;

    public int getComdepId() {
        return comdepId;
    }

    public String getComdepName() {
        return comdepName;
    }
}
