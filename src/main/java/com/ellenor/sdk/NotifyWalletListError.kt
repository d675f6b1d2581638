/*
 * Forwards a failed wallet-list request to the listener's onError, with null for both remaining
 * arguments.
 */
package com.ellenor.sdk

import com.ellenor.sdk.bean.CryptoWalletBean
import com.ellenor.sdk.interf.ElleNorResultListener

/**
 * 钱包出错通知
 * Notification error
 * @param e
 */
internal fun ElleNorResultListener<CryptoWalletBean>.notifyWalletListError(e: Exception) {
    onError(e, null, null)
}
