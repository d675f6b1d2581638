/*
 * Gson-mapped bean pairing a theme with its talk total; talk_total is mapped onto talkTotal.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class HomeCommunityInfoBean(
    @SerializedName("theme")
    var theme: String? = null,
    @SerializedName("talk_total")
    var talkTotal: Int? = null,
) : ErrorBean()
