/*
 * Hands the exception to a TradeHistoryDetailBean listener's onError, passing null for both other
 * arguments.
 */
package com.ellenor.sdk

import com.ellenor.sdk.bean.TradeHistoryDetailBean
import com.ellenor.sdk.interf.ElleNorResultListener

suspend fun tradeHistoryDetailCallError(
    listener: ElleNorResultListener<TradeHistoryDetailBean>,
    e: Exception
) {
    listener.onError(e, null, null)
}
