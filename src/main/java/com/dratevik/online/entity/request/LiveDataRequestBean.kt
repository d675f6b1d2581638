/*
 * Mutable request body for fetching live data; areaCode is built at construction from the app
 * context's user country code with a "+" prefix.
 */
package com.dratevik.online.entity.request

import com.dratevik.online.app.MyApplication
import com.dratevik.online.utils.LanguageManager

/**
 * The areaCode default runs again for each instance built without one, so it reflects the user
 * country at that moment.
 */
data class LiveDataRequestBean(
    var activityId:Int? = null,
    var liveId:Int? = null,
    var configId:Int ? = null,
    var symbol:String? = null,
    var areaCode :String= "+${LanguageManager.getUserCountry(MyApplication.getContext())?.code}",
    var deviceId :String?=null,
    var enterChat:Int? = null
)
