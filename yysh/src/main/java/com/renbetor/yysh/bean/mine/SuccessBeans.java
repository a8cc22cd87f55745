/*
 * Mutable pair describing one picked image: a local path plus a kind string. Both stay null until
 * their setters are called.
 */
package com.renbetor.yysh.bean.mine;

/**
 * 选中的图片: name为本地路径,type为种类
 */
public class SuccessBeans {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
