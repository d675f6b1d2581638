package com.ellenor.sdk.expection

import java.io.IOException

class ElleNorRequestFailedException (
    val responseCode : String?,
    val errorMessage : String?,
    ) : IOException() {
    override fun getMessage(): String {
        return "responseCode: $responseCode, errorMessage: $errorMessage"
    }
}
