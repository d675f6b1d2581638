/*
 * Gson-mapped bean holding a title and update date; update_date is mapped onto updateDate.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class HomeEconomicCalendarBean(
    @SerializedName("update_date")
    var updateDate: String? = null,
    @SerializedName("title")
    var title: String? = null,
) : ErrorBean()
