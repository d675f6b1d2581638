/*
 * Formats numeric strings as grouped amounts, tests strings for blankness, and maps phone dialing
 * codes to country names. getThousands and getAmount parse the input with a US NumberFormat, then
 * reformat it with a DecimalFormat built on US symbols. Output therefore always uses comma
 * grouping and a dot decimal, whatever the device locale. Both return "" for blank input, and also
 * when the input can't be parsed, after logging the error.
 */
package com.dratevik.online.utils;

import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Random;

public class StringUtils {

    public static final Random random = new Random();

    /**
     * 金额2,222,538.006格式化
     *
     * @param content       需要格式化的金额
     * @param decimalDigits 小数位数
     * @return 格式化后的金额，解析失败时返回空字符串
     */
    public static String getThousands(String content, int decimalDigits) {
        if (isBlank(content)) {
            return "";
        }
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        String numberFormat = "";
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        try {
            // Builds the pattern from decimalDigits. A value of 3 gives "#,##0.000", while 0 or a
            // negative value gives "#,##0" with no fraction.
            StringBuilder amountFormat = new StringBuilder("#,##0");
            if (decimalDigits > 0) {
                for (int i = 0; i < decimalDigits; i++) {
                    if (i == 0) {
                        amountFormat.append(".");
                    }
                    amountFormat.append("0");
                }
            }
            // The parse reads a leading number and stops at the first unusable character, so
            // "12abc" formats as 12. Rounding is half-even, so "2222538.0064" with 3 digits
            // becomes "2,222,538.006".
            numberFormat = new DecimalFormat(amountFormat.toString(), decimalFormatSymbols).format(nf.parse(content));
        } catch (ParseException e) {
            Logger.e(e, "getThousands");
        }
        return numberFormat;
    }

    /**
     * 金额2,222,538.00格式化
     */
    public static String getAmount(String content, boolean hasDecimal) {
        if (isBlank(content)) {
            return "";
        }
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        String numberFormat = "";
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        try {
            if (hasDecimal) {
                // With half-even rounding, "1234.5" becomes "1,234.50" here but "1,234" in the
                // branch without decimals.
                numberFormat = new DecimalFormat("#,##0.00",
                        decimalFormatSymbols).format(nf.parse(content));
            } else {
                numberFormat = new DecimalFormat("#,##0",
                        decimalFormatSymbols).format(nf.parse(content));
            }
        } catch (ParseException e) {
            Logger.e(e, "getThousands");
        }
        return numberFormat;
    }

    public static boolean isBlank(String content) {
        // Treats null, whitespace-only text and the literal "null" in any letter case as blank,
        // since values such as "null" can arrive as text.
        return content == null || "".equalsIgnoreCase(content.trim()) || "null".equalsIgnoreCase(content.trim());
    }

    public static String getCountryByCode(String code) {
        // A null code throws NullPointerException at the switch, and any code not listed returns
        // "".
        switch (code) {
            case "+84":
                return "Vietnam";
            case "+852":
                return "Hongkong";
            case "+853":
                return "Macao";
            case "+886":
                return "Taiwan";
            case "+86":
                return "China";
            case "+91":
                return "India";
            case "+60":
                return "Malaysia";
            case "+62":
                return "Indonesia";
            case "+52":
                return "Mexico";
            case "+64":
                return "New Zealand";
            case "+61":
                return "Australia";
            case "+44":
                return "England";
        }
        return "";
    }

    // The name other files use for getAmount.
    public static String formatAmount(String content, boolean hasDecimal) { return getAmount(content, hasDecimal); }
}
