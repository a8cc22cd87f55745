/*
 * Holds seven int fields for one record, each with a getter and setter that copy the value
 * straight through. Every field defaults to 0 until set, so a fresh instance cannot be told apart
 * from one whose values were explicitly set to 0.
 */
package com.renbetor.yysh.bean.work;

/**
 * 请选择所属部门
 */

public class ComDepartmentBean {

    private int comdepId;
    private String comdepName;
    private int parentId;
    private int comId;
    private int del;
    /**
     * principalID keeps an upper-case ID, so its accessors are getPrincipalID and setPrincipalID.
     */
    private int principalID;
    private int number;

    public int getComdepId() {
        return comdepId;
    }

    public void setComdepId(int comdepId) {
        this.comdepId = comdepId;
    }

    public String getComdepName() {
        return comdepName;
    }

    public void setComdepName(String comdepName) {
        this.comdepName = comdepName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getComId() {
        return comId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public int getPrincipalID() {
        return principalID;
    }

    public void setPrincipalID(int principalID) {
        this.principalID = principalID;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
