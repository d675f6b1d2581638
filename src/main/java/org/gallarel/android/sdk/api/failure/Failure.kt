package org.gallarel.android.sdk.api.failure

import java.io.IOException

/**
 * Why an SDK call failed: the homeserver refused it ([ServerError], with the Matrix error code such as
 * M_FORBIDDEN), or it could not be reached ([NetworkConnection]).
 */
sealed class Failure(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    class ServerError(val errcode: String, val error: String, val httpCode: Int) :
        Failure("$errcode: $error (HTTP $httpCode)")

    class NetworkConnection(ioException: IOException) : Failure(ioException.message, ioException)
}
