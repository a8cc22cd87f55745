/*
 * Read-only snapshot of the company's certification record: name, address, contact, industry id
 * and name, and licence details. isCertification and licenseType are ints whose codes are listed
 * in the class comment. An absent isCertification reads as 0, the same as not certified.
 */
package com.renbetor.yysh.bean.work;

/**
 * 公司认证信息;isCertification 0未认证 1审核中 2已认证 3失败;licenseType 1三证合一
 */
public class Findcompany {
    private String comname;
    private String comAddress;
    private String contactsName;
    private String contactsTel;
    private int hangYeid;
    private String hangYeName;
    private int isCertification;
    private String licenseFail;
    private String licenseNum;
    private String licensePic;
    private int licenseType;

    public String getComname() {
        return comname;
    }

    public String getComAddress() {
        return comAddress;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactsTel() {
        return contactsTel;
    }

    public int getHangYeid() {
        return hangYeid;
    }

    public String getHangYeName() {
        return hangYeName;
    }

    public int getIsCertification() {
        return isCertification;
    }

    public String getLicenseFail() {
        return licenseFail;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public int getLicenseType() {
        return licenseType;
    }
}
