/*
 * Represents one named group inside ColleagueBean's list: a name string and a list of NewListBean
 * entries, each entry a wide record of person fields. The outer accessor pair stores and returns
 * the list reference as given, so edits made through getNewList show up in this object.
 * NewListBean keeps most fields as Object; emName, emMobile and pic are Strings and isselect is
 * the single int. None of the accessors check or convert anything.
 */
package com.renbetor.yysh.bean.mine;

import java.util.List;

/**
 * Nesting runs three deep: ColleagueBean holds ColleagueBean1 groups, each group holds NewListBean
 * entries, and a null at any level means that level was never set or was set to null.
 */
public class ColleagueBean1 {

    private String name;
    /**
     * newList stays null until setNewList is called, so iterating getNewList() on a fresh object
     * without a null check throws NullPointerException.
     */
    private List<NewListBean> newList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NewListBean> getNewList() {
        return newList;
    }

    public void setNewList(List<NewListBean> newList) {
        this.newList = newList;
    }

    /**
     * NewListBean is a static nested class, so entries exist independently of any ColleagueBean1
     * instance and the same entry object can be placed in more than one group's list by reference.
     */
    public static class NewListBean {

        /**
         * emId is typed Object here, unlike the String emId in MineHomeBean, so code comparing the
         * two must convert one side; Integer.valueOf(7).equals("7") is false.
         */
        private Object emId;
        /**
         * emName and emMobile are the only String fields among the em-prefixed members; the rest
         * take any Object, null included.
         */
        private String emName;
        /**
         * Object fields accept values of any runtime type, so a caller reading, for example, emSex
         * might get a String, a Number or null and must check with instanceof before casting to
         * avoid a ClassCastException.
         */
        private Object emSex;
        private Object emBirthday;
        private Object emHeight;
        private Object emWeight;
        private Object emBloodtype;
        private Object emConstellation;
        private Object emNationality;
        private Object emPartgroup;
        private Object emMarry;
        private Object emIdcard;
        private Object emIdcardp;
        private Object emIdcardr;
        private String emMobile;
        /**
         * emPassword has ordinary accessors; its getter returns whatever was stored, unchanged.
         */
        private Object emPassword;
        private Object emTelphone;
        private Object emSchool;
        private Object emSpecialty;
        private Object emMajor;
        private Object emCertificate;
        private Object emCertificatepic;
        private Object emBachelor;
        private Object emBachelorpic;
        private Object emNative;
        private Object emFamilyregpro;
        private Object emFamilyregcitys;
        private Object emFamilyregcounty;
        private Object emAbodepro;
        private Object emAbodecitys;
        private Object emAbodecounty;
        private Object emFamilyregtype;
        /**
         * The four link-prefixed fields, linkname, linktelphone, linkrelation and linkcompany, are
         * Objects with no relation enforced between them, so any subset may be null.
         */
        private Object linkname;
        private Object linktelphone;
        private Object linkrelation;
        private Object linkcompany;
        private Object emposType;
        private Object comdepName;
        /**
         * sessionid here is an Object, whereas LoginBean declares a String sessionid, so values
         * moved between the two need a cast or a string conversion, with null handled first.
         */
        private Object sessionid;
        /**
         * isselect is the only primitive in this class; it reads 0 until setIsselect stores
         * another value, and any int, negative ones included, is accepted.
         */
        private int isselect;
        /**
         * pic is a String while comName below is an Object; MineHomeBean types both as Strings.
         */
        private String pic;
        private Object comName;

        /**
         * getIsselect returns the raw int, and nothing here maps it to a boolean, so callers
         * decide what nonzero values mean.
         */
        public int getIsselect() {
            return isselect;
        }

        /**
         * setIsselect stores the int as given with no range enforced, so setIsselect(2) makes
         * getIsselect() return 2.
         */
        public void setIsselect(int isselect) {
            this.isselect = isselect;
        }

        /**
         * getEmId returns the Object exactly as stored, so its runtime type is whatever the last
         * setEmId call gave it, or null if none was made.
         */
        public Object getEmId() {
            return emId;
        }

        public void setEmId(Object emId) {
            this.emId = emId;
        }

        public String getEmName() {
            return emName;
        }

        public void setEmName(String emName) {
            this.emName = emName;
        }

        public Object getEmSex() {
            return emSex;
        }

        public void setEmSex(Object emSex) {
            this.emSex = emSex;
        }

        public Object getEmBirthday() {
            return emBirthday;
        }

        public void setEmBirthday(Object emBirthday) {
            this.emBirthday = emBirthday;
        }

        public Object getEmHeight() {
            return emHeight;
        }

        public void setEmHeight(Object emHeight) {
            this.emHeight = emHeight;
        }

        public Object getEmWeight() {
            return emWeight;
        }

        public void setEmWeight(Object emWeight) {
            this.emWeight = emWeight;
        }

        public Object getEmBloodtype() {
            return emBloodtype;
        }

        public void setEmBloodtype(Object emBloodtype) {
            this.emBloodtype = emBloodtype;
        }

        public Object getEmConstellation() {
            return emConstellation;
        }

        public void setEmConstellation(Object emConstellation) {
            this.emConstellation = emConstellation;
        }

        public Object getEmNationality() {
            return emNationality;
        }

        public void setEmNationality(Object emNationality) {
            this.emNationality = emNationality;
        }

        public Object getEmPartgroup() {
            return emPartgroup;
        }

        public void setEmPartgroup(Object emPartgroup) {
            this.emPartgroup = emPartgroup;
        }

        public Object getEmMarry() {
            return emMarry;
        }

        public void setEmMarry(Object emMarry) {
            this.emMarry = emMarry;
        }

        public Object getEmIdcard() {
            return emIdcard;
        }

        public void setEmIdcard(Object emIdcard) {
            this.emIdcard = emIdcard;
        }

        public Object getEmIdcardp() {
            return emIdcardp;
        }

        public void setEmIdcardp(Object emIdcardp) {
            this.emIdcardp = emIdcardp;
        }

        public Object getEmIdcardr() {
            return emIdcardr;
        }

        public void setEmIdcardr(Object emIdcardr) {
            this.emIdcardr = emIdcardr;
        }

        public String getEmMobile() {
            return emMobile;
        }

        public void setEmMobile(String emMobile) {
            this.emMobile = emMobile;
        }

        public Object getEmPassword() {
            return emPassword;
        }

        public void setEmPassword(Object emPassword) {
            this.emPassword = emPassword;
        }

        public Object getEmTelphone() {
            return emTelphone;
        }

        public void setEmTelphone(Object emTelphone) {
            this.emTelphone = emTelphone;
        }

        public Object getEmSchool() {
            return emSchool;
        }

        public void setEmSchool(Object emSchool) {
            this.emSchool = emSchool;
        }

        public Object getEmSpecialty() {
            return emSpecialty;
        }

        public void setEmSpecialty(Object emSpecialty) {
            this.emSpecialty = emSpecialty;
        }

        public Object getEmMajor() {
            return emMajor;
        }

        public void setEmMajor(Object emMajor) {
            this.emMajor = emMajor;
        }

        public Object getEmCertificate() {
            return emCertificate;
        }

        public void setEmCertificate(Object emCertificate) {
            this.emCertificate = emCertificate;
        }

        public Object getEmCertificatepic() {
            return emCertificatepic;
        }

        public void setEmCertificatepic(Object emCertificatepic) {
            this.emCertificatepic = emCertificatepic;
        }

        public Object getEmBachelor() {
            return emBachelor;
        }

        public void setEmBachelor(Object emBachelor) {
            this.emBachelor = emBachelor;
        }

        public Object getEmBachelorpic() {
            return emBachelorpic;
        }

        public void setEmBachelorpic(Object emBachelorpic) {
            this.emBachelorpic = emBachelorpic;
        }

        public Object getEmNative() {
            return emNative;
        }

        public void setEmNative(Object emNative) {
            this.emNative = emNative;
        }

        public Object getEmFamilyregpro() {
            return emFamilyregpro;
        }

        public void setEmFamilyregpro(Object emFamilyregpro) {
            this.emFamilyregpro = emFamilyregpro;
        }

        public Object getEmFamilyregcitys() {
            return emFamilyregcitys;
        }

        public void setEmFamilyregcitys(Object emFamilyregcitys) {
            this.emFamilyregcitys = emFamilyregcitys;
        }

        public Object getEmFamilyregcounty() {
            return emFamilyregcounty;
        }

        public void setEmFamilyregcounty(Object emFamilyregcounty) {
            this.emFamilyregcounty = emFamilyregcounty;
        }

        public Object getEmAbodepro() {
            return emAbodepro;
        }

        public void setEmAbodepro(Object emAbodepro) {
            this.emAbodepro = emAbodepro;
        }

        public Object getEmAbodecitys() {
            return emAbodecitys;
        }

        public void setEmAbodecitys(Object emAbodecitys) {
            this.emAbodecitys = emAbodecitys;
        }

        public Object getEmAbodecounty() {
            return emAbodecounty;
        }

        public void setEmAbodecounty(Object emAbodecounty) {
            this.emAbodecounty = emAbodecounty;
        }

        public Object getEmFamilyregtype() {
            return emFamilyregtype;
        }

        public void setEmFamilyregtype(Object emFamilyregtype) {
            this.emFamilyregtype = emFamilyregtype;
        }

        public Object getLinkname() {
            return linkname;
        }

        public void setLinkname(Object linkname) {
            this.linkname = linkname;
        }

        public Object getLinktelphone() {
            return linktelphone;
        }

        public void setLinktelphone(Object linktelphone) {
            this.linktelphone = linktelphone;
        }

        public Object getLinkrelation() {
            return linkrelation;
        }

        public void setLinkrelation(Object linkrelation) {
            this.linkrelation = linkrelation;
        }

        public Object getLinkcompany() {
            return linkcompany;
        }

        public void setLinkcompany(Object linkcompany) {
            this.linkcompany = linkcompany;
        }

        public Object getEmposType() {
            return emposType;
        }

        public void setEmposType(Object emposType) {
            this.emposType = emposType;
        }

        public Object getSessionid() {
            return sessionid;
        }

        public void setSessionid(Object sessionid) {
            this.sessionid = sessionid;
        }

        /**
         * getPic returns the stored String or null; no path joining or defaulting happens here.
         */
        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * The comdepName and comName accessors pass Objects through untouched, so the same
         * instanceof checks as for the em-prefixed fields apply.
         */
        public Object getComdepName() {
            return comdepName;
        }

        public void setComdepName(Object comdepName) {
            this.comdepName = comdepName;
        }

        /**
         * As with the other accessors, a null result from getComName means setComName was never
         * called or was called with null.
         */
        public Object getComName() {
            return comName;
        }

        public void setComName(Object comName) {
            this.comName = comName;
        }
    }
}
