/*
 * Hands the exception to a TradeConfigBean listener's onError, passing null for both other
 * arguments.
 */
package com.ellenor.sdk

import com.ellenor.sdk.bean.TradeConfigBean
import com.ellenor.sdk.interf.ElleNorResultListener

suspend fun tradeConfigCallError(
    listener: ElleNorResultListener<TradeConfigBean>,
    e: Exception
) {
    listener.onError(e, null, null)
}
