/*
 * Mutable holder for one colleague entry's display name, which is null until setName is called.
 */
package com.renbetor.yysh.bean.mine;

/**
 * 同事页的一项
 */
public class MyColleagueBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
