/*
 * Checks mobile numbers: 13812345678 passes, 12812345678 fails on its second digit, and ten-digit
 * numbers fail on length.
 */
package com.renbetor.yysh.util;

import android.text.TextUtils;

/**
 * 格式校验
 */
public class ComplexUtil {
    /**
     * 手机号: 1开头,第二位3-9,共11位数字
     */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }
}
