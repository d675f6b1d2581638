/*
 * Builds org.json objects and arrays from Kotlin pairs and lists. Nested lists and arrays become
 * JSONArray.
 */
package com.lib.socket.ext

import com.lib.socket.config.SocketConfig
import org.json.JSONArray as JsonArrayWrapper
import org.json.JSONObject as JsonObjectWrapper

fun Boolean?.orFalse(): Boolean = this ?: false

fun pairsToJsonObject(vararg pairs: Pair<String, Any?>?): JsonObjectWrapper {
    val jsonObject = JsonObjectWrapper()
    for (pari in pairs) {
        // A null pair or null value is skipped, so its key is absent from the object rather than
        // set to JSON null.
        if (pari?.first == null || pari.second == null) continue
        when (val second = pari.second) {
            is List<*> -> jsonObject.put(pari.first, second.toJsonArrayOrNull())
            is Array<*> -> jsonObject.put(pari.first, second.toList().toJsonArrayOrNull())
            else -> jsonObject.put(pari.first, second)
        }
    }
    return jsonObject
}

/**
 * Wraps the list elements directly without going through Gson, unlike toJsonArray below.
 */
fun List<*>?.toJsonArrayOrNull(): JsonArrayWrapper? {
    return this?.let { JsonArrayWrapper(it) }
}

fun List<*>?.toJsonArray(): JsonArrayWrapper {
    // Serialises with Gson before wrapping. A null list is treated as an empty list.
    return JsonArrayWrapper(SocketConfig.instance.gson.toJson(this ?: emptyList<Any?>()))
}
