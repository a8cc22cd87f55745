/*
 * Wraps a single int, set at construction and read through getA.
 */
package com.renbetor.yysh.util.event;

/**
 * 选中的行业id
 */
public class EventAtySelect {
    private int a;

    public EventAtySelect(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }
}
