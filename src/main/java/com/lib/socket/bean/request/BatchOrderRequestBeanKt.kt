/*
 * Converts a list of trade records into batch order request items.
 */
@file:JvmName("BatchOrderRequestBeanKt")

package com.lib.socket.bean.request

import com.lib.socket.ext.parseLongOrDefault

import com.lib.socket.bean.TradeBean
import com.lib.socket.ext.mapNotNull
import com.lib.socket.ext.orDefault

// Locks on the list itself while converting it
fun List<TradeBean>.toBatch(): ArrayList<BatchOrderRequestBean> = synchronized(this) {
    // A null symbol becomes an empty string, and the order text is parsed with
    // parseLongOrDefault's fallback.
    mapNotNull { BatchOrderRequestBean(it.symbol ?: "", it.order.parseLongOrDefault(), it.type) }
}
