/*
 * IOException describing a network failure by URL, a NetErrorType code and a status code; all
 * three are mutable after construction, and only the type and status code appear in message.
 */
package com.ellenor.sdk.expection

import java.io.IOException

class ElleNorNetworkErrorException : IOException() {
    var url : String = ""
    var type : Int = NetErrorType.ERROR_UNKNOWN
    var statusCode : Int = 0
    override val message: String get() {
        return "type: $type, statusCode: $statusCode"
    }
}
