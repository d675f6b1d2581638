/*
 * Wraps the service-list response as a nullable list of SeverBean entries held in n.
 */
package com.ellenor.sdk.bean

import java.io.Serializable

/**
 * 服务列表请求的返回的bean
 */
data class ServerRequestBean(
    var n: MutableList<SeverBean>? = null
) : Serializable {
    override fun toString(): String {
        return "ServerRequestBean(n=$n)"
    }
}
