/*
 * Has the same plain shape as PlanBean plus a datetime string, so one object carries the day
 * beside the plan's own fields. Every accessor only reads or writes its field, and null and 0 are
 * the unset values.
 */
package com.allaria.bean;

/**
 * A plan of the month, as getPlanByMouth lists them; datetime is its day (yyyy-MM-dd).
 */
public class PlanListBean {
    private int id;
    private String datetime;
    private String title;
    private String position;
    /**
     * startTime and endTime are unparsed strings kept apart from datetime; nothing here checks
     * that they fall on that day or that start comes before end.
     */
    private String startTime;
    private String endTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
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
