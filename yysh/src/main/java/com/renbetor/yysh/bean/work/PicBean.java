/*
 * Read-only holder for one picture string; it is null when absent.
 */
package com.renbetor.yysh.bean.work;

/**
 * 认证的营业执照图片
 */
public class PicBean {
    private String pic;

    public String getPic() {
        return pic;
    }
}
