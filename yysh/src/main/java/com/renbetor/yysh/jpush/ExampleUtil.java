/*
 * Treats null, empty and whitespace-only strings alike as empty.
 */
package com.renbetor.yysh.jpush;

public class ExampleUtil {
    /**
     * null、空串或只有空白都算空
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
