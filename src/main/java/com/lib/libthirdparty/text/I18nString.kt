/*
 * Routes string-resource lookups through two loader functions that the host supplies through
 * install. Until install runs, both lookups return an empty string.
 */
package com.lib.libthirdparty.text

import androidx.annotation.StringRes

object I18nString {
    private var stringVarargsLoader: (Int, Array<String>) -> String = { _, _ -> "" }
    private var stringLoader: (Int) -> String = { "" }

    @JvmStatic
    fun install(i18n: (Int) -> String, i18nVarargs: (Int, Array<String>) -> String) {
        this.stringLoader = i18n
        this.stringVarargsLoader = i18nVarargs
    }

    /**
     * Each part is turned into a string with toString before it reaches the installed loader, so
     * the loader only ever sees strings.
     */
    @JvmStatic
    fun format(@StringRes id: Int, vararg parts: Any): String =
        stringVarargsLoader(id, parts.map { it.toString() }.toTypedArray())

    @JvmStatic
    fun string(@StringRes id: Int): String = stringLoader(id)
}
