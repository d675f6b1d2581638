/*
 * Carries one TEXT string; toString renders it as JSON through GsonUtil.
 */
package com.ellenor.sdk.bean

import com.ellenor.sdk.utils.GsonUtil
import java.io.Serializable

data class EncryptBean(
    var TEXT: String? = null
) : Serializable {


    override fun toString(): String {
        return GsonUtil.getGson().toJson(this)
    }
}
