/*
 * Holds an email code check request, with Gson mapping each field to its same-named JSON key.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

/**
 * 关于： 检验邮箱验证码
 */
data class EmailCodeCheckEntity(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("payPwd")
    var payPwd: String? = null,
    @SerializedName("key")
    var key: String? = null
) : ErrorBean() {

    /**
     * Type 3 returns payPwd and any other type, such as 1, returns code; either may be null.
     */
    fun updateCode(type: Int): String? {
        return if (type == 3) payPwd else code
    }
}
