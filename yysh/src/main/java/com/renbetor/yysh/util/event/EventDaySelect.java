/*
 * Carries the chosen statistics type as a string, fixed at construction.
 */
package com.renbetor.yysh.util.event;

/**
 * 选中的统计类型
 */
public class EventDaySelect {
    private String type;

    public EventDaySelect(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
