/*
 * Null-safe Boolean helpers: nullable Booleans fall back to false or true, and text is parsed into
 * a Boolean with a fallback default.
 */
@file:JvmName("BooleanConvertKt")

package com.lib.framework.extra.value

import com.lib.framework.utils.logE

fun Boolean?.booleanOrFalse() = run {
    this ?: false
}

fun Boolean?.booleanOrTrue() = run {
    this ?: true
}

fun CharSequence?.parseBooleanOrDefault(default: Boolean = false) = run {
    var ret = default
    // Null, empty and "." keep the default. Any other text gives true only for "true" in any
    // letter case, so "yes" and "1" give false rather than the default.
    if (!this.isNullOrEmpty() && (this != ".")) {
        try {
            ret = this.toString().toBoolean()
        } catch (e: Exception) {
            e.logE()
        }
    }
    ret
}
