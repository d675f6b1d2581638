/*
 * Supplies the I18nString library with string lookup. A few of its resource ids are remapped to
 * app strings, and any other id falls through to ResourcesUtils.
 */
package com.dratevik.online.utils

import com.dratevik.online.R
import com.dratevik.online.utils.extra.formatArgs
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.orElse
import com.lib.libthirdparty.text.I18nString
import kotlin.jvm.JvmStatic

object I18nStringLibManager {
    private var stringMap = HashMap<Int, String>()

    @JvmStatic
    fun init() {
        // The map is filled before install, so the installed callbacks never see it empty; calling
        // init again rebuilds it from the current resources.
        loadStrings()
        I18nString.install(
            this::getString
        ) { key, formatArgs -> getString(key, formatArgs) }
    }

    private fun loadStrings() {
        stringMap.clear()
        stringMap = hashMapOf(
            R.string.authCancel to R.string.chanel_login.getResString(),
            R.string.authNetworkFail to R.string.network_failed.getResString(),
            R.string.googleAuthError to "Google " + R.string.login_failed.getResString(),
            R.string.facebookAuthError to "Facebook " + R.string.login_failed.getResString(),
            R.string.authOpenIdError to R.string.auth_open_id_error.getResString()
        )
    }

    private fun getString(resId: Int): String {
        // The fallback argument is evaluated before orElse runs, so ResourcesUtils.getString is
        // called for every id, mapped or not.
        return (stringMap[resId]).orElse(ResourcesUtils.getString(resId))
    }

    private fun getString(key: Int, formatArgs: Array<String>): String {
        val formatStringLocalField = getString(key)
        return formatStringLocalField.formatArgs(*formatArgs)
    }
}
