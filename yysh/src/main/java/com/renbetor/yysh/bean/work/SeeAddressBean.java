/*
 * Mutable data holder for a company record plus a list of Wi-Fi entries, with one private field
 * and a plain getter/setter pair for each value. No method reads another field or checks its
 * argument, so each setter replaces the stored value and each getter returns it unchanged. The
 * nested WifiListBean follows the same pattern for each list entry. Nothing is computed and no
 * call order is required, but until a setter runs, int and long fields read 0 and reference fields
 * read null.
 */
package com.renbetor.yysh.bean.work;

import java.util.List;

/**
 * 查看地址  Bean
 */

public class SeeAddressBean {

    /**
     * Set only through setAtttype; like every primitive here it reads 0 before that, which cannot
     * be told apart from an explicit 0.
     */
    private int atttype;
    private int comId;
    private String comName;
    private String comTelphone;
    /**
     * Declared as Object rather than String, as are fileids, comAreacode, comAreaname and
     * comparentId, so callers get back whatever object was set and must check its type before use.
     */
    private Object comEmail;
    private int comIsverify;
    private Object fileids;
    private String comBusinesslicense;
    private int comCardtype;
    private String comNumber;
    private String comAddress;
    private Object comAreacode;
    private Object comAreaname;
    private String comLinkmen;
    private Object comparentId;
    private int comTypes;
    private int comIndustryid;
    private String remark1;
    private String remark2;
    private String remark3;
    /**
     * Coordinates are kept as strings; a caller needing numbers must parse them and handle null or
     * non-numeric text itself.
     */
    private String longitude;
    private String latitude;
    private int isatt;
    /**
     * attbegin and attend are long values stored unchanged; this class does not relate them to
     * each other or check that one comes before the other.
     */
    private long attbegin;
    private long attend;
    /**
     * Stored as given with no range check, so zero or negative values are kept as they are.
     */
    private int radius;
    private int manageID;
    /**
     * attAddress and attaddress are two separate fields whose names differ only in letter case;
     * each has its own getter and setter, so writing one never updates the other.
     */
    private String attAddress;
    private String attaddress;
    /**
     * Holds the caller's list reference itself: getWifiList returns that same object, so adding to
     * or removing from it changes this bean's contents.
     */
    private List<WifiListBean> wifiList;

    public int getAtttype() {
        return atttype;
    }

    public void setAtttype(int atttype) {
        this.atttype = atttype;
    }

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

    public Object getComEmail() {
        return comEmail;
    }

    public void setComEmail(Object comEmail) {
        this.comEmail = comEmail;
    }

    public int getComIsverify() {
        return comIsverify;
    }

    public void setComIsverify(int comIsverify) {
        this.comIsverify = comIsverify;
    }

    public Object getFileids() {
        return fileids;
    }

    public void setFileids(Object fileids) {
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

    public Object getComAreacode() {
        return comAreacode;
    }

    public void setComAreacode(Object comAreacode) {
        this.comAreacode = comAreacode;
    }

    public Object getComAreaname() {
        return comAreaname;
    }

    public void setComAreaname(Object comAreaname) {
        this.comAreaname = comAreaname;
    }

    public String getComLinkmen() {
        return comLinkmen;
    }

    public void setComLinkmen(String comLinkmen) {
        this.comLinkmen = comLinkmen;
    }

    public Object getComparentId() {
        return comparentId;
    }

    public void setComparentId(Object comparentId) {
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

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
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

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getManageID() {
        return manageID;
    }

    public void setManageID(int manageID) {
        this.manageID = manageID;
    }

    public String getAttAddress() {
        return attAddress;
    }

    public void setAttAddress(String attAddress) {
        this.attAddress = attAddress;
    }

    public String getAttaddress() {
        return attaddress;
    }

    public void setAttaddress(String attaddress) {
        this.attaddress = attaddress;
    }

    public List<WifiListBean> getWifiList() {
        return wifiList;
    }

    /**
     * Stores the reference without copying; passing null makes getWifiList return null rather than
     * an empty list.
     */
    public void setWifiList(List<WifiListBean> wifiList) {
        this.wifiList = wifiList;
    }

    /**
     * One Wi-Fi entry; being a static nested class, it can be created without an enclosing
     * SeeAddressBean, and its comId is a separate field from the outer bean's comId.
     */
    public static class WifiListBean {

        private int id;
        private int comId;
        private String wifiName;
        /**
         * Kept as free-form text with no format check.
         */
        private String wifiBssid;
        /**
         * An int stored as given; this class attaches no meaning to particular values.
         */
        private int isuse;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getComId() {
            return comId;
        }

        public void setComId(int comId) {
            this.comId = comId;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public String getWifiBssid() {
            return wifiBssid;
        }

        public void setWifiBssid(String wifiBssid) {
            this.wifiBssid = wifiBssid;
        }

        public int getIsuse() {
            return isuse;
        }

        public void setIsuse(int isuse) {
            this.isuse = isuse;
        }
    }
}
