/*
 * Passes the target string to Md5Utils.md5 and returns that result unchanged.
 */
package com.lib.socket.util

import com.lib.socket.util.Md5Utils.md5

object Md5Helper {
    fun md52(target: String): String {
        return md5(target)
    }
}
