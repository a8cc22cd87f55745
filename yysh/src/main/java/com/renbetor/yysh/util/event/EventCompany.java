/*
 * Holds a chosen name with its integer id, fixed at construction and read through getters.
 */
package com.renbetor.yysh.util.event;

/**
 * 选中的部门(或权限): 名称和id
 */
public class EventCompany {
    private String name;
    private int id;

    public EventCompany(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
