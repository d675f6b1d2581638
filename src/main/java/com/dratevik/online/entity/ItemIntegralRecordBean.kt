/*
 * Holds one integral record that Gson fills from JSON, binding each field to its snake_case key
 * through @SerializedName. Every field is nullable and defaults to null, so a key missing from the
 * payload leaves that field null instead of failing. It extends ErrorBean and so also carries
 * whatever that base type declares.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

/**
 * amount is kept as a String, so any arithmetic or formatting on it needs a parse first.
 */
data class ItemIntegralRecordBean(
    /*
     * 数量
     */
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("app_shop_records_id")
    val appShopRecordsId: Int? = null,
    /*
     * 创建时间
     */
    @SerializedName("created_at")
    val createdAt: String? = null,
    /*
     * ID
     */
    @SerializedName("id")
    val id: Int? = null,
    /*
     * 显示图片
     */
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("item_type")
    val itemType: Int? = null,
    /*
     * 描述
     */
    @SerializedName("remark")
    val remark: String? = null,
    /*
     * 状态
     */
    @SerializedName("status")
    val status: Int? = null,
    /*
     * 类型
     */
    @SerializedName("type")
    val type: Int? = null,
    /*
     * 单位
     */
    @SerializedName("unit")
    val unit: String? = null
) : ErrorBean()
