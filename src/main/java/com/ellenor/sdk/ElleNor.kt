/*
 * Public entry point that keeps all SDK state in ElleNorInfo. init copies the application context
 * and three manifest meta-data values into ElleNorInfo, then sets isInit, which the key getters
 * there check. The other methods read or overwrite the locale, token, language pack version and
 * server URL held there.
 */
package com.ellenor.sdk

import android.content.Context
import android.content.pm.PackageManager
import com.ellenor.sdk.interf.ElleNorApiRefreshedListener
import java.util.Locale

object ElleNor {

    const val ELLENOR_SDK_VERSION = "1"
    internal val isTest = false

    /**
     * Is initialized?
     */
    internal var isInit = false
        /**
         * Only init sets this, to true; nothing shown resets it.
         */
        private set

    internal var onApiRefreshedListener: ElleNorApiRefreshedListener? = null

    @JvmStatic
    fun getLanguagePackVersion(): Int {
        return ElleNorInfo.languagePackVersion
    }

    @JvmStatic
    fun getLocale(): Locale {
        return ElleNorInfo.locale
    }

    @JvmStatic
    fun getToken(): String? {
        return ElleNorInfo.token
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun init(context: Context) {
        if (!isInit)
            synchronized(ElleNor) {
                // Must come first, because getManifestInfo reads its package manager from this
                // context.
                ElleNorInfo.application = context.applicationContext

                ElleNorInfo.appId = ElleNorInfo.getManifestInfo("ellenor_appid")

                ElleNorInfo.publicKey = ElleNorInfo.getManifestInfo("ellenor_pubkey")

                ElleNorInfo.tradePublicKey = ElleNorInfo.getManifestInfo("ellenor_trade_pubkey")

                // Set last, so if a lookup throws NameNotFoundException the flag stays false and
                // init can run again.
                isInit = true
            }
    }

    @JvmStatic
    fun setLocale(locale: Locale?) {
        // A null locale falls back to the device default, and a change also empties requestMap and
        // resets the version to 0.
        ElleNorInfo.locale = locale ?: Locale.getDefault()
        ElleNorInfo.requestMap.clear()
        ElleNorInfo.languagePackVersion = 0
    }

    @JvmStatic
    fun setOnApiRefreshedListener(onApiRefreshedListener: ElleNorApiRefreshedListener) {
        ElleNor.onApiRefreshedListener = onApiRefreshedListener
    }

    @JvmStatic
    fun setSdkInfoUrl(url: String) {
        ElleNorInfo.defaultSever = url
    }

    @JvmStatic
    fun setToken(token: String?) {
        ElleNorInfo.token = token
    }
}
