package com.dratevik.online.utils;

/**
 * Bank card number display, written from its caller (the card-change success popup): the
 * number's characters in groups of four, e.g. "6222021234567890" -> "6222 0212 3456 7890";
 * spaces already in the number are dropped first.
 */
public class BankcardUtil {

    public static String formatCardNumber(String cardNumber) {
        if (cardNumber == null) return "";
        String digits = cardNumber.replace(" ", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) out.append(' ');
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
