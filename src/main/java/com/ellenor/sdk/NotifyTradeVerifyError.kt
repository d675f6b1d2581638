/*
 * Forwards a failed order-verification request to the listener's onError, with null for both
 * remaining arguments.
 */
package com.ellenor.sdk

import com.ellenor.sdk.bean.TradeVerifyBean
import com.ellenor.sdk.interf.ElleNorResultListener

/**
 * 验证订单错误通知
 * Notification error
 * @param e
 */
internal fun ElleNorResultListener<TradeVerifyBean>.notifyTradeVerifyError(e: Exception) {
    onError(e, null, null)
}
