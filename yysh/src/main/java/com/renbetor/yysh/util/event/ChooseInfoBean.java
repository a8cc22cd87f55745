/*
 * Result of a company or department choice: an id, the type code telling which, and the display
 * name, all fixed at construction.
 */
package com.renbetor.yysh.util.event;

/**
 * 选择公司(type 0)或部门(type 1)的结果
 */
public class ChooseInfoBean {
    private String id;
    private int type;
    private String name;

    public ChooseInfoBean(String id, int type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
