/*
 * Stores six fields of one record behind getter and setter pairs that pass values through
 * unchanged; nothing here validates or derives anything.
 */
package com.renbetor.yysh.bean.work;

/**
 * 公告实体类
 */

public class AnnouncementBean {

    private int msgId;
    private long releasedate;
    private String title;
    /**
     * isdelete is an int whose values this class does not fix; an instance built without calling
     * setIsdelete reports 0.
     */
    private int isdelete;
    private int comId;
    private String contents;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public long getReleasedate() {
        return releasedate;
    }

    public void setReleasedate(long releasedate) {
        this.releasedate = releasedate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(int isdelete) {
        this.isdelete = isdelete;
    }

    public int getComId() {
        return comId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
