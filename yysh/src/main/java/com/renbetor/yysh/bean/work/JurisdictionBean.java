/*
 * Read-only id and name pair for one permission category.
 */
package com.renbetor.yysh.bean.work;

/**
 * 权限类别
 */
public class JurisdictionBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
