/*
 * Every call opens the same private preferences file through prefs. Writes use apply, so they
 * finish in the background without waiting. Objects are kept as Gson JSON strings under their key,
 * and getObject reads them back with a TypeToken so generic types keep their type arguments.
 */
package com.ellenor.ui.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The wallet UI's small stored values, in its own preferences file (written from its callers). */
internal object SharedPrefUtils {
    private const val FILE = "ellenor_ui"
    private val gson = Gson()

    private fun prefs(context: Context) = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun getBooleanData(context: Context, key: String?): Boolean = prefs(context).getBoolean(key, false)

    fun getStringData(context: Context, key: String?): String? = prefs(context).getString(key, null)

    fun saveData(context: Context, key: String?, value: String?) = prefs(context).edit().putString(key, value).apply()

    fun saveData(context: Context, key: String?, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    fun <T> getObject(context: Context, type: TypeToken<T>, key: String): T? {
        val json = prefs(context).getString(key, null) ?: return null
        return try {
            gson.fromJson<T>(json, type.type)
        } catch (e: Exception) {
            // Stored JSON that no longer fits the type is logged and read as absent.
            e.logE
            null
        }
    }

    /**
     * A null value stores null, which removes the key.
     */
    fun saveObject(context: Context, key: String, value: Any?) =
        prefs(context).edit().putString(key, value?.let { gson.toJson(it) }).apply()
}
