/*
 * Holds one coupon account record that Gson fills from JSON. Snake_case keys map to camelCase
 * properties through @SerializedName, and the other fields match by their property names. The
 * class inherits ErrorBean, and localCheckState is a local selection flag kept alongside the
 * parsed fields.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor. Gson can then use it,
 * so keys missing from the JSON keep their empty-string defaults instead of becoming null.
 */
data class Mt5CouponAccountBean (
     var totalCount: Int = 0,
     var type: Int = 0,
     var enabled: Int = 0,
     var sid: String = "",
     var uid: String = "",
     var receive_type: Int = 0,//领取方式
     var red_name: String ? = "",
     var id: String ? = "",
     var cash: String ? = "",
     var bundle: String ? = "",
     @SerializedName("valid_at")
     var validAt: String ? =  "",    //有效期
     var activeCount : Int ?= 0,
     @SerializedName("click_type")
     var clickType : Int ?= 0,
     @SerializedName("ios_url")
     var iosUrl : String ?= "",
     @SerializedName("url_type")
     var urlType : Int ?= 0,
     @SerializedName("click_value")
     var clickValue : String ?= "",
     var url : String ?= "",
     @SerializedName("financing_time")//投资期限
     var financingTime : String ?= "",
     @SerializedName("auto_review")
     var autoReview : Int ?= 0,//是否自动审核
     @SerializedName("red_rule_text")//红包活动说明
     var redRuleText : String ?= "",
     @SerializedName("package_name")
     var packageName : String ?= "",
     @SerializedName("financing_annualized_income")
     var financingAnnualizedIncome : String ?= "",
     @SerializedName("create_at")
     var createAt: String ? =  "",
     var  localCheckState:Boolean = false, //本地 是否是已选择状态

):ErrorBean()
