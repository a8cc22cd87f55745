/*
 * Holds one announcement's title, content, empName and addDate, all as plain Strings with no
 * parsing or checks; fields that were never set read back as null.
 */
package com.allaria.bean;

public class AnnDetailsBean {
    private String title;
    private String content;
    private String empName;
    /**
     * Kept as text, so any date formatting or parsing is left to callers.
     */
    private String addDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }
}
