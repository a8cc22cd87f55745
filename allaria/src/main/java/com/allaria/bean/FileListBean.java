/*
 * Holds a file's name, suffix and url as Strings, like FileBean but with no id field.
 */
package com.allaria.bean;

public class FileListBean {
    /**
     * All three fields start null, and the setters accept null or empty strings without complaint.
     */
    private String name;
    private String suffix;
    private String url;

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
