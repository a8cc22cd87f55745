/*
 * Holder for one grid cell. The three constructors fill no fields, name only, or both. bb has a
 * getter but no setter, so after construction only name can change.
 */
package com.renbetor.yysh.bean.work;

/**
 * 格子: 名称和类型
 */
public class WorkGridViewBean {
    private String name;
    private String bb;

    public WorkGridViewBean() {
    }

    public WorkGridViewBean(String name) {
        this.name = name;
    }

    public WorkGridViewBean(String name, String bb) {
        this.name = name;
        this.bb = bb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBb() {
        return bb;
    }
}
