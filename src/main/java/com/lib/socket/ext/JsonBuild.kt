package com.lib.socket.ext

import org.json.JSONObject

/**
 * A JSON object of the given pairs; null values are left out and lists become arrays.
 */
fun buildJsonString(vararg pairs: Pair<String, Any?>): JSONObject = pairsToJsonObject(*pairs)

fun jsonOf(vararg pairs: Pair<String, Any?>): JSONObject = pairsToJsonObject(*pairs)

fun Number?.toBigDecimalOrNull(): java.math.BigDecimal? = this?.let { numberToBigDecimal() }

fun Int.toSafeLong(): Long = toLong()

/**
 * Like mapNotNull, on a copy of the list so a concurrent change cannot break the walk.
 */
fun <T, R> List<T>.mapNotNullSafe(transform: (T) -> R?): List<R> = ArrayList(this).mapNotNull(transform)
