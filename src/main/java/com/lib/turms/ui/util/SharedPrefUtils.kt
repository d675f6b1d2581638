/*
 * Reads and writes small values in one private preferences file named by PREFIX_APP. Every helper
 * that takes a key stores it with PREFIX in front. Objects are kept as Gson JSON strings.
 * getSharedPrefEditor instead opens any named file without the prefix, and saveData(editor)
 * applies such an editor.
 */
package com.lib.turms.ui.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.turms.ktUtil.getLogE

/**
 * 获取轻量级数据的工具类
 */
object SharedPrefUtils{
    private const val PREFIX = "turms_"
    private const val PREFIX_APP = "chat_turms"
    private val gson = Gson()

    /**
     * A null key becomes the literal key "turms_null" through string concatenation; a missing
     * entry reads as false.
     */
    fun getBooleanData(context: Context, key:String?) : Boolean{
        return context.getSharedPreferences(PREFIX_APP,Context.MODE_PRIVATE).getBoolean(PREFIX+key,false)
    }

    fun getIntData(context: Context, key:String?) : Int{
        // A missing entry reads as 0, which cannot be told apart from a stored 0.
        return context.getSharedPreferences(PREFIX_APP,Context.MODE_PRIVATE).getInt(PREFIX+key,0)
    }

    fun <T> getObject(context: Context, type: TypeToken<T>, key: String): T? {
        return try {
            // A missing entry gives null JSON, which Gson turns into null; malformed JSON or a
            // type mismatch is logged and also gives null.
            val json = context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE).getString(PREFIX + key, null)
            gson.fromJson(json, type.type)
        } catch (e: Exception) {
            getLogE(e)
            null
        }
    }

    fun getStringData(context: Context, key:String?) : String?{
        return context.getSharedPreferences(PREFIX_APP,Context.MODE_PRIVATE).getString(PREFIX+key,null)
    }

    fun saveData(context: Context, key:String?, value : String?){
        // apply() makes the new value visible to later reads at once and writes it to disk in the
        // background.
        context.getSharedPreferences(PREFIX_APP,Context.MODE_PRIVATE).edit().putString(PREFIX+key,value).apply()
    }

    fun saveObject(context: Context, key: String, value: Any?) {
        // Saving null deletes the entry, so a later getObject returns null.
        if (value == null) {
            context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE).edit().remove(PREFIX + key).apply()
        } else {
            try {
                val json = gson.toJson(value)
                context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE).edit().putString(PREFIX + key, json).apply()
            } catch (e: Exception) {
                // A serialization failure is only logged, and any previously stored value stays in
                // place.
                getLogE(e)
            }
        }
    }

    fun saveData(context: Context, key:String?, value : Int){
        context.getSharedPreferences(PREFIX_APP,Context.MODE_PRIVATE).edit().putInt(PREFIX+key,value).apply()
    }

    fun saveData(context: Context, key:String?, value : Boolean){
        context.getSharedPreferences(PREFIX_APP,Context.MODE_PRIVATE).edit().putBoolean(PREFIX+key,value).apply()
    }

    fun saveData(editor: SharedPreferences.Editor){ editor.apply() }


    /**
     * Uses the given file name as is and adds no key prefix; changes take effect only once the
     * caller applies the editor, for example through saveData(editor).
     */
    fun getSharedPrefEditor(context: Context, name:String?): SharedPreferences.Editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()

}
