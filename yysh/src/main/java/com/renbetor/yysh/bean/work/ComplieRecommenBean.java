/*
 * Holds a single package-private title String with a getter and setter; it is null until set.
 */
package com.renbetor.yysh.bean.work;

/**
 * description: 编辑简历
 */

public class ComplieRecommenBean {
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
