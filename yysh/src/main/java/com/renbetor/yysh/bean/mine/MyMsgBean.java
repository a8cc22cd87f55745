/*
 * Read-only holder for one entry in the message list. Every field is a string, including the read
 * flag and the date, so callers compare isread as text and parse releasedate themselves.
 */
package com.renbetor.yysh.bean.mine;

/**
 * 公司消息列表的一项;releasedate为毫秒,isread "0"为未读
 */
public class MyMsgBean {
    private String msgId;
    private String emId;
    private String title;
    private String contents;
    private String releasedate;
    private String isread;

    public String getMsgId() {
        return msgId;
    }

    public String getEmId() {
        return emId;
    }

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public String getIsread() {
        return isread;
    }
}
