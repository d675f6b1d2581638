/*
 * Hands the exception to a TradeOrderSuccessBean listener's onError, with null for both remaining
 * arguments.
 */
package com.ellenor.sdk

import com.ellenor.sdk.bean.TradeOrderSuccessBean
import com.ellenor.sdk.interf.ElleNorResultListener

suspend fun createOrderCall1Error(
    listener: ElleNorResultListener<TradeOrderSuccessBean>,
    e: Exception
) {
    listener.onError(e, null, null)
}
