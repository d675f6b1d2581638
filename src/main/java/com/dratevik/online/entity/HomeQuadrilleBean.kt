/*
 * Wraps the commonData JSON object in a nullable HomeQuadrilleDataBean.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class HomeQuadrilleBean (
    @SerializedName("commonData")
    var commonData:HomeQuadrilleDataBean? = null
) : ErrorBean()
