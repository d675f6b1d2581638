package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//数字货币明细列表
data class BDCDetailListBean(
    @SerializedName("current")
    val current: Int?= null, // Int
    @SerializedName("records")
    val records: List<ItemBDCDetailBean>?= null,
    @SerializedName("size")
    val size: Int?= null, // Int
    @SerializedName("total")
    val total: Int?= null // Int
) : Serializable
