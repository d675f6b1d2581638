/*
 * Helpers that join batch order ids in ascending order, hash a string with Md5Helper or fall back
 * to an empty string, and check a runtime-class annotation.
 */
package com.lib.socket.ext

import com.lib.socket.bean.request.BatchOrderRequestBean
import com.lib.socket.util.Md5Helper

fun List<BatchOrderRequestBean>.joinOrderIds(): String {
    val tempStrBuffer = StringBuilder()
    this.sortedWith { o, other ->
        compareValues(o.orderId, other.orderId)
    }.forEach {
        // Ids are joined with no separator, so ids 12 and 3 give "312".
        tempStrBuffer.append(it.orderId.toString())
    }
    return tempStrBuffer.toString()
}

fun String?.md5OrEmpty(): String {
    return this?.let { Md5Helper.md52(it) } ?: ""
}

fun Any?.hasAnnotation(cls: Class<out Annotation>): Boolean {
    return this?.javaClass?.isAnnotationPresent(cls) ?: false
}
