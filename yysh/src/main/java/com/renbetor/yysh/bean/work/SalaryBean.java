/*
 * Read-only name and value pair for one pay slip line; the value stays as text.
 */
package com.renbetor.yysh.bean.work;

/**
 * 工资条一项
 */
public class SalaryBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
