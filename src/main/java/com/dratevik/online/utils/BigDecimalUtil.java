/*
 * Every public method takes the same two steps. First it turns the input into a BigDecimal: of for
 * a double, parse for text, and zero for a null BigDecimal. Then scaled applies the decimals and
 * the rounding mode. The many names are interchangeable overloads: the String-returning ones add
 * toPlainString, and the BigDecimal-returning ones stop after scaled. There is no shared state, so
 * calls need no order.
 */
package com.dratevik.online.utils;

import java.math.BigDecimal;

/**
 * Rounds numbers to a number of decimals with a BigDecimal rounding mode (BigDecimal.ROUND_*, so
 * 0 = UP, 1 = DOWN, 4 = HALF_UP). The String forms give the plain digits with exactly that many
 * decimals ("1.50"); a null, blank or unparsable text counts as zero.
 */
public class BigDecimalUtil {

    /**
     * A negative scale is raised to 0, so 12.7 with scale -1 and HALF_UP gives 13 rather than
     * rounding to tens.
     */
    public static BigDecimal scaled(BigDecimal value, int scale, int roundingMode) {
        // The int must be a valid rounding mode; with 7 (UNNECESSARY), a value that needs
        // rounding, such as 2.345 at scale 2, throws ArithmeticException.
        return value.setScale(Math.max(scale, 0), roundingMode);
    }

    /**
     * Accepts BigDecimal's own syntax, so "1e3" reads as 1000, while "1,000" with a comma fails
     * and becomes zero.
     */
    static BigDecimal parse(String value) {
        if (value == null || value.trim().isEmpty()) return BigDecimal.ZERO;
        try {
            // Trimming is needed because the constructor rejects surrounding spaces; " 1.5 " would
            // otherwise become zero.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Goes through Double.toString so the shortest decimal form is kept: 2.675 stays 2.675 and
     * rounds HALF_UP to 2.68, whereas new BigDecimal(2.675) holds 2.67499… and would give 2.67.
     */
    static BigDecimal of(double value) {
        // NaN and the infinities have no BigDecimal form, and their Double.toString text would
        // make the constructor throw, so they map to zero first.
        if (Double.isNaN(value) || Double.isInfinite(value)) return BigDecimal.ZERO;
        return new BigDecimal(Double.toString(value));
    }

    public static String format(double value, int scale, int roundingMode) {
        // toPlainString avoids exponent notation: 0.0000001 at 8 decimals comes out as 0.00000010,
        // where toString would print 1.0E-7.
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    /**
     * Example: format("2.345", 2, 1) parses 2.345 and rounds DOWN to "2.34".
     */
    public static String format(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    /**
     * A null BigDecimal counts as zero, so format(null, 2, 4) gives "0.00"; every BigDecimal
     * overload below does the same.
     */
    public static String format(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    /**
     * formatAmount and each later String-returning family repeat the three format overloads
     * exactly, so which name a caller picks makes no difference to the result.
     */
    public static String formatAmount(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    public static String formatAmount(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    public static String formatAmount(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    /**
     * Mode 0 (UP) rounds away from zero: formatDecimal(1.231, 2, 0) gives "1.24", and -1.231 gives
     * "-1.24".
     */
    public static String formatDecimal(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    public static String formatDecimal(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    public static String formatDecimal(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    /**
     * Large doubles reach BigDecimal as exponent text such as 1.0E7, which still parses, so
     * formatDigits(1e7, 2, 4) is "10000000.00".
     */
    public static String formatDigits(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    public static String formatDigits(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    public static String formatDigits(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    public static String formatDouble(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    /**
     * Blank text becomes zero padded to the scale, e.g. "0.00" at 2 decimals, never an empty
     * string.
     */
    public static String formatDouble(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    public static String formatDouble(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    /**
     * HALF_UP (4) rounds a tie away from zero: formatNumber(-0.125, 2, 4) gives "-0.13".
     */
    public static String formatNumber(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    public static String formatNumber(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    public static String formatNumber(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    /**
     * A scale above the value's own decimals pads with zeros: formatPrice(5.0, 3, 4) gives
     * "5.000".
     */
    public static String formatPrice(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    public static String formatPrice(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    public static String formatPrice(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    /**
     * Scale 0 with DOWN (1) truncates toward zero: formatScaled(-7.9, 0, 1) gives "-7".
     */
    public static String formatScaled(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    public static String formatScaled(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    public static String formatScaled(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    /**
     * round returns text, not a number; for further arithmetic use the BigDecimal-returning
     * families further down.
     */
    public static String round(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    public static String round(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    public static String round(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    /**
     * Unlike BigDecimal's own setScale, this never throws on a NaN double; it gives zero at the
     * requested scale.
     */
    public static String setScale(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    public static String setScale(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    public static String setScale(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    public static String toScaledString(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    public static String toScaledString(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    public static String toScaledString(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    /**
     * Returns text despite its name, with the same handling of double, String and BigDecimal input
     * as format.
     */
    public static String toBigDecimalString(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode).toPlainString();
    }

    public static String toBigDecimalString(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode).toPlainString();
    }

    public static String toBigDecimalString(BigDecimal value, int scale, int roundingMode) {
        return scaled(value == null ? BigDecimal.ZERO : value, scale, roundingMode).toPlainString();
    }

    /**
     * Returns the scaled BigDecimal itself, whose scale() is max(scale, 0); this family has no
     * BigDecimal-input overload, so a BigDecimal goes through scaled directly.
     */
    public static BigDecimal getBigDecimal(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode);
    }

    public static BigDecimal getBigDecimal(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode);
    }

    public static BigDecimal getScaledBigDecimal(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode);
    }

    /**
     * Unparsable text yields a zero whose scale is the requested one, e.g. 0.00 at scale 2.
     */
    public static BigDecimal getScaledBigDecimal(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode);
    }

    public static BigDecimal toBigDecimal(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode);
    }

    public static BigDecimal toBigDecimal(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode);
    }

    /**
     * toScaled, toBigDecimal and getBigDecimal give the same value for the same arguments;
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 from different scales are not equal.
     */
    public static BigDecimal toScaled(double value, int scale, int roundingMode) {
        return scaled(of(value), scale, roundingMode);
    }

    public static BigDecimal toScaled(String value, int scale, int roundingMode) {
        return scaled(parse(value), scale, roundingMode);
    }

}
