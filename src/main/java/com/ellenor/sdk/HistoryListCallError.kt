/*
 * Delivers the exception to a listener expecting an OrderHistoryBean list, passing null for the
 * other two arguments.
 */
package com.ellenor.sdk

import com.ellenor.sdk.bean.OrderHistoryBean
import com.ellenor.sdk.interf.ElleNorResultListener

suspend fun historyListCallError(
    listener: ElleNorResultListener<List<OrderHistoryBean>>,
    e: Exception
) {
    listener.onError(e, null, null)
}
