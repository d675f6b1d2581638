/*
 * Turns string resource ids into text, either through the application object held by ElleNorInfo
 * or through a given Context. The resString forms catch any lookup or format exception, print it
 * and return an empty string. The string forms hand the work to I18nUtil.getText.
 */
package com.ellenor.ui.i18n

import android.content.Context
import androidx.annotation.StringRes
import com.ellenor.ui.ElleNorInfo

fun resString(@StringRes res: Int, vararg strings: String): String {
    return try {
        ElleNorInfo.application.getString(res, *strings)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Context.resString(@StringRes res: Int): String {
    return try {
        resources.getString(res)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}


/**
 * The strings fill the resource's format placeholders in order.
 */
fun Context.resString(@StringRes res: Int, vararg strings: String): String {
    return try {
        resources.getString(res, *strings)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun string(@StringRes res: Int): String {
    return I18nUtil.getText(ElleNorInfo.application, res)
}

fun string(@StringRes res: Int, vararg param: Int): String {
    return I18nUtil.getText(ElleNorInfo.application, res, *param)
}

fun string(@StringRes res: Int, vararg param: String): String {
    return I18nUtil.getText(ElleNorInfo.application, res, *param)
}
