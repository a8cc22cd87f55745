/*
 * Carries up to three chosen labels in one event; all three are set together in the constructor
 * and stay fixed, so receivers test each one for empty.
 */
package com.renbetor.yysh.util.event;

/**
 * 选中的行业(name)、职务(name1)、规模(name2),空串表示没有选这一项
 */
public class EventBusText {
    private String name;
    private String name1;
    private String name2;

    public EventBusText(String name, String name1, String name2) {
        this.name = name;
        this.name1 = name1;
        this.name2 = name2;
    }

    public String getName() {
        return name;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }
}
