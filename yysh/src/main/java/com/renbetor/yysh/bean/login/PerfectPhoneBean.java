/*
 * Result of an ID-card check held as a single int code.
 */
package com.renbetor.yysh.bean.login;

/**
 * 身份证验证结果: type 1 已完善, 2 需继续填写资料
 */
public class PerfectPhoneBean {
    /**
     * Reads 0 if absent, which is neither 1 nor 2.
     */
    private int type;

    public int getType() {
        return type;
    }
}
