/*
 * Read-only id and name pair for one industry option; the id reads 0 when absent.
 */
package com.renbetor.yysh.bean.team;

/**
 * 行业
 */
public class AddpermissionBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
