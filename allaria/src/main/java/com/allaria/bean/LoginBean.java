/*
 * Holds a single sessionid String, which is null until setSessionid is called.
 */
package com.allaria.bean;

public class LoginBean {
    private String sessionid;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
