/*
 * Holds one flat tour record of seventeen fields, each with a plain getter and setter and no other
 * logic, so no call order is required. Its fields match WorkBean1's exactly, yet the two classes
 * are unrelated types, so an object of one cannot stand in for the other.
 */
package com.renbetor.yysh.bean.work;

/**
 * No constructor is declared, so the default one leaves strings null and numbers 0 until setters
 * run.
 */
public class WorkMoreBean {

    /**
     * Primitive int, so an unset id reads 0 rather than null; nothing here checks that ids are
     * unique.
     */
    private int tourId;
    private String tourName;
    /**
     * A long, so it holds values past 2147483647 that an int would overflow; no unit is applied.
     */
    private long tourTime;
    /**
     * These four int fields take any int, negatives included; none is bounded or derived from
     * another.
     */
    private int tourEnvironment;
    private int tourExperience;
    private int tourService;
    private int tourPrice;
    private String tourAddress;
    private String tourProposal;
    private String tourOpentime;
    private String tourEvaluate;
    private String tourPraise;
    /**
     * tourPic to tourPic3 are four independent strings, so any one of them may be null while the
     * others are set.
     */
    private String tourPic;
    private String tourPic1;
    private String tourPic2;
    private String tourPic3;
    private int tourType;

    public int getTourId() {
        return tourId;
    }

    public void setTourId(int tourId) {
        this.tourId = tourId;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public long getTourTime() {
        return tourTime;
    }

    public void setTourTime(long tourTime) {
        this.tourTime = tourTime;
    }

    public int getTourEnvironment() {
        return tourEnvironment;
    }

    public void setTourEnvironment(int tourEnvironment) {
        this.tourEnvironment = tourEnvironment;
    }

    public int getTourExperience() {
        return tourExperience;
    }

    public void setTourExperience(int tourExperience) {
        this.tourExperience = tourExperience;
    }

    public int getTourService() {
        return tourService;
    }

    public void setTourService(int tourService) {
        this.tourService = tourService;
    }

    public int getTourPrice() {
        return tourPrice;
    }

    public void setTourPrice(int tourPrice) {
        this.tourPrice = tourPrice;
    }

    public String getTourAddress() {
        return tourAddress;
    }

    public void setTourAddress(String tourAddress) {
        this.tourAddress = tourAddress;
    }

    public String getTourProposal() {
        return tourProposal;
    }

    public void setTourProposal(String tourProposal) {
        this.tourProposal = tourProposal;
    }

    public String getTourOpentime() {
        return tourOpentime;
    }

    public void setTourOpentime(String tourOpentime) {
        this.tourOpentime = tourOpentime;
    }

    public String getTourEvaluate() {
        return tourEvaluate;
    }

    public void setTourEvaluate(String tourEvaluate) {
        this.tourEvaluate = tourEvaluate;
    }

    public String getTourPraise() {
        return tourPraise;
    }

    public void setTourPraise(String tourPraise) {
        this.tourPraise = tourPraise;
    }

    public String getTourPic1() {
        return tourPic1;
    }

    public void setTourPic1(String tourPic1) {
        this.tourPic1 = tourPic1;
    }

    public String getTourPic2() {
        return tourPic2;
    }

    public void setTourPic2(String tourPic2) {
        this.tourPic2 = tourPic2;
    }

    public String getTourPic3() {
        return tourPic3;
    }

    public void setTourPic3(String tourPic3) {
        this.tourPic3 = tourPic3;
    }

    public int getTourType() {
        return tourType;
    }

    /**
     * Stores any int; this class has no list of allowed values.
     */
    public void setTourType(int tourType) {
        this.tourType = tourType;
    }

    /**
     * Returns null if setTourPic never ran or was given null.
     */
    public String getTourPic() {
        return tourPic;
    }

    public void setTourPic(String tourPic) {
        this.tourPic = tourPic;
    }
}
