/*
 * Request parameters for a paged history list; areaCode is "+" joined to the user's country code
 * when no value is passed.
 */
package com.dratevik.online.entity.request

import com.dratevik.online.app.MyApplication
import com.dratevik.online.utils.LanguageManager

data class HistoryListRequestBean(
    var activityId: Int? = null,
    var pageSize: Int? = null,
    var pageNumber: Int? = null,
    var areaCode: String = "+" + LanguageManager.getUserCountry(MyApplication.Companion.getContext())?.code
)
