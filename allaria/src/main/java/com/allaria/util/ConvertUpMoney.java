/*
 * Blank or unparseable text gives an empty string, and a zero amount gives 零元整; a negative amount
 * gets 负 before the words of its absolute value.
 */
package com.allaria.util;

import java.math.BigDecimal;

/**
 * Writes an amount in uppercase Chinese money words, e.g. "1008.01" gives 壹仟零捌元壹分. The
 * words come from TestAmount.numberToWord; this class first brings the text to a plain amount
 * with two decimals, so "12.0" and "1.0E7" read as 12 and 10000000.
 */
public class ConvertUpMoney {

    public static String toChinese(String money) {
        if (money == null || money.trim().isEmpty()) {
            return "";
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(money.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        // Half up to cents: 1.005 becomes 1.01, and 0.004 becomes 0.00, which then reads as zero.
        amount = amount.setScale(2, BigDecimal.ROUND_HALF_UP);
        if (amount.signum() == 0) {
            return "零元整";
        }
        String prefix = amount.signum() < 0 ? "负" : "";
        return prefix + TestAmount.numberToWord(amount.abs().toPlainString());
    }
}
