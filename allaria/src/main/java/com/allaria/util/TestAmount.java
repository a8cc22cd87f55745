/*
 * Converts a decimal amount string into Chinese uppercase financial numerals. numberToWord strips
 * commas, splits at the dot, writes integer digits from the left using each digit's distance from
 * the units place to pick a unit, then reads up to two decimal digits with smallUnit.
 */
package com.allaria.util;

import org.apache.commons.lang.StringUtils;

public class TestAmount {
    public static void main(String[] args) {
        // Becomes 101100001008 with decimals 013, printing 壹仟零壹拾壹亿零壹仟零捌元壹分 after a debug line.
        String num = "101,100,001,008.013";
        System.out.println(TestAmount.numberToWord(num));
    }

    public static String numberToWord(String num) {
        boolean zeroFlag = false;
        boolean omitFlag = false;
        boolean hasSmall = false;
        // Index is a digit's distance from the units place: 0 is 元, 4 is 万, 8 is 亿.
        String[] unit = new String[]{"元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟"};
        String[] numberWord = new String[]{"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[] smallUnit = new String[]{"角", "分"};
        StringBuilder result = new StringBuilder();
        StringBuilder tmpSb = new StringBuilder();
        if (num.indexOf(",") > 0) {
            // 首先去除num中所有的逗号
            for (int i = 0; i < num.length(); i++) {
                char tmpChar = num.charAt(i);
                if (tmpChar != ',') {
                    tmpSb.append(tmpChar);
                }
            }
            num = tmpSb.toString();
        }
        String small = "";
        String integer = "";
        if (num.indexOf(".") > 0) {
            String[] twoParts = num.split("\\.");
            integer = twoParts[0];
            small = twoParts[1];
        } else {
            integer = num;
        }
        int integerLengh = 0;
        // Only the first twelve characters are read, keeping unit indexes in range.
        if (integer.length() > unit.length) {
            integerLengh = unit.length;
        } else {
            integerLengh = integer.length();
        }
        int i = 0;
        for (i = 0; i < integerLengh; i++) {
            String tmp = String.valueOf(integer.charAt(i));
            int tmpInt = Integer.valueOf(tmp);
            if (tmpInt == 0) {
                // 解决中间的零问题
                if (integerLengh - 1 - i == 4 || integerLengh - 1 - i == 8) {// 解决万或者亿仅有一个零的问题
                    // omitFlag suppresses 万 when a nonzero 亿 digit is followed by an all-zero
                    // ten-thousand group, so 100000000 gives 壹亿元整.
                    if (omitFlag) {
                        System.out.println("if:" + unit[integerLengh - 1 - i]);
                    } else {
                        System.out.println("else:" + unit[integerLengh - 1 - i]);
                        omitFlag = true;
                        result.append(unit[integerLengh - 1 - i]);
                    }
                } else if (integerLengh - 1 - i == 0) {
                    // 个位为零时仍需补上"元"
                    result.append(unit[integerLengh - 1 - i]);
                } else {
                    // Zeros are deferred; one 零 precedes the next nonzero digit, so 1005 gives
                    // 壹仟零伍元.
                    zeroFlag = true;
                }
            } else {
                if (zeroFlag) { // 零 + 零 的情况不存在
                    result.append(numberWord[0]);
                } else if (integerLengh - 1 - i == 8) {
                    // 此时万后面的零不能省略了
                    omitFlag = true;
                }
                zeroFlag = false;
                // A nonzero digit at positions 5 to 7 means 万 must still appear, so 100000 gives
                // 壹拾万元整.
                if (integerLengh - 1 - i > 4 && integerLengh - 1 - i < 8) {
                    // 万位前有非零数字时"万"不能省略
                    omitFlag = false;
                }
                // 正常的取数 和取单位 并且串联起来
                result.append(numberWord[tmpInt]).append(unit[integerLengh - 1 - i]);
            }
        }
        // 取小数点的情况了
        if (StringUtils.isNotBlank(small.trim())) {
            // Zero decimals are skipped without 零, and digits after the second are ignored.
            for (i = 0; i < smallUnit.length && i < small.length(); i++) {
                String tmp = String.valueOf(small.charAt(i));
                int tmpInt = Integer.valueOf(tmp);
                if (tmpInt != 0) {
                    result.append(numberWord[tmpInt]).append(smallUnit[i]);
                    hasSmall = true;
                }
            }
        }
        if (!hasSmall) {
            result.append("整");
        }
        return result.toString();
    }
}
