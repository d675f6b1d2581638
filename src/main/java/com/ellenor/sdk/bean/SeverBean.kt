/*
 * Describes one service address: its gateway domain, servlet path, method, description, server
 * name and version. Gson maps each one-letter property from the longer JSON key named in its
 * @SerializedName.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 服务地址bean
 */
data class SeverBean(
    /**
     * 请求的gateway路由,对应domain,例如api gateway 路由
     * 示例：site
     */
    @SerializedName("serverDomain")
    var d: String? = null,

    /**
     * servlet path
     * 示例：/site/ping，hi
     */
    @SerializedName("servletPath")
    var p: String? = null,

    /**
     * 业务描述：ping,pong
     */
    @SerializedName("servletMethod")
    var m: String? = null,

    /**
     * servlet描述
     */
    @SerializedName("servletDescribe")
    var n: String? = null,

    /**
     * 业务名: site
     */
    @SerializedName("serverName")
    var a: String? = null,
    /**
     * 版本号
     */
    @SerializedName("l")
    var version: Int? = null
) : Serializable {
    /**
     * Prints the short property names, not the JSON keys, so log output does not match the
     * serialized form.
     */
    override fun toString(): String {
        return "SeverBean(d=$d, p=$p, m=$m, n=$n, a=$a, version=$version)"
    }
}
