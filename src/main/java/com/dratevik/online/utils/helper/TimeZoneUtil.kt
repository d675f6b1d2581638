package com.dratevik.online.utils.helper

import java.util.TimeZone

/**
 * The country of the device's time zone (ISO 3166 code, e.g. "ID" for Asia/Jakarta), the fallback when the SIM
 * gives none. Null when the zone has no country (UTC, Etc/...). Written from its callers (the file was missing).
 */
object TimeZoneUtil {

    @JvmStatic
    fun getTimeZoneId(): String? {
        val region = try {
            android.icu.util.TimeZone.getRegion(TimeZone.getDefault().id)
        } catch (e: IllegalArgumentException) {
            null
        }
        // "001" is the ICU region of zones that belong to no country
        return region?.takeIf { it.length == 2 }
    }

    @JvmStatic
    fun getCountryCode(): String? = getTimeZoneId()
}
