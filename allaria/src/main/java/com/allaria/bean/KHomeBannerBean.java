/*
 * Holds one banner entry's id, type, order, start and end values, website string and show type,
 * with plain accessors and no logic.
 */
package com.allaria.bean;

public class KHomeBannerBean {

    private int advId;
    private int advType;
    /**
     * advOrder is stored as given; nothing here sorts entries or rejects duplicate order values.
     */
    private int advOrder;
    /**
     * advStart and advEnd are longs here but Strings in WorkBannerBean.ListBean, so moving values
     * between the two needs a conversion. No check keeps advStart at or below advEnd.
     */
    private long advStart;
    private long advEnd;
    private String advWebsite;
    private int advShowtype;

    public int getAdvId() {
        return advId;
    }

    public void setAdvId(int advId) {
        this.advId = advId;
    }

    public int getAdvType() {
        return advType;
    }

    public void setAdvType(int advType) {
        this.advType = advType;
    }

    public int getAdvOrder() {
        return advOrder;
    }

    public void setAdvOrder(int advOrder) {
        this.advOrder = advOrder;
    }

    public long getAdvStart() {
        return advStart;
    }

    public void setAdvStart(long advStart) {
        this.advStart = advStart;
    }

    public long getAdvEnd() {
        return advEnd;
    }

    public void setAdvEnd(long advEnd) {
        this.advEnd = advEnd;
    }

    public String getAdvWebsite() {
        return advWebsite;
    }

    public void setAdvWebsite(String advWebsite) {
        this.advWebsite = advWebsite;
    }

    public int getAdvShowtype() {
        return advShowtype;
    }

    public void setAdvShowtype(int advShowtype) {
        this.advShowtype = advShowtype;
    }
}
