/*
 * Works out the user's country and the app language code from three sources: the SIM's mobile
 * country code, the time zone's country, and the default locale. getLangCode checks the locale
 * language first, and only then maps the MCC or time-zone country. getUserCountry prefers the area
 * code saved on the logged-in user.
 */
package com.dratevik.online.utils

import android.annotation.SuppressLint
import android.content.Context
import com.dratevik.online.app.MyApplication
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.utils.helper.TimeZoneUtil
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.country.Country
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

/**
 * localeInfo is built once, when the object is first used, so later locale, SIM or time-zone
 * changes are not reflected in it.
 */
object LanguageManager {
    // 缓存变量
    @JvmStatic
    val localeInfo: String = java.util.Locale.getDefault().language + "-" + Locale.getDefault().country + "|" + getMcc(
        MyApplication.app) + "-" + TelephoneCarrierUtil.getMnc(MyApplication.app) + "|" + TimeZone.getDefault().id

    /**
     * Returns an upper-case code such as "ID" for MCC 510, and only asks TimeZoneUtil when the MCC
     * is not listed.
     */
    @JvmStatic
    fun getLanguageCode(): String? = getCountryCodeFromMcc(MyApplication.app) ?: TimeZoneUtil.getCountryCode()


    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun getUserCountry(ctx: Context = MyApplication.app): Country? {
        var country: Country? = null
        val areaCode: String? = UserHelper.getUser()?.areaCode
        // A null or empty area code falls back to looking the country up by its upper-cased
        // country code.
        if (areaCode.isNullOrEmpty()) {
            val countryCode: String? = getCountryCode()?.uppercase(Locale.US)
            country = Country.findByLocale(ctx, countryCode)
        } else {
            country = Country.findByCode(ctx, areaCode)
        }
        return country
    }

    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun getLangCode(): String {
        when (java.util.Locale.getDefault().language.lowercase()) {
            "vi" -> return Language.VI
            "ms", "mx" -> return "mys"
            "pt" -> return "pt"
            "zh" -> return Language.ZH_HK
            "in" -> return Language.IN
        }
        // Reached only when the locale language is unlisted. An English locale with MCC 510 gives
        // "id" and so Language.IN, while India's "in" gives "in_en".
        return when (getLanguageCode()?.lowercase()) {
            "pt" -> "pt"
            "my" -> "mys"
            "br" -> "pt"
            "mx" -> "mys"
            "id" -> Language.IN
            "in" -> "in_en"
            "tw" -> Language.ZH_HK
            "hk" -> Language.ZH_HK
            "mo" -> Language.ZH_HK
            "cn" -> Language.ZH_HK
            "vn" -> Language.VI
            "ph" -> "ph"
            else -> Language.EN
        }
    }

    fun getCountryCode(): String? {
        val country: String? = getLanguageCode()
        // An empty code counts as missing, so the locale's country is used.
        return if (country.isNullOrEmpty()) java.util.Locale.getDefault().country else country
    }

    @JvmStatic
    fun findLanguageBean(
        list: List<LanguageSelectBean.LanguageBean>, requestLanguage: String
    ): LanguageSelectBean.LanguageBean? {
        var takeLanguage: LanguageSelectBean.LanguageBean? = null
        // The comparison ignores case, the first match wins, and null means no match.
        for (languageBean in list) {
            val language: String = languageBean.language.lowercase()
            if (language == requestLanguage.lowercase()) {
                takeLanguage = languageBean
                break
            }
        }
        return takeLanguage
    }


    /**
     * MCC：
     * 中国:460,461、中国香港:454、中国台湾:466、中国澳门:455
     * 印度:404,405,406
     * 印尼:510
     * 菲律宾:515
     * 美国:310,311,312,313,314,315,316
     * 越南:452
     */
    /**
     * 根据MCC获取国家代码
     */
    @JvmStatic
    fun getCountryCodeFromMcc(ctx: Context): String? {
        val mcc = getMcc(ctx)
        // An MCC of 0, which getMcc returns when none is known, maps to null.
        return when (mcc) {
            404, 405, 406 -> "IN"
            510 -> "ID"
            515 -> "PH"
            466 -> "TW"
            454 -> "HK"
            455 -> "MO"
            460, 461 -> "CN"//cn
            502 -> "MY"
            334 -> "MX"
            314, 332, 312, 310, 544, 311, 313, 315, 316 -> "US"
            452 -> "VN"//越南
            268 -> "PT"//葡萄牙
            724 -> "BR"//巴西
            else -> null
        }
    }

    @JvmStatic
    fun getMcc(ctx: Context): Int {
        var mcc = 0
        try {
            // Configuration.mcc is 0 when the device reports no mobile country code, and a thrown
            // exception also leaves 0.
            mcc = ctx.resources.configuration.mcc
        } catch (t: Exception) {
        }
        return mcc
    }
}
