/*
 * Mutable record of fourteen fields: ids and counts as ints, begindate, enddate and publishtime as
 * longs, and text fields such as titles, address, pic, contrnts and businessname as Strings. Each
 * accessor pair reads or writes one field with no checks, so unset ints and longs read 0 and unset
 * Strings read null.
 */
package com.renbetor.yysh.bean.mine;

public class MyCardVolumeBean {

    private int cpId;
    private String titles;
    private String address;
    private long begindate;
    private long enddate;
    /**
     * nums and getnums are separate ints with no rule tying them; setting getnums to 12 while nums
     * is 10 is accepted, and nums minus getnums would then be -2.
     */
    private int nums;
    private int getnums;
    private int types;
    private int merId;
    private String pic;
    private long publishtime;
    /**
     * activetime is an int while the three date-named fields are longs, so mixing them in
     * arithmetic widens activetime to long.
     */
    private int   activetime;
    /**
     * contrnts is spelled the same way in its accessors, getContrnts and setContrnts.
     */
    private String contrnts;
    private String businessname;

    public int getCpId() {
        return cpId;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getBegindate() {
        return begindate;
    }

    public void setBegindate(long begindate) {
        this.begindate = begindate;
    }

    public long getEnddate() {
        return enddate;
    }

    public void setEnddate(long enddate) {
        this.enddate = enddate;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getGetnums() {
        return getnums;
    }

    public void setGetnums(int getnums) {
        this.getnums = getnums;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public int getMerId() {
        return merId;
    }

    public void setMerId(int merId) {
        this.merId = merId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(long publishtime) {
        this.publishtime = publishtime;
    }

    public int getActivetime() {
        return activetime;
    }

    public void setActivetime(int activetime) {
        this.activetime = activetime;
    }

    public String getContrnts() {
        return contrnts;
    }

    public void setContrnts(String contrnts) {
        this.contrnts = contrnts;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }
}
