/*
 * Delivers the exception to a listener expecting a CryptoChainCurrencyBean list, passing null for
 * the other two arguments.
 */
package com.ellenor.sdk

import com.ellenor.sdk.bean.CryptoChainCurrencyBean
import com.ellenor.sdk.interf.ElleNorResultListener

suspend fun cryptoChainListCallError(
    listener: ElleNorResultListener<List<CryptoChainCurrencyBean>>,
    e: Exception
) {
    listener.onError(e, null, null)
}
