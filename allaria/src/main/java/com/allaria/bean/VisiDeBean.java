/*
 * Plain holder of one record with getters and setters and no checks. It holds company and contact
 * names, position, tel, address, an isAddwx flag, note and result text and a file URL, and unset
 * strings read null.
 */
package com.allaria.bean;

public class VisiDeBean {
    private String comName;
    private String chargeName;
    private String position;
    private String tel;
    private String address;
    /**
     * isAddwx is an int, not a boolean, so any value can be stored, and it reads 0 when unset.
     */
    private int isAddwx;
    private String visitNote;
    private String visitResult;
    /**
     * fileUrl is kept as a bare string; nothing here checks or resolves it.
     */
    private String fileUrl;

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsAddwx() {
        return isAddwx;
    }

    public void setIsAddwx(int isAddwx) {
        this.isAddwx = isAddwx;
    }

    public String getVisitNote() {
        return visitNote;
    }

    public void setVisitNote(String visitNote) {
        this.visitNote = visitNote;
    }

    public String getVisitResult() {
        return visitResult;
    }

    public void setVisitResult(String visitResult) {
        this.visitResult = visitResult;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
