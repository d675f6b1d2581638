/*
 * Declares a runtime-retained annotation whose constants are language codes returned by
 * LanguageManager.getLangCode.
 */
package com.dratevik.online.utils

@Retention(AnnotationRetention.RUNTIME)
annotation class Language {
    companion object {
        const val EN = "en"
        const val IN = "indonesia"
        const val ZH_HK = "zh_hk"
        const val VI = "VI"
    }
}
