/*
 * Describes one file by id, name, suffix and url, all kept as given; the suffix is a separate
 * field, so nothing here derives it from the name.
 */
package com.allaria.bean;

public class FileBean {
    private int id;
    private String name;
    private String suffix;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
