/*
 * Holds an organization's id, name, code and remarks, built either empty and filled by setters or
 * all at once by the four-argument constructor.
 */
package com.allaria.bean;

public class OrganizationBean {
    private int organizationId;
    private String organizationName;
    private String organizationCode;
    private String remarks;

    /**
     * Leaves organizationId at 0 and the three Strings null; needed because declaring the other
     * constructor removes Java's implicit one.
     */
    public OrganizationBean() {
    }

    /**
     * Assigns the arguments in the order id, name, code, remarks; passing name and code swapped
     * still compiles, since both are Strings.
     */
    public OrganizationBean(int organizationId, String organizationName, String organizationCode, String remarks) {
        this.organizationId = organizationId;
        this.organizationName = organizationName;
        this.organizationCode = organizationCode;
        this.remarks = remarks;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
