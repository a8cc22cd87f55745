/*
 * Plain holder of one plan: an int id and four strings, each with a getter and setter and no
 * checks, so unset strings stay null and an unset id is 0.
 */
package com.allaria.bean;

public class PlanBean {
    private int id;
    private String title;
    private String position;
    /**
     * The times stay the strings they were set with; nothing here parses or orders them.
     */
    private String startTime;
    private String endTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
