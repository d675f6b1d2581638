/*
 * Thin model that passes each help request on to HelpApi and returns the Retrofit Call without
 * running it.
 */
package com.dratevik.online.ui.help.mvp.model

import com.dratevik.online.entity.request.HelpSearchRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.help.api.HelpApi

class HelpModel: IBaseModel {

    /**
     * Has no backing field, so every access calls HelpApi.create() again.
     */
    val api: HelpApi
        get() = HelpApi.create()

    fun getHelpCenter() = api.getHelpCenter()

    fun getHelpCenterTop() = api.getHelpCenterTop()

    fun getHelpCenterAll(bean: HelpSearchRequestBean?) = api.getHelpCenterAll(bean)

}
