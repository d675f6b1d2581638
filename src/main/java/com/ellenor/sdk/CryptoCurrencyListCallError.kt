/*
 * Delivers the exception to a listener expecting a CryptoCurrencyBean list, passing null for the
 * other two arguments.
 */
package com.ellenor.sdk

import com.ellenor.sdk.bean.CryptoCurrencyBean
import com.ellenor.sdk.interf.ElleNorResultListener

suspend fun cryptoCurrencyListCallError(
    listener: ElleNorResultListener<List<CryptoCurrencyBean>>,
    e: Exception
) {
    listener.onError(e, null, null)
}
