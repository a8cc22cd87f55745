/*
 * Mutable data holder for one employee record together with a depid value, built entirely from
 * private fields and matching getter/setter pairs. Each accessor only reads or writes its own
 * field, so members share no state, nothing is validated and no call order is required. Fields
 * never set read as 0 for int and long types and null for String and Object ones, which callers
 * cannot tell apart from a real 0 or a missing value.
 */
package com.renbetor.yysh.bean.work;

/**
 * 查询部门下员工信息Bean
 */

public class SelectempioyeebydepidBean {

    /**
     * depid sits beside the employee fields but nothing here ties it to comdepName; the two are
     * set independently.
     */
    private int depid;
    private int emId;
    private String emName;
    /**
     * Stored as given with no range check; this class does not map its numbers to any label.
     */
    private int emSex;
    /**
     * Held as a long and returned unchanged; this class does no date conversion, so formatting is
     * left to the caller.
     */
    private long emBirthday;
    /**
     * emHeight and emWeight hold whole numbers only, so any fractional value must be rounded
     * before it is set.
     */
    private int emHeight;
    private int emWeight;
    /**
     * These descriptive attributes are free text, so comparisons or lookups on them depend on the
     * exact strings that were stored.
     */
    private String emBloodtype;
    private String emConstellation;
    private String emNationality;
    private String emPartgroup;
    private String emMarry;
    /**
     * emIdcard, emIdcardp and emIdcardr are three independent strings; nothing keeps them
     * consistent with one another.
     */
    private String emIdcard;
    private String emIdcardp;
    private String emIdcardr;
    /**
     * emMobile and emTelphone are separate fields with separate accessors, stored without format
     * checks.
     */
    private String emMobile;
    /**
     * emLoginPassword and emPassword are distinct fields; each getter returns exactly the string
     * last passed to its own setter.
     */
    private String emLoginPassword;
    private String emPassword;
    private String emTelphone;
    private String emSchool;
    private String emSpecialty;
    private String emMajor;
    /**
     * Several text fields here have a matching field with a pic suffix; the pairs are not linked,
     * so setting one never fills the other.
     */
    private String emCertificate;
    private String emCertificatepic;
    private String emBachelor;
    private String emBachelorpic;
    private String emNative;
    /**
     * emFamilyregpro/citys/county and emAbodepro/citys/county form two parallel three-part groups
     * of strings, each part set on its own.
     */
    private String emFamilyregpro;
    private String emFamilyregcitys;
    private String emFamilyregcounty;
    private String emAbodepro;
    private String emAbodecitys;
    private String emAbodecounty;
    /**
     * An int kept beside the string group above; this class assigns no meaning to its values.
     */
    private int emFamilyregtype;
    /**
     * The four link fields are independent strings; none has to be set before another.
     */
    private String linkname;
    private String linktelphone;
    private String linkrelation;
    private String linkcompany;
    /**
     * emposType (int) and emposname (String) are separate fields; updating one leaves the other as
     * it was.
     */
    private int emposType;
    /**
     * Plain string with no expiry or validation logic in this class.
     */
    private String sessionid;
    private String pic;
    private String comdepName;
    /**
     * Typed Object, unlike comdepName, so getComName returns whatever object was assigned and
     * callers must check its type, or handle null if it was never set.
     */
    private Object comName;
    private String emposname;

    public int getDepid() {
        return depid;
    }

    public void setDepid(int depid) {
        this.depid = depid;
    }

    public int getEmId() {
        return emId;
    }

    public void setEmId(int emId) {
        this.emId = emId;
    }

    public String getEmName() {
        return emName;
    }

    public void setEmName(String emName) {
        this.emName = emName;
    }

    public int getEmSex() {
        return emSex;
    }

    public void setEmSex(int emSex) {
        this.emSex = emSex;
    }

    public long getEmBirthday() {
        return emBirthday;
    }

    public void setEmBirthday(long emBirthday) {
        this.emBirthday = emBirthday;
    }

    public int getEmHeight() {
        return emHeight;
    }

    public void setEmHeight(int emHeight) {
        this.emHeight = emHeight;
    }

    public int getEmWeight() {
        return emWeight;
    }

    public void setEmWeight(int emWeight) {
        this.emWeight = emWeight;
    }

    public String getEmBloodtype() {
        return emBloodtype;
    }

    public void setEmBloodtype(String emBloodtype) {
        this.emBloodtype = emBloodtype;
    }

    public String getEmConstellation() {
        return emConstellation;
    }

    public void setEmConstellation(String emConstellation) {
        this.emConstellation = emConstellation;
    }

    public String getEmNationality() {
        return emNationality;
    }

    public void setEmNationality(String emNationality) {
        this.emNationality = emNationality;
    }

    public String getEmPartgroup() {
        return emPartgroup;
    }

    public void setEmPartgroup(String emPartgroup) {
        this.emPartgroup = emPartgroup;
    }

    public String getEmMarry() {
        return emMarry;
    }

    public void setEmMarry(String emMarry) {
        this.emMarry = emMarry;
    }

    public String getEmIdcard() {
        return emIdcard;
    }

    public void setEmIdcard(String emIdcard) {
        this.emIdcard = emIdcard;
    }

    public String getEmIdcardp() {
        return emIdcardp;
    }

    public void setEmIdcardp(String emIdcardp) {
        this.emIdcardp = emIdcardp;
    }

    public String getEmIdcardr() {
        return emIdcardr;
    }

    public void setEmIdcardr(String emIdcardr) {
        this.emIdcardr = emIdcardr;
    }

    public String getEmMobile() {
        return emMobile;
    }

    public void setEmMobile(String emMobile) {
        this.emMobile = emMobile;
    }

    public String getEmLoginPassword() {
        return emLoginPassword;
    }

    public void setEmLoginPassword(String emLoginPassword) {
        this.emLoginPassword = emLoginPassword;
    }

    public String getEmPassword() {
        return emPassword;
    }

    public void setEmPassword(String emPassword) {
        this.emPassword = emPassword;
    }

    public String getEmTelphone() {
        return emTelphone;
    }

    public void setEmTelphone(String emTelphone) {
        this.emTelphone = emTelphone;
    }

    public String getEmSchool() {
        return emSchool;
    }

    public void setEmSchool(String emSchool) {
        this.emSchool = emSchool;
    }

    public String getEmSpecialty() {
        return emSpecialty;
    }

    public void setEmSpecialty(String emSpecialty) {
        this.emSpecialty = emSpecialty;
    }

    public String getEmMajor() {
        return emMajor;
    }

    public void setEmMajor(String emMajor) {
        this.emMajor = emMajor;
    }

    public String getEmCertificate() {
        return emCertificate;
    }

    public void setEmCertificate(String emCertificate) {
        this.emCertificate = emCertificate;
    }

    public String getEmCertificatepic() {
        return emCertificatepic;
    }

    public void setEmCertificatepic(String emCertificatepic) {
        this.emCertificatepic = emCertificatepic;
    }

    public String getEmBachelor() {
        return emBachelor;
    }

    public void setEmBachelor(String emBachelor) {
        this.emBachelor = emBachelor;
    }

    public String getEmBachelorpic() {
        return emBachelorpic;
    }

    public void setEmBachelorpic(String emBachelorpic) {
        this.emBachelorpic = emBachelorpic;
    }

    public String getEmNative() {
        return emNative;
    }

    public void setEmNative(String emNative) {
        this.emNative = emNative;
    }

    public String getEmFamilyregpro() {
        return emFamilyregpro;
    }

    public void setEmFamilyregpro(String emFamilyregpro) {
        this.emFamilyregpro = emFamilyregpro;
    }

    public String getEmFamilyregcitys() {
        return emFamilyregcitys;
    }

    public void setEmFamilyregcitys(String emFamilyregcitys) {
        this.emFamilyregcitys = emFamilyregcitys;
    }

    public String getEmFamilyregcounty() {
        return emFamilyregcounty;
    }

    public void setEmFamilyregcounty(String emFamilyregcounty) {
        this.emFamilyregcounty = emFamilyregcounty;
    }

    public String getEmAbodepro() {
        return emAbodepro;
    }

    public void setEmAbodepro(String emAbodepro) {
        this.emAbodepro = emAbodepro;
    }

    public String getEmAbodecitys() {
        return emAbodecitys;
    }

    public void setEmAbodecitys(String emAbodecitys) {
        this.emAbodecitys = emAbodecitys;
    }

    public String getEmAbodecounty() {
        return emAbodecounty;
    }

    public void setEmAbodecounty(String emAbodecounty) {
        this.emAbodecounty = emAbodecounty;
    }

    public int getEmFamilyregtype() {
        return emFamilyregtype;
    }

    public void setEmFamilyregtype(int emFamilyregtype) {
        this.emFamilyregtype = emFamilyregtype;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getLinktelphone() {
        return linktelphone;
    }

    public void setLinktelphone(String linktelphone) {
        this.linktelphone = linktelphone;
    }

    public String getLinkrelation() {
        return linkrelation;
    }

    public void setLinkrelation(String linkrelation) {
        this.linkrelation = linkrelation;
    }

    public String getLinkcompany() {
        return linkcompany;
    }

    public void setLinkcompany(String linkcompany) {
        this.linkcompany = linkcompany;
    }

    public int getEmposType() {
        return emposType;
    }

    public void setEmposType(int emposType) {
        this.emposType = emposType;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getComdepName() {
        return comdepName;
    }

    public void setComdepName(String comdepName) {
        this.comdepName = comdepName;
    }

    public Object getComName() {
        return comName;
    }

    public void setComName(Object comName) {
        this.comName = comName;
    }

    public String getEmposname() {
        return emposname;
    }

    public void setEmposname(String emposname) {
        this.emposname = emposname;
    }
}
