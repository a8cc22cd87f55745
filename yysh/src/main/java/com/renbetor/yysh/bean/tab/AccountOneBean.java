/*
 * Mutable pair of a label and an Android Drawable for one category cell; both stay null until
 * their setters run.
 */
package com.renbetor.yysh.bean.tab;

import android.graphics.drawable.Drawable;

/**
 * 记账类别格子
 */
public class AccountOneBean {
    private String content;
    private Drawable drawable;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
