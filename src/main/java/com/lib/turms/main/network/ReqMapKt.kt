/*
 * Builds a JSON request body from key/value pairs, skipping null values, and hands serialization
 * to ReqMap.
 */
@file:JvmName("ReqMapKt")

package com.lib.turms.main.network

import java.util.HashMap

import kotlin.Pair

import okhttp3.RequestBody

/**
 * 构建reqBody
 * @param pairs Pair
 */
@Suppress("unused")
fun reqBodyOf(vararg pairs: Pair<String, Any?>): RequestBody {

    val map = HashMap<String, Any?>()

    pairs.forEach {
        // A null-valued pair leaves its key out of the JSON entirely rather than writing it as
        // null.
        if (it.second != null) {
            map[it.first] = it.second
        }
    }

    val reqMap = ReqMap(map)

    return reqMap.toRequestBody()
}
