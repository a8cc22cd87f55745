/*
 * Mutable holder for one set of attendance-card values, with a getter and setter for each field
 * and no logic of its own. Setters store what they are given with no validation, and getters
 * return it unchanged. Numeric fields start at zero and strings at null until a setter runs, so
 * callers must handle unset values themselves.
 */
package com.renbetor.yysh.bean.work;

public class WorkTimeCardBean {

    /**
     * Unlike every other field, radius has no access modifier, so classes in the same package can
     * read or write it directly without going through setRadius.
     */
    double radius;
    /**
     * attbegin and attend are independent longs; nothing here checks their order or range against
     * each other or against sbtime and xbtime.
     */
    private long attbegin;
    private long attend;
    private long sbtime;
    private int xbtype;
    private int isatt;
    /**
     * Latitude and Longitude are held as strings, not numbers, so any parsing or numeric check is
     * up to the caller.
     */
    private String Latitude;
    private String Longitude;
    private String sbaddress;
    private String comAddress;
    private int sbtype;
    private String xbaddress;
    private long xbtime;
    private int dkbs;

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public long getAttbegin() {
        return attbegin;
    }

    public void setAttbegin(long attbegin) {
        this.attbegin = attbegin;
    }

    public long getAttend() {
        return attend;
    }

    public void setAttend(long attend) {
        this.attend = attend;
    }

    public long getSbtime() {
        return sbtime;
    }

    public void setSbtime(long sbtime) {
        this.sbtime = sbtime;
    }

    public int getXbtype() {
        return xbtype;
    }

    public void setXbtype(int xbtype) {
        this.xbtype = xbtype;
    }

    public int getIsatt() {
        return isatt;
    }

    public void setIsatt(int isatt) {
        this.isatt = isatt;
    }

    public String getLatitude() {
        return Latitude;
    }

    /**
     * The parameter shares the capitalised field name, so the this qualifier is what makes the
     * assignment reach the field.
     */
    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getSbaddress() {
        return sbaddress;
    }

    public void setSbaddress(String sbaddress) {
        this.sbaddress = sbaddress;
    }

    public String getComAddress() {
        return comAddress;
    }

    public void setComAddress(String comAddress) {
        this.comAddress = comAddress;
    }

    public int getSbtype() {
        return sbtype;
    }

    public void setSbtype(int sbtype) {
        this.sbtype = sbtype;
    }

    public String getXbaddress() {
        return xbaddress;
    }

    public void setXbaddress(String xbaddress) {
        this.xbaddress = xbaddress;
    }

    public long getXbtime() {
        return xbtime;
    }

    public void setXbtime(long xbtime) {
        this.xbtime = xbtime;
    }

    public int getDkbs() {
        return dkbs;
    }

    public void setDkbs(int dkbs) {
        this.dkbs = dkbs;
    }
}
