/*
 * Holds one person's profile fields as Strings plus an int iscompany, exposed through getter and
 * setter pairs that neither validate nor convert; unset Strings read null and iscompany reads 0.
 */
package com.renbetor.yysh.bean.mine;

public class MineHomeBean {

    private String emId;
    private String emName;
    private String emSex;
    private String emIdcard;
    private String emMobile;
    private String comName;
    private String pic;
    /**
     * iscompany is an int rather than a boolean, so any value can be stored and callers must
     * decide how values other than 0 are treated.
     */
    private int iscompany;
    private String depName;

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public int getIscompany() {
        return iscompany;
    }

    public void setIscompany(int iscompany) {
        this.iscompany = iscompany;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * emId is a String here, so an id read from ColleagueBean1.NewListBean's Object emId must be
     * converted before the two are compared.
     */
    public String getEmId() {
        return emId;
    }

    public void setEmId(String emId) {
        this.emId = emId;
    }

    public String getEmName() {
        return emName;
    }

    public void setEmName(String emName) {
        this.emName = emName;
    }

    public String getEmSex() {
        return emSex;
    }

    public void setEmSex(String emSex) {
        this.emSex = emSex;
    }

    public String getEmIdcard() {
        return emIdcard;
    }

    public void setEmIdcard(String emIdcard) {
        this.emIdcard = emIdcard;
    }

    public String getEmMobile() {
        return emMobile;
    }

    public void setEmMobile(String emMobile) {
        this.emMobile = emMobile;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }
}
