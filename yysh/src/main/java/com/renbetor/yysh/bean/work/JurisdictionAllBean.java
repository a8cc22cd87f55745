/*
 * Read-only row for one permission: its id and powname, plus the administrator's name and picture.
 * The strings stay null when absent.
 */
package com.renbetor.yysh.bean.work;

/**
 * 一条权限: 权限名和管理员
 */
public class JurisdictionAllBean {
    private int id;
    private String powname;
    private String name;
    private String pic;

    public int getId() {
        return id;
    }

    public String getPowname() {
        return powname;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
