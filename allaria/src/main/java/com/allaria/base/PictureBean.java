/*
 * A Serializable pair of a String type and a url, so an instance can be written and read back by
 * Java serialization as it is.
 */
package com.allaria.base;

import java.io.Serializable;

public class PictureBean implements Serializable {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
