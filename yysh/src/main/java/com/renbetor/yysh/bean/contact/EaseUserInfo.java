/*
 * Holds six String properties (comname, depname, emposname, enname, hxid, pic) behind plain
 * get/set pairs with no checks. Each field stays null until its setter runs or a deserializer
 * fills it, so callers must allow for null before displaying or comparing any value.
 */
package com.renbetor.yysh.bean.contact;

public class EaseUserInfo {
    private String comname;
    private String depname;
    private String emposname;
    private String enname;
    private String hxid;
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getHxid() {
        return hxid;
    }

    public void setHxid(String hxid) {
        this.hxid = hxid;
    }

    public String getComname() {
        return comname;
    }

    public void setComname(String comname) {
        this.comname = comname;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public String getEmposname() {
        return emposname;
    }

    public void setEmposname(String emposname) {
        this.emposname = emposname;
    }

    public String getEnname() {
        return enname;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }
}
