/*
 * IOException carrying a nullable server response code and a nullable error message, and rendering
 * both together as its message.
 */
package com.ellenor.sdk.expection

import java.io.IOException

class ElleNorRequestFailedException (
    val responseCode : String?,
    val errorMessage : String?,
    ) : IOException() {
    override val message: String get() {
        return "responseCode: $responseCode, errorMessage: $errorMessage"
    }
}
