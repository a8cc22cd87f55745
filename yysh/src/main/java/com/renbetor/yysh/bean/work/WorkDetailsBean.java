/*
 * Wraps a flag and a single tour record, and a Gson annotation binds the flag to the key
 * "boolean". TourBean has the fields of WorkBean1 plus latitude and longitude, both kept as
 * strings. Every method is a plain getter or setter, so nothing is validated or computed and calls
 * may come in any order. The tour field stays null until it is set.
 */
package com.renbetor.yysh.bean.work;

import com.google.gson.annotations.SerializedName;

public class WorkDetailsBean {
    /**
     * Gson reads and writes this field under the key "boolean", which is a Java keyword and cannot
     * be a field name. Renaming booleanX leaves that key unchanged; removing the annotation makes
     * Gson use the field name instead under its default naming.
     */
    @SerializedName("boolean")
    private boolean booleanX;
    /**
     * Null on a fresh object, so getTour().getTourName() throws NullPointerException until setTour
     * has stored a non-null value.
     */
    private TourBean tour;

    /**
     * Uses the is-prefix accessor form for booleans and returns false when the flag was never set.
     */
    public boolean isBooleanX() {
        return booleanX;
    }

    public void setBooleanX(boolean booleanX) {
        this.booleanX = booleanX;
    }

    public TourBean getTour() {
        return tour;
    }

    public void setTour(TourBean tour) {
        this.tour = tour;
    }

    /**
     * Static, so it is created without an enclosing WorkDetailsBean and holds no reference back to
     * one.
     */
    public static class TourBean {

        /**
         * Held as text, not as a number, so any numeric use must parse it. Double.parseDouble
         * throws NullPointerException on null and NumberFormatException on non-numeric text such
         * as "abc".
         */
        private String latitude;
        /**
         * Nothing links it to latitude, so either one may be set without the other.
         */
        private String longitude;
        private int tourId;
        private String tourName;
        /**
         * A long, so it fits values beyond 2147483647; no unit is applied here.
         */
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

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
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

        /**
         * Returns null if no picture string was set; tourPic1 to tourPic3 are separate fields, and
         * each may be null on its own.
         */
        public String getTourPic() {
            return tourPic;
        }

        public void setTourPic(String tourPic) {
            this.tourPic = tourPic;
        }
    }
}
