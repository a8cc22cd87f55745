/*
 * Mutable url and type pair for one image in the large-picture viewer. It implements Serializable,
 * so it can travel as an Intent or Bundle extra.
 */
package com.renbetor.yysh.bean.work;

import java.io.Serializable;

/**
 * 看大图的一张图片
 */
public class PictureBean implements Serializable {
    private String url;
    private String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
