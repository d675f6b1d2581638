/*
 * String-resource lookup helpers, optionally formatted with arguments. The resString variants
 * print any exception's stack trace and return an empty string. The string variants delegate to
 * I18nUtil.getText with Turms.application.
 */
package com.lib.turms.ui.i18n

import android.content.Context
import androidx.annotation.StringRes
import com.lib.turms.Turms

fun Context.resString(@StringRes i: Int, vararg strings: String): String {
    return try {
        resources.getString(i, *strings)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Works like the Context extension but resolves through Turms.application, so callers need no
 * Context.
 */
fun resString(@StringRes i: Int, vararg strings: String): String {
    return try {
        Turms.application.getString(i, *strings)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}


fun string(@StringRes i: Int): String {
    return I18nUtil.getText(Turms.application, i)
}


fun string(@StringRes i: Int, vararg param: Int): String {
    return I18nUtil.getText(Turms.application, i, *param)
}

fun string(@StringRes i: Int, vararg param: String): String {
    return I18nUtil.getText(Turms.application, i, *param)
}

fun Context.resString(@StringRes i: Int): String {
    return try {
        resources.getString(i)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
