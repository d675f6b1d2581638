/*
 * Keeps I18nUtil supplied with a language pack. The pack is either parsed from a bundled JSON
 * asset picked by locale, or fetched from the server when the stored version is below the one
 * ElleNor reports. Both paths hand the pack to I18nUtil.setLanguagePack with true, and the server
 * pack is filed under whatever pack type I18nUtil currently holds.
 */
package com.ellenor.ui.util

import com.ellenor.sdk.ElleNor
import com.ellenor.sdk.ElleNorRequest
import com.ellenor.sdk.bean.LanguagePackBean
import com.ellenor.sdk.interf.ElleNorResultListener
import com.ellenor.ui.i18n.I18nUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

internal object LanguagePackUtil {

    private fun getPackFromServer() {
        ElleNorRequest.getLanguagePack(null, object : ElleNorResultListener<LanguagePackBean> {
            override fun onSuccess(result: LanguagePackBean?) {
                // A null result leaves the current pack untouched.
                result ?: return
                I18nUtil.setLanguagePack(getCurrentLanguagePackType(), result, true)
            }

            // Errors are dropped and nothing is stored, so the current pack stays.
            override fun onError(e: Exception, statusCode: String?, message: String?) {
            }

            override fun onCancel() {
                super.onCancel()
            }
        })
    }

    /**
     * 查询语言包
     */
    fun checkLanguagePack() {
        // The network fetch is skipped when the stored pack version is already at least the
        // version ElleNor reports.
        if (I18nUtil.packVersion >= ElleNor.getLanguagePackVersion()) {
            return
        }
        getPackFromServer()
    }

    /**
     * 获取当前语言的类型
     *
     * @return String
     */
    fun getCurrentLanguagePackType() = I18nUtil.packType

    fun refreshLanguagePackByAsset(locale: Locale) {
        // English is the default file, and the when below replaces it only for the four listed
        // language codes.
        var ellenorJson = "ellenor_en.json"
        var fallback = false
        when (locale.language) {
            Locale.US.language -> {
                ellenorJson = "ellenor_en.json"
            }
            Locale.CHINESE.language -> {
                ellenorJson = "ellenor_zh.json"
            }
            Locale("vi").language -> {
                ellenorJson = "ellenor_vi.json"
            }
            Locale("in").language -> {
                ellenorJson = "ellenor_in.json"
            }
            else -> {
                // Any other language, such as fr, keeps the English file but is flagged.
                fallback = true
            }
        }
        val json = AssetsUtil.getAsset(ellenorJson)
        val languagePackBean = Gson().fromJson<LanguagePackBean>(
            json,
            object : TypeToken<LanguagePackBean>() {}.type
        )
        if (fallback) {
            // The English content is stored under the requested code, for example fr, with its
            // version forced to "0".
            languagePackBean.version = "0"
        }
        I18nUtil.setLanguagePack(locale.language, languagePackBean, true)
    }
}
