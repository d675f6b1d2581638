/*
 * Holds an optional encrypted string together with a description.
 */
package com.lib.turms.ui.partChat.bean

data class ExtValue(
    var encryptStr: String? = null, // 加密后的字符串
    var desc: String? = null
)
