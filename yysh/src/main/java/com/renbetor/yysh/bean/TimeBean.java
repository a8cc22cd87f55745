/*
 * Holds the server time as a String, set only by reflection because there is no setter.
 */
package com.renbetor.yysh.bean;

/**
 * 服务器时间
 */
public class TimeBean {
    /**
     * Stays null if the response has no time.
     */
    private String time;

    public String getTime() {
        return time;
    }
}
