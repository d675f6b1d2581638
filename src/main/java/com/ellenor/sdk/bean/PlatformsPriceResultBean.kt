/*
 * Holds the result of a price query across all channels: the channel list is read from the JSON
 * key "or", and toString prints only that list.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * <p> 所有的渠道价格查询返回的实体bean
 */
data class PlatformsPriceResultBean(
    /**
     * 渠道列表
     */
    @SerializedName("or")
    var result: MutableList<PlatformsPriceBean>? = null
) : BaseBean() {
    override fun toString(): String {
        return "PlatformsPriceResultBean(result=$result)"
    }
}
