/*
 * Holds one name string, readable and writable without any checks.
 */
package com.renbetor.yysh.bean.work;

public class WorkMoreBannerBean {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
