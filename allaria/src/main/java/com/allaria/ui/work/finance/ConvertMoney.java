/*
 * Converts a numeric amount typed on the console into Chinese uppercase currency text. main reads
 * input through getNum, which validates it with checkNum and rounds it with trimNum to a
 * two-decimal string, then passes that string to transToRMB. transToRMB walks the integer digits
 * from left to right, adding a digit word, a unit within each four-digit group and a group unit,
 * and then handles the two decimal digits as 角 and 分. Invalid input becomes "0", which yields the
 * fixed zero result.
 */
package com.allaria.ui.work.finance;

import java.math.BigDecimal;
import java.util.Scanner;

/**
 * 阿拉伯数字金额转中文大写金额
 */
public class ConvertMoney {
    /**
     * Indexed by the digit's numeric value, so Integer.parseInt of a single character selects its
     * word.
     */
    private static final String[] DIGITS = new String[] { "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };
    private static final String[] SMALLUNITS = new String[] { "", "拾", "佰", "仟" };
    /**
     * Indexed by the number of whole four-digit groups to the right of a digit; index 3 repeats 万,
     * so a 13th digit reads 万 and, together with the 亿 added for that case, gives 万亿.
     */
    private static final String[] BIGUNITS = new String[] { "", "万", "亿", "万" };
    private static final String[] DECIMALS = new String[] { "角", "分" };
    private static final String CN_SYMBOL = "￥:";
    private static final String CN_INTEGER = "整";
    private static final String CN_ZERO = "零";
    private static final String CN_DOLLAR = "圆";
    /**
     * 16 is 13 integer digits, plus the point, plus two decimals, which is the longest string
     * REGEX_DOUBLE accepts.
     */
    private static final int SIZE = 16;
    private static final String REGEX_NUM = "^\\d+(\\.\\d+)?$";
    /**
     * matches() must cover the whole input, so this pattern needs no anchors to cap an integer at
     * 13 digits.
     */
    private static final String REGEX_LONG = "\\d{1,13}";
    private static final String REGEX_DOUBLE = "^\\d{1,13}(\\.){1}\\d{0,2}$";
    public static void main(String[] args) {
        String num = getNum();
        String rmb = transToRMB(num);
        System.out.println(rmb);
    }
    public static String transToRMB(String num) {
        String intOut = "";
        String decOut = "";
        String rmb = "";
        // Any zero value, such as "0" from getNum or "0.00", returns here before the split, so the
        // string has no decimal point only in this case.
        if (Double.valueOf(num) == 0) {
            rmb = "￥:零圆";
            return rmb;
        }
        // Past this point the string must contain a point; trimNum's scale-2 output always gives
        // two parts, for example "1005.20" becomes "1005" and "20".
        String[] temp = num.split("\\.");
        String integers = temp[0];
        String decimals = temp[1];
        //1,先处理整数部分，转换为中文大写
        if (Double.parseDouble(integers) > 0) {
            int big, small, countZero = 0;
            // 循环处理整数位数上的所有字符=============================1
            for (int i = 0; i < integers.length(); i++) {
                String intPart = integers.substring(i, i + 1);
                // For "1005", the digit '1' at i=0 gets big=0 and small=3 (仟), and '5' at i=3 gets
                // big=0 and small=0.
                big = (integers.length() - i - 1) / 4;// 10000的个数（大单位的个数）
                small = (integers.length() - i - 1) % 4;// 大单位内十的个数（小单位的个数）
                if (intPart.equals("0")) { // 遇到零时计数
                    countZero++;

                    // A 13-digit integer puts its first digit in the 万亿 place; when the next four
                    // digits are all zero, 亿 is added here.
                    if (integers.length() == 13) {
                        if (i == 1 && integers.substring(1, 5).equals("0000")) {
                            intOut += BIGUNITS[big];
                        }
                    }
                } else {
                    if (countZero > 0) {
                        intOut += CN_ZERO;
                    }
                    countZero = 0;
                    intOut += DIGITS[Integer.parseInt(intPart)];
                    intOut += SMALLUNITS[small];
                }
                // The group unit is added at each group boundary unless at least four zeros run up
                // to it. "100000" gives 壹拾万: the zero at i=1 closes the 万 group with countZero=1,
                // while the last group's count of 5 adds nothing.
                if (small == 0 && countZero < 4) {

                    intOut += BIGUNITS[big];
                }
            }// 循环处理整数位数上的所有字符=============================1
            intOut += CN_DOLLAR;
        } else {
            //1.1整数为零时的处理
            intOut += "" + intOut;
        }
        //2,处理小数部分，转换为中文大写
        if (Integer.parseInt(decimals) > 0) {// ==============================2
            // "1005.20" ends as 壹仟零伍圆贰角. Its zero 分 adds nothing, and a zero 角 adds 零 only when
            // the integer part produced text, as in "12.05" becoming 壹拾贰圆零伍分.
            for (int i = 0; i < decimals.length(); i++) {
                String decPart = decimals.substring(i, i + 1);
                if (!decPart.equals("0")) {
                    decOut += DIGITS[Integer.parseInt(decPart)];
                    decOut += DECIMALS[i];
                } else {
                    if (!intOut.equals("") && ((i == 0))) {
                        //整数不为零且角位为零的时候加零
                        decOut += CN_ZERO;
                    }
                }
            }// =========================================================2
        } else {
            // A decimal part of "00" ends the result with 整.
            decOut += CN_INTEGER;
        }
        rmb = intOut + decOut;
        return rmb;
    }
    /**
     * 输入一个数字校验
     */
    private static String getNum() {
        Scanner scan = new Scanner(System.in);
        System.out.println("请输入一个数字（最多到小数点后两位）：");
        String input = scan.next();
        scan.close();
        // Rejected input becomes "0", so transToRMB prints the zero amount after checkNum's
        // message.
        if (!checkNum(input)) {
            return "0";
        }
        return trimNum(input);
    }
    /**
     * 四舍五入保留两位小数
     */
    private static String trimNum(String input) {
        BigDecimal bd = new BigDecimal(input);
        // 4 is BigDecimal.ROUND_HALF_UP, so "1.005" becomes "1.01" and "3" becomes "3.00", which
        // supplies the point that transToRMB splits on.
        bd = bd.setScale(2, 4);
        return bd.toString();
    }
    /**
     * 数字校验
     */
    private static boolean checkNum(String input) {
        boolean result = false;
        if (input == null || input.length() == 0 || input.trim().equals("")) {
            System.out.println("您没有输入");
            return result;
        }
        // The checks run in a fixed order: an empty value, then a value that is not a number, then
        // the length, then the shape. Only the first failure prints a message.
        boolean isNumeric = input.matches(REGEX_NUM);
        if (!isNumeric) {
            System.out.println("您输入的不是一个数字");
            return result;
        }
        if (input.length() > SIZE) {
            System.out.println("您输入的数字超出最大范围");
            return result;
        }
        // 根据输入数字的类型的不同进行相应的判断
        if (input.matches(REGEX_LONG)) { // 输入的数字可以转换为长整型
            result = true;
        } else if (input.matches(REGEX_DOUBLE)) {
            result = true;
        } else {
            System.out.println("您输入的数字超出最大范围");
            return result;
        }
        return result;
    }
}
