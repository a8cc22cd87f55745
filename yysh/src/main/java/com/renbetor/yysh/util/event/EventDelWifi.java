/*
 * Carries one list position, fixed at construction, for the receiver to remove.
 */
package com.renbetor.yysh.util.event;

/**
 * 要删除的wifi在列表中的位置
 */
public class EventDelWifi {
    private int num;

    public EventDelWifi(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
