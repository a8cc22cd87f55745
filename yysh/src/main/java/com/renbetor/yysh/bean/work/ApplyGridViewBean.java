/*
 * Mutable label-and-url pair for one cell on the apply page; both are null until their setters
 * run.
 */
package com.renbetor.yysh.bean.work;

/**
 * 申请页的格子
 */
public class ApplyGridViewBean {
    private String content;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
