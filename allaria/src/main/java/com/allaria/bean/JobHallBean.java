/*
 * Holds one task entry with its hirer, dates, cost, state and order details, exposed through plain
 * getters and setters. Nothing here links the fields to each other: the start and end values are
 * not checked for order, and state and checkType accept any int. With no constructor declared, the
 * long and int fields start at 0 and every reference field starts at null, including the Double
 * taskCost.
 */
package com.allaria.bean;

public class JobHallBean {

    /**
     * id, hirerId, state and checkType are primitive ints, so an absent value reads as 0.
     */
    private int id;
    private int hirerId;
    /**
     * empId is Object, unlike the int hirerId, so it can be null or any type and must be cast
     * before numeric use.
     */
    private Object empId;
    private String title;
    /**
     * addDate, taskStartdate and taskEnddate are primitive longs, so a missing value reads as 0.
     * No check keeps taskStartdate at or below taskEnddate.
     */
    private long addDate;
    private String taskSite;
    private String taskName;
    private String taskArea;
    private long taskStartdate;
    private long taskEnddate;
    /**
     * A Double wrapper rather than a double, so it can be null. Assigning getTaskCost() to a
     * double auto-unboxes it and throws NullPointerException when no cost has been set.
     */
    private Double taskCost;
    private String taskContent;
    private int state;
    private int checkType;
    /**
     * payType, payDate, admitDate, endDate, checkAddDate and checkDate are Object, while the other
     * dates in this class are long, so their runtime type depends entirely on what the setter was
     * given.
     */
    private Object payType;
    private Object payDate;
    private Object admitDate;
    private Object endDate;
    private Object checkAddDate;
    private Object checkDate;
    private String hirerName;
    /**
     * taskCheckList and usersList are typed Object rather than as lists, so a reader must check
     * the runtime type before iterating.
     */
    private Object taskCheckList;
    /**
     * taskOrderId, orderNumber and orderType are Strings stored as given, with no format check.
     */
    private String taskOrderId;
    private String orderNumber;
    private String orderType;
    private Object usersList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHirerId() {
        return hirerId;
    }

    public void setHirerId(int hirerId) {
        this.hirerId = hirerId;
    }

    public Object getEmpId() {
        return empId;
    }

    public void setEmpId(Object empId) {
        this.empId = empId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public String getTaskSite() {
        return taskSite;
    }

    public void setTaskSite(String taskSite) {
        this.taskSite = taskSite;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskArea() {
        return taskArea;
    }

    public void setTaskArea(String taskArea) {
        this.taskArea = taskArea;
    }

    public long getTaskStartdate() {
        return taskStartdate;
    }

    public void setTaskStartdate(long taskStartdate) {
        this.taskStartdate = taskStartdate;
    }

    public long getTaskEnddate() {
        return taskEnddate;
    }

    public void setTaskEnddate(long taskEnddate) {
        this.taskEnddate = taskEnddate;
    }

    public Double getTaskCost() {
        return taskCost;
    }

    public void setTaskCost(Double taskCost) {
        this.taskCost = taskCost;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getPayDate() {
        return payDate;
    }

    public void setPayDate(Object payDate) {
        this.payDate = payDate;
    }

    public Object getAdmitDate() {
        return admitDate;
    }

    public void setAdmitDate(Object admitDate) {
        this.admitDate = admitDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getCheckAddDate() {
        return checkAddDate;
    }

    public void setCheckAddDate(Object checkAddDate) {
        this.checkAddDate = checkAddDate;
    }

    public Object getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(Object checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * hirerName is stored independently of hirerId, so setting one does not update the other.
     */
    public String getHirerName() {
        return hirerName;
    }

    public void setHirerName(String hirerName) {
        this.hirerName = hirerName;
    }

    public Object getTaskCheckList() {
        return taskCheckList;
    }

    public void setTaskCheckList(Object taskCheckList) {
        this.taskCheckList = taskCheckList;
    }

    public String getTaskOrderId() {
        return taskOrderId;
    }

    public void setTaskOrderId(String taskOrderId) {
        this.taskOrderId = taskOrderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Object getUsersList() {
        return usersList;
    }

    public void setUsersList(Object usersList) {
        this.usersList = usersList;
    }
}
