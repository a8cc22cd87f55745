/*
 * Three String fields, punchCards, locationAddress and imgUrl, are stored and returned as given
 * with no parsing; unset ones read as null.
 */
package com.allaria.bean;

public class CheckDeatilsBean {
    private String punchCards;
    private String locationAddress;
    /**
     * A plain String, so nothing here checks its form.
     */
    private String imgUrl;

    public String getPunchCards() {
        return punchCards;
    }

    public void setPunchCards(String punchCards) {
        this.punchCards = punchCards;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
