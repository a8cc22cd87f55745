/*
 * Mutable record of five ints, three longs and one String named codes, each stored and returned
 * unchanged by its accessor pair; unset numbers read 0 and codes reads null.
 */
package com.renbetor.yysh.bean.mine;

public class DiscountBean {

    private int id;
    private String codes;
    /**
     * cbegindate and cenddate are independent longs; nothing here keeps cbegindate at or below
     * cenddate, and both default to 0L when unset.
     */
    private long cbegindate;
    private long cenddate;
    private int isget;
    private long gettime;
    private int cdisused;
    /**
     * cpId shares its name and int type with the cpId in MyCardVolumeBean, but this class does no
     * lookup or check on it.
     */
    private int cpId;
    private int isputaway;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public long getCbegindate() {
        return cbegindate;
    }

    public void setCbegindate(long cbegindate) {
        this.cbegindate = cbegindate;
    }

    public long getCenddate() {
        return cenddate;
    }

    public void setCenddate(long cenddate) {
        this.cenddate = cenddate;
    }

    public int getIsget() {
        return isget;
    }

    public void setIsget(int isget) {
        this.isget = isget;
    }

    public long getGettime() {
        return gettime;
    }

    public void setGettime(long gettime) {
        this.gettime = gettime;
    }

    public int getCdisused() {
        return cdisused;
    }

    public void setCdisused(int cdisused) {
        this.cdisused = cdisused;
    }

    public int getCpId() {
        return cpId;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public int getIsputaway() {
        return isputaway;
    }

    public void setIsputaway(int isputaway) {
        this.isputaway = isputaway;
    }
}
