/*
 * Hands the exception to a PlatformsPriceResultBean listener's onError, passing null for both
 * other arguments.
 */
package com.ellenor.sdk

import com.ellenor.sdk.bean.PlatformsPriceResultBean
import com.ellenor.sdk.interf.ElleNorResultListener

suspend fun platformsPriceCallError(
    listener: ElleNorResultListener<PlatformsPriceResultBean>,
    e: Exception
) {
    listener.onError(e, null, null)
}
