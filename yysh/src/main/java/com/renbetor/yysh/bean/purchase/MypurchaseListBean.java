/*
 * Holds one record as twenty private fields, each reached through a getter and setter pair that
 * stores or returns the value unchanged, with no checks, conversion or derived values. No
 * constructor is declared, so the implicit no-argument one leaves int and long fields at 0 and
 * every reference field at null until a setter runs. Instances are mutable and have no
 * synchronization, so a caller that shares one across threads has to coordinate access itself.
 */
package com.renbetor.yysh.bean.purchase;

/**
 * 采购列表实体类
 */

public class MypurchaseListBean {

    private int id;
    private int emId;
    private int comId;
    private String purName;
    private String purNorms;
    /**
     * Held as an int, so setPurNums accepts zero and negative values without complaint; nothing in
     * this class bounds it.
     */
    private int purNums;
    private String purComs;
    private String purReason;
    /**
     * Typed as Object, so any value type can be stored here, and a caller of getPurPurpose must
     * check or cast the result before using it.
     */
    private Object purPurpose;
    /**
     * expectTime, applyTime and operationTime are longs, and this class does no unit conversion,
     * so whatever scale the producer uses comes back unchanged.
     */
    private long expectTime;
    /**
     * state is a bare int with no set of values defined in this class; a default-constructed
     * instance reports 0.
     */
    private int state;
    private long applyTime;
    private long operationTime;
    private String remarks;
    /**
     * exemId and exemName share the Object typing of purPurpose, so their getters can return a
     * String, a number or null, depending on what was set.
     */
    private Object exemId;
    private Object exemName;
    private String pic;
    /**
     * The lower-case spellings emname, depname and posname are the property names exposed through
     * getEmname, getDepname and getPosname.
     */
    private String emname;
    private String depname;
    private String posname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEmId() {
        return emId;
    }

    public void setEmId(int emId) {
        this.emId = emId;
    }

    public int getComId() {
        return comId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public String getPurName() {
        return purName;
    }

    public void setPurName(String purName) {
        this.purName = purName;
    }

    public String getPurNorms() {
        return purNorms;
    }

    public void setPurNorms(String purNorms) {
        this.purNorms = purNorms;
    }

    public int getPurNums() {
        return purNums;
    }

    public void setPurNums(int purNums) {
        this.purNums = purNums;
    }

    public String getPurComs() {
        return purComs;
    }

    public void setPurComs(String purComs) {
        this.purComs = purComs;
    }

    public String getPurReason() {
        return purReason;
    }

    public void setPurReason(String purReason) {
        this.purReason = purReason;
    }

    public Object getPurPurpose() {
        return purPurpose;
    }

    public void setPurPurpose(Object purPurpose) {
        this.purPurpose = purPurpose;
    }

    public long getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(long expectTime) {
        this.expectTime = expectTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Object getExemId() {
        return exemId;
    }

    public void setExemId(Object exemId) {
        this.exemId = exemId;
    }

    public Object getExemName() {
        return exemName;
    }

    public void setExemName(Object exemName) {
        this.exemName = exemName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getEmname() {
        return emname;
    }

    public void setEmname(String emname) {
        this.emname = emname;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public String getPosname() {
        return posname;
    }

    public void setPosname(String posname) {
        this.posname = posname;
    }
}
