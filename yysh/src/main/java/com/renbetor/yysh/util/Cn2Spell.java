/*
 * Turns Chinese text into toneless, lowercase pinyin with spaces removed; for example, 中国 becomes
 * zhongguo.
 */
package com.renbetor.yysh.util;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * 汉字转拼音: 用系统ICU的Han-Latin转写(Android 10起),去掉声调和空格,小写;
 * 更早的系统原样返回
 */
public class Cn2Spell {
    private static Transliterator transliterator;

    public static String getPinYin(String chinese) {
        // Null input gives an empty string.
        if (chinese == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return chinese;
        }
        // The ICU transliterator is created on first use and reused afterwards.
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(chinese).replace(" ", "");
    }
}
