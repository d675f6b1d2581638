package com.lib.turms.ui.i18n

import android.content.Context
import androidx.annotation.StringRes
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import java.lang.ref.WeakReference

/**
 * The chat texts, written from their callers: a string id is looked up by its name (I18nMap) in
 * the current language pack and falls back to the app's resource. Views showing such texts
 * register and are refreshed when the pack changes.
 */
object I18nUtil {
    private val views = ArrayList<WeakReference<TurmsI18nInterface>>()
    private var pack: TurmsLanguagePackBean? = null

    /** The language of the current pack ("" before any). */
    var packType: String = ""
        private set

    /** The version of the current pack (0 before any, or when not a number). */
    val packVersion: Int
        get() = pack?.version?.toIntOrNull() ?: 0

    fun setLanguagePack(type: String, bean: TurmsLanguagePackBean) {
        pack = bean
        packType = type
        val live = synchronized(views) {
            views.removeAll { it.get() == null }
            views.mapNotNull { it.get() }
        }
        live.forEach { it.refreshText() }
    }

    fun register(view: TurmsI18nInterface) {
        synchronized(views) { views.add(view.weakRef) }
    }

    fun unregister(view: TurmsI18nInterface) {
        synchronized(views) { views.removeAll { it.get() == null || it.get() === view } }
    }

    fun getText(context: Context, @StringRes res: Int): String {
        val name = I18nMap.getMap()[res]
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

/** The receiver form its callers use: `R.string.x.string()`. */
fun Int.string(): String = string(this)
