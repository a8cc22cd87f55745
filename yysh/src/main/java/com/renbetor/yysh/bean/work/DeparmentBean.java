/*
 * Holds five String fields behind getters and setters that pass values through unchanged.
 * comdepId, parentId, comId and del are Strings here but ints in ComDepartmentBean, so moving
 * values between the two classes needs parsing or formatting by the caller. All five fields read
 * null until set.
 */
package com.renbetor.yysh.bean.work;

/**
 * 获取部门列表
 */

public class DeparmentBean {

    private String comdepId;
    private String comdepName;
    private String parentId;
    private String comId;
    private String del;

    public String getComdepId() {
        return comdepId;
    }

    public void setComdepId(String comdepId) {
        this.comdepId = comdepId;
    }

    public String getComdepName() {
        return comdepName;
    }

    public void setComdepName(String comdepName) {
        this.comdepName = comdepName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }
}
