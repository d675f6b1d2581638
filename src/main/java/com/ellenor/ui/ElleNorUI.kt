/*
 * Changes the SDK locale only when the language differs, then updates ElleNor and reloads the
 * language pack from assets. Locales that share a language but not a country, such as en-US and
 * en-GB, count as the same.
 */
package com.ellenor.ui

import com.ellenor.sdk.ElleNor
import com.ellenor.ui.util.LanguagePackUtil
import java.util.Locale

/**
 * 用来设置语言
 */
object ElleNorUI {
    fun setLocale(locale: Locale) {
        if (ElleNor.getLocale().language == locale.language) return
        ElleNor.setLocale(locale)
        LanguagePackUtil.refreshLanguagePackByAsset(locale)
    }
}
