package com.lib.socket.util

import java.security.MessageDigest

object Md5Utils {
    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    fun md5(target: String): String =
        MessageDigest.getInstance("MD5").digest(target.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
