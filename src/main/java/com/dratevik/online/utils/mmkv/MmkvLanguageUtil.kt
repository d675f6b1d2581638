/*
 * Keeps translated strings for each language in its own MMKV instance named language.<code>, under
 * keys of the form <language>_<key>, along with a version number. needsUpdate compares a given
 * version with the stored one. updateLanguageData writes a new map on a background coroutine and
 * then calls onSuccess, and getString reads entries for the language saved in preferences. All of
 * these share one MMKV handle and currentLanguage, and the handle is reopened whenever a different
 * language is requested.
 */
package com.dratevik.online.utils.mmkv

import com.dratevik.online.utils.LocalManageUtil
import com.dratevik.online.utils.SpProUtils
import com.lib.framework.extra.value.orElse
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 为多语言缓存新建MMKV
object MmkvLanguageUtil {
    var mmkv: MMKV? = null
    var currentLanguage = SpProUtils.getValue("language", LocalManageUtil.getDefaultLanguage())

    @JvmStatic
    fun needsUpdate(language: String, version: Int): Boolean {
        // 获取缓存中的版本号
        val cachedVersion = getMmkv(language)?.getInt("mmkv_language_version_int$language", -1).orElse(-1)

        currentLanguage = language

        // 判断是否需要更新：当前版本号 > 缓存版本号
        return version > cachedVersion
    }

    @JvmStatic
    fun resetVersion(language: String) {
        // This writes -1 through a fresh handle, not the shared one, so the next needsUpdate call
        // with version 0 or higher returns true.
        MMKV.mmkvWithID("language.$language", 1)
            .putInt("mmkv_language_version_int$language", -1)
    }

    @JvmStatic
    fun resetVersions() {
        resetVersion("in_en")
        resetVersion("ph")
        resetVersion("en")
        resetVersion("indonesia")
        resetVersion("mys")
        resetVersion("pt")
        resetVersion("VI")
        resetVersion("zh_hk")
    }

    @JvmStatic
    fun getString(key: String): String? {
        val language = SpProUtils.getValue("language", LocalManageUtil.getDefaultLanguage())
        val mmkv = getMmkv(language)
        // A key with no saved entry returns an empty string.
        return mmkv?.getString("${language}_$key", "")
    }

    fun getMmkv(language: String): MMKV? {
        if (mmkv == null || currentLanguage != language) {
            this.mmkv = MMKV.mmkvWithID("language.$language", 1)
            currentLanguage = language
        }
        return mmkv
    }

    var updateJob: Job? = null

    /**
     * 更新翻译数据
     */
    @JvmStatic
    @JvmOverloads
    fun updateLanguageData(
        language: String = currentLanguage,
        version: Int,
        languageData: HashMap<String, String>?,
        onSuccess: () -> Unit
    ) {
        if (languageData == null) return
        if (getMmkv(language) == null) return
        // Cancelling the previous job lets a newer request replace an older one that is still
        // running.
        updateJob?.cancel()
        updateJob = GlobalScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.IO) {
                writeLanguageData(language, version, languageData)
            }
            onSuccess()
        }
    }

    @JvmStatic
    suspend fun writeLanguageData(
        language: String,
        version: Int,
        languageData: HashMap<String, String>?,
    ) {
        if (languageData == null) return
        val mmkv = getMmkv(language) ?: return
        currentLanguage = language
        languageData.entries.forEach {
            mmkv.putString("${language}_${it.key}", it.value)
        }
        // The version is written after all entries, so an interrupted write keeps the old version
        // and needsUpdate still asks for new data.
        mmkv.putInt("mmkv_language_version_int$language", version)
    }
}
