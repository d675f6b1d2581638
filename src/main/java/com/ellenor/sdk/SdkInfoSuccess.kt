/*
 * Calls onSuccess on the listener with null as the result value.
 */
package com.ellenor.sdk

import com.ellenor.sdk.interf.ElleNorResultListener

suspend fun sdkInfoSuccess(
    listener: ElleNorResultListener<Any?>
) {
    listener.onSuccess(null)
}
