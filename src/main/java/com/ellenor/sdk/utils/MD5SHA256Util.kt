package com.ellenor.sdk.utils

import java.security.MessageDigest

/**
 * Digests for request signing (written from its caller, RetrofitManager.generateSha256): the MD5 of the UTF-8
 * text, as 32 lowercase hex digits.
 */
internal object MD5SHA256Util {
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
