/*
 * Member-extension operators let code with FunctionCalc as receiver write +, -, * and / between
 * any nullable Byte, Short, Int, Long, Float or Double and a nullable Double. All 24 operators
 * return Double?. The operators resolve only where an implementing class or FunctionCalc scope is
 * the receiver. Outside it, nullable operands do not compile with these operators.
 */
package com.lib.socket.ext

// Each operator returns null when either operand is null.
interface FunctionCalc {
    operator fun Byte?.plus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        // After the null checks both operands are smart-cast to non-null, so this calls Kotlin's
        // built-in Byte.plus(Double). It does not call this operator again. The same resolution
        // holds in every operator below.
        return this + other
    }

    operator fun Short?.plus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this + other
    }

    operator fun Int?.plus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this + other
    }

    /**
     * Widening Long to Double loses precision above 2^53. For example, 9007199254740993L + 0.0
     * gives 9007199254740992.0.
     */
    operator fun Long?.plus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this + other
    }

    /**
     * Float widens exactly, so 0.1f + 0.0 gives 0.10000000149011612, not 0.1.
     */
    operator fun Float?.plus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this + other
    }

    /**
     * This overload lets a Double? result from another operator feed the next one.
     */
    operator fun Double?.plus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this + other
    }

    /**
     * The receiver is the left operand, so 5.minus(2.0) gives 3.0.
     */
    operator fun Byte?.minus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this - other
    }

    operator fun Short?.minus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this - other
    }

    operator fun Int?.minus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this - other
    }

    operator fun Long?.minus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this - other
    }

    operator fun Float?.minus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this - other
    }

    operator fun Double?.minus(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this - other
    }

    /**
     * Division follows IEEE rules, so a zero divisor gives Infinity or NaN instead of throwing.
     * For example, 3 / 0.0 gives Infinity.
     */
    operator fun Byte?.div(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this / other
    }

    operator fun Short?.div(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this / other
    }

    operator fun Int?.div(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this / other
    }

    operator fun Long?.div(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this / other
    }

    operator fun Float?.div(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this / other
    }

    operator fun Double?.div(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this / other
    }

    /**
     * Null propagates through chains. For example, a * b + c is null if any of the three is null,
     * because a * b gives Double? and then Double?.plus takes it.
     */
    operator fun Byte?.times(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this * other
    }

    operator fun Short?.times(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this * other
    }

    operator fun Int?.times(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this * other
    }

    operator fun Long?.times(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this * other
    }

    operator fun Float?.times(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this * other
    }

    operator fun Double?.times(other: Double?): Double? {
        if (this == null) return null
        if (other == null) return null
        return this * other
    }
}
