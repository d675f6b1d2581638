/*
 * Recursively reorders the keys of every JSON object in place into ascending String.compareTo
 * order, which matches ASCII order for ASCII keys. Arrays are walked element by element, and
 * primitives and null are left unchanged.
 */
package com.lib.turms.main.network

import com.google.gson.JsonElement

import java.util.Comparator
import java.util.TreeMap

object RequestHelper {

    /**
     * 將Map按照keyASCII碼排序
     */
    fun sort(e: JsonElement) {
        if (e.isJsonNull) {
            return
        }

        if (e.isJsonPrimitive) {
            return
        }

        if (e.isJsonArray) {
            e.asJsonArray.forEach {
                sort(it)
            }
            return
        }

        if (e.isJsonObject) {
            // Keys are copied into a sorted map first because the object is changed during the
            // loop below.
            val treeMap = TreeMap<String, JsonElement>(comparator)

            e.asJsonObject.entrySet().forEach { (key, value) ->
                treeMap[key] = value
            }

            // Removing and re-adding each key in sorted order moves it to the end of the object's
            // insertion order. {"b":1,"a":2} becomes {"b":1,"a":2} after a, then {"a":2,"b":1}
            // after b.
            treeMap.entries.forEach { (key, value) ->
                e.asJsonObject.remove(key)
                e.asJsonObject.add(key, value)
                sort(value)
            }
        }
    }

    /**
     * A new comparator is created on each access.
     */
    private val comparator: Comparator<String>
        get() = Comparator { obj: String, anotherString: String ->
            obj.compareTo(anotherString)
        }
}
