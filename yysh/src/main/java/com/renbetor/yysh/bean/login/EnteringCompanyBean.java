/*
 * Plain mutable record of one company's details: identifiers, contact text, licence and area
 * strings, coordinates held as text, a numeric radius and two long values next to an isatt int.
 * Every field is private and reached only through its getter and setter pair, which store and
 * return values with no checks or conversion. Nothing ties the fields together, so callers choose
 * which to set and in what order. An object made with the implicit no-argument constructor reads
 * 0, 0L, 0.0 or null for anything never set.
 */
package com.renbetor.yysh.bean.login;

/**
 * No constructor is declared, so Java supplies a public no-argument one; that constructor and the
 * public setters are the only ways state gets in.
 */
public class EnteringCompanyBean {

    private int comId;
    private String comName;
    private String comTelphone;
    private String comEmail;
    /**
     * comIsverify, comCardtype, comparentId, comTypes, comIndustryid and isatt are ints, so an
     * unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int comIsverify;
    private String fileids;
    private String comBusinesslicense;
    private int comCardtype;
    private String comNumber;
    private String comAddress;
    private String comAreacode;
    private String comAreaname;
    private String comLinkmen;
    private int comparentId;
    private int comTypes;
    private int comIndustryid;
    /**
     * The three remark fields are typed Object, so any value, null included, fits; a caller
     * reading them must check the runtime type with instanceof before casting, or risk a
     * ClassCastException.
     */
    private Object remark1;
    private Object remark2;
    private Object remark3;
    /**
     * Coordinates are kept as strings while radius below is a double, so any arithmetic combining
     * them needs the caller to parse these first; a null or non-numeric string is stored as is.
     */
    private String longitude;
    private String latitude;
    private int isatt;
    /**
     * attbegin and attend are independent longs with no rule that attbegin is not after attend;
     * calling setAttend(5) and then setAttbegin(9) is accepted unchanged.
     */
    private long attbegin;
    private long attend;
    /**
     * radius defaults to 0.0 and its setter stores whatever double it gets, so negative, NaN or
     * infinite values pass straight through.
     */
    private double radius;

    public int getComId() {
        return comId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComTelphone() {
        return comTelphone;
    }

    public void setComTelphone(String comTelphone) {
        this.comTelphone = comTelphone;
    }

    public String getComEmail() {
        return comEmail;
    }

    public void setComEmail(String comEmail) {
        this.comEmail = comEmail;
    }

    public int getComIsverify() {
        return comIsverify;
    }

    public void setComIsverify(int comIsverify) {
        this.comIsverify = comIsverify;
    }

    public String getFileids() {
        return fileids;
    }

    public void setFileids(String fileids) {
        this.fileids = fileids;
    }

    public String getComBusinesslicense() {
        return comBusinesslicense;
    }

    public void setComBusinesslicense(String comBusinesslicense) {
        this.comBusinesslicense = comBusinesslicense;
    }

    public int getComCardtype() {
        return comCardtype;
    }

    public void setComCardtype(int comCardtype) {
        this.comCardtype = comCardtype;
    }

    public String getComNumber() {
        return comNumber;
    }

    public void setComNumber(String comNumber) {
        this.comNumber = comNumber;
    }

    public String getComAddress() {
        return comAddress;
    }

    public void setComAddress(String comAddress) {
        this.comAddress = comAddress;
    }

    public String getComAreacode() {
        return comAreacode;
    }

    public void setComAreacode(String comAreacode) {
        this.comAreacode = comAreacode;
    }

    public String getComAreaname() {
        return comAreaname;
    }

    public void setComAreaname(String comAreaname) {
        this.comAreaname = comAreaname;
    }

    public String getComLinkmen() {
        return comLinkmen;
    }

    public void setComLinkmen(String comLinkmen) {
        this.comLinkmen = comLinkmen;
    }

    public int getComparentId() {
        return comparentId;
    }

    public void setComparentId(int comparentId) {
        this.comparentId = comparentId;
    }

    public int getComTypes() {
        return comTypes;
    }

    public void setComTypes(int comTypes) {
        this.comTypes = comTypes;
    }

    public int getComIndustryid() {
        return comIndustryid;
    }

    public void setComIndustryid(int comIndustryid) {
        this.comIndustryid = comIndustryid;
    }

    public Object getRemark1() {
        return remark1;
    }

    public void setRemark1(Object remark1) {
        this.remark1 = remark1;
    }

    public Object getRemark2() {
        return remark2;
    }

    public void setRemark2(Object remark2) {
        this.remark2 = remark2;
    }

    public Object getRemark3() {
        return remark3;
    }

    public void setRemark3(Object remark3) {
        this.remark3 = remark3;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getIsatt() {
        return isatt;
    }

    public void setIsatt(int isatt) {
        this.isatt = isatt;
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

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
