/*
 * Singleton store for SDK-wide state that ElleNor fills and reads. ElleNor.init sets application
 * and then the app id and both keys from manifest meta-data. Their getters reject reads before
 * init or with blank values. token, locale, languagePackVersion and requestMap carry no such guard
 * and can be read at any time.
 */
package com.ellenor.sdk

import android.content.Context
import android.content.pm.PackageManager
import com.ellenor.sdk.expection.ElleNorConfigException
import com.ellenor.sdk.expection.ElleNorInitException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object ElleNorInfo {

    @JvmStatic
    internal var version: String = ElleNor.ELLENOR_SDK_VERSION

    @JvmStatic
    internal lateinit var application: Context

    @JvmStatic
    internal var appId: String? = null
        get() {
            // These getters throw ElleNorInitException before init, and ElleNorConfigException
            // when the manifest entry is missing or empty, so callers never receive null or an
            // empty string.
            check(ElleNor.isInit) { throw ElleNorInitException() }

            if (field.isNullOrEmpty()) {
                throw ElleNorConfigException("AppId not found.")
            }
            return field
        }

    @JvmStatic
    internal var publicKey: String? = null
        get() {
            check(ElleNor.isInit) { throw ElleNorInitException() }

            if (field.isNullOrEmpty()) {
                throw ElleNorConfigException("PublicKey not found.")
            }
            return field
        }

    @JvmStatic
    internal var tradePublicKey: String? = null
        get() {
            check(ElleNor.isInit) { throw ElleNorInitException() }

            if (field.isNullOrEmpty()) {
                throw ElleNorConfigException("Trade PublicKey not found.")
            }
            return field
        }

    @JvmStatic
    internal var token: String? = null

    @JvmStatic
    internal var locale = Locale.getDefault()

    @JvmStatic
    internal var languagePackVersion: Int = 0

    internal var defaultSever: String = "https://openapi.sdk-server.example/"

    @JvmStatic
    internal var requestMap = ConcurrentHashMap<String, String>()


    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    internal fun getManifestInfo(key: String): String? {
        // metaData is null when the app declares no meta-data, and the safe call then yields null.
        var value = application.packageManager
            .getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.get(key)

        if (value == null) {
            return null
        }

        // Non-string meta-data is turned into text, so an integer entry 12345 comes back as
        // "12345".
        return value.toString()
    }

}
