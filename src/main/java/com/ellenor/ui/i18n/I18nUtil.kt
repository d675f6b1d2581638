package com.ellenor.ui.i18n

import android.content.Context
import androidx.annotation.StringRes
import com.ellenor.sdk.bean.LanguagePackBean
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.util.SharedPrefUtils
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

/**
 * The wallet UI's texts (written from its callers): a string id is looked up by its name (I18nMap) in the current
 * language pack (from the assets or the server, kept in the preferences), and falls back to the app's resource.
 * Views that show such texts register and are refreshed when the pack changes.
 */
internal object I18nUtil {
    private const val KEY_PACK = "language_pack"
    private const val KEY_TYPE = "language_pack_type"
    private val views = ArrayList<WeakReference<I18nInterface>>()
    private var pack: LanguagePackBean? = null
    private var type: String? = null

    /** The language of the current pack ("" before any). */
    val packType: String
        get() {
            load()
            return type ?: ""
        }

    /** The version of the current pack (0 before any, or when not a number). */
    val packVersion: Int
        get() {
            load()
            return pack?.version?.toIntOrNull() ?: 0
        }

    private fun load() {
        if (pack != null) return
        val app = ElleNorInfo.application
        pack = SharedPrefUtils.getObject(app, object : TypeToken<LanguagePackBean>() {}, KEY_PACK)
        type = SharedPrefUtils.getStringData(app, KEY_TYPE)
    }

    fun setLanguagePack(type: String, bean: LanguagePackBean, save: Boolean) {
        this.pack = bean
        this.type = type
        if (save) {
            SharedPrefUtils.saveObject(ElleNorInfo.application, KEY_PACK, bean)
            SharedPrefUtils.saveData(ElleNorInfo.application, KEY_TYPE, type)
        }
        val live = synchronized(views) {
            views.removeAll { it.get() == null }
            views.mapNotNull { it.get() }
        }
        live.forEach { it.refreshText() }
    }

    fun register(view: I18nInterface) {
        synchronized(views) { views.add(view.getWeakRef()) }
    }

    fun unregister(view: I18nInterface) {
        synchronized(views) { views.removeAll { it.get() == null || it.get() === view } }
    }

    fun getText(context: Context, @StringRes res: Int): String {
        load()
        val name = I18nMap.map[res]
        return name?.let { pack?.data?.get(it) } ?: context.resString(res)
    }

    /** The text with its %s places filled by other texts, given by their string ids. */
    fun getText(context: Context, @StringRes res: Int, vararg params: Int): String =
        getText(context, res, *params.map { getText(context, it) }.toTypedArray())

    fun getText(context: Context, @StringRes res: Int, vararg params: String): String {
        val text = getText(context, res)
        return try {
            String.format(text, *params)
        } catch (e: Exception) {
            text
        }
    }
}
