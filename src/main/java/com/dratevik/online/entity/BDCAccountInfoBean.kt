package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

//账户数字货币
data class BDCAccountInfoBean(
    //账户状态(0=禁用,1=启用)
    @SerializedName("accountStatus")
    val accountStatus: Int?= null,
    //累计获取总金额
    @SerializedName("cumulativeAcquireAmount")
    val cumulativeAcquireAmount: String?= null,
    //可用数字货币数量
    @SerializedName("freeAmount")
    val freeAmount: String?= null,
    //可用数字货币对应人民币
    @SerializedName("freeValue")
    val freeValue: String?= null,
    //冻结数字货币数量
    @SerializedName("frozenAmount")
    val frozenAmount: String?= null,
    //上次回收日期每币价值
    @SerializedName("lastRecyclePrice")
    val lastRecyclePrice: String?= null,
    @SerializedName("sid")
    val sid: String?= null, // string
    //累计总获取数字货币数量
    @SerializedName("totalAmount")
    val totalAmount: String?= null,
    //账户代表的小写钱包地址ETH:小写钱包地址
    @SerializedName("walletAddress")
    val walletAddress: String?= null
) : ErrorBean()
