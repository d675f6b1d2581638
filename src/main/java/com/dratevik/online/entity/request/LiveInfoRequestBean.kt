/*
 * Holds optional activity and live IDs; at construction areaCode defaults to "+" followed by
 * LanguageManager's user country code, and deviceId defaults to DeviceIdUtil's value.
 */
package com.dratevik.online.entity.request

import com.dratevik.online.app.MyApplication
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.LanguageManager

data class LiveInfoRequestBean(

    var activityId: Int? = null,
    var liveId: Int? = null,
    var areaCode: String = "+" + LanguageManager.getUserCountry(MyApplication.getContext())?.code,
    var deviceId:String?= DeviceIdUtil.getDeviceId()
)
