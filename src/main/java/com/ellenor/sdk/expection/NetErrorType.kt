/*
 * Integer codes for ElleNorNetworkErrorException.type, one per failure category.
 */
package com.ellenor.sdk.expection

object NetErrorType {
    //网络异常
    const val ERROR_NETWORK: Int = 100000
    //响应Body为空异常
    const val ERROR_EMPTY_BODY = 200000
    //其他未知异常
    const val ERROR_UNKNOWN: Int = 900000
}
