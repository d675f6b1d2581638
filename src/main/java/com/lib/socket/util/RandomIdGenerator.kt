/*
 * Builds ids from a 16-character device prefix followed by 16 random lowercase letters and digits,
 * 32 characters in all. The prefix is computed once, when the object initializes, by padding or
 * cutting SocketConfig.instance.deviceId, so every id generated in one process starts the same.
 */
package com.lib.socket.util

import com.lib.socket.config.SocketConfig
import java.util.Random

object RandomIdGenerator {
    // 根据设备ID生成前缀（同一设备生成的ID前缀固定）
    private var sessionPrefix: String =
        SocketConfig.instance.deviceId.padOrTrim(16) // 设备ID前16位作为前缀（不足补0）

    // 扩展函数：补全或截断字符串到指定长度
    fun String.padOrTrim(targetLength: Int): String {
        // Example: "abc" becomes "abc" followed by thirteen zeros, while a 20-character id keeps
        // only its first 16 characters.
        return when {
            this.length == targetLength -> this
            this.length > targetLength -> this.substring(0, targetLength) // 截断
            else -> {
                val sb = StringBuilder(this)
                repeat(targetLength - this.length) { sb.append("0") } // 补0
                sb.toString()
            }
        }
    }

    // 生成指定长度的随机字符串（由小写字母和数字组成）
    private fun randomString(length: Int): String {
        val random = Random()
        val strArray =
            "zxcvbnmlkjhgfdsaqwertyuiop1234567890"


        val sb = StringBuilder()

        for (i in 0 until length) {

            // nextInt(36) yields 0 to 35, one index for each character of the 36-character
            // alphabet above.
            val number: Int = random.nextInt(36)

            sb.append(strArray.get(number))

        }

        return sb.toString()


    }
    // 生成完整ID（前缀+随机字符串）
    fun generateId(): String {
        return sessionPrefix + randomString(16)
    }
}
