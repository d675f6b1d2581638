/*
 * Carries a JSON "list" of any element type as an ErrorBean; list defaults to null.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class SimpleListEntity<T>(
    @SerializedName("list")
    var list: List<T>? = null
) : ErrorBean()
