/*
 * IOException carrying a NetErrorType, status code and URL, defaulting to unknown.
 */
package com.dratevik.online.http.exception

import java.io.IOException

class NetworkErrorException : IOException() {
    var type = NetErrorType.ERROR_UNKNOWN
    var statusCode = -1
    var url = ""
}
