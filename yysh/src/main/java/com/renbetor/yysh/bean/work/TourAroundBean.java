/*
 * Holds one name string, read and written through a plain getter and setter.
 */
package com.renbetor.yysh.bean.work;

/**
 * 周边Bean
 */

public class TourAroundBean {

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
