/*
 * Holds Gson-mapped maintenance tip texts for one language string: before, during and after
 * maintenance, all nullable and mutable.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName

data class MaintenanceContentBean(
    @SerializedName("language") val language: String? = null,
    @SerializedName("afterTip") var afterTip: String? = null,
    @SerializedName("beforeTip") var beforeTip: String? = null,
    @SerializedName("maintenanceTip") var maintenanceTip: String? = null,
)
