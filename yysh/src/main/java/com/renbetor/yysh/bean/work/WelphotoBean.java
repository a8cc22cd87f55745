/*
 * Read-only holder for the welcome page's picture path.
 */
package com.renbetor.yysh.bean.work;

/**
 * 欢迎页图片
 */
public class WelphotoBean {
    /**
     * 节日图片路径(接在 IMAGE_BASE_URL 后),没有时为空
     */
    private String pic;

    public String getPic() {
        return pic;
    }
}
