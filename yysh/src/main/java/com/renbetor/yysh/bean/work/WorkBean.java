/*
 * Holds one mutable record made of seven scalar fields and three lists. Each list holds one of
 * three static nested entry types, and all three declare the same eighteen fields. No method
 * derives or checks anything: every getter returns its field unchanged and every setter overwrites
 * it, so calls may come in any order and a later set replaces an earlier one. Lists pass by
 * reference in both directions, so the bean and whoever built a list share one list object. Fields
 * never set read as null for strings and lists and as 0 for numbers.
 */
package com.renbetor.yysh.bean.work;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and a fresh instance
 * starts with every field at its default.
 */
public class WorkBean {

    /**
     * Null until setDepname is called; the setter accepts null too, so a reader cannot tell a
     * value never set from one set to null.
     */
    private String depname;
    private String emposname;
    /**
     * Kept as int, not boolean, so every int value passes through unchanged; an unset value reads
     * 0.
     */
    private int iscompany;
    private int applufor;
    /**
     * An int, so it holds at most 2147483647; no range or format check happens on set, and an
     * unset value reads 0.
     */
    private int date;
    private int isatt;
    /**
     * Starts null, not empty, so code that loops over getTourList2() must check for null first or
     * it throws NullPointerException.
     */
    private List<TourList2Bean> tourList2;
    /**
     * The element type fixes which nested class a list accepts; a TourList1Bean cannot go into
     * this list even though its fields match, because the three nested types are unrelated
     * classes.
     */
    private List<TourList3Bean> tourList3;
    private List<TourList1Bean> tourList1;

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public String getEmposname() {
        return emposname;
    }

    public void setEmposname(String emposname) {
        this.emposname = emposname;
    }

    public int getIscompany() {
        return iscompany;
    }

    /**
     * Stores any int, negatives included; nothing maps it to a true or false value.
     */
    public void setIscompany(int iscompany) {
        this.iscompany = iscompany;
    }

    public int getApplufor() {
        return applufor;
    }

    public void setApplufor(int applufor) {
        this.applufor = applufor;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getIsatt() {
        return isatt;
    }

    public void setIsatt(int isatt) {
        this.isatt = isatt;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this bean's
     * contents.
     */
    public List<TourList2Bean> getTourList2() {
        return tourList2;
    }

    /**
     * Keeps the caller's list object; e.g. after setTourList2(list) with an empty list,
     * list.add(entry) makes getTourList2().size() go from 0 to 1. Passing null clears the field,
     * and duplicate entries are kept as given.
     */
    public void setTourList2(List<TourList2Bean> tourList2) {
        this.tourList2 = tourList2;
    }

    /**
     * Same shared-reference behavior as getTourList2; returns null until setTourList3 has stored a
     * list.
     */
    public List<TourList3Bean> getTourList3() {
        return tourList3;
    }

    public void setTourList3(List<TourList3Bean> tourList3) {
        this.tourList3 = tourList3;
    }

    /**
     * Returns null on a fresh bean, e.g. new WorkBean().getTourList1().size() throws
     * NullPointerException.
     */
    public List<TourList1Bean> getTourList1() {
        return tourList1;
    }

    /**
     * No null check or copy; a later call replaces the whole list rather than merging its entries.
     */
    public void setTourList1(List<TourList1Bean> tourList1) {
        this.tourList1 = tourList1;
    }

    /**
     * Static, so an instance is created without an enclosing WorkBean; it holds no link back to
     * the bean whose list contains it, and the same entry object may sit in more than one list.
     */
    public static class TourList2Bean {

        /**
         * Only the three entry types in this class carry tourAbstract; WorkBean1, WorkMoreBean and
         * WorkDetailsBean.TourBean have no such field.
         */
        private String tourAbstract;
        private int tourId;
        private String tourName;
        /**
         * Stored as long, so values above 2147483647 fit here; this class applies no unit or
         * format.
         */
        private long tourTime;
        /**
         * tourEnvironment, tourExperience, tourService and tourPrice are plain ints with no bounds
         * check, so each holds whole numbers only and accepts negatives.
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
         * tourPic through tourPic3 are four separate strings, not a list, so each may be null on
         * its own, and a fifth would need a new field plus its own accessor pair.
         */
        private String tourPic;
        private String tourPic1;
        private String tourPic2;
        private String tourPic3;
        private int tourType;

        public String getTourAbstract() {
            return tourAbstract;
        }

        public void setTourAbstract(String tourAbstract) {
            this.tourAbstract = tourAbstract;
        }

        /**
         * Primitive int, so an entry with no id set returns 0; nothing here keeps ids unique
         * within or across the three lists.
         */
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

        public void setTourType(int tourType) {
            this.tourType = tourType;
        }

        public String getTourPic() {
            return tourPic;
        }

        public void setTourPic(String tourPic) {
            this.tourPic = tourPic;
        }
    }

    /**
     * Same eighteen fields and accessors as TourList2Bean but a distinct type, so moving an entry
     * between tourList2 and tourList3 means copying each field into a new object.
     */
    public static class TourList3Bean {

        private String tourAbstract;
        private int tourId;
        private String tourName;
        private long tourTime;
        private int tourEnvironment;
        private int tourExperience;
        private int tourService;
        private int tourPrice;
        private String tourAddress;
        private String tourProposal;
        private String tourOpentime;
        private String tourEvaluate;
        private String tourPraise;
        private String tourPic;
        private String tourPic1;
        private String tourPic2;
        private String tourPic3;
        private int tourType;

        public String getTourAbstract() {
            return tourAbstract;
        }

        public void setTourAbstract(String tourAbstract) {
            this.tourAbstract = tourAbstract;
        }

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

        /**
         * Returns the primitive, so an unset time reads 0 rather than null and cannot signal that
         * it is absent.
         */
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

        /**
         * Accepts negative values as well; nothing rejects them.
         */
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

        public void setTourType(int tourType) {
            this.tourType = tourType;
        }

        /**
         * Returns null when no picture string was ever set, so callers using it need a null check.
         */
        public String getTourPic() {
            return tourPic;
        }

        public void setTourPic(String tourPic) {
            this.tourPic = tourPic;
        }
    }

    /**
     * Third copy of the entry layout, used by tourList1; it has only the default constructor, so
     * it starts empty and is filled through its setters.
     */
    public static class TourList1Bean {

        private String tourAbstract;
        private int tourId;
        private String tourName;
        private long tourTime;
        private int tourEnvironment;
        private int tourExperience;
        private int tourService;
        private int tourPrice;
        private String tourAddress;
        private String tourProposal;
        private String tourOpentime;
        private String tourEvaluate;
        private String tourPraise;
        private String tourPic;
        private String tourPic1;
        private String tourPic2;
        private String tourPic3;
        /**
         * Like every int field here, tourType reads 0 until set, so an unset value cannot be told
         * apart from an explicit 0.
         */
        private int tourType;

        public String getTourAbstract() {
            return tourAbstract;
        }

        public void setTourAbstract(String tourAbstract) {
            this.tourAbstract = tourAbstract;
        }

        public int getTourId() {
            return tourId;
        }

        public void setTourId(int tourId) {
            this.tourId = tourId;
        }

        public String getTourName() {
            return tourName;
        }

        /**
         * Stores the string reference as given; String is immutable, so the stored name cannot
         * change behind this object.
         */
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

        public void setTourType(int tourType) {
            this.tourType = tourType;
        }

        public String getTourPic() {
            return tourPic;
        }

        /**
         * A field added to one of the three entry types is not added to the other two, because
         * each declares its own copy of every field.
         */
        public void setTourPic(String tourPic) {
            this.tourPic = tourPic;
        }
    }
}
