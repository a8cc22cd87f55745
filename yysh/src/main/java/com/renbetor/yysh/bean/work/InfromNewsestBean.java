/*
 * Holds one package-private String, Name, with a getter and setter; it is null until set.
 */
package com.renbetor.yysh.bean.work;

/**
 * description: 最新公告
 */

public class InfromNewsestBean {
    String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
