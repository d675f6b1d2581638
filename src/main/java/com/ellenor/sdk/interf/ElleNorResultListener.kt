/*
 * Generic result callback: only onSuccess must be implemented, while onError and onCancel default
 * to doing nothing.
 */
package com.ellenor.sdk.interf

interface ElleNorResultListener<T> {
    fun onSuccess(result : T?)

    fun onError(e :Exception, statusCode : String?, message : String?) {}

    fun onCancel() {}
}
