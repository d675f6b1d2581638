/*
 * Forwards a failed trade-history-list request to the listener's onError, passing the exception
 * and null for both other arguments.
 */
package com.ellenor.sdk

import com.ellenor.sdk.bean.TradeHistoryListBean
import com.ellenor.sdk.interf.ElleNorResultListener

/**
 * 交易历史出错通知
 * Notification error
 * @param e
 */
internal fun ElleNorResultListener<TradeHistoryListBean>.notifyTradeHistoryListError(e: Exception) {
    onError(e, null, null)
}
