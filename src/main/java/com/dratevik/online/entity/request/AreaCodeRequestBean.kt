package com.dratevik.online.entity.request

import com.dratevik.online.app.MyApplication
import com.dratevik.online.utils.LanguageManager

/**
 * The default is computed from the user's country on each construction, prefixed with "+".
 */
data class AreaCodeRequestBean(
    var areaCode: String = "+"+ LanguageManager.getUserCountry(MyApplication.getAppContext())?.code
)
