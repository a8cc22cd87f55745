/*
 * Carries the chosen administrator's emid and name as one event object with no setters.
 */
package com.renbetor.yysh.util.event;

/**
 * 选中的管理员
 */
public class EventAtyAdmin {
    private String emid;
    private String name;

    public EventAtyAdmin(String emid, String name) {
        this.emid = emid;
        this.name = name;
    }

    public String getEmid() {
        return emid;
    }

    public String getName() {
        return name;
    }
}
