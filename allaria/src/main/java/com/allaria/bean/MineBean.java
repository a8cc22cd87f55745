/*
 * Holds thirteen String fields covering names, sex, location, sign, department, position, account,
 * email, image and bank details, with a getter and setter for each. No field is derived from
 * another, so depName and position must be set separately. Province and city are independent
 * values that nothing here checks against each other.
 */
package com.allaria.bean;

public class MineBean {
    private String name;
    private String nickname;
    /**
     * sex is free text, not an enum or int, so any string is accepted.
     */
    private String sex;
    private String province;
    private String city;
    private String sign;
    private String depName;
    private String position;
    private String account;
    /**
     * email is stored unvalidated, so an empty or malformed address is kept as given.
     */
    private String email;
    private String imgUrl;
    /**
     * bankName and bankNo are Strings; keeping bankNo as text preserves leading zeros and lengths
     * beyond what a long can hold.
     */
    private String bankName;
    private String bankNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
