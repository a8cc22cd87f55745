/*
 * Group row built only through its constructor and read-only afterwards; num is kept as text.
 */
package com.renbetor.yysh.bean.contact;

/**
 * 群组
 */
public class MyGroupBean {
    private String name;
    private String num;
    private String pic;

    /**
     * All three values may be null; nothing is checked.
     */
    public MyGroupBean(String name, String num, String pic) {
        this.name = name;
        this.num = num;
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPic() {
        return pic;
    }
}
