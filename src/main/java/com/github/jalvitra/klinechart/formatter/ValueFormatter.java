/*
 * Renders a float as plain decimal text, rounded half-up, never in exponent notation.
 */
package com.github.jalvitra.klinechart.formatter;

import com.github.jalvitra.klinechart.base.IValueFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Prices with the symbol's number of decimals (digits); without digits, two.
 */
public class ValueFormatter implements IValueFormatter {
    @Override
    public String format(float value, String digits) {
        int scale = 2;
        try {
            // Unparsable digits keep 2, and a negative count is clamped to 0 below.
            if (digits != null) scale = Integer.parseInt(digits.trim());
        } catch (NumberFormatException ignored) {
        }
        // Float.toString gives the shortest decimal, so 1.005f rounds to 1.01 at scale 2 rather
        // than the 1.00 its exact binary value would give.
        return new BigDecimal(Float.toString(value)).setScale(Math.max(scale, 0), RoundingMode.HALF_UP).toPlainString();
    }
}
