/*
 * Read-only holder for one message's title, body and release date; with no setters, any field that
 * is not filled stays null.
 */
package com.renbetor.yysh.bean.mine;

/**
 * 一条公司消息
 */
public class MsgDetailBean {
    private String title;
    private String contents;
    private String releasedate;

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }

    public String getReleasedate() {
        return releasedate;
    }
}
