/*
 * Holds one mutable record of ten scalar fields plus a list of message entries, each a static
 * nested class with six fields. All methods are plain getters and setters with no checks, so there
 * is no required call order. The list is stored and returned by reference and starts as null,
 * while unset numbers read 0.
 */
package com.renbetor.yysh.bean.work;

import java.util.List;

public class WorkFragmentBean {

    private int atttype;
    private int ismanager;
    private int date;
    private int isatt;
    private String comname;
    private int applufor;
    private String depname;
    private String emposname;
    private int iscompany;
    /**
     * An int, so only whole values fit; nothing checks for negatives or zero.
     */
    private int radius;
    /**
     * Null until set, not empty, so loops must check it for null. setPhonemessageList keeps the
     * caller's list, so later edits to that list show here.
     */
    private List<PhonemessageListBean> phonemessageList;

    public int getAtttype() {
        return atttype;
    }

    public void setAtttype(int atttype) {
        this.atttype = atttype;
    }

    public int getIsmanager() {
        return ismanager;
    }

    public void setIsmanager(int ismanager) {
        this.ismanager = ismanager;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getIsatt() {
        return isatt;
    }

    public void setIsatt(int isatt) {
        this.isatt = isatt;
    }

    public String getComname() {
        return comname;
    }

    public void setComname(String comname) {
        this.comname = comname;
    }

    public int getApplufor() {
        return applufor;
    }

    public void setApplufor(int applufor) {
        this.applufor = applufor;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public String getEmposname() {
        return emposname;
    }

    public void setEmposname(String emposname) {
        this.emposname = emposname;
    }

    public int getIscompany() {
        return iscompany;
    }

    public void setIscompany(int iscompany) {
        this.iscompany = iscompany;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public List<PhonemessageListBean> getPhonemessageList() {
        return phonemessageList;
    }

    public void setPhonemessageList(List<PhonemessageListBean> phonemessageList) {
        this.phonemessageList = phonemessageList;
    }

    /**
     * Static, so entries exist without an enclosing WorkFragmentBean; its accessors are ordered
     * differently from its fields, which has no effect.
     */
    public static class PhonemessageListBean {

        private int comId;
        private String contents;
        /**
         * An int stored as given; nothing in this class filters entries by its value, so the list
         * may hold entries with any value of it.
         */
        private int isdelete;
        private int msgId;
        /**
         * A long, so it holds values above 2147483647; it reads 0 if unset.
         */
        private long releasedate;
        private String title;

        /**
         * Primitive, so a missing id reads 0; duplicate ids across entries are not detected.
         */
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
}
