/*
 * Read-only holder for one coupon entry. Nothing here assigns the fields, so each getter returns
 * null or 0 until the object is filled from outside. Both time fields are strings, so callers must
 * parse them as millisecond counts before doing any date arithmetic.
 */
package com.renbetor.yysh.bean.mine;

/**
 * 我的优惠券;cdGetTime、endTime为毫秒
 */
public class CardVolumeBean {
    private int cdid;
    private String titles;
    private String name;
    private String pic;
    private String address;
    private String contrnts;
    private String cdGetTime;
    private String endTime;
    private int isUsed;

    public int getCdid() {
        return cdid;
    }

    public String getTitles() {
        return titles;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getAddress() {
        return address;
    }

    public String getContrnts() {
        return contrnts;
    }

    public String getCdGetTime() {
        return cdGetTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsUsed() {
        return isUsed;
    }
}
